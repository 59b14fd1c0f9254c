// Stand-in for React Native (plain host stand-in, see README).
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
