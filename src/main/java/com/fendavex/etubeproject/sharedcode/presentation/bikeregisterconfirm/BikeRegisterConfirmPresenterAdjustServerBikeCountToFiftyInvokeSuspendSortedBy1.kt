package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData

// Orders server bike data by update time, oldest first.
class BikeRegisterConfirmPresenterAdjustServerBikeCountToFiftyInvokeSuspendSortedBy1<T> : Comparator<T> {
    /**
     * Both arguments must be MyBikeData, or the cast throws ClassCastException. compareValues puts
     * a null updatedAt first.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as MyBikeData).updatedAt, (o1 as MyBikeData).updatedAt)
    }
}
