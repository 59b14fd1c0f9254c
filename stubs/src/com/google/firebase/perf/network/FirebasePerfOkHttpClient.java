// Stand-in for Firebase Performance (see README): its SDK needs Google Play services and Google's
// servers. The call runs as it would, and nothing is measured.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
  private FirebasePerfOkHttpClient() {}

  public static Response execute(Call call) throws IOException {
    return call.execute();
  }
}
