/*
 * Holds a list of SusSwitchReadWriter objects and sends one switch-setting write to each of them
 * in list order. Adding writers and saving the preset file are handed to the default
 * implementations in CustomizeWriters.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData

class SusSwitchWriters(override val writers: MutableList<SusSwitchReadWriter>) : CustomizeWriters<SusSwitchReadWriter> {

    /**
     * The JvmName keeps this overload's JVM signature apart from the typed addWriter; the cast
     * throws ClassCastException for any other writer type.
     */
    @JvmName("addAnyWriter")
    fun addWriter(writer: CustomizeReadWriter) {
        addWriter(writer as SusSwitchReadWriter)
    }

    override fun addWriter(writer: SusSwitchReadWriter) = super.addWriter(writer)

    override fun savePresetFile(): Boolean = super.savePresetFile()

    suspend fun writeSwitchSettingData(
        switchSettingData: SwitchSettingData,
        oldSwitchSettingData: SwitchSettingData,
        isApplied: Boolean = true,
    ): Boolean {
        // The loop stops at the first writer that returns false, so later writers are skipped; an
        // empty list yields true.
        for (writer in writers) {
            if (!writer.writeSwitchSettingData(switchSettingData, oldSwitchSettingData, isApplied)) return false
        }
        return true
    }
}
