/*
 * Builds byte frames for wireless switch unit commands and sends them through the shared BLE
 * manager, with no state kept between calls. The read-style requests start a reply cache under key
 * 0x41/0x18 and then send the frame without waiting, so their replies are not returned here.
 * Setting calls and pairing-ID calls use sendReceiveUnitCommand and return its success flag or the
 * parsed replies. The pairing-ID read queries fields 0 to 3 in turn and gives up with null on the
 * first transport error.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteToHexString
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.shl
import com.fendavex.etubeproject.sharedcode.shr
import kotlin.experimental.or

//DCASW 関連メソッド用のオブジェクト
object DcasWUnitDataLink {

    /**
     * Sends a six-byte request made of the pairing field, group 1, data code 19 and three zero
     * bytes, then returns without a reply.
     */
    suspend fun getDcasWSW2StepPress(slotNo: Byte, pairingField: Byte) {
        //parameters
        val param0 = pairingField //pairing field
        val param1 = 1.toByte()  //group_code(1)
        val param2 = 19.toByte()  //data_code(19)
        val param3 =  0.toByte()  //固定値 0
        val param4 = 0.toByte()
        val param5 = 0.toByte()
        val sendData = byteArrayOf(
            param0,
            param1,
            param2,
            param3,
            param4,
            param5
        )

        // Caching starts before the send so an immediate reply can be held; unlike the other
        // cached calls, earlier entries are not cleared first.
        deps.unitCommandCacheManager.startCache(0x41, 0x18)
        // The request goes out as command 0x41/0x20 and is not awaited, so callers must read the
        // outcome from the cache.
        bleManager.sendUnitCommandData(0x41, 0x20, sendData, slotNo)
        EtubeDataLinksLog.sendCommandLog(slotNo, "DWC_CMD_SW_SP_PRESS_STG_GET_C")
    }

    suspend fun setDcasWSW2StepPress(
        slotNo: Byte, shift2StepPressValue: Byte, pairingField: Byte): Boolean {
        //parameters
        val sendData = byteArrayOf(
            pairingField, //pairing field
            1.toByte(),  //group_code
            18.toByte(),  //data_code
            shift2StepPressValue //押下speed
        )

        // Clearing before starting drops any entry left under 0x41/0x18 by an earlier request.
        deps.unitCommandCacheManager.clear(0x41, 0x18)
        deps.unitCommandCacheManager.startCache(0x41, 0x18)
        val unitCommandSetting =
            UnitCommandSetting(slotNo, 0x41, 0x20, sendData)
        unitCommandSetting.commandName = "DWC_CMD_SW_SP_PRESS_STG_SET_C"
        // The call waits for the unit's reply, and only its success flag is passed back.
        val result = bleManager.sendReceiveUnitCommand(unitCommandSetting)
        return result.result.isSuccess
    }

    /**
     * DCASWのスイッチ状態チェック設定 （data_code = 0x11）
     */
    suspend fun setWirelessSwitchCondition(
        swA: Byte,
        swB: Byte,
        swC: Byte,
        swS: Byte,
        slotNo: Byte,
        dcasWNo: Byte
    ) {
        //parameters
        val paramCount1 =  ( //各スイッチの上位4bitを2bitずつ詰める
            (swA.shr(4)).shl(6) or
                (swB.shr(4)).shl(4) or
                (swC.shr(4)).shl(2) or
                (swS.shr(4))).toByte()
        // param0 puts swA's lower part in the high nibble and swB's in the low nibble; param1 does
        // the same for swC and swS.
        val param0 = ( //下位4bit
            ( swA.shl(4).shr(4)).shl(4) or (swB.shl(4).shr(4)) ).toByte() //SWA⇒SWB
        val param1 = ( //下位4bit
            ( swC.shl(4).shr(4)).shl(4) or (swS.shl(4).shr(4)) ).toByte() //SWC⇒SWS
        val param2 =  0x00.toByte()  //未使用
        // Frame order is dcasWNo, group 1, data code 0x11, param0, param1, then the packed upper
        // bits, then a zero byte.
        val sendData = byteArrayOf(
            dcasWNo, //dcasW_no
            1.toByte(),  //group_code
            0x11.toByte(),  //data_code(17)
            //以下param
            param0,
            param1,
            paramCount1,
            param2
        )
        // No cache is started and no log is written for this send.
        bleManager.sendUnitCommandData(0x41, 0x20, sendData, slotNo )
    }

    /**
     * 全DCASWの読み込み (DCC_CMD_DCASW_PAIRING_ID_GET = 0x04) を実行する
     *
     * @return Mapは フィールド番号 → DcasWId のペアを入れて返す
     */
    suspend fun getAllDcasWPairingIds(slotNo: Byte): DcasWPairingIdsResult? {
        val dcasWIdList = mutableMapOf<Int, DcasWId>()
        val dcasWReadFailedFieldList = mutableListOf<Int>()

        // Each field is queried separately, and each reply is expected to carry 7 parameter bytes.
        for ( dcasWField in  0 until 4 ) {

            //DCASW Call
            val unitCommandSetting =  UnitCommandSetting(
                slotNo, 0x41, 0x04,
                byteArrayOf(dcasWField.toByte()) )
            unitCommandSetting.commandName = "DCC_CMD_DCASW_PAIRING_ID_GET"
            unitCommandSetting.replyParamLength = 7

            val result =  bleManager.sendReceiveUnitCommand(unitCommandSetting)
            // A failed exchange aborts the whole read, discarding IDs already collected.
            if ( result.result.isError ) {
                //終わらせる
                return null
            }

            //pairing IDを解析
            val parameters = result.parameters ?: return null
            //data
            val param = parameters.drop(1).toByteArray()
            // The first reply byte is dropped before parsing. A null result leaves the field out
            // of both collections, while an exception marks it invalid and the loop moves on.
            try {
                DcasWId.createInstance( param)?.let { dcasWId ->
                    dcasWIdList[dcasWField] = dcasWId
                }
            } catch (e: Exception) {
                Log.exceptionLog(e.message)
                dcasWReadFailedFieldList.add(dcasWField)
            }
        }
        // The map is keyed by field index 0 to 3.
        return DcasWPairingIdsResult (
            ids = dcasWIdList,
            invalidPairingFieldList = dcasWReadFailedFieldList
        )
    }



    /**
     * DCASW のペアリングIDを設定する (DCC_CMD_DCASW_PAIRING_ID_SET = 0x00)
     * @param pairingIdParam リバースする前の配列
     */
    suspend fun setDcasWPairingId(slotNo: Byte, pairingField: Int, pairingIdParam: ByteArray): Boolean {
        val sendData = mutableListOf<Byte>()
        sendData.add ( pairingField.toByte() )
        // ID bytes follow the field byte in reverse, so field 2 with [1,2,3] is sent as [2,3,2,1];
        // toByte keeps only the low 8 bits of the field.
        sendData.addAll ( pairingIdParam.reversed() )
        val unitCommandSetting =  UnitCommandSetting(
            slotNo, 0x41, 0x00,
            sendData.toByteArray() )
        unitCommandSetting.commandName = "DCC_CMD_DCASW_PAIRING_ID_SET"

        // This reader formats the frame for logging, where index 0 is the field and the rest is
        // the already reversed ID.
        unitCommandSetting.sendDataParamReader = {
            listOf(
                "pairingField", byteToHexString(it[0]),
                "pairingIdParam", EtubeDataLinksLog.makeLogText(it.drop(1).toByteArray())
            )
        }

        val result =  bleManager.sendReceiveUnitCommand(unitCommandSetting)
        return result.result.isSuccess
    }

    /**
     * Uses the same six-byte layout as the step-press read but with data code 3, clearing the
     * cache first.
     */
    suspend fun getDcasWSTSWFWVersion(slotNo: Byte, pairingField: Byte) {
        //parameters
        val param0 = pairingField //pairing field
        val param1 = 1.toByte()  //group_code(1)
        val param2 = 3.toByte()  //data_code(3)
        val param3 =  0.toByte()  //固定値 0
        val param4 = 0.toByte()
        val param5 = 0.toByte()
        val sendData = byteArrayOf(
            param0,
            param1,
            param2,
            param3,
            param4,
            param5
        )

        deps.unitCommandCacheManager.clear(0x41, 0x18)
        deps.unitCommandCacheManager.startCache(0x41, 0x18)
        val bleManager = bleManager
        bleManager.sendUnitCommandData(0x41, 0x20, sendData, slotNo)
        EtubeDataLinksLog.sendCommandLog(slotNo, "DCC_CMD_DCASW_DWC_SET_C")
    }

}
