/*
 * Checks a drive unit for improper modification after a firmware restore and records the outcome
 * in the repository's shouldShowDialog226 flag. The public entry point clears the flag and reads
 * the unit's DCAS and RX restore markers, then runs the detection once per set marker with IC
 * number 0 or 1. Each detection points the destination address at 0 and sends command 0x33 to slot
 * 0. Only a successful reply can set the flag to true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.UnitCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log.applicationLog
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class ImproperModificationDetectionManager {
    companion object {

        /**
         * 不正改造検知情報取得処理（コマンド 0x33）
         *
         * @return 返信結果
         */
        private suspend fun getModificationInformation(slotNo: Byte, icNumber: Byte): UnitCommandReply {

            // Builds the command with the given slot and a one-byte payload holding the IC number,
            // then returns the reply without checking it.
            val reply = getBleManager().sendReceiveUnitCommand(
                UnitCommandSetting(
                    slotNo,
                    0x33,
                    100,
                    byteArrayOf(icNumber),
                ).apply {
                    commandName = "DCC_CMD_PCA2_TAMPERING_INFO_GET_C"
                    // Allows 3000 ms per attempt and at most 2 retries before the reply reports
                    // failure.
                    timeoutMillis = 3000
                    maxRetryCount = 2
                }
            )
            return reply
        }

        /**
         * ユニットの不正改造検知
         */
        private suspend fun unauthorizedModificationDetection(duUnit : DUUnit, icNumber: Byte) {
            applicationLog("不正改造検知 start")
            // A unit for which isDU22() is false is never queried, so the flag keeps its current
            // value.
            if(!duUnit.isDU22()){
                applicationLog("不正改造検知 マスタユニットがDUである かつ ジャンルIDがDU22である result=false")
                return
            }

            // The query is sent only after the destination address is set to 0; if that fails,
            // nothing is sent.
            if (EtubeDataLinksPce.setTargetAddress(0) != CommunicationResult.SUCCESS) {
                applicationLog("不正改造検知 宛先アドレス設定コマンドで 宛先アドレスを「0」に設定 未検知")
                return
            }

            val duReply = getModificationInformation(0, icNumber)
            // Every non-success result returns without touching the flag; these branches choose
            // only the log text.
            if (duReply.result != CommunicationResult.SUCCESS) {
                if (duReply.result == CommunicationResult.RECEIVE_TIMEOUT){
                    applicationLog("改造検知情報 = タイムアウト")
                    return
                }
                if(duReply.parameters == null){ applicationLog("改造検知情報 = 応答結果が未対応コマンドエラー以外"); return }
                if(duReply.parameters[0] != UnitCommandDefine.ErrCode.DCC_PRM_ERR_CMD_INVALID.value){
                    applicationLog("改造検知情報 = 応答結果が未対応コマンドエラー以外"); return }
                applicationLog("改造検知情報 = 応答結果が未対応コマンドエラー"); return
            } else {
                if(duReply.parameters != null){
                   // The flag becomes true only when the second parameter byte equals 1. Any other
                   // value, or null parameters, leaves the flag unchanged.
                   if(duReply.parameters[1] == 1.toByte()){
                       applicationLog("改造検知情報 = 検知")
                       getRepository().shouldShowDialog226  = true
                       return
                    }
                }
                applicationLog("改造検知情報 = 未検知 または 未使用"); return
            }
        }

        suspend fun improperModificationDetection(updateUnit: UnitProtocol, isRestore: Boolean = false) {
            applicationLog("不正改造検知処理 start")
            // Reset before any query, and detection only ever sets it to true. So after this call
            // the flag is true exactly when one of this call's queries detected modification.
            getRepository().shouldShowDialog226 = false
            if (isRestore) {
                // If isRestore is false or the unit is not a DUUnit, the call only resets the
                // flag.
                if (updateUnit is DUUnit) {
                    if(updateUnit.isDcasRestored){
                        applicationLog("DCASの復旧を行った")
                        unauthorizedModificationDetection(
                            updateUnit ,
                            0
                        )
                        // The marker is cleared after the query whatever its outcome, so a later
                        // call will not query IC 0 again.
                        updateUnit.isDcasRestored = false
                    }
                    if(updateUnit.isRxRestored){
                        applicationLog("RX,M4の復旧を行った")
                        // The RX check runs after the DCAS check, so one call can query IC 0 and
                        // then IC 1.
                        unauthorizedModificationDetection(
                            updateUnit,
                            1
                        )
                    updateUnit.isRxRestored = false
                    }
                }
            }
            applicationLog("不正改造検知処理 end")
        }
    }
}
