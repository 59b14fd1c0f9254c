// Stand-in for React Native (plain host stand-in, see README): an array held in Java alone, as
// the JS side passes arrays and as native code builds them for JS.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
  private final List<Object> mBackingList = new ArrayList<>();

  public static JavaOnlyArray of(Object... values) {
    JavaOnlyArray array = new JavaOnlyArray();
    array.mBackingList.addAll(Arrays.asList(values));
    return array;
  }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : mBackingList) {
      result.add(JavaOnlyMap.toJavaValue(value));
    }
    return result;
  }

  @Override
  public void pushString(String value) {
    mBackingList.add(value);
  }

  @Override
  public void pushMap(ReadableMap value) {
    mBackingList.add(value);
  }
}
