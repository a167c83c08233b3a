/*
 * Wraps a FirmwareRestorator as a (FirmwareFileEventArgs) -> Unit function object, so it can be
 * passed wherever that callback type is expected.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData

class FirmwareFileSelectedFunction(private val restorator: FirmwareRestorator): (FirmwareBrokenUnitData.FirmwareFileEventArgs) -> Unit {
    // クロージャーを渡すための構造体
    override operator fun invoke(eventArgs: FirmwareBrokenUnitData.FirmwareFileEventArgs) {
        // Forwards each event unchanged; this class keeps no state of its own.
        restorator.firmwareFileSelected(eventArgs)
    }
}
