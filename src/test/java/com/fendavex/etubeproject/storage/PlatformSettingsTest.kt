/*
 * Checks PlatformSettings persistence. Each value type written through one instance is read back
 * by a fresh instance on the same context. Missing keys return the given or built-in defaults.
 * Maps of string lists round-trip with their keys and list order. A plain Application stands in
 * for the app, so only the context's storage is involved.
 */
package com.fendavex.etubeproject.storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's settings outlive the object that wrote them, with their defaults when absent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlatformSettingsTest {
    /**
     * All instances here share this context, so a later PlatformSettings sees what an earlier one
     * stored.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesWrittenAreReadBackByALaterInstance() {
        val settings = PlatformSettings(context)
        settings.putInt("count", 3)
        settings.putLong("time", 1_700_000_000_000L)
        settings.putBoolean("loginState", true)
        settings.putString("deviceID", "abc")

        // A new instance, rather than the same one, shows the values were stored and not only held
        // in the object.
        val later = PlatformSettings(context)
        assertEquals(3, later.getInt("count", 0))
        assertEquals(1_700_000_000_000L, later.getLong("time", 0L))
        assertEquals(true, later.getBoolean("loginState", false))
        assertEquals("abc", later.getString("deviceID"))
    }

    @Test
    fun missingKeysGiveTheDefaults() {
        val settings = PlatformSettings(context)
        assertEquals(7, settings.getInt("none", 7))
        // Without a default, getString gives the empty string for a missing key.
        assertEquals("", settings.getString("none"))
        assertEquals("x", settings.getString("none", "x"))
        assertTrue(settings.getMap("none").isEmpty())
    }

    @Test
    fun mapsKeepTheirKeysAndListOrder() {
        // A quote in a key, a colon in a value and an empty list are cases a text encoding of the
        // map must keep intact.
        val map = mapOf("DU" to listOf("b", "a"), "SC" to emptyList(), "quote\"key" to listOf("x:y"))
        PlatformSettings(context).setMap("selectedFeedbackItems", map)
        assertEquals(map, PlatformSettings(context).getMap("selectedFeedbackItems"))

        // Writing an empty map replaces the earlier map rather than merging into it.
        PlatformSettings(context).setMap("selectedFeedbackItems", emptyMap())
        assertTrue(PlatformSettings(context).getMap("selectedFeedbackItems").isEmpty())
    }
}
