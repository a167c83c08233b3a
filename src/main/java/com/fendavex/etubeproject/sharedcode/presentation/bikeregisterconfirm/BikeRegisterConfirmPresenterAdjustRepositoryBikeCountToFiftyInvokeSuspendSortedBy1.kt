/*
 * Comparator that casts both elements to MyBike and compares their updatedAt values, so it is
 * meant for lists of MyBike only.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregisterconfirm

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike

// Orders bikes by their update time, oldest first.
class BikeRegisterConfirmPresenterAdjustRepositoryBikeCountToFiftyInvokeSuspendSortedBy1<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // Any other element type throws ClassCastException here, and compareValues ranks a null
        // before any non-null value.
        return compareValues((o as MyBike).updatedAt, (o1 as MyBike).updatedAt)
    }
}
