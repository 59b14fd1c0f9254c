// Stand-in for React Native (plain host stand-in, see README): the context native modules live
// in. JS is not run here: what native code emits through RCTDeviceEventEmitter is kept, in
// order, for the JS side to read, and the JS side reaches a module by its name.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final List<LifecycleEventListener> mLifecycleEventListeners =
      new CopyOnWriteArrayList<>();
  private final Map<String, NativeModule> mNativeModules = new ConcurrentHashMap<>();
  private final List<Map.Entry<String, Object>> mEmittedEvents = new CopyOnWriteArrayList<>();
  private final RCTDeviceEventEmitter mEventEmitter =
      (eventName, data) -> mEmittedEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventName, data));
  private volatile boolean mActive;

  public ReactContext(Context base) {
    super(base);
  }

  /** Called by the host once the modules are created: from then on the context is active. */
  public void initializeWithModules(Collection<NativeModule> modules) {
    for (NativeModule module : modules) {
      mNativeModules.put(module.getName(), module);
    }
    mActive = true;
  }

  public boolean hasActiveCatalystInstance() {
    return mActive;
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    if (jsInterface != RCTDeviceEventEmitter.class) {
      throw new IllegalArgumentException("No JS module " + jsInterface.getName() + " in this host");
    }
    return jsInterface.cast(mEventEmitter);
  }

  /** The module that gives this name, as JS's NativeModules[moduleName]; null if none does. */
  public NativeModule getNativeModule(String moduleName) {
    return mNativeModules.get(moduleName);
  }

  /** The events JS has received, oldest first, as (event name, data). */
  public List<Map.Entry<String, Object>> getEmittedEvents() {
    return new ArrayList<>(mEmittedEvents);
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    mLifecycleEventListeners.add(listener);
  }

  public void onHostResume(Activity activity) {
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostResume();
    }
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostPause();
    }
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostDestroy();
    }
  }

  public void destroy() {
    mActive = false;
  }
}
