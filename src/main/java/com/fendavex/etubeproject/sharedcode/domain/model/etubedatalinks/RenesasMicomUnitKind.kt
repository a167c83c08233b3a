package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Unit whose Renesas micro controller is written: the drive unit or the cycle computer.
 */
enum class RenesasMicomUnitKind {
    DU,
    SC,
}
