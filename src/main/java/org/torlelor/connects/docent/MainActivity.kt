/*
 * Hosts the React Native component "Docent" and bridges several native signals into it. onCreate
 * shows the boot splash, looks up the WifiManager and registers a receiver for scan results before
 * starting a scan. Each result batch is parsed by DocentWifiUtils and queued for JavaScript
 * through DocentEventUtils. onResume re-enables kiosk mode, rescans and reapplies orientation from
 * the system auto-rotate setting. Configuration changes are rebroadcast, Branch sessions start on
 * onStart and new intents, and key presses go to KeyEventModule. mWifiManager must be set in
 * onCreate before any scan or receiver callback, since both dereference it.
 */
package org.torlelor.connects.docent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.github.kevinejohn.keyevent.KeyEventModule
import com.zoontek.rnbootsplash.RNBootSplash
import io.branch.rnbranch.RNBranchModule

class MainActivity : ReactActivity() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebroadcasts the change as action "onConfigurationChanged" with the new Configuration
        // under "newConfig", so receivers elsewhere in the app can react to it.
        val intent: Intent = Intent("onConfigurationChanged")

        intent.putExtra("newConfig", newConfig)

        this.sendBroadcast(intent)
    }
    /**
     * Stays null until onCreate assigns it, and both the receiver and startWifiScan read it with
     * !!.
     */
    private var mWifiManager: WifiManager? = null

    /**
     * Event handler for scan results.
     */
    private val mWifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Broadcasts without an action are ignored.
            if (null == intent.action) {
                return
            }

            if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                // Without fine location permission the results are not read, and the method
                // returns without queueing anything.
                if (ActivityCompat.checkSelfPermission(c, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }

                val results: List<ScanResult> = mWifiManager!!.scanResults
                val parsed = DocentWifiUtils.parseScanResults(results)

                // parseScanResults may return null, and then no event reaches JavaScript.
                if (null != parsed) {
                    DocentEventUtils.enqueueEvent("DocentWifi_didScanWifiNetworks", parsed)
                }
            }
        }
    }

    /**
     * Perform Wi-Fi scan.
     */
    private fun startWifiScan() {
        // Asks for a scan unless CHANGE_WIFI_STATE is denied. Results arrive later,
        // asynchronously, through mWifiScanReceiver.
        if (ActivityCompat.checkSelfPermission(this@MainActivity, android.Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_DENIED) {
            mWifiManager!!.startScan()
        }
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String {
        return "Docent"
    }

    /**
     * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
     * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        RNBootSplash.init(this)
        // RNBootSplash.init runs before super. Passing null means the activity starts without
        // restoring any saved instance state.
        super.onCreate(null)

        this.mWifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        // The receiver is registered before the first scan so that scan's results are caught.
        this.registerReceiver(this.mWifiScanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))

        startWifiScan()
    }

    override fun onDestroy() {
        // The receiver registered in onCreate goes with the activity.
        this.unregisterReceiver(this.mWifiScanReceiver)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Hands the launching intent's data URI, if any, to Branch to start its session.
        RNBranchModule.initSession(intent.data, this)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        RNBranchModule.onNewIntent(intent!!)

        // Stores the new intent so that a later onStart reads this intent's data, not the launch
        // intent's.
        this.setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so kiosk mode is re-applied whenever the activity returns to the
        // foreground.
        DocentDevicePolicyManager.enableKioskMode(this)

        startWifiScan()

        setOrientationBehavior()
    }

    private fun setOrientationBehavior() {
        // A value of 1 (auto-rotate on) gives FULL_SENSOR, which allows all four orientations, and
        // a value of 0 gives NOSENSOR.
        val rotationSettingEnabled = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) != 0

        this.requestedOrientation = if (rotationSettingEnabled) {
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is forwarded to JavaScript first, and default handling still runs and decides
        // the return value.
        KeyEventModule.getInstance().onKeyDownEvent(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }
}
