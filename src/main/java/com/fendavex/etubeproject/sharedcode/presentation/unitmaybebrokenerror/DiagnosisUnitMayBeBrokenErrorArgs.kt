package com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror

/**
 @param name unit name inserted into the may-be-faulty message

 @param decideCallback invoked after the decide button closes the screen
 */
data class DiagnosisUnitMayBeBrokenErrorArgs(
    val name: String,

    val decideCallback: () -> Unit
)
