package com.fendavex.etubeproject.sharedcode.common

import java.lang.ref.WeakReference

/**
 * Holds the reference weakly; weakReference reads null once the referent is gone.
 */
class WeakRef<ToBeReferred : Any>(reference: ToBeReferred) {
    private val ref = WeakReference(reference)

    val weakReference: ToBeReferred?
        get() = ref.get()
}
