package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.wizardview.FirmwareUpdateProgressState
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit

private const val GETUSESLOTNO_RETRY_COUNT = 2
private const val GETDCASSERIALNO_RETRY_COUNT = 2

class FirmwareUpdateLogic {

    private var isInitialized = false


    private suspend fun sendPnpRetry(): Boolean {
        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_SEND
        if (EtubeDataLinksPce.setProtocolMode(0, 32) != CommunicationResult.SUCCESS) return false

        val onlineUnitList = unitManager.allConnectingAndEssentialUnits
        val offlineUnitList = onlineUnitList.filter {
            it.status == UnitStatus.NOT_DETECTED || it.status == UnitStatus.NOT_CONNECTING
        }
        var useSlotSet: Set<Byte>? = null

        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_GET_SLOT_NO
        for (retry in 0..GETUSESLOTNO_RETRY_COUNT) {
            // Checked on every attempt, so a set isInitialized stops the retries and returns
            // false.
            if (isInitialized) return false

            useSlotSet = if (EtubeDataLinksPce.sendPnPRetryCommand() == CommunicationResult.SUCCESS &&
                EtubeDataLinksPce.checkSMPce1Mode(0, 32) == CommunicationResult.SUCCESS) {
                val useSlotNoData = EtubeDataLinksPce.getUseSlotNo()
                val useSlotSet = useSlotNoData.slots.toMutableSet()
                if (useSlotSet.size != offlineUnitList.size && retry < GETUSESLOTNO_RETRY_COUNT)
                    continue
                useSlotSet
            } else {
                // The continue above skips the assignment, so a failed command leaves useSlotSet
                // null.
                break
            }
            break
        }

        if (useSlotSet == null) return false
        if (useSlotSet.size != offlineUnitList.size) return false

        progressData.current?.state = FirmwareUpdateProgressState.PNP_RETRY_GET_MODEL_NO
        // Single-connection units are matched by model number, the others by DCAS serial number
        val modelNoMap: MutableMap<Any, Byte> = mutableMapOf()
        val dcasSerialNoMap: MutableMap<Long, Byte> = mutableMapOf()
        for (retry in 0..GETDCASSERIALNO_RETRY_COUNT) {
            // Cleared so each attempt rebuilds both maps from scratch.
            modelNoMap.clear()
            dcasSerialNoMap.clear()
            for (slotNo in useSlotSet) {
                // Breaking leaves the maps short of useSlotSet, so the count check retries all
                // slots.
                if (!EtubeDataLinksDccCommand.sendSetPcLinkModeStart(slotNo)) break
                val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
                if (unit is UnknownUnit) break

                if (unit.spec.maxConnectCount < 2) {
                    // Two slots with the same model number share one key, so the size check below
                    // fails.
                    modelNoMap[unit.spec.modelNo] = slotNo
                } else {
                    unit.getDcasSerialNoWithCache()
                    // A unit with no serial number adds no entry and forces a retry.
                    unit.serialNo?.value?.let { dcasSerialNoMap[it] = slotNo }
                }
            }
            if ((modelNoMap.size + dcasSerialNoMap.size) != useSlotSet.size)
                continue
            break
        }

        if ((modelNoMap.size + dcasSerialNoMap.size) != useSlotSet.size)
            return false

        for (unit in offlineUnitList) {
            val slotNo: Byte? = if (unit.spec.maxConnectCount < 2) {
                modelNoMap[unit.spec.modelNo]
            } else {
                unit.serialNo?.value?.let { dcasSerialNoMap[it] }
            }
            // Every offline unit must match a slot, otherwise the whole retry fails.
            if (slotNo == null) return false

            if (unit.slotNo != slotNo) {
                Log.communicationLog(unit.spec.modelNo, "SlotNo is changed. ${unit.slotNo} => $slotNo")
                unit.slotNo = slotNo
            }
        }
        return true
    }

}
