package org.torlelor.connects.docent.kotlinreactmodules.util

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import java.util.Locale

/**
 * Puts each value of the JS object into the bundle under its key: strings, numbers as doubles,
 * and booleans. Returns the bundle.
 */
fun applyReadableMap(bundle: Bundle, map: ReadableMap): Bundle {
    map.toHashMap().forEach { (key, value) ->
        when (value) {
            is String -> bundle.putString(key, value)
            is Number -> bundle.putDouble(key, value.toDouble())
            is Boolean -> bundle.putBoolean(key, value)
        }
    }
    return bundle
}

/**
 * Puts each entry of the JS object, a consent type such as analytics_storage with a boolean, into
 * the consent map as GRANTED (true) or DENIED (false). Returns the map. An unknown consent type,
 * or a value that is no boolean, throws.
 */
fun applyReadableMap(
    consentSettings: MutableMap<ConsentType, ConsentStatus>,
    map: ReadableMap
): MutableMap<ConsentType, ConsentStatus> {
    map.toHashMap().forEach { (key, value) ->
        consentSettings[ConsentType.valueOf(key.uppercase(Locale.ROOT))] =
            if (value as Boolean) ConsentStatus.GRANTED else ConsentStatus.DENIED
    }
    return consentSettings
}
