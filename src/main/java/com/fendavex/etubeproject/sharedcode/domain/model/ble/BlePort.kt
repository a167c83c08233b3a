/*
 * Turns outgoing command buffers into BLE characteristic writes through the shared bleManager, and
 * hands back received packets from its queue. write picks the characteristic from the first data
 * byte and the eTubeDataLinksMain flags, adds a short header and sends one packet. Buffers longer
 * than BLE_BLOCK_SIZE go to largeWrite instead, which splits them into numbered blocks sent
 * without response. read, isOpen and close pass straight through to bleManager.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain

class BlePort(val listener: BlePortListener?) {
    companion object {
        // BLEのデータ送受信のブロックサイズ
        const val BLE_BLOCK_SIZE = 18
        const val BLE_SEQUENCE_MORE_DATA: Byte = 0
        const val BLE_SEQUENCE_NUM_START: Byte = 0
        // 分割送信で一度に送信可能なブロック数
        const val BLE_BLOCK_COUNT = 4
    }
    class BleException(message: String?) : RuntimeException(message)
    class BleAccessException(message: String?) : RuntimeException(message)


    /**
     * Reduced by the size of each packet that read returns.
     */
    private var length = 0


    // 通常のWrite時の処理
    // 送信バイト数がBLE_BLOCK_SIZE以下の場合は1パケットで送信し、超える場合はlargeWriteで分割送信します。
    suspend fun write(buffer: ByteArray, offset: Int, count: Int) {
        // Always copies index 0, not offset; only the slot branch uses it, and that branch
        // overwrites it with 0x13 first.
        val bleSequenceMoreData = byteArrayOf(buffer[0])
        val dataBlock = ByteArray(1)
        var value = ByteData()

       // Payloads above 18 bytes go out as split blocks on the boot or PCE characteristic, as
       // isBootCommand says, and none of the code below runs for them.
       if (count > BLE_BLOCK_SIZE) {
           if (!eTubeDataLinksMain.isBootCommand) {

               largeWrite(ETubeCharacteristicType.PCE_COMMAND, buffer, offset, count)
           }else{

               largeWrite(ETubeCharacteristicType.BOOT_COMMAND, buffer, offset, count)
           }
           return
       }

       val type: ETubeCharacteristicType
       // PCEコマンド
       if(buffer[offset] == 72.toByte()){

           // Example: offset 0, count 5, bytes [72, slot, a, b, c] become the packet [0, 0x13, a,
           // b, c], so both leading bytes are replaced by this header.
           if (count >= 2 && buffer[offset + 1] == eTubeDataLinksMain.pcAppliSlotNo) {
                   dataBlock[0] = 0
                   bleSequenceMoreData[0] = 0x13
                   value.appendBytes(dataBlock)
                   value.appendBytes(bleSequenceMoreData)
                   value.appendBytes(buffer, offset + 2, count - offset - 2) // 送信したいデータ本体を結合
                   type = ETubeCharacteristicType.PCE_COMMAND
               }else{
                   //ちがう場合はBLE_COMMAND_FREE
               value.appendBytes(buffer, offset + 1, count - offset - 1) // 送信したいデータ本体を結合
               type = ETubeCharacteristicType.FREE_COMMAND
           }
    }else if(!eTubeDataLinksMain.isBootCommand){
           dataBlock[0] = 0
           value.appendBytes(dataBlock)
           value.appendBytes(buffer, offset, count - offset)
           type = ETubeCharacteristicType.PCE_COMMAND
    }else{
           dataBlock[0] = 0
           value.appendBytes(dataBlock)
           value.appendBytes(buffer, offset + 1, count - offset - 1)
           type = ETubeCharacteristicType.BOOT_COMMAND
    }

       // isWithoutResponse works as a one-shot flag: it is cleared here, so only this one write
       // skips the response.
       if (!bleManager.isWithoutResponse) {
           bleManager.writeCharacteristic(type, value.toByteArray())
       } else {
           bleManager.isWithoutResponse = false
           bleManager.writeCharacteristicNoResponse(type, value.toByteArray())
       }
   }

    // データをBLE_BLOCK_SIZEごとに分割し、応答なしで送信する
   private suspend fun largeWrite(characteristicType:ETubeCharacteristicType,buffer: ByteArray,_offset: Int,_count: Int){
        val bleSequenceMoreData = byteArrayOf(buffer[0])
        var seqNo:Byte = 0
        val sequenceNo = ByteArray(1)
       var value = ByteData()

        // 分割送信できるサイズを超える場合は送信しない
        if (_count > BLE_BLOCK_SIZE * BLE_BLOCK_COUNT) return

        var i = 0
        // Starts at 1, so the byte at _offset is not sent as data; buffer[0] is copied into every
        // block header instead.
        var offset = 1
        var sendLength =0
        var lastSequenceFlag = false
        while (true) {
            if(_count - offset <= 0) break
            if(_count - offset > BLE_BLOCK_SIZE){
                sendLength = BLE_BLOCK_SIZE
                // The high bit marks that more blocks follow and bits 5-6 hold the index. For
                // _count 40, block 0 gets 0x80 with bytes 1-18, block 1 gets 0xA0 with bytes
                // 19-36, and block 2 gets 0x40 with bytes 37-39 as the last.
                seqNo = (((i * 0x20) - 0x80)).toByte() // 後続ブロックあり
            }else{
                seqNo = (((i * 0x20) + 0x00)).toByte() // 最終ブロック
                //残りのサイズを計算する
                sendLength = _count - offset
                lastSequenceFlag = true
            }
            sequenceNo[0] = seqNo
            //offsetからsendLength　分のデータを buffer から取得して value　に詰める
            value.appendBytes(sequenceNo)
            value.appendBytes(bleSequenceMoreData)
            value.appendBytes(buffer, _offset + offset, sendLength )

            bleManager.writeCharacteristicNoResponse(characteristicType, value.toByteArray())
            // A fresh buffer is needed for each block because appendBytes only grows it.
            value = ByteData()

           offset += BLE_BLOCK_SIZE
           i++
        }
    }

    suspend fun read():ByteArray? {
        // Returns null when nothing is queued, and length is then left unchanged.
        val result = bleManager.dequeOrNullReceivedList()?.also { length -= it.size } ?: return null

        return result
    }

    fun isOpen(): Boolean{
        return bleManager.isConnected
    }

    suspend fun close(){
        bleManager.disconnect()
    }
}
