/*
 * Backs a delegated String property with one Settings key, passing defaultValue to getString on
 * each read and storing each assignment through putString.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preference

import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(
    private val settings: Settings,
    private val key: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    /**
     * thisRef and property play no part, so the key alone picks the entry.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        return settings.getString(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        settings.putString(key, value)
    }
}
