package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion

/**
 * Unit whose Renesas micro controller is written: the drive unit or the cycle computer.
 */
enum class RenesasMicomUnitKind {
    DU,
    SC,
    ;

    /** No file gives the erase sector counts: 0 asks the start command to erase no sectors beyond what the write itself needs. */
    val eraseSectorCount: Byte = 0
    val m4EraseSectorCount: Byte = 0

    /** The speed-up border is not known: the highest version toInteger() can give, so the strict `>` test never passes. */
    val speedUpSupportBootloaderVersion = BootloaderVersion(0x7FF, 0xF, 0xFF, 0xFF)
}
