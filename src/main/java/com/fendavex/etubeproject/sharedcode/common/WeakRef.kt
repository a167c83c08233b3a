package com.fendavex.etubeproject.sharedcode.common

/**
 * Each platform supplies the actual class; weakReference reads null once the referent is gone.
 */
expect class WeakRef<ToBeReferred : Any>(reference: ToBeReferred) {
    val weakReference: ToBeReferred?
}
