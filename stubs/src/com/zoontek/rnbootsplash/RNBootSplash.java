// Stand-in for react-native-bootsplash (see README): its real code needs the themes and resources
// that the Android Gradle plugin builds for it. No splash screen is shown here.
package com.zoontek.rnbootsplash;

import android.app.Activity;

public final class RNBootSplash {
  private RNBootSplash() {}

  public static void init(Activity activity) {}
}
