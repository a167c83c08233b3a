package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * Adapts FirmwareUpdateTask.hasUndecryptedFirmwareFile to an untyped one-argument function.
 */
class UndecryptedFirmwareItemFilter : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        // A null or non-FirmwareUpdateItem argument throws ClassCastException before hasUndecryptedFirmwareFile runs.
        return FirmwareUpdateTask.hasUndecryptedFirmwareFile(item as FirmwareUpdateItem)
    }
}
