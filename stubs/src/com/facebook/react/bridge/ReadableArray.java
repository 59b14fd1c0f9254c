// Stand-in for React Native (plain host stand-in, see README): a JS array passed to native code.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
  /** The array as Java values: nested objects come back as HashMap, arrays as ArrayList. */
  ArrayList<Object> toArrayList();
}
