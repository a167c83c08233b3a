/*
 * Writes one wireless switch's two-step press setting, then continues through
 * writeWirelessSwitchSettingIfExist. Missing input, no connected rdMU unit or a failed link write
 * reports failure with retry and skip actions. Units without X2/Y2 enabled by default are reported
 * as successful without writing. The X2/Y2 choices come from SwitchPresetReadWriter on the X1 and
 * Y1 buttons and are packed into one byte for DcasWUnitDataLink.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

internal suspend fun PresetWriter.writeWirelessSwitch(
    pairingField: Byte?,
    params: ByteArray?,
) {
    // Stops the information receiver before any other step, so it is stopped on every path,
    // including the early failures.
    dcasWInformationReceiver.onStop()

    if (pairingField == null || params == null) {
        callback.onFailedWirelessSwitchWriting(
            { writeWirelessSwitchSettingIfExist(isStartOrRetry = true) },
            { skipWriting() }
        )
        return
    }

    // first throws NoSuchElementException if no switch in wirelessSwitchList has this pairing
    // field.
    val unit =
        wirelessSwitchList.first { it.pairingField == pairingField }

    if (!unit.isEnabledX2Y2ByDefault) {
        callback.onSuccessWirelessSwitchWriting()
        writeWirelessSwitchSettingIfExist(
            isStartOrRetry = false,
            isPressSuccess = true
        )
        return
    }

    var applyX2 = false
    var applyY2 = false

    // This cast throws if an X2/Y2-enabled unit is not an STSWUnit.
    val switchReadWriter = SwitchPresetReadWriter(unit as STSWUnit, preset)

    unit.buttons.forEach { button ->
        if (button.buttonType == SwitchButtonType.X1 && switchReadWriter.useX2()) {
            applyX2 = true
        }
        if (button.buttonType == SwitchButtonType.Y1 && switchReadWriter.useY2()) {
            applyY2 = true
        }
    }


    val rdMUUnit = unitManager.connectedUnits.rdMUUnit

    if (rdMUUnit == null) {
        callback.onFailedWirelessSwitchWriting(
            { writeWirelessSwitchSettingIfExist(isStartOrRetry = true) },
            { skipWriting() }
        )
        return
    }

    // High nibble enables X2, low nibble enables Y2
    val value = when {
        applyX2 && applyY2 -> 0x11.toByte()
        applyX2 -> 0x10.toByte()
        applyY2 -> 0x01.toByte()
        else -> 0x00.toByte()
    }

    // Sent to the rdMU unit's slot and addressed by the switch's pairing field; the boolean result
    // decides between success and failure.
    val isSuccess = DcasWUnitDataLink
        .setDcasWSW2StepPress(
            rdMUUnit.unit.slotNo,
            value,
            pairingField
        )

    if (isSuccess) {
        callback.onSuccessWirelessSwitchWriting()
        writeWirelessSwitchSettingIfExist(
            isStartOrRetry = false,
            isPressSuccess = true
        )
    } else {
        // Retry writes the same switch again; skip calls skipWriting.
        callback.onFailedWirelessSwitchWriting(
            { writeWirelessSwitchSettingIfExist(isStartOrRetry = true) },
            { skipWriting() }
        )
    }
    return
}
