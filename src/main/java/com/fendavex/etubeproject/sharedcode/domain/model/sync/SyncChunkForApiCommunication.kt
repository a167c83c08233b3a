/*
 * Holds one sync chunk in the serializable form exchanged with the API and converts it to the
 * domain SyncChunk.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.sync

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeDataForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetForApiCommunication
import kotlinx.serialization.Serializable

@Serializable
data class SyncChunkForApiCommunication(
    val chunkHighUsn: Long,
    val updateCount: Long,

    val myBikeIds: List<Int>,
    val myBikes: List<MyBikeDataForApiCommunication>,

    val presetIds: List<Int>,
    val presets: List<PresetForApiCommunication>

    ) {

    /**
     * Passes the high USN, update count and id lists through unchanged, and converts each bike and
     * preset with its own mapper in list order, so empty lists stay empty.
     */
    fun toSyncChunk() : SyncChunk {
        return SyncChunk(
            chunkHighUsn = this.chunkHighUsn,
            updateCount = this.updateCount,

            myBikeIds = this.myBikeIds,
            myBikes = this.myBikes.map { it.toMyBikeData() },

            presetIds = this.presetIds,
            presets = this.presets.map { it.toPreset() }
        )
    }

}
