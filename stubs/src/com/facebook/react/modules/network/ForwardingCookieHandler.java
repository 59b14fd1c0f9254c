// Stand-in for React Native (plain host stand-in, see README): React Native's networking cookie
// store, kept here in memory for the app's process.
package com.facebook.react.modules.network;

import com.facebook.react.bridge.ReactContext;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.URI;
import java.util.List;
import java.util.Map;

public class ForwardingCookieHandler extends CookieHandler {
  private static final CookieManager sCookieManager = new CookieManager();

  public ForwardingCookieHandler(ReactContext context) {}

  @Override
  public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders)
      throws IOException {
    return sCookieManager.get(uri, requestHeaders);
  }

  @Override
  public void put(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
    sCookieManager.put(uri, responseHeaders);
  }
}
