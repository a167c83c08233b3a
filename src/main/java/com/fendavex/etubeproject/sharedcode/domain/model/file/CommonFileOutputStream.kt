/*
 * Text-writing stream contract: write strings, then call close once finished.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.file

interface CommonFileOutputStream {
    fun writeText(text: String)
    fun close()
}
