/*
 * Holds DcasW ids keyed by Int, possibly null, plus Int fields flagged invalid.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId

data class DcasWPairingIdsResult(
  val ids: Map<Int, DcasWId>?,
  val invalidPairingFieldList: List<Int>
)
