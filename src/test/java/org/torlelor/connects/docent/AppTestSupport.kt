package org.torlelor.connects.docent

import android.content.Context
import android.provider.Settings
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.torlelor.connects.docent.di.modules.SERVER_URL_SETTING
import org.torlelor.connects.docent.di.modules.SETTINGS_NAME

val app: MainApplication
    get() = RuntimeEnvironment.getApplication() as MainApplication

/** Starts MainActivity from the manifest, as the launcher does, and resumes it. */
fun launchApp(accelerometerRotation: Int = 1): ActivityController<MainActivity> {
    // A device always holds this setting; Robolectric's starts without it.
    Settings.System.putInt(app.contentResolver, Settings.System.ACCELEROMETER_ROTATION, accelerometerRotation)
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** The React context that the host created for the app: what the JS side talks to. */
val reactContext: ReactContext
    get() = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!

/** A native module as JS's NativeModules[name] gives it. */
@Suppress("UNCHECKED_CAST")
fun <T> jsModule(name: String): T = reactContext.getNativeModule(name) as T

/** The events JS received under [name], once at least [count] of them arrived. */
fun awaitEvents(name: String, count: Int): List<Any?> {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        val events = reactContext.emittedEvents.filter { it.key == name }.map { it.value }
        if (events.size >= count) return events
        if (System.currentTimeMillis() > deadline) fail("$count $name events expected, got $events")
        Thread.sleep(20)
    }
}

fun pointAppAt(url: String) {
    app.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE).edit().putString(SERVER_URL_SETTING, url).commit()
}

/** A loopback HTTP server answering every request with [handler], each on its own thread. */
fun serve(handler: (HttpExchange) -> Unit): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.use(handler) }
        executor = Executors.newCachedThreadPool()
        start()
    }

val HttpServer.url: String
    get() = "http://127.0.0.1:${address.port}"

fun HttpExchange.respond(status: Int, body: ByteArray) {
    sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.write(body)
}

/** The JS side of a promise: what the native method resolved or rejected it with. */
class JsPromise : Promise {
    private val outcome = CompletableFuture<Pair<Boolean, Any?>>()

    override fun resolve(value: Any?) {
        outcome.complete(true to value)
    }

    override fun reject(code: String, message: String?) {
        outcome.complete(false to "$code: $message")
    }

    override fun reject(throwable: Throwable) {
        outcome.complete(false to throwable.toString())
    }

    val isSettled: Boolean
        get() = outcome.isDone

    fun resolved(): Any? = outcome.get(10, TimeUnit.SECONDS).let { (ok, value) ->
        if (!ok) fail("rejected: $value")
        value
    }

    fun rejected(): String = outcome.get(10, TimeUnit.SECONDS).let { (ok, value) ->
        if (ok) fail("resolved: $value")
        value as String
    }
}
