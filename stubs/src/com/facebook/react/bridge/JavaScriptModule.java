// Stand-in for React Native (plain host stand-in, see README): an interface implemented in JS.
package com.facebook.react.bridge;

public interface JavaScriptModule {}
