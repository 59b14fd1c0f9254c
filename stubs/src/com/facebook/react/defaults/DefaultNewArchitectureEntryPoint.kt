// Stand-in for React Native (plain host stand-in, see README).
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
    /** Fabric, the new renderer, is off: this host renders no views. */
    @JvmStatic
    val fabricEnabled: Boolean
        get() = false
}
