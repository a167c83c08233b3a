/*
 * Holds a process-wide version flag; isNewestVersion is its negation, so it is true by default.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.application

object CommonApplication {
    var isOldVersion = false

    fun isNewestVersion(): Boolean = !isOldVersion
}
