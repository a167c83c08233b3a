package com.fendavex.etubeproject.sharedcode.presentation.qrscanner

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

/**
 * Checks a scanned QR code before the switch is paired with it.
 */
object QRCodeValidator {
    enum class Result {
        SUCCESS,
        /** The code is not a switch ID. */
        INVALID_QR_CODE,
        /** A switch with this ID is already paired. */
        DUPLICATE_PAIRING_ID
    }

    fun validate(code: String, pairingUnits: List<DcasWSwitchUnit>): Result {
        val dcasWId = DcasWId.createInstance(code)
        return when {
            !dcasWId.isValid -> Result.INVALID_QR_CODE
            dcasWId.hasDuplicatePairingId(pairingUnits) -> Result.DUPLICATE_PAIRING_ID
            else -> Result.SUCCESS
        }
    }
}
