/*
 * Implements Settings on one private SharedPreferences file. Each put call commits through its own
 * editor with apply. Each get call falls back to the caller's default. Maps are stored as JSON
 * text under a single string key.
 */
package com.fendavex.etubeproject.storage

import android.content.Context
import android.content.SharedPreferences
import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The app's Settings kept in the app's default shared preferences; maps are kept as JSON text.
 */
class PlatformSettings(context: Context) : Settings {
    /**
     * This is the file name Android uses for default preferences, so values written through
     * PreferenceManager are seen here too.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk later, so a get right after a put already
     * sees the new value.
     */
    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun putBoolean(key: String, value: Boolean) =
        preferences.edit().putBoolean(key, value).apply()

    override fun putString(key: String, value: String) =
        preferences.edit().putString(key, value).apply()

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        preferences.getLong(key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    /**
     * A null that was stored as a string still yields the default.
     */
    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * For example, mapOf("a" to listOf("x", "y")) is stored as {"a":["x","y"]}.
     */
    override fun setMap(key: String, map: Map<String, List<String>>) =
        preferences.edit().putString(key, Json.encodeToString(map)).apply()

    /**
     * An empty map when nothing is kept under key.
     */
    override fun getMap(key: String): Map<String, List<String>> {
        val text = preferences.getString(key, null) ?: return emptyMap()
        // Text that is not a JSON object of string lists makes decoding throw, and the exception
        // reaches the caller.
        return Json.decodeFromString(text)
    }
}
