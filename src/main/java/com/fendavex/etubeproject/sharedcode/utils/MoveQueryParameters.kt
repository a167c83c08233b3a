package com.fendavex.etubeproject.sharedcode.utils

/**
 * The keys of the JSON query a move-app deep link carries; they match the fields of MoveQueryItems.
 */
enum class MoveQueryParameters(val parameterName: String) {
    MOVE_UID("moveUid"),
    MOVE_BIKE_ID("moveMyBikeId"),
    MOVE_BIKE_UNIT_ID("moveMyBikeIdUnit"),
    MOVE_FUNCTION_TYPE("moveFunctionType"),
    MOVE_COUNTRY_NAME("moveCountry")
}
