/*
 * Drives DocentAnalyticsModule the way JS would: it launches the app, fetches the module from the
 * React context by name, and passes each call a JsPromise to wait on. The test then reads the
 * results back from Firebase.analytics, checking its recorded events, user id and properties,
 * consent, session settings and ids. Each call must settle before the Firebase state it changed is
 * inspected.
 */
package org.torlelor.connects.docent

import com.facebook.react.bridge.JavaOnlyMap
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torlelor.connects.docent.kotlinreactmodules.module.DocentAnalyticsModule

@RunWith(RobolectricTestRunner::class)
class DocentAnalyticsModuleTest {
    private lateinit var analytics: DocentAnalyticsModule

    @Before
    fun startApp() {
        launchApp()
        // Launching the app creates the React context and its native modules; jsModule returns the
        // same object that NativeModules.DocentAnalyticsModule gives JS.
        analytics = jsModule("DocentAnalyticsModule")
    }

    /**
     * Runs the module method with a fresh promise and returns that promise, so resolved() or
     * rejected() can be chained onto the call.
     */
    private fun call(method: (JsPromise) -> Unit): JsPromise = JsPromise().also(method)

    @Test
    fun logEventArrivesWithItsParams() {
        call { analytics.logEvent("exhibit_view", JavaOnlyMap.of("museum", "HARBOR", "floor", 2, "audio", true), it) }
            .resolved()

        val (name, params) = Firebase.analytics.events.last()
        assertEquals("exhibit_view", name)
        assertEquals("HARBOR", params!!.getString("museum"))
        // The integer 2 arrives as the double 2.0, because applyReadableMap stores every number as
        // a double.
        assertEquals(2.0, params.getDouble("floor"), 0.0)
        assertTrue(params.getBoolean("audio"))
    }

    @Test
    fun userIdAndUserPropertiesArrive() {
        call { analytics.setUserId("visitor-7", it) }.resolved()
        assertEquals("visitor-7", Firebase.analytics.userId)
        // Passing null clears the user id.
        call { analytics.setUserId(null, it) }.resolved()
        assertNull(Firebase.analytics.userId)

        call { analytics.setUserProperty("favorite_museum", "NILE", it) }.resolved()
        assertEquals("NILE", Firebase.analytics.userProperties["favorite_museum"])
    }

    @Test
    fun collectionSessionTimeoutDefaultParametersAndResetArrive() {
        val instanceId = Firebase.analytics.appInstanceId.result

        call { analytics.setAnalyticsCollectionEnabled(false, it) }.resolved()
        call { analytics.setSessionTimeoutInterval(600000.9, it) }.resolved()
        call { analytics.setDefaultEventParameters(JavaOnlyMap.of("app_language", "fr"), it) }.resolved()
        call { analytics.resetAnalyticsData(it) }.resolved()

        assertFalse(Firebase.analytics.collectionEnabled)
        // A timeout of 600000.9 arrives as 600000L, so the fractional part is dropped on the way
        // to Firebase.
        assertEquals(600000L, Firebase.analytics.sessionTimeoutMillis)
        assertEquals("fr", Firebase.analytics.defaultEventParameters!!.getString("app_language"))
        // After resetAnalyticsData, Firebase reports a new app instance id.
        assertNotEquals(instanceId, Firebase.analytics.appInstanceId.result)
    }

    @Test
    fun setConsentArrivesAsConsentSettingsAndABadEntryRejectsBeforeFirebase() {
        call { analytics.setConsent(JavaOnlyMap.of("analytics_storage", true, "ad_storage", false), it) }.resolved()
        assertEquals(ConsentStatus.GRANTED, Firebase.analytics.consent[ConsentType.ANALYTICS_STORAGE])
        assertEquals(ConsentStatus.DENIED, Firebase.analytics.consent[ConsentType.AD_STORAGE])

        // "yes" is not a boolean, so the cast in applyReadableMap throws and the promise rejects.
        // The valid ad_personalization entry never reaches Firebase either, because the whole map
        // is built before anything is passed on.
        call { analytics.setConsent(JavaOnlyMap.of("ad_personalization", true, "ad_user_data", "yes"), it) }.rejected()
        assertNull(Firebase.analytics.consent[ConsentType.AD_PERSONALIZATION])
    }

    @Test
    fun sessionAndAppInstanceIdsResolveWithFirebaseValues() {
        assertEquals(Firebase.analytics.sessionId.result, call { analytics.getSessionID(it) }.resolved())
        assertEquals(Firebase.analytics.appInstanceId.result, call { analytics.getAppInstanceID(it) }.resolved())
    }
}
