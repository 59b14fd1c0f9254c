// Stand-in for React Native (plain host stand-in, see README): creates one React context and,
// from the application's packages, its native modules; passes the host's lifecycle to them.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  private final Context mApplicationContext;
  private final List<ReactPackage> mPackages;
  private volatile ReactContext mCurrentReactContext;

  public ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
    mApplicationContext = applicationContext;
    mPackages = packages;
  }

  public boolean hasStartedCreatingInitialContext() {
    return mCurrentReactContext != null;
  }

  /** Creates the context and its modules; here at once, as no JS bundle has to load. */
  public synchronized void createReactContextInBackground() {
    ReactApplicationContext reactContext = new ReactApplicationContext(mApplicationContext);
    List<NativeModule> modules = new ArrayList<>();
    for (ReactPackage reactPackage : mPackages) {
      modules.addAll(reactPackage.createNativeModules(reactContext));
    }
    reactContext.initializeWithModules(modules);
    mCurrentReactContext = reactContext;
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public void onHostResume(Activity activity) {
    ReactContext reactContext = mCurrentReactContext;
    if (reactContext != null) {
      reactContext.onHostResume(activity);
    }
  }

  public void onHostPause(Activity activity) {
    ReactContext reactContext = mCurrentReactContext;
    if (reactContext != null) {
      reactContext.onHostPause();
    }
  }

  public void onHostDestroy(Activity activity) {
    ReactContext reactContext = mCurrentReactContext;
    if (reactContext != null) {
      reactContext.onHostDestroy();
    }
  }

  public synchronized void destroy() {
    ReactContext reactContext = mCurrentReactContext;
    if (reactContext != null) {
      reactContext.onHostDestroy();
      reactContext.destroy();
      mCurrentReactContext = null;
    }
  }
}
