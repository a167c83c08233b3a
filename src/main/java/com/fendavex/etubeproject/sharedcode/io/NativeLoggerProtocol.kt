/*
 * Logging hooks whose default bodies do nothing, so implementers override only the levels they
 * need.
 */
package com.fendavex.etubeproject.sharedcode.io

interface NativeLoggerProtocol {
    fun debug(message: String) {}
    fun info(message: String) {}
    fun warn(message: String) {}
    fun error(message: String) {}
}
