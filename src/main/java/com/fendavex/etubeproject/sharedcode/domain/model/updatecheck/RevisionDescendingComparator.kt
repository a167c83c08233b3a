package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

import com.fendavex.etubeproject.sharedcode.domain.model.service.RevisionAndFilePath

// Orders RevisionAndFilePath entries from the highest revision to the lowest
class RevisionDescendingComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // Arguments are swapped for descending order, so revisions 1, 3, 2 sort as 3, 2, 1. A
        // non-RevisionAndFilePath argument throws ClassCastException.
        return compareValues((b as RevisionAndFilePath).revision, (a as RevisionAndFilePath).revision)
    }
}
