package com.fendavex.etubeproject.sharedcode.api

import io.ktor.http.Headers

// Merges two header sets; when one side is empty the other is returned as is.
operator fun Headers.plus(other: Headers): Headers {
    if (isEmpty()) {
        return other
    } else if (other.isEmpty()) {
        return this
    } else {
        return Headers.build {
            // The receiver's values go first; a name present in both keeps both values.
            appendAll(this@plus)
            appendAll(other)
        }
    }
}
