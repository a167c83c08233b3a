package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig

/**
 * Each helper does one suspending BLE request/response to the unit in slotNo. A non-success result
 * or a missing payload gives null; no error is thrown for those.
 */
class MUUnitDataLink {
    companion object {
        // 【DCC_ＰＣＡ/DCC_EXTモード】サブシンクロポジション情報取得
        // DCC_CMD_PCA_SUB_SYNC_GET_C(0xEC)
        suspend fun getSubSynchroMap(slotNo: UByte, mode: UByte, direction: UByte, fdPosition: UByte): SynchroParameters? {
            val commandName = "DCC_CMD_PCA_SUB_SYNC_GET_C"

            // Mode and direction are ORed into the first byte, so their bits must not overlap or
            // the unit receives a merged value. The trailing zeros pad the parameter block to four
            // bytes.
            val commandParam = ubyteArrayOf(mode or direction, fdPosition, 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo, 0x32.toUByte(), 0xEC.toUByte(), commandParam).apply {
                this.commandName = commandName
                this.replyParamLength = 4.toUByte()

                // The generic success log is dropped because success is logged below with the
                // decoded fields.
                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)
            // If the reply is not a UnitCommandReply, this cast throws instead of returning null.
            val result = (etbReply as UnitCommandReply).result
            when(result) {
                CommunicationResult.SUCCESS -> {
                    // A successful reply without parameters is treated like a failed exchange.
                    val parameters = etbReply.parameters ?: return null

                    // Only reply bytes 2 and 3 are read, and a reply shorter than four bytes
                    // throws rather than returning null.
                    val synchroParameters = SynchroParameters(parameters[2].toUByte(), parameters[3].toUByte()).also {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "RdPosition", "${it.rdPosition}", "TargetPosition", "${it.targetPosition}")
                    }

                    return synchroParameters
                }
                else -> return null
            }
        }

        // 【DCC_ＥＸＴモード】代替ＲＡ数（連載比）取得
        suspend fun getSubstitutionMovementCnt(slotNo: UByte, fdGears: UByte, maxFdGears: UByte): SubstitutionMovementCntParameters? {
            val commandName = "DCC_CMD_EXTM_RA_ALT_NUM_GET"

            val commandParam = ubyteArrayOf(fdGears, maxFdGears, 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo, 0x0B.toUByte(), 0x7C.toUByte(), commandParam).apply {
                this.commandName = commandName
                this.replyParamLength = 4.toUByte()

                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)

            if (etbReply.result == CommunicationResult.SUCCESS) {
                val parameters = etbReply.parameters ?: return null

                // All four reply bytes are passed on in order.
                val substitutionMovementCntParameters = SubstitutionMovementCntParameters(parameters[0], parameters[1], parameters[2], parameters[3])
                        .also { EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "OKRdMax", "${it.okRDMax}", "substitute", "${it.substitute}") }

                return substitutionMovementCntParameters
            }
            else {
                return null
            }
        }

        // 【DCC_ＰＣＡモード】シンクロポジション情報取得
        // DCC_CMD_PCA_SYNC_GET_C(0xAC)
        suspend fun getSynchro(slotNo: UByte, mode: UByte, direction: UByte, fdPosition: UByte): SynchroParameters? {
            val commandName = "DCC_CMD_PCA_SYNC_GET_C"

            val commandParam = ubyteArrayOf(mode or direction, fdPosition, 0u, 0u)
            val etbCommand = UnitCommandSetting(slotNo, 0x32.toUByte(), 0xAC.toUByte(), commandParam).apply {
                this.commandName = commandName
                this.replyParamLength = 4.toUByte()

                removeLogOutputTimings(CommunicationResult.SUCCESS)
            }

            val etbReply = bleManager.sendReceiveUnitCommand(etbCommand)
            val result = (etbReply as UnitCommandReply).result
            when(result) {
                CommunicationResult.SUCCESS -> {
                    val parameters = etbReply.parameters ?: return null

                    val synchroParameters = SynchroParameters(parameters[2], parameters[3]).also {
                        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, commandName, "RdPosition", "${it.rdPosition}", "TargetPosition", "${it.targetPosition}")
                    }

                    return synchroParameters
                }
                else -> { return null }
            }
        }

        // 対象ユニットでリアの歯数パターンを使用可能かどうかを返す
        // true: 使用可能　false: 使用不可能
        fun isCsTeethPtn(targetUnit: UnitProtocol): Boolean {
            // Names must match exactly and case-sensitively, so any other spelling falls through
            // to the default true.
            val isRd9050 = (targetUnit.name == "RD-M9050-SGS") || (targetUnit.name == "RD-M9050-GS")
            val isRd6870 = (targetUnit.name == "RD-9070") || (targetUnit.name == "RD-6870-GS") || (targetUnit.name == "RD-6870-SS")

            // 対応しないユニットはtrue
            var result = true

            // 9050
            if(isRd9050){
                // A matching unit with no known version makes the whole check return false, not
                // the default true.
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Rd9050.toInteger() } ?: return false
            }
            // 6870
            if(isRd6870){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Rd6870.toInteger() } ?: return false
            }

            return result
        }

        // 対象ユニットでフロントの歯数パターンを使用可能かどうかを返す
        // true: 使用可能　false: 使用不可能
        fun isFcTeethPtn(targetUnit: UnitProtocol): Boolean {
            // Each branch compares the whole version as one integer against the configured
            // minimum.
            val isFd9050 = (targetUnit.name == "FD-M9050")
            val isFd9070 = (targetUnit.name == "FD-M9070")

            // 対応しないユニットはtrue
            var result = true

            // 9050
            if(isFd9050){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Fd9050.toInteger() } ?: return false
            }
            // 9070
            if(isFd9070){
                result = targetUnit.version?.let { it.toInteger() >= CompatibilityConfig.requiredFirmwareVersion_Teeth_ptn_Fd9050.toInteger() } ?: return false
            }

            return result
        }
    }
}
