/*
 * Treats a file name as a bootloader file when it starts with any listed prefix, matched
 * case-sensitively.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile

object BootLoaderGeneration {
    // ファイル名の先頭がこれらのいずれかと一致する場合、ブートローダのファイルと判定する
    private val BASE_NAME_LIST = listOf(
        "UPDATE2I",
        "UPDATEX",
    )

    fun isBootLoaderFile(fileName: String): Boolean {

        return BASE_NAME_LIST.any { fileName.startsWith(it) }
    }
}
