package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

import com.fendavex.etubeproject.sharedcode.localization

/**
 * エラーログ画面の対象ユニット
 */
enum class ErrorLogTransitionType {
    DU,
    BATTERY,
    RD,
    FH;

    /**
     * Screen title of the error log of this unit.
     */
    val title: String
        get() = when (this) {
            DU -> localization.m10DUErrorlog
            BATTERY -> localization.m10BTErrorlog
            RD -> localization.m10ErrorLog
            FH -> localization.m10FHErrorlog
        }
}
