package com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition

/**
 * How a switch recognition (the user pressing the switch to identify it) ended.
 */
enum class SwitchRecognitionState {
    SUCCESS,
    COMPLETED,
    ERROR,
    FAILURE,
    TIMED_OUT,
    CANCEL,
    CANCELED,
    DECLINE,
    STOP;
}
