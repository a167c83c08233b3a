/*
 * Passes one switch-button setting to every registered SwitchReadWriter in list order, and reports
 * success only if each writer accepts it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton

class SwitchWriters(
    override val writers: MutableList<SwitchReadWriter>
) : CustomizeWriters<SwitchReadWriter> {

    override fun addWriter(writer: SwitchReadWriter) = super.addWriter(writer)

    suspend fun writeSwitchSettingData(
        buttons: List<SwitchButton>,
        isApplied: Boolean = true
    ): Boolean {
        // The return inside forEach exits the whole method, so later writers are skipped and
        // earlier writes stay applied; an empty list yields true.
        writers.forEach { writer ->
            if (!writer.writeSwitchSettingData(buttons, isApplied)) {
                return false
            }
        }

        return true
    }
}
