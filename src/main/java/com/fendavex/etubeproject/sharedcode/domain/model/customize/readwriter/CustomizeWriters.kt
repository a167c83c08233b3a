/*
 * Collects read/writers and saves presets through the preset ones.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter

/**
 * インターフェース型パラメータを使用して、プリセットを併用する機能群を管理するインターフェース。
 */
interface CustomizeWriters<out T : CustomizeReadWriter> {
    val writers: MutableList<@UnsafeVariance T>

    fun addWriter(writer: @UnsafeVariance T) {
        writers.add(writer)
    }

    fun savePresetFile(): Boolean {
        writers.forEach { writer ->
            if (writer is PresetReadWriter && !writer.save()) {
                // The first failed save returns false at once, skipping later writers.
                return false
            }
        }
        // Also reached when the list is empty or holds no preset writers.
        return true
    }
}
