/*
 * Orders MyBike items by updatedAt, ascending; elements that are not MyBike fail the cast.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister

import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike

class RepositoryBikeUpdatedAtComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as MyBike).updatedAt, (b as MyBike).updatedAt)
}
