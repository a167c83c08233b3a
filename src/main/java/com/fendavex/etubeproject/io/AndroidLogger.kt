/*
 * Sends shared-code log calls at four severities to Android's Log under one tag, which is "Android
 * Logger" unless the caller passes another.
 */
package com.fendavex.etubeproject.io

import android.util.Log

import com.fendavex.etubeproject.sharedcode.io.NativeLoggerProtocol

class AndroidLogger(val tag: String = "Android Logger"): NativeLoggerProtocol {
    override fun debug(message: String) {
        Log.d(tag, message)
    }

    override fun error(message: String) {
        Log.e(tag, message)
    }

    override fun info(message: String) {
        Log.i(tag, message)
    }

    override fun warn(message: String) {
        Log.w(tag, message)
    }
}
