@file:JvmName("PresetWriterKt")

package com.fendavex.etubeproject.sharedcode.domain.model.preset

/**
 * The writer of the preset update in progress; null until the first update starts.
 */
var presetWriter: PresetWriter? = null
