// Stand-in for React Native (plain host stand-in, see README).
package com.facebook.react.bridge;

import java.util.Map;

public abstract class BaseJavaModule implements NativeModule {
  /** Constants JS reads once from the module; none unless a module gives some. */
  public Map<String, Object> getConstants() {
    return null;
  }
}
