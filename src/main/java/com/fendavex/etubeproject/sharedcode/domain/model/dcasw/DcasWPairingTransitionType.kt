package com.fendavex.etubeproject.sharedcode.domain.model.dcasw

/**
 * Where DCAS-W switch pairing was started from, which decides where it returns.
 */
enum class DcasWPairingTransitionType {
    CUSTOMIZE_TOP,
    BIKE_REGISTER_OK,
    AS_NEW_BIKE,
    SKIP,
}
