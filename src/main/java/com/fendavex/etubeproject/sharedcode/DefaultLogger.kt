/*
 * Declares a logger with no members of its own, relying on NativeLoggerProtocol's defaults.
 */
package com.fendavex.etubeproject.sharedcode

import com.fendavex.etubeproject.sharedcode.io.NativeLoggerProtocol

class DefaultLogger() : NativeLoggerProtocol
