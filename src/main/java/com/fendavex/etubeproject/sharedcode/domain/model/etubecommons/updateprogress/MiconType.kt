package com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress

/**
 * Micro controller a firmware is written to. coefficient feeds the time estimate of
 * UpdateRemainingTime: milliseconds per 64 bytes for the DCAS types, per 1024 bytes for an
 * external and per 122 bytes for an internal ST erase/write; for RENESAS it is the ratio of its
 * time per byte to the DCAS one. 0 leaves a file out of the estimate.
 */
enum class MiconType(val coefficient: Double) {
    DCAS1(64.0),
    DCAS2(32.0),
    DCAS2I(24.0),
    DCAS_X(16.0),
    RENESAS(2.0),
    INTERNAL_ST_ERASE_WRITE(40.0),
    EXTERNAL_ST_ERASE_WRITE(300.0),
}
