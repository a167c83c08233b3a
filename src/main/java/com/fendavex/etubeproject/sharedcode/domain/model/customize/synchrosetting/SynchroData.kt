package com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting

/**
 * Data model that stores the SynchroShift setting items for each FD.
 */
data class SynchroData(
    val items: List<SynchroItem>,
    val functionType: SynchroFunctionType
)
