// Stand-in for React Native (plain host stand-in, see README): an array native code builds for JS.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
  void pushString(String value);

  void pushMap(ReadableMap value);
}
