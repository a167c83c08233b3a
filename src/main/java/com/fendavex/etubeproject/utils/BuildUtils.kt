/*
 * Holds one heuristic check that decides from Build fields whether the app runs in an emulator.
 * Any single matching property is enough, so a real device with such a value also counts.
 */
package com.fendavex.etubeproject.utils

import android.os.Build

/**
 * Stateless; the Build values are read again on each call.
 */
object BuildUtils {
    /**
     * True on an Android emulator, judged from the build properties it reports.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk"
}
