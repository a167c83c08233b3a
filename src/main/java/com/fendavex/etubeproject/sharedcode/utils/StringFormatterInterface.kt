/*
 * Declares a formatter that builds text from a format string and arguments.
 */
package com.fendavex.etubeproject.sharedcode.utils

interface StringFormatterInterface {
    fun format(format: String, vararg args: Any?) : String
}
