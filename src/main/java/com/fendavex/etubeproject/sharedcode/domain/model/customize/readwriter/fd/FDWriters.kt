/*
 * Passes each setting write to every FDReadWriter in writers, so one call updates them all.
 * Writers are called one at a time in list order, each suspending until done before the next
 * starts. Each write method stops at the first writer that reports failure and returns false;
 * writers already updated keep the new value, and later ones are not tried. With an empty list,
 * every write method returns true and fdUnit throws.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

class FDWriters(
    override val writers: MutableList<FDReadWriter>
) : CustomizeWriters<FDReadWriter> {
    @JvmName("addAnyWriter")
    fun addWriter(writer: CustomizeReadWriter) {
        // The cast throws ClassCastException when the writer is not an FDReadWriter, so nothing is
        // added.
        addWriter(writer as FDReadWriter)
    }

    override fun addWriter(writer: FDReadWriter) {
        super<CustomizeWriters>.addWriter(writer)
    }

    /**
     * Reads the unit from the first writer only; first() throws NoSuchElementException when
     * writers is empty.
     */
    val fdUnit: FDUnit get() = writers.first().fdUnit

    override fun savePresetFile(): Boolean {
        return super<CustomizeWriters>.savePresetFile()
    }

    /**
     * Nothing is checked here, so each writer is reached unless an earlier one throws.
     */
    suspend fun setUnits(units: Units) {
        writers.forEach { writer ->
            writer.setUnits(units)
        }
    }

    suspend fun writeFCTeethPattern(
        fcTeethPattern: FCTeethPattern,
        isApplied: Boolean = true
    ): Boolean {
        // Because forEach is inline, this return exits writeFCTeethPattern itself. For example,
        // with three writers where the second fails, the third is never called and false is
        // returned.
        writers.forEach { writer ->
            val isSuccess = writer.writeFCTeethPattern(fcTeethPattern, isApplied)
            if (!isSuccess) {
                return false
            }
        }
        return true
    }

    suspend fun writeShiftLimit(
        shiftLimit: ShiftLimit,
        isApplied: Boolean = true
    ): Boolean {
        writers.forEach { writer ->
            val isSuccess = writer.writeShiftLimit(shiftLimit, isApplied)
            if (!isSuccess) {
                return false
            }
        }
        return true
    }

    suspend fun writeSubSynchroMapData(
        mode: SynchroMode,
        data: SynchroData,
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern,
        isApplied: Boolean = true
    ): Boolean {
        // Each writer gets the same arguments, including isApplied, unchanged.
        writers.forEach { writer ->
            val isSuccess = writer.writeSubSynchroMapData(
                mode, data, fcTeethPattern, csTeethPattern, isApplied
            )
            if (!isSuccess) {
                return false
            }
        }
        return true
    }

    suspend fun writeSynchroData(
        mode: SynchroMode,
        data: SynchroData,
        fcTeethPattern: FCTeethPattern,
        csTeethPattern: CSTeethPattern,
        isApplied: Boolean = true
    ): Boolean {
        writers.forEach { writer ->
            val isSuccess = writer.writeSynchroData(
                mode, data, fcTeethPattern, csTeethPattern, isApplied
            )
            if (!isSuccess) {
                return false
            }
        }
        // Reached only when every writer returned true, or when the list was empty.
        return true
    }
}
