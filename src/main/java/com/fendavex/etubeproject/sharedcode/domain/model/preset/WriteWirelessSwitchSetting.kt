package com.fendavex.etubeproject.sharedcode.domain.model.preset

import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriter.WriteResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import kotlinx.coroutines.delay

// Writes the current wireless switch, or updates the preset once every switch has been handled.
suspend fun PresetWriter.writeWirelessSwitchSetting(
    isPressSuccess: Boolean?,
    isStartOrRetry: Boolean
) {
    // The press result is recorded before the index moves, so it counts for the switch just
    // written.
    isPressSuccess?.let { handlePressResult(it) }
    // Start and retry keep the current switch; any other call advances to the next.
    if (!isStartOrRetry) currentWirelessSwitchIndex++
    if (!wirelessSwitchList.indices.contains(currentWirelessSwitchIndex)) {
        // Reached once the index passes the last switch, including when the list is empty.
        callback.onStartPresetUpdating()
        val updateResult = updatePreset()
        // A failed update wins; otherwise any failed switch write still reports Failed.
        val endResult = when {
            updateResult -> {
                if (!isSuccess) WriteResult.Failed(
                    writeAndUpdateSuccessSettings,
                    writeAndUpdateFailSettings
                )
                else WriteResult.Success(writeAndUpdateSuccessSettings, writeAndUpdateFailSettings)
            }
            else -> WriteResult.FailedUpdate(
                writeAndUpdateSuccessSettings,
                writeAndUpdateFailSettings
            )
        }
        callback.onWriteAndUpdateFinished(endResult)
        return
    }
    val switch = wirelessSwitchList[currentWirelessSwitchIndex]
    val settings = preset?.findSettingValues(switch)
        ?: return writeWirelessSwitchSettingIfExist(false)

    //if item has no setting => skip write this switch(no loading and no update)
    //if item already has same settings => ignore (no updating needed)
    if (!settings.all { it.isApplied }) {
        delay(500)
        callback.onStartWirelessSwitchWriting(switch) {
            wirelessSwitchWritingFinished(this)
        }
        if (switch.pairingField != null) {
            dcasWInformationReceiver.onStartDwcCommunication(true)
        }

        // Switches without a pairing field stop here, after the writing callback has started.
        val pairingField = switch.pairingField ?: return
        // The RDMU unit is preferred; with neither unit present, nothing is requested.
        val unit = units.wirelessRDMUUnit?.unit ?: units.wirelessUnit ?: return
        // request the switch firmware version through the wireless unit's slot
        val slot = unit.slotNo.toByte()
        DcasWUnitDataLink.getDcasWSTSWFWVersion(slot, pairingField)
    } else {
        writeWirelessSwitchSettingIfExist(false)
    }
}

// The switch's writing prompt was closed without a press response: the switch is skipped, as the
// prompt that writeWirelessSwitchSettingIfExist opens does.
private fun wirelessSwitchWritingFinished(writer: PresetWriter) = writer.skipWriting()
