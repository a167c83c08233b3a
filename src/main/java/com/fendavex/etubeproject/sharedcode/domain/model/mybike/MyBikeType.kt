/*
 * Marks a bike as one of the account's own or another bike.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

/**
 * マイバイク（アカウントに登録した自転車）かその他の自転車か
 */
enum class MyBikeType {
    MY_BIKE,
    OTHER_BIKE,
}
