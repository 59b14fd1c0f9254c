// Stand-in for React Native (plain host stand-in, see README): no native (C++) side here, so the
// map is held in Java.
package com.facebook.react.bridge;

public class WritableNativeMap extends JavaOnlyMap {}
