/*
 * Checks that CommonFile.moveTo moves a whole directory. A source folder holding one file is moved
 * to a sibling path that does not yet exist. Afterwards the source must be gone and the file's
 * text must be readable under the target. The temporary tree is deleted in the finally block
 * whatever the outcome.
 */
package com.fendavex.etubeproject.sharedcode.common

import java.io.File
import kotlin.io.path.createTempDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CommonFileTest {

    @Test
    fun movedDirectoryKeepsItsFiles() {
        val root = createTempDirectory().toFile()
        try {
            val source = File(root, "source").apply { mkdirs() }
            File(source, "a.dat").writeText("data")
            // The target is not created beforehand, so the move itself must produce the target
            // directory.
            val target = File(root, "target")
            CommonFile(source.path).moveTo(CommonFile(target.path))
            assertFalse(source.exists())
            assertEquals("data", File(target, "a.dat").readText())
        } finally {
            root.deleteRecursively()
        }
    }
}
