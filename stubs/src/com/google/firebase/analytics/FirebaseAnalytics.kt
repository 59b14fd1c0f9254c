// Stand-in for Firebase Analytics (see README): its SDK needs Google Play services and Google's
// servers. Nothing is sent anywhere: it keeps what it is told, so that a run can read it back.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Collections
import java.util.UUID

class FirebaseAnalytics private constructor() {
    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    /** Logged events, oldest first, each with its parameters. */
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(ArrayList())
    val userProperties: MutableMap<String, String> = Collections.synchronizedMap(HashMap())
    val consent: MutableMap<ConsentType, ConsentStatus> = Collections.synchronizedMap(HashMap())

    @Volatile var userId: String? = null
        private set
    @Volatile var collectionEnabled: Boolean = true
        private set
    @Volatile var defaultEventParameters: Bundle? = null
        private set
    @Volatile var sessionTimeoutMillis: Long = 30 * 60 * 1000L
        private set

    private var instanceId = UUID.randomUUID().toString()
    private var sessionStartMillis = System.currentTimeMillis()
    private var lastActivityMillis = sessionStartMillis

    fun logEvent(name: String, params: Bundle?) {
        touchSession()
        events.add(name to params)
    }

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** Forgets the user and starts over with a new app instance id and a new session. */
    @Synchronized
    fun resetAnalyticsData() {
        userId = null
        userProperties.clear()
        instanceId = UUID.randomUUID().toString()
        sessionStartMillis = System.currentTimeMillis()
        lastActivityMillis = sessionStartMillis
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setDefaultEventParameters(params: Bundle?) {
        defaultEventParameters = params
    }

    fun setSessionTimeoutDuration(milliseconds: Long) {
        sessionTimeoutMillis = milliseconds
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    /** The session's id is the second it started; a session ends after the timeout without use. */
    val sessionId: Task<Long>
        get() = Tasks.forResult(touchSession() / 1000)

    val appInstanceId: Task<String>
        @Synchronized get() = Tasks.forResult(instanceId)

    @Synchronized
    private fun touchSession(): Long {
        val now = System.currentTimeMillis()
        if (now - lastActivityMillis > sessionTimeoutMillis) {
            sessionStartMillis = now
        }
        lastActivityMillis = now
        return sessionStartMillis
    }

    companion object {
        val instance = FirebaseAnalytics()
    }
}
