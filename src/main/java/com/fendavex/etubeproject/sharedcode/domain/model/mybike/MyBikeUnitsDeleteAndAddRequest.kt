/*
 * Holds the serializable delete-and-add request for bike units: make builds it from ids and new
 * units, and toRequestForApiCommunication converts it for API calls.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import kotlinx.serialization.Serializable

@Serializable
data class MyBikeUnitsDeleteAndAddRequest(
  val deleteIds: List<Int>?,
  val myBikeUnits: List<MyBikeUnit>?
) {
  companion object {
    // New units are stored as their DB copies
    fun make(
      deleteUnitIds: List<Int>,
      newUnits: List<MyBikeUnit>
    ): MyBikeUnitsDeleteAndAddRequest {
      return MyBikeUnitsDeleteAndAddRequest(
        deleteIds = deleteUnitIds,
        myBikeUnits = newUnits.map { it.copyForDB() }
      )
    }
  }
  
  /**
   * A null unit list stays null via the safe call; delete ids pass through unchanged.
   */
  fun toRequestForApiCommunication(): MyBikeUnitsDeleteAndAddRequestForApiCommunication {
    return MyBikeUnitsDeleteAndAddRequestForApiCommunication(
      deleteIds = this.deleteIds,
      myBikeUnits = this.myBikeUnits?.map { it.toMyBikeUnitForApiCommunication() }
    )
  }
}
