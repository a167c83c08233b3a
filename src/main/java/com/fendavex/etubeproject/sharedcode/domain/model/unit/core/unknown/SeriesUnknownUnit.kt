/*
 * Shared base for the unknown units below, reporting that thresholds cannot be fetched.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

abstract class SeriesUnknownUnit : UnitProtocol() {
    override val canFetchThreshold: Boolean = false
}
