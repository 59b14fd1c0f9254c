// Stand-in for React Native (plain host stand-in, see README): a JS object passed to native code.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
  /** The object as Java values: nested objects come back as HashMap, arrays as ArrayList. */
  HashMap<String, Object> toHashMap();
}
