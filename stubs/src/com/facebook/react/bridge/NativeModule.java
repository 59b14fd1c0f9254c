// Stand-in for React Native (plain host stand-in, see README): a module JS reaches by its name.
package com.facebook.react.bridge;

public interface NativeModule {
  String getName();
}
