/*
 * Asks the RD unit in the given slot for its battery charge state with one unit command sent over
 * bleManager, and returns the single reply byte, or null when the exchange does not succeed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.di2

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.extensions.toHex

/**
 * RDユニットとの通信
 */
object RDUnitDataLink {

    /**
     * バッテリーチャージ状態を取得する
     */
    suspend fun getBatteryParameter(slotNo: Byte): Byte? {
        // The request carries one zero parameter, and the reply is expected to hold exactly one
        // byte.
        val cmd = UnitCommandSetting(slotNo, 0x26, 0x5c, byteArrayOf(0x00)).apply {
            commandName = "DCC_CMD_MBT_CHG_STAT_GET"
            replyParamLength = 1
            removeLogOutputTimings(CommunicationResult.SUCCESS)
        }

        val res = bleManager.sendReceiveUnitCommand(cmd)

        val batteryCharging = if (res.result != CommunicationResult.SUCCESS) {
            null // 失敗時はnullを返す
        } else {
            // On success the reply parameters are taken to be present, and index 0 is the only
            // byte that replyParamLength allows.
            res.parameters!![0]
        }
        // This runs on failure too; the null then prints as "0xnull" in the charge_state field.
        EtubeDataLinksLog.receiveNormalResponseLog(slotNo, "DCC_CMD_MBT_CHG_STAT_GET", *arrayOf("charge_state", "0x${batteryCharging?.toHex()}"))

        return batteryCharging
    }


}
