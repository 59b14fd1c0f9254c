// Stand-in for React Native (plain host stand-in, see README).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
  /** JS's DeviceEventEmitter: what native code emits here reaches JS listeners by event name. */
  public interface RCTDeviceEventEmitter extends JavaScriptModule {
    void emit(String eventName, Object data);
  }
}
