package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.CoroutineScope

class BleManager(val bleManagerNative: BleManagerNative): BleManagerInterface, CoroutineScope {

  companion object

  private var firmwareRevisionReceivedValue: ByteArray? = null

  private fun setBleDcasFirmwareRevisionOnReceive(
    value: ByteArray
  ): Boolean {
    // Stored before any check, so even short or unrelated replies overwrite the last received
    // value.
    firmwareRevisionReceivedValue = value

    // Reply from a power meter
    if (value.size >= 2 && value[0] == 0x20.toByte() && value[1] == 0x02.toByte()) {
      println("isConnectPowermeter")
      bleManagerNative.setConnectPowerMeter(true)
      return true
    }

    // The power meter reply above needs only two bytes and is checked before this length rule.
    if (value.size < 4) {
      return false
    }
    if (value[0] != ConstantDefine.RESPONSE_GET_FIRMWARE_REVISION) {
      return false
    }
    bleFirmware.dcasFirmwareRevision = pceVersionToFirmwareVersion(value)
    println("BLE DCAS ver=" + bleFirmware.dcasFirmwareRevision)
    Log.communicationLog(null, "BLE DCAS ver=" + bleFirmware.dcasFirmwareRevision)
    return true
  }

  private fun setPartNoOnReceive(
    value: ByteArray
  ): Boolean {
    if (value.size < 4) {
      return false
    }
    // Byte 2 identifies the reply; any other value returns false because the reply is not for this
    // request.
    return when (value[2]) {
      //Reply of Part No
      0x9e.toByte()

      -> {
        // Part No
        bleFirmware.bleUnitPartNo = value[3]
        true
      }
      else             -> false
    }
  }

  private suspend fun setPartNo( ) {

    // Cleared before sending so that failing every attempt leaves null rather than a value from an
    // earlier unit.
    bleFirmware.bleUnitPartNo = null

    // Command 0x0013, Subcommand, Data1, Data2
    val command = byteArrayOf(0x00, 0x13, 0x32, 0x9c.toByte(), 0x00)

    // At most three attempts; after the last failure this returns with no error and bleUnitPartNo
    // stays null.
    val retryLimits = 3
    var retryCount = 0

    while( retryCount < retryLimits ){

      // Set Handler
      val handler = CharacteristicUpdateEventHandlers.Handler( eventHandler = { value: ByteArray -> setPartNoOnReceive(value) })
      // Register Command Handler
      bleManagerNative.characteristicUpdateEventHandlers.register( handler )

      // Send Command
      // ToDo: write fail process
      bleManagerNative.writeCharacteristic( ETubeCharacteristicType.PCE_COMMAND, command)

      // Wait receive
      val isReceived = bleManagerNative.characteristicUpdateEventHandlers.receive( handler, 1000 )

      // The receive result may be null on timeout, so comparing with true treats both null and
      // false as a failed attempt.
      if ( isReceived == true ){
        // Success ReceiveEvent
        break
      } else {

        Log.communicationLog(null, "setPartNo: Retry count=" + retryCount);

      }
      retryCount += 1
    }

  }

  private fun setUnitNoOnReceive(
    value: ByteArray
  ): Boolean {

    // Series No and Unit No are read from index 3 and 4
    if (value.size < 5) {
      return false
    }

    return when (value[2]) {
      //Reply of Unit No
      0x1e.toByte()
      -> {
        // SeriesNo
        bleFirmware.bleUnitSeriesNo = value[3]

        // UnitNo
        bleFirmware.bleUnitUnitNo = value[4]

        true
      }
      else -> false
    }

  }

  /**
   * Returns null on success, or SEND_TIMEOUT after three failed attempts, including attempts whose
   * replies were rejected.
   */
  private suspend fun setUnitNo( ): BleCommunicationError? {

    // Command 0x0013, Subcommand, Data1, Data2
    val command = byteArrayOf(0x00, 0x13, 0x0001.toByte(), 0x001c.toByte(), 0x00)

    val retryLimits = 3

    // try(maxSttempts)
    for( attempr in 0 until retryLimits step 1 ){

      // Set Handler
      val handler = CharacteristicUpdateEventHandlers.Handler( eventHandler = { value: ByteArray -> setUnitNoOnReceive(value) })
      // Register Command Handler
      bleManagerNative.characteristicUpdateEventHandlers.register( handler )

      // Send Command
      // ToDo: write fail process
      bleManagerNative.writeCharacteristic( ETubeCharacteristicType.PCE_COMMAND, command)

      // Wait receive
      val isReceived = bleManagerNative.characteristicUpdateEventHandlers.receive( handler, 1000 )

      if ( isReceived == null) {
        println("setUnitNo:timeout")
      }

      if ( isReceived == true ){
        // Success ReceiveEvent
        return null
      } else {

        Log.communicationLog(null, "Retry count=" + attempr)
      }
    }

    // Return
    return BleCommunicationError.SEND_TIMEOUT
  }
}
