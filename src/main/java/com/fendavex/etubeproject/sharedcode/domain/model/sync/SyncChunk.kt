package com.fendavex.etubeproject.sharedcode.domain.model.sync

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import kotlinx.serialization.Serializable

/**
 * Every property type, including MyBikeData and Preset, must also be serializable, or this class
 * fails to compile.
 */
@Serializable
data class SyncChunk(
    val chunkHighUsn: Long, // הגבול העליון של ה-USN בצ'אנק זה
    val updateCount: Long,
    val myBikeIds: List<Int>,
    val myBikes: List<MyBikeData>, // Full Bikes for sync
    val presetIds: List<Int>, // List of IDs
    val presets: List<Preset> // Full Presets for sync
)
