package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import kotlinx.coroutines.CoroutineScope

class FirmwareRestorator(private val firmwareBrokenData: FirmwareBrokenUnitData) : CoroutineScope {

    /**
     * This must be assigned before getRenesasFileSet is called, or reading it throws.
     */
    private lateinit var writeFileSet: UpdateFirmwareFileSet
    private fun getRenesasFileSet(): SubstrateFirmwareFileSet? = writeFileSet[FirmwareFileType.RENESAS]

    /**
     * Renesas のファイルセットの最大ファイルサイズを返します。
     * @return 最大ファイルサイズ、対象 Firmware がない場合は 0
     */
    private fun getRenesasFileSetMaxFileSize(): Int {
        val renesasFileSet = getRenesasFileSet() ?: return 0
        return renesasFileSet.getMaxFileSize().toInt()
    }

    /**
     * 対象ユニットの新しい Slot No. を取得します。
     *
     * 1. プロトコルモードを切り替える
     * 2. Connected Slot Nos で利用中のものを得る
     * 3. 2 で得られたものから DCC_CMD_SYS_SLOT_STOCK_NO_GET で自分の Unit No. と一致するものを探す
     */
    private suspend fun getRestoratorSuccessSlotNo(etubeUnit: UnitProtocol): UnitProtocol? {
        val masterSlaveDiv = eTubeDataLinksMain.getDataLinksMain().masterSlaveDiv
        val communicationResult =
            eTubeDataLinksMain
                .getDataLinksMain()
                .dataLinksPce
                .setProtocolMode(
                        0.toByte(),
                        (if (masterSlaveDiv == 32.toByte()) {
                            0x20
                        } else {
                            0x0
                        })
                                .toByte(),
                )
        // If the protocol mode cannot be set, no slot is queried.
        if (communicationResult != CommunicationResult.SUCCESS) {
            return null
        }

        val connectedSlotNos =
            if (masterSlaveDiv == 32.toByte()) {
                val slotSetResult = EtubeDataLinksPce.getUseSlotNo()
                if (slotSetResult.result != CommunicationResult.SUCCESS) {
                    return null
                } else {
                    slotSetResult.slots
                }
            } else {
                val slotSetResult = EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
                if (slotSetResult.result != CommunicationResult.SUCCESS) {
                    return null
                } else {
                    // A null slot set is treated as empty, so no slot is probed and null is
                    // returned.
                    slotSetResult.slots ?: emptySet()
                }
            }

        // 接続中の他ユニットが使用しているスロットを除外する
        val allConnectingUnits = getAllConnectingUnits().map { it.slotNo }
        val mutableConnectedSlotNos = connectedSlotNos.filter { it !in allConnectingUnits }
        // If every reported slot belongs to another connected unit, the filter leaves nothing, so
        // all reported slots are probed again rather than none.
        val connectedSlots = if (mutableConnectedSlotNos.isNotEmpty()) {
            mutableConnectedSlotNos
        } else {
            connectedSlotNos
        }

        for (slotNo in connectedSlots) {
            val anotherUnitSettingCmd = UnitCommandSetting(
                0,
                2,
                20,
                byteArrayOf(slotNo)
            )
            anotherUnitSettingCmd.commandName = "DCC_CMD_SYS_SLOT_STOCK_NO_GET"
            anotherUnitSettingCmd.replyParamLength = 3

            val anotherUnitSettingReply = bleManager.sendReceiveUnitCommand(anotherUnitSettingCmd)
            // A failed reply or a reply without parameters skips only this slot, and the next one
            // is tried.
            if (anotherUnitSettingReply.result == CommunicationResult.SUCCESS) {
                val cmdParameters = anotherUnitSettingReply.parameters
                if (cmdParameters == null) {
                    continue
                }
                // The reply is expected to carry three parameters; only indices 1 and 2 are used
                // to build the unit.
                val etubeRestoratorUnit = unitFrom(cmdParameters[1], cmdParameters[2])
                // Unit No. が一致→自分のものと確認
                if (etubeUnit.unitNo?.toInt() == etubeRestoratorUnit.unitNo?.toInt()) {
                    // スロットNoを設定する
                    etubeRestoratorUnit.slotNo = slotNo
                    // Records the matched unit, with its slot, on the broken-unit data before
                    // returning it.
                    firmwareBrokenData.unit = etubeRestoratorUnit
                    return etubeRestoratorUnit
                }
            }
        }
        // Null when no slot reports a matching unit number; the broken-unit data is then left
        // unchanged.
        return null
    }

}
