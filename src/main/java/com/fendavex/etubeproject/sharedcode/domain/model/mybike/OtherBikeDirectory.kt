/*
 * Loads each file in the bike directory's presets subfolder as a Preset and returns those that
 * load, sorted by createdAt descending.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonFile

class OtherBikeDirectory constructor(
    private val dirPath: String
) {
    private val settingDirPath: String
        get() = "$dirPath/presets"

    fun loadSettingsWithoutLatest(): List<Preset> {
        val dir = CommonFile(settingDirPath)
        val result = mutableListOf<Preset>()
        dir.listFiles().forEach { f ->
            val s = Preset.load(f.filePath)
            // A file that Preset.load returns null for is skipped, so the load does not fail.
            if (s != null) {
                result.add(s)
            }
        }
        return result.sortedByDescending { it.createdAt }
    }
}
