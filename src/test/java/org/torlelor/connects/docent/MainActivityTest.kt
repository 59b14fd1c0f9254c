/*
 * Tests MainActivity under Robolectric: its launch and React component, Wi-Fi scan results sent to
 * JS only with fine location, lock task mode, screen orientation, configuration broadcasts, Branch
 * deep links, key presses, and events queued before the React context exists. Most tests launch
 * through launchApp and read what reached JS through awaitEvents or reactContext.emittedEvents.
 * Broadcasts and posted work run only when the main looper is idled, so tests call idle() before
 * checking their effects.
 */
package org.torlelor.connects.docent

import android.Manifest
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import io.branch.rnbranch.RNBranchModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs every task queued on the main looper, which is where Robolectric delivers sent
     * broadcasts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launchResumesMainActivityUnderMainApplicationWithComponentDocent() {
        val activity = launchApp().get()

        assertTrue(activity.application is MainApplication)
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity))
        // The component name is read from the activity's ReactActivityDelegate, which loads that
        // component.
        assertEquals("Docent", activity.reactActivityDelegate.mainComponentName)
    }

    /**
     * CHANGE_WIFI_STATE is always granted, so the permissions passed in are the only thing that
     * differs between tests.
     */
    private fun scanWith(vararg permissions: String): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE, *permissions)
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Two networks, each given as SSID, BSSID, capabilities, level in dBm and frequency in
        // MHz.
        shadowOf(wifiManager).setScanResults(listOf(
            ShadowScanResult.newInstance("Museum-Guest", "02:00:00:00:00:01", "[WPA2]", -48, 2412),
            ShadowScanResult.newInstance("Museum-Staff", "02:00:00:00:00:02", "[WPA2]", -71, 5180)))
        // The app's scans on create and resume end in the scan-results broadcast.
        return launchApp().also { idle() }
    }

    @Test
    fun scanResultsReachJsWithFineLocation() {
        scanWith(Manifest.permission.ACCESS_FINE_LOCATION)

        // Only the last event is read; levels and frequencies are expected as Doubles, for example
        // -48 as -48.0, in the order the scan gave them.
        val networks = (awaitEvents("DocentWifi_didScanWifiNetworks", 1).last() as ReadableArray).toArrayList()
        assertEquals(
            listOf(
                hashMapOf("SSID" to "Museum-Guest", "BSSID" to "02:00:00:00:00:01", "level" to -48.0, "frequency" to 2412.0),
                hashMapOf("SSID" to "Museum-Staff", "BSSID" to "02:00:00:00:00:02", "level" to -71.0, "frequency" to 5180.0)),
            networks)
    }

    @Test
    fun scanResultsAreDroppedWithoutFineLocation() {
        scanWith()
        // Without ACCESS_FINE_LOCATION, no scan event may be emitted at all.
        assertTrue(reactContext.emittedEvents.none { it.key == "DocentWifi_didScanWifiNetworks" })
    }

    @Test
    fun aDestroyedActivityNoLongerHandlesScanResults() {
        val controller = scanWith(Manifest.permission.ACCESS_FINE_LOCATION)
        // The count before destroying; the broadcast sent afterwards must leave it unchanged.
        val scanEvents = awaitEvents("DocentWifi_didScanWifiNetworks", 1).size

        controller.pause().stop().destroy()
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle()

        assertEquals(scanEvents, reactContext.emittedEvents.count { it.key == "DocentWifi_didScanWifiNetworks" })
    }

    @Test
    fun kioskModeStartsOnResumeOnlyWhenThePolicyPermitsTheApp() {
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        launchApp()
        // Without a device owner, the first launch leaves lock task mode off.
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, activityManager.lockTaskModeState)

        val policyManager = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val admin = ComponentName(app, "org.torlelor.connects.docent.KioskAdmin")
        // Making the admin the device owner and listing the app's package lets the next launch
        // enter lock task mode.
        shadowOf(policyManager).setDeviceOwner(admin)
        policyManager.setLockTaskPackages(admin, arrayOf(app.packageName))
        launchApp()
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.lockTaskModeState)
    }

    @Test
    fun orientationFollowsTheAccelerometerRotationSettingOnResume() {
        val controller = launchApp(accelerometerRotation = 1)
        // A rotation setting of 1 gives FULL_SENSOR.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, controller.get().requestedOrientation)

        Settings.System.putInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        // Setting 0 and passing through pause and resume must switch to NOSENSOR, so the setting
        // is read again on each resume.
        controller.pause().resume()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR, controller.get().requestedOrientation)
    }

    @Test
    fun configurationChangeIsBroadcastWithTheNewConfiguration() {
        val received = mutableListOf<Configuration?>()
        // Registered on the app before launch, for the action onConfigurationChanged, and collects
        // each intent's newConfig extra.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                @Suppress("DEPRECATION")
                received += intent.getParcelableExtra<Configuration>("newConfig")
            }
        }, IntentFilter("onConfigurationChanged"))
        val controller = launchApp()
        // A copy of the current configuration that differs only in orientation.
        val newConfig = Configuration(controller.get().resources.configuration)
        newConfig.orientation = Configuration.ORIENTATION_LANDSCAPE

        controller.configurationChange(newConfig)
        idle()

        // single() also requires exactly one broadcast for the one change.
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, received.single()!!.orientation)
    }

    @Test
    fun deepLinksGoToBranchAndANewIntentReplacesTheActivityIntent() {
        Settings.System.putInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
        val launchLink = Uri.parse("https://docent.example/museum/HARBOR")
        // Built directly with a VIEW intent, so the launch link is the one Branch gets as its
        // session URI.
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(Intent.ACTION_VIEW, launchLink)).setup()
        assertEquals(launchLink, RNBranchModule.getSessionUri())

        val newLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://docent.example/museum/NILE"))
        // newIntent must pass Branch the very same Intent object and also make it the activity's
        // own intent.
        controller.newIntent(newLink)
        assertSame(newLink, RNBranchModule.getLatestIntent())
        assertSame(newLink, controller.get().intent)

        // After a full stop and restart, Branch's session follows the new link, taken from the
        // replaced intent.
        controller.pause().stop().restart().start().resume()
        assertEquals(newLink.data, RNBranchModule.getSessionUri())
    }

    @Test
    fun keyPressesReachJsAndKeepTheDefaultHandling() {
        val activity = launchApp().get()

        // BACK must still return true from onKeyDown while its key code is also sent to JS.
        val handled = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        assertTrue("Activity tracks a BACK press", handled)
        val event = awaitEvents("onKeyDown", 1).single() as ReadableMap
        // Key codes reach JS as Doubles, so KEYCODE_BACK, which is 4, is compared as 4.0.
        assertEquals(KeyEvent.KEYCODE_BACK.toDouble(), event.toHashMap()["keyCode"])
    }

    @Test
    fun eventsQueuedBeforeTheReactContextReachJsInOrderOnceItExists() {
        // Two events are queued before any React context exists and one after; the filter keeps
        // only these three, which must arrive first, second and third.
        DocentEventUtils.enqueueEvent("DocentTest_first", "1")
        DocentEventUtils.enqueueEvent("DocentTest_second", "2")
        launchApp()
        DocentEventUtils.enqueueEvent("DocentTest_third", "3")

        assertEquals(
            listOf("DocentTest_first", "DocentTest_second", "DocentTest_third"),
            reactContext.emittedEvents.map { it.key }.filter { it.startsWith("DocentTest_") })
    }
}
