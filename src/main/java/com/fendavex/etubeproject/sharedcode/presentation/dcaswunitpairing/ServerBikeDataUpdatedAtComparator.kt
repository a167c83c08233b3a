package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData

// Orders bike data by its update time, oldest first.
class ServerBikeDataUpdatedAtComparator<T> : Comparator<T> {
    /**
     * Any element that is not MyBikeData throws ClassCastException; compareValues puts a null
     * updatedAt first.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MyBikeData).updatedAt, (b as MyBikeData).updatedAt)
    }
}
