package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

class FirmwareUpdateLogic {
    private var isInitialized = false
    private var isPnpFailed = false  // PnPリトライに失敗したか

    /**
    * 内蔵/外付けスレーブの更新後のハンドリング
    *
    * @param updatedUnits 更新したユニットのリスト
    * @param isMaster Masterの場合 true それ以外 false
    * @return 成功 or 失敗
    */
    private suspend fun setPCLinkModeAfterUpdateForSlaveUnitConnectCheck(
        updatedUnits: List<UnitProtocol>,
        isMaster: Boolean
    ): Boolean {
        val modelNoToSlotNos = mutableMapOf<String?, Byte>()
        val serialNoToSlotNos = mutableMapOf<Long, Byte>()
        var newSlots: Set<Byte> = setOf()   // 接続するスロットリスト

        var useSlots: MutableSet<Byte>? = null     // UnknownUnitのスロットリスト
        val masterUnit = unitManager.masterUnit!!
        val masterSlots: List<Byte> = listOf(masterUnit.slotNo)
        // リトライ処理
        var retryCount = 2
        // Up to three passes: the first plus two retries. A continue jumps to the while check, so
        // it also uses up a retry, and running out of passes leaves retryCount at -1.
        do {
            // リトライ時はP-n-Pリトライを送信する
            if (retryCount != 2) {
                EtubeDataLinksDccCommand.sendPnPRetryForMaster()
            }
            // Checked on every pass, so a pass can be cut short even after a retry.
            if (isInitialized) return false
            if (!isMaster) {
                if (EtubeDataLinksPce.setTargetAddress(0).isError) continue
                delay(1500L)
            }
            useSlots = mutableSetOf()
            // 接続されたスレーブのリストを取得
            val newConnectedSlots = EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
            val unknownUnits = newConnectedSlots.slots ?: setOf()
            // スロット31があり、シリアル番号のないユニットがあれば接続ユニットを更新する
            if (unknownUnits.contains((31).toByte()) &&
                unitManager.allConnectingAndEssentialUnits.any { it.serialNo == null }
            ) {
                unitManager.updateConnectedUnits(isForceUpdate = true)
            }
            newSlots = newConnectedSlots.slots ?: setOf()

            newSlots.forEach { slotNo ->
                Log.applicationLog("New Slot No [${slotNo}]")
            }

            // Slots are logged before the error check; a failed query still costs a retry.
            if (newConnectedSlots.result.isError) continue
            // マスターのスロットを除く
            newSlots = newSlots.minus(masterSlots)
            // PCコネクトモードを1に設定
            if (!eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(1)) break
            delay(1000L)
            modelNoToSlotNos.clear()
            for (slotNo in newSlots) {
                // slotNoからインスタンスを取得
                val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
                if (unit is UnknownUnit) {
                    useSlots.add(slotNo)
                } else if (unit.spec.maxConnectCount >= 2L) {
                    // 複数接続可能なユニットはシリアル番号で特定する
                    if (unit.getDcasSerialNoWithCache() != null) {
                        val serialNo = unit.serialNo
                        if (unitManager.allConnectingAndEssentialUnits.any {
                                it.serialNo != null && it.serialNo!!.value == serialNo!!.value
                            }
                        ) {
                            serialNoToSlotNos[serialNo!!.value] = slotNo
                        }
                    }
                } else if (unitManager.allConnectingAndEssentialUnits.any { it.spec.modelNo == unit.modelNo }) {
                    // それ以外はモデル名で特定する
                    modelNoToSlotNos[unit.modelNo] = slotNo
                }
                delay(2)
            }
            // 全ユニットのスロットが特定できたら終了
            if (modelNoToSlotNos.size + serialNoToSlotNos.size == updatedUnits.size) break
            // Every updated unit outside the PC app slot is told to stop PC link mode before the
            // next pass.
            for (unit in updatedUnits.filter { it.slotNo != eTubeDataLinksMain.pcAppliSlotNo }) {
                EtubeDataLinksDccCommand.sendSetPcLinkModeStop(0, eTubeDataLinksMain.pcAppliSlotNo, unit.slotNo)
            }
        } while (retryCount-- > 0)

        // Called whether or not matching succeeded; the last flag is true only for a non-master
        // run that used up all passes.
        eTubeDataLinksMain.updateSlotNos(newSlots + masterSlots, useSlots ?: setOf(), !isMaster && retryCount < 0)
        if (retryCount < 0) {
            // Only a master failure sets the flag, and once set it stays set.
            isPnpFailed = isPnpFailed || isMaster
            return false
        }
        // 条件に一致したスロット番号をSlotNoに再設定
        for (slot in updatedUnits) {
            val newSlotNo =
                if (slot.spec.maxConnectCount < 2L) modelNoToSlotNos[slot.spec.modelNo]
                else slot.serialNo?.let {
                    serialNoToSlotNos[it.value]
                }
            if (newSlotNo != null) {
                if (slot.slotNo != newSlotNo) {
                    Log.communicationLog(
                        slot.spec.modelNo,
                        "SlotNo is changed. ${slot.slotNo} => $newSlotNo"
                    )
                    // Units are changed in place, and a later failure does not undo slot numbers
                    // already reassigned.
                    slot.slotNo = newSlotNo
                }
                // 一致したら次へ
                continue
            }
            // One unmatched unit fails the whole call.
            isPnpFailed = isPnpFailed || isMaster
            return false
        }
        for (slot in updatedUnits) {
            Log.applicationLog("New Slot No : ${slot.spec.modelNo}[${slot.slotNo}]")
        }
        return true
    }

}
