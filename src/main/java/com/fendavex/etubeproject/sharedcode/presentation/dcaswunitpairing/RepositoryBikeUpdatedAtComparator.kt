package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike

// Orders bikes by their update time, oldest first.
class RepositoryBikeUpdatedAtComparator<T> : Comparator<T> {
    /**
     * Any element that is not MyBike throws ClassCastException; compareValues puts a null
     * updatedAt first.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MyBike).updatedAt, (b as MyBike).updatedAt)
    }
}
