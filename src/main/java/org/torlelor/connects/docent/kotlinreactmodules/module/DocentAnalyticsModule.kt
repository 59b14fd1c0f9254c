package org.torlelor.connects.docent.kotlinreactmodules.module

import android.os.Bundle
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.torlelor.connects.docent.kotlinreactmodules.util.applyReadableMap

/** Module to provide Analytics functionality via Firebase. */
class DocentAnalyticsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

  /**
   * JS looks the module up by this string, so renaming it breaks callers.
   */
  private val moduleName = "DocentAnalyticsModule"

  // Initialize a single CoroutineScope for native module
  private val analyticsModuleScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The listener stays registered with the React context, and only onHostDestroy acts.
     */
    init {
        // Register lifecycle listener for when the application will terminate
        reactContext.addLifecycleEventListener(object : LifecycleEventListener {
            override fun onHostResume() {
                // stub; not implemented
            }

            override fun onHostPause() {
                // stub; not implemented
            }

            // cancelChildren leaves the scope's SupervisorJob active, so calls made after a
            // destroy still launch. A job cancelled while suspended in await gets a
            // CancellationException, which the catch turns into a rejection.
            override fun onHostDestroy() {
                // Cancel all coroutines when the host is destroyed
                analyticsModuleScope.coroutineContext.cancelChildren()
            }

        })
    }

  override fun getName(): String {
    return moduleName
  }

  /**
   * Report an analytics event to Firebase Event Name - name of event to log Params - ReadableMap
   * properties to associate with event
   */
  @ReactMethod
  fun logEvent(eventName: String, params: ReadableMap, promise: Promise) {
    // Each call runs on the multithreaded IO dispatcher and returns to the bridge at once. Two
    // calls from JS may therefore reach Firebase in either order, so setUserId followed by
    // logEvent carries no ordering guarantee.
    analyticsModuleScope.launch {
      try {
        val bundle = applyReadableMap(Bundle(), params)
        Firebase.analytics.logEvent(eventName, bundle)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /**
   * Set a Firebase Analytics user property to a given value Name - name of the user property Value -
   * value as a String of property to set
   */
  @ReactMethod
  fun setUserProperty(name: String, value: String?, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        Firebase.analytics.setUserProperty(name, value)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Sets if analytics collection is enabled for this app on this device. */
  @ReactMethod
  fun setAnalyticsCollectionEnabled(enabled: Boolean, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        Firebase.analytics.setAnalyticsCollectionEnabled(enabled)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Resets app measurement. */
  @ReactMethod
  fun resetAnalyticsData(promise: Promise) {
    analyticsModuleScope.launch {
      try {
        Firebase.analytics.resetAnalyticsData()
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Sets the Firebase Analytics user ID. */
  @ReactMethod
  fun setUserId(id: String?, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        // Passing null clears the user ID.
        Firebase.analytics.setUserId(id)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /**
   * Sets default parameters to send with every event. These parameters will be stored and sent with
   * every event sent as long as they are not overwritten.
   */
  @ReactMethod
  fun setDefaultEventParameters(defaultParams: ReadableMap, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        val bundle = applyReadableMap(Bundle(), defaultParams)
        Firebase.analytics.setDefaultEventParameters(bundle)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Sets the interval of inactivity for a user's session. */
  @ReactMethod
  fun setSessionTimeoutInterval(interval: Double, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        // JS numbers arrive as Double, and toLong truncates toward zero. The value is taken as
        // milliseconds, so 1800000.9 becomes 1800000 and NaN becomes 0.
        Firebase.analytics.setSessionTimeoutDuration(interval.toLong())
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Gets the current session id for this app instance. */
  @ReactMethod
  fun getSessionID(promise: Promise) {
    analyticsModuleScope.launch {
      try {
        // await suspends without holding an IO thread. A failed Task rethrows here and rejects the
        // promise.
        val sessionId = Firebase.analytics.sessionId.await()
        promise.resolve(sessionId)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Enable/disable consent settings. */
  @ReactMethod
  fun setConsent(consentSettings: ReadableMap, promise: Promise) {
    analyticsModuleScope.launch {
      try {
        // Any conversion error from the consent map rejects the promise before setConsent is
        // called.
        val consentSettingsMap = applyReadableMap(
          mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(),
          consentSettings)
        Firebase.analytics.setConsent(consentSettingsMap)
        promise.resolve(null)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }

  /** Gets Google Analytics App Instance Id. */
  @ReactMethod
  fun getAppInstanceID(promise: Promise) {
    analyticsModuleScope.launch {
      try {
        val appInstanceId = Firebase.analytics.appInstanceId.await()
        promise.resolve(appInstanceId)
      } catch (e: Exception) {
        promise.reject(e)
      }
    }
  }
}
