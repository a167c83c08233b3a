/*
 * Response shape holding one nested production serial number string.
 */
package com.fendavex.etubeproject.sharedcode.data

data class UnitInfoETubeResponse(
    val data: Data
) {
    data class Data(
        val productionSerialNo: String,
    )
}
