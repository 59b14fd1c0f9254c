// Stand-in for React Native (plain host stand-in, see README).
package com.facebook.react.bridge;

public class Arguments {
  public static WritableMap createMap() {
    return new WritableNativeMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }
}
