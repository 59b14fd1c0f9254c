package org.torlelor.connects.docent.run

import android.content.Context
import android.provider.Settings
import com.facebook.react.ReactApplication
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.torlelor.connects.docent.MainActivity
import org.torlelor.connects.docent.MainApplication
import org.torlelor.connects.docent.di.modules.SERVER_URL_SETTING
import org.torlelor.connects.docent.di.modules.SETTINGS_NAME
import org.torlelor.connects.docent.stubs.cms.CmsGraphQLServer

/**
 * Starts the app as Android would, under Robolectric: MainApplication, then MainActivity resumed,
 * with the CMS stand-in serving on loopback. As the JS side would at start, it asks the data layer
 * for the guide names and locations, and prints them and the native modules React created.
 */
@RunWith(RobolectricTestRunner::class)
class DocentLauncher {
    @Test
    fun launch() {
        CmsGraphQLServer().use { server ->
            // A device always holds this setting; Robolectric's starts without it.
            Settings.System.putInt(
                RuntimeEnvironment.getApplication().contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val application = activity.application as MainApplication
            application.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE).edit()
                .putString(SERVER_URL_SETTING, server.url).commit()

            val data = runBlocking {
                application.appComponent.getGuideNamesAndLocationsUseCase().getAllAssetsData()
            }
            println("Museums from ${server.url}:")
            data?.museums.orEmpty().forEach { museum ->
                println("  ${museum.code}  ${museum.displayName}  (${museum.locations.joinToString { it.shortAddress }})")
            }

            val reactContext = (application as ReactApplication).reactNativeHost
                .reactInstanceManager.currentReactContext!!
            println("Native modules:")
            listOf("DocentCacheModule", "DocentAnalyticsModule").forEach { name ->
                println("  $name: ${reactContext.getNativeModule(name)?.javaClass?.name}")
            }
        }
    }
}

fun main() {
    val result = JUnitCore.runClasses(DocentLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
