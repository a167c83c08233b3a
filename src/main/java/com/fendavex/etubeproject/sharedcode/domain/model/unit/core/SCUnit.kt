package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Common interface of SC units
 */
sealed interface SCUnit : JunctionA {
    val unit: UnitProtocol
        get() = this as UnitProtocol
}
