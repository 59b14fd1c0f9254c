package org.torlelor.connects.docent

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Context

object DocentDevicePolicyManager {
    /**
     * Starts lock-task (kiosk) mode when the device policy permits it for this app; does nothing
     * otherwise.
     */
    fun enableKioskMode(activity: Activity) {
        val policyManager = activity.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        if (policyManager.isLockTaskPermitted(activity.packageName)) {
            activity.startLockTask()
        }
    }
}
