package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Unit serial numbers: presets list switches in serial order, and serials read as hex text are
 * fitted to eight bytes. The hex helpers load the platform bindings, so this runs under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitSerialNoTest {

    private fun serial(hex: String) = UnitSerialNo.fromHexString(hex)

    @Test
    fun serialsSortInTheOrderOfTheirHexText() {
        // The order PresetUnitDcasSerialComparator gives by text; a high first byte sorts last.
        val high = serial("800000000001")
        val upper = serial("7F00000000FF")
        val ten = serial("0A0000000000")
        val nine = serial("090000000000")
        assertEquals(listOf(nine, ten, upper, high), listOf(high, ten, upper, nine).sorted())
    }

    @Test
    fun aSerialFromHexTextIsFittedToEightBytes() {
        assertEquals(UnitSerialNo(byteArrayOf(1, 2, 0, 0, 0, 0, 0, 0)), serial("0102"))
        assertEquals(UnitSerialNo(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)), serial("010203040506070809"))
    }
}
