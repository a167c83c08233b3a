/*
 * Backs a delegated property holding a map of string lists with one Settings key, read through
 * getMap and written whole through setMap.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preference

import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("MagicNumber", "DEPRECATION")
class MapPreference(private val settings: Settings, private val key: String) :
    ReadWriteProperty<Any, Map<String, List<String>>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, List<String>> {
        // No default is passed here, so an unset key yields whatever Settings.getMap returns.
        return settings.getMap(key)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<String, List<String>>) {
        settings.setMap(key, value)
    }
}
