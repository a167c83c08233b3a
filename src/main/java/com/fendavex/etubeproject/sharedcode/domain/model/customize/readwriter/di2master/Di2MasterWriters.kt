/*
 * Holds a list of master writers and applies one shift-limit change to them in list order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters

class Di2MasterWriters(override val writers: MutableList<Di2MasterReadWriter>) : CustomizeWriters<Di2MasterReadWriter> {
    override fun addWriter(writer: Di2MasterReadWriter) {
        super.addWriter(writer)
    }

    override fun savePresetFile(): Boolean {
        return super.savePresetFile()
    }

    suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean {
        // Stops at the first writer that returns false; earlier writers keep the new value and
        // later ones are not called. An empty list returns true.
        writers.forEach {
            if (!it.writeShiftLimit(up, down, isApplied)) return false
        }
        return true
    }
}
