package org.torlelor.connects.docent

import android.net.wifi.ScanResult
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray

object DocentWifiUtils {
    /**
     * The payload of event DocentWifi_didScanWifiNetworks: one entry per network with its SSID,
     * BSSID, signal level (dBm) and frequency (MHz). Null when there is no network to report.
     */
    @Suppress("DEPRECATION")
    fun parseScanResults(results: List<ScanResult>): WritableArray? {
        if (results.isEmpty()) {
            return null
        }
        val networks = Arguments.createArray()
        results.forEach { result ->
            val network = Arguments.createMap()
            network.putString("SSID", result.SSID)
            network.putString("BSSID", result.BSSID)
            network.putInt("level", result.level)
            network.putInt("frequency", result.frequency)
            networks.pushMap(network)
        }
        return networks
    }
}
