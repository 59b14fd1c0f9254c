package org.torlelor.connects.docent

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Sends events to JS. Events wait, in order, until the React context exists; later events go at
 * once.
 */
object DocentEventUtils {
    private var reactContext: ReactContext? = null
    private val pendingEvents = ArrayList<Pair<String, Any?>>()

    /** Called with the context the Docent modules live in; sends the events that waited for it. */
    @Synchronized
    fun setReactContext(context: ReactContext) {
        reactContext = context
        pendingEvents.forEach { (name, payload) -> emit(context, name, payload) }
        pendingEvents.clear()
    }

    @Synchronized
    fun enqueueEvent(name: String, payload: Any?) {
        val context = reactContext
        if (context != null && context.hasActiveCatalystInstance()) {
            emit(context, name, payload)
        } else {
            pendingEvents.add(name to payload)
        }
    }

    private fun emit(context: ReactContext, name: String, payload: Any?) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(name, payload)
    }
}
