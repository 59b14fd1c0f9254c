package org.torlelor.connects.docent

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.github.kevinejohn.keyevent.KeyEventPackage
import org.torlelor.connects.docent.di.components.AppComponent
import org.torlelor.connects.docent.di.components.DaggerAppComponent
import org.torlelor.connects.docent.kotlinreactmodules.DocentReactPackage

class MainApplication : Application(), ReactApplication {
    private val reactHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(KeyEventPackage(), DocentReactPackage())
    }

    /** The data layer's object graph: the use cases and the Apollo repository come from here. */
    lateinit var appComponent: AppComponent
        private set

    override fun getReactNativeHost(): ReactNativeHost = reactHost

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.factory().create(this)
    }

    override fun onTerminate() {
        // Destroys the React context, so that events queued from now on wait for a new one.
        reactHost.clear()
        super.onTerminate()
    }
}
