package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Data model that stores the SynchroShift setting item for each FD.
 */
data class SynchroItem(
    val fdPosition: Int,
    var rdPosition: Int,
    var aimPoint: Int,
    val direction: SynchroDirection
)
