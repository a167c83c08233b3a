/*
 * Keeps one user's skin folder, created under the root path on construction. Each entry in it is
 * loaded as a skin, and an entry named by its id can be deleted.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.skin

import com.fendavex.etubeproject.sharedcode.common.CommonFile

class BikeSkinDirectory (
    rootDirPath: String, userID: Int
) {
    /**
     * For example, root "/skins" and user 7 give "/skins/7".
     */
    val dirPath: String = rootDirPath + "/" + userID

    private val userDir = CommonFile(dirPath)

    init {
        userDir.mkdir()
    }

    /**
     * Returns false for a null id or a missing entry; otherwise returns the delete call's result.
     */
    fun deleteBikeSkin(id: Int?): Boolean {
        if (id == null) {
            return false
        }
        val name = id
        val file = CommonFile("$dirPath/$name")
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    fun loadAllBikeSkins(): List<BikeSkin> {
        val dir = CommonFile(dirPath)

        if (dir.exists()) {
            return dir
                .listFiles()
                .mapNotNull {
                    // Entries that load as null are dropped from the list.
                    BikeSkin.loadByDirPath(
                        it.filePath,
                    )
                }
        }
        return listOf()
    }
}
