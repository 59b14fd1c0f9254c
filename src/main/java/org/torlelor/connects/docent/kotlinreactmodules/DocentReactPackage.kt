/*
 * Tells React Native which Docent native modules to create and supplies no views. Module creation
 * is the point where the React context first becomes known, so the package passes it to
 * DocentEventUtils, which then sends any events queued before it.
 */
package org.torlelor.connects.docent.kotlinreactmodules

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import org.torlelor.connects.docent.DocentEventUtils
import org.torlelor.connects.docent.kotlinreactmodules.module.DocentAnalyticsModule
import org.torlelor.connects.docent.kotlinreactmodules.module.DocentCacheModule

/** Registers the Docent native modules, and hands their React context to DocentEventUtils. */
class DocentReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        DocentEventUtils.setReactContext(reactContext)
        return listOf(DocentCacheModule(reactContext), DocentAnalyticsModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager> = emptyList()
}
