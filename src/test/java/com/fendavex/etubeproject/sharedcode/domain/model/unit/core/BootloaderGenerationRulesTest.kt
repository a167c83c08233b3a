package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The generation of a unit's bootloader, which the restore and update steps compare: the callers compare generations both as enums (generationType < GEN2) and by value
 * (GEN2.value <= generationType.value), so both orders must agree; a bootloader from generation 2
 * on is the one BootloaderVersion.isNew calls new.
 */
class BootloaderGenerationRulesTest {

    private fun generationOf(vararg v: Int) = BootloaderGeneration[BootloaderVersion(v[0], v[1], v[2], 0)]!!.generationType

    @Test
    fun theGenerationFollowsTheVersionTable() {
        assertEquals(BootloaderGenerationType.GEN1, BootloaderGeneration[null]!!.generationType)
        assertEquals(BootloaderGenerationType.GEN1, generationOf(3, 1, 1))
        assertEquals(BootloaderGenerationType.GEN2, generationOf(3, 1, 2))
        assertEquals(BootloaderGenerationType.GEN1, generationOf(3, 2, 0))
        assertEquals(BootloaderGenerationType.GEN2, generationOf(3, 2, 4))
        assertEquals(BootloaderGenerationType.GEN3, generationOf(4, 5, 0))
        assertEquals(BootloaderGenerationType.GEN4, generationOf(5, 0, 0))
    }

    @Test
    fun enumOrderAndGenerationNumberAgree() {
        val all = BootloaderGenerationType.values()
        for (a in all) for (b in all) {
            assertEquals("$a vs $b", Integer.signum(a.value.compareTo(b.value)), Integer.signum(a.compareTo(b)))
        }
        assertEquals(listOf(1, 2, 3, 4), all.map { it.value })
    }

    @Test
    fun fromGenerationTwoOnTheBootloaderIsNew() {
        listOf(
            BootloaderVersion(2, 9, 0, 0), BootloaderVersion(3, 1, 2, 0), BootloaderVersion(3, 1, 9, 0),
            BootloaderVersion(3, 2, 0, 0), BootloaderVersion(3, 2, 3, 0), BootloaderVersion(3, 2, 4, 0),
            BootloaderVersion(4, 0, 0, 0), BootloaderVersion(5, 1, 0, 0),
        ).forEach {
            val gen = BootloaderGeneration[it]!!.generationType
            assertEquals(it.toString(), it.isNew(), gen >= BootloaderGenerationType.GEN2)
        }
    }
}
