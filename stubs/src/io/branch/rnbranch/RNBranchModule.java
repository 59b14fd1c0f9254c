// Stand-in for react-native-branch (see README): Branch attributes links with its own servers and
// keys, which are not to be had here. It keeps the link of the session it was started with and
// the latest new intent, so that a run can read them.
package io.branch.rnbranch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class RNBranchModule {
  private static volatile Uri sSessionUri;
  private static volatile Intent sLatestIntent;

  private RNBranchModule() {}

  public static void initSession(Uri uri, Activity activity) {
    sSessionUri = uri;
  }

  public static void onNewIntent(Intent intent) {
    sLatestIntent = intent;
  }

  public static Uri getSessionUri() {
    return sSessionUri;
  }

  public static Intent getLatestIntent() {
    return sLatestIntent;
  }
}
