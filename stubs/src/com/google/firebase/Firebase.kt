// Stand-in for Firebase (see README): the entry point that the analytics extension hangs on.
package com.google.firebase

object Firebase
