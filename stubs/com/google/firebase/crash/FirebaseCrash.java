package com.google.firebase.crash;

/**
 * Plain stand-in for Firebase Crash reporting (an outside service, not served here): only the type
 * that the app declares a field of.
 */
public class FirebaseCrash {
}
