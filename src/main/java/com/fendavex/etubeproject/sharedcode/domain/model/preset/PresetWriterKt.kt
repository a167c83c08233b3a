@file:JvmName("PresetWriterKt")

package com.fendavex.etubeproject.sharedcode.domain.model.preset

/**
 * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
 */
lateinit var presetWriter: PresetWriter
