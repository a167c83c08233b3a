package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

/**
 * Adapts FirmwareUpdateTask.onItem to an untyped one-argument function.
 */
class UndecryptedFirmwareItemFilter : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-FirmwareUpdateItem argument throws ClassCastException before onItem runs.
        return FirmwareUpdateTask.onItem(obj as FirmwareUpdateItem)
    }
}
