// Stand-in for Firebase Analytics (see README).
package com.google.firebase.analytics

import com.google.firebase.Firebase

/** The app's one FirebaseAnalytics. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
