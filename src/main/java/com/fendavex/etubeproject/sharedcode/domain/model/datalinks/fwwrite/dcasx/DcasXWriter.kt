/*
 * Streams a firmware image to a device over DcasXDataLink in 64-byte packets and turns the outcome
 * into a FirmwareUpdateEvent. execute runs whole attempts. Each attempt resets the counters, sends
 * the start command plus the initial page and address through prepareFirmwareUpdate, then loops in
 * sendFirmwareData: per block it sends a data packet and a transfer command, then waits for both
 * checksum replies. A failed block is resent at its own computed address and page through
 * rewriteBlock and writeBlockOnce. Both share the writer's packet-number ring counter and running
 * byte offset, which are reset at the start of every attempt.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.updateprogress.MiconType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.utils.intToByteArray
import kotlinx.coroutines.delay

/**
 * firmwareData is only read here; miconType selects the address and page layout and the erase-code
 * rule.
 */
class DcasXWriter(private val firmwareData: ByteArray, private val dataLink: DcasXDataLink, private val miconType: MiconType) {
  companion object {
    /**
     * Bounds the loop in rewriteBlock, which counts from 1 and stops on reaching this value, so a
     * block gets at most four resend attempts.
     */
    private const val MAX_RETRY_COUNT = 5
    /**
     * Starting at 0xFF makes the first incrementPacketNumber call after initParameter return 0.
     */
    private const val INITIAL_PACKET_NUMBER = 0xFF

    private const val WRITE_ADDRESS_FIRST: Int = 0x4000
    /**
     * Added on top of WRITE_ADDRESS_FIRST for packets past the page change on non-DCAS_X devices.
     */
    private const val WRITE_ADDRESS_PAGE_CHANGE = 0x10000

    /**
     * Only non-DCAS_X devices use this threshold, and it is compared against a write address, not
     * a byte count.
     */
    private const val PAGE_SIZE = 81920
    private const val BLOCK_SIZE = 1024

    // =========================================================================================

    fun getWriteAddress(packetIndex: Int, miconType: MiconType): Int {
      // For DCAS_X each page holds 1024 packets, so the index restarts every 1024 and the address
      // is that index times 64 above 0x4000; packetIndex 1500 gives index 476 and address
      // 476*64+0x4000 = 46848. For other types, indexes up to 256 map directly from 0x4000, and
      // larger ones are taken relative to 1024 and shifted up by 0x10000, so 1030 gives
      // 6*64+0x10000+0x4000 = 82304.
      return if (miconType == MiconType.DCAS_X) {
        val index = when {
          packetIndex < 1024 -> packetIndex
          packetIndex < 1024 * 2 -> packetIndex - 1024
          else -> packetIndex - 1024 * 2
        }

        (index * 64) + WRITE_ADDRESS_FIRST
      } else {
        if (packetIndex <= 256) {
          packetIndex * 64 + WRITE_ADDRESS_FIRST
        } else {
          val index = packetIndex - 1024
          index * 64 + WRITE_ADDRESS_PAGE_CHANGE + WRITE_ADDRESS_FIRST
        }
      }
    }

    /**
     * DCAS_X picks the page from the packet index alone, 0 to 2 in steps of 1024 packets, ignoring
     * writeAddress; other types compare the address with PAGE_SIZE, so 82304 lands on page 1.
     */
    fun getPageNo(writeAddress: Int, packetIndex: Int, miconType: MiconType): Int {
      return if (miconType == MiconType.DCAS_X) {
        when {
          packetIndex < 1024 -> 0
          packetIndex < 1024 * 2 -> 1
          else -> 2
        }
      } else {
        if (writeAddress < PAGE_SIZE) 0 else 1
      }
    }
  }

  // パケットデータの送信インデックス
  private var sendDataIndex = 0

  // パケット番号(255の次は0に戻り、以降1ずつ増加するリングカウンタ)
  private var packetNumber = INITIAL_PACKET_NUMBER

  // パケットを受信するまでに許容する最大時間
  private var receiveWaitTime = 0

  // -------------------------------------------------------------------------------------------
  // SECTOR_ERASE_CODE
  // -------------------------------------------------------------------------------------------
  private fun getSectorEraseCode(firmwareDataLength: Int): Byte {
    // Maps image size in bytes to a code for non-DCAS_X devices: up to 32768 gives 0, 32769
    // through 65536 gives 1, anything larger gives 2; a 40000-byte image gives 1.
    return when {
      firmwareDataLength > 65536 -> 0x02
      firmwareDataLength <= 32768 -> 0x00
      else -> 0x01
    }
  }

  // -------------------------------------------------------------------------------------------
  // パケット番号リングカウンタ
  // -------------------------------------------------------------------------------------------
  private fun incrementPacketNumber(): Byte {
    // Wraps 255 back to 0, so values stay in 0..255; toByte turns 200 into -56, but the bit
    // pattern is unchanged.
    if (packetNumber >= 0xFF) {
      packetNumber = 0
      return packetNumber.toByte()
    } else {
      packetNumber++
      return packetNumber.toByte()
    }
  }

  // -------------------------------------------------------------------------------------------
  // 各種パラメータの初期化
  // -------------------------------------------------------------------------------------------
  private fun initParameter() {
    // Runs at the start of every attempt in execute, so a retry restarts from offset 0 with a
    // zeroed whole-image checksum and packet numbers from 0 again.
    sendDataIndex = 0
    dataLink.allChecksum = (0x00).toByte()
    packetNumber = INITIAL_PACKET_NUMBER
  }

  // -------------------------------------------------------------------------------------------
  // 1つのパケットデータライン作成
  // -------------------------------------------------------------------------------------------
  private fun makePacket(startDataIndex: Int): DcasXDataLink.Packet {
    // Copies 64 bytes from startDataIndex and pads past the image end with 0xFF. The partial
    // checksum is the byte-wrapped sum of all 64 bytes including padding, while
    // dataLink.allChecksum adds only real image bytes. With a 100-byte image, the packet at 64
    // carries 36 real bytes and 28 of 0xFF, and only the 36 go into allChecksum. rewriteBlock
    // reuses the built packet instead of calling this again.
    val data = ByteArray(64)
    var partialChecksum: Byte = 0x00
    for (i in data.indices) {
      data[i] = if (startDataIndex + i < firmwareData.size) {
        firmwareData[startDataIndex + i]
      } else {
        (0xFF).toByte()
      }

      if (startDataIndex + i < firmwareData.size) {
        dataLink.allChecksum = (dataLink.allChecksum + data[i]).toByte()
      }

      partialChecksum = (partialChecksum + data[i]).toByte()
    }

    val packet = DcasXDataLink.Packet()
    packet.data = data.toList()
    packet.partialChecksum = partialChecksum

    return packet
  }

  /**
   * sendDataIndex moves in steps of 64 and can pass the image size on the last packet, so it is
   * capped: 128 is reported as 100 for a 100-byte image.
   */
  private fun notificationProgress() {
    dataLink.updateProgress(0, sendDataIndex.coerceAtMost(firmwareData.size), firmwareData.size)
  }

  // -------------------------------------------------------------------------------------------
  // ファーム更新コマンド送信
  // -------------------------------------------------------------------------------------------
  private suspend fun prepareFirmwareUpdate(isDcas2i: Boolean, isBootPatch: Boolean, firmwareDataLength: Int): CommunicationResult {
    // DCAS_X sends the number of 2048-byte sectors the image spans, minus one, so 4096 bytes gives
    // 4095/2048 = 1 and 4097 gives 2; toByte keeps only the low 8 bits. Each step stops the
    // sequence on its first error, and the final address 00 40 00 matches WRITE_ADDRESS_FIRST.
    val sectorEraseCode = if (miconType == MiconType.DCAS_X) {
      val sectorCount = (firmwareDataLength - 1) / 2048
      sectorCount.toByte()
    } else {
      getSectorEraseCode(firmwareDataLength)
    }

    val result = dataLink.sendFirmwareUpdateStartCommand(sectorEraseCode, isBootPatch, miconType, firmwareDataLength)
    if (result.isError) {
      return result
    }

    if (isDcas2i) {
      val writePageResult = dataLink.setWritePage(0, receiveWaitTime)
      if (writePageResult.isError) {
        return writePageResult
      }
    }

    return dataLink.setWriteAddress(byteArrayOf(0x00, 0x40, 0x00))
  }

  // -------------------------------------------------------------------------------------------
  // ブロック再送信
  // -------------------------------------------------------------------------------------------
  private suspend fun rewriteBlock(packet: DcasXDataLink.Packet): CommunicationResult {
    // dataIndex was already advanced past this packet in sendFirmwareData, so dividing by 64 and
    // subtracting 1 recovers its own packet index: dataIndex 128 gives index 1 and address 0x4040.
    val packetIndex = packet.dataIndex / 64 - 1
    val writeAddress = getWriteAddress(packetIndex, miconType)
    val writeAddressBytes = intToByteArray(writeAddress)
    val writePage = getPageNo(writeAddress, packetIndex, miconType)

    Log.warningLog("rewriteBlock: dataIndex=${packet.dataIndex} packetIndex=$packetIndex writeAddress=$writeAddress, pageNo=$writePage miconType=$miconType")

    var i = 1
    while (true) {
      // Checked before every attempt, so a lost link ends the resend loop with DISCONNECTED
      // instead of spending attempts.
      if (!dataLink.isConnected) {
        return CommunicationResult.DISCONNECTED
      }

      // 電波強度が取得できない、または弱い場合は不安定接続ダイアログを表示して待機
      val rssi = dataLink.calcRssi()
      // A weak or unknown signal only delays the attempt by five seconds; the attempt still runs
      // afterwards.
      if (rssi == null || rssi < -85) {
        applicationController.showAndCloseUnstableConnectionDialog()
        delay(5000)
      }

      val result = writeBlockOnce(packet, writeAddressBytes, writePage)
      // A non-null result is final, whether success or an uncorrectable NACK; null means this
      // attempt may be repeated.
      if (result != null) {
        return result
      }

      // i is bumped after each failed attempt, so attempts run with i at 1, 2, 3 and 4, and the
      // loop ends when it reaches 5.
      i++
      if (i >= MAX_RETRY_COUNT) {
        break
      }
    }

    // Reached only when every attempt returned null.
    return CommunicationResult.ERROR_RESPONSE_RECEIVED
  }

  // -------------------------------------------------------------------------------------------
  // ブロック再送信-1ケース
  // -------------------------------------------------------------------------------------------
  private suspend fun writeBlockOnce(packet: DcasXDataLink.Packet, writeAddressBytes: ByteArray, writePage: Int): CommunicationResult? {
    // 書き込み先のアドレスをセット
    val writeAddressResult = dataLink.setWriteAddress(writeAddressBytes)
    // The normal stream sets address and page only once, in prepareFirmwareUpdate, so a resend
    // sets both itself before the data; any failure here returns null so rewriteBlock may retry.
    if (writeAddressResult.isError) {
      Log.warningLog("Failed to sendWriteAddress")
      return null
    }

    // 書き込み先のページをセット
    val writePageAddressResult = dataLink.setWritePage(writePage.toByte(), receiveWaitTime)
    if (writePageAddressResult.isError) {
      Log.warningLog("Failed to sendWritePage")
      return null
    }

    // The packet gets a fresh number on every attempt, and the transfer command below takes the
    // next number while naming this one.
    val packetNumber = incrementPacketNumber()
    packet.packetNumber = packetNumber

    // ブロック送信
    val dataPacketResult = dataLink.sendDataPacket(packet, true)
    if (dataPacketResult.isError) {
      Log.warningLog("Failed to sendDataPacket")
      return null
    }

    // 応答積算値リセット
    dataLink.clearChecksumReplies()

    // 転送コマンド送信
    val transferCommandResult = dataLink.sendTransferStartCommand(incrementPacketNumber(), packetNumber, true)
    // Replies were cleared just before this command, so the wait below counts only answers to this
    // transfer.
    if (transferCommandResult.isError) {
      Log.warningLog("Failed to sendTransferStartCommand")
      return null
    }

    // ACK/NACK(チェックサムコマンドへの応答）待ち
    val checksumReplies = dataLink.waitToReceiveBothChecksumReplies()
    // A missing reply is retryable here, unlike in sendFirmwareData where it ends as
    // RECEIVE_TIMEOUT once resends fail.
    if (checksumReplies == null) {
      Log.warningLog("Not receiving any of the checksum responses.")
      return null
    }

    // Progress is reported on ACK, so a resent block advances progress just like a normal one.
    if (checksumReplies.isAck) {
      notificationProgress()
      return CommunicationResult.SUCCESS
    }

    // A NACK that cannot be completed is final and stops further attempts for this block; one that
    // can is retried.
    if (!checksumReplies.canCompletion) {
      Log.exceptionLog("Incomplete error.")
      return CommunicationResult.ERROR_RESPONSE_RECEIVED
    }

    Log.warningLog("NAC but can be complemented.")
    return null
  }

  // -------------------------------------------------------------------------------------------
  // ブロック送信
  // -------------------------------------------------------------------------------------------
  private suspend fun sendFirmwareData(): CommunicationResult {
    // An empty image skips the loop and returns SUCCESS. sendDataIndex is advanced before sending,
    // so after a successful resend through rewriteBlock, continue moves on to the next offset
    // instead of rebuilding this one.
    while (sendDataIndex < firmwareData.size) {
      if (!dataLink.isConnected) {
        return CommunicationResult.DISCONNECTED
      }

      // 1つのパケットデータ作成
      val packet = makePacket(sendDataIndex)
      // packet.dataIndex holds the end offset of this packet, which rewriteBlock relies on.
      sendDataIndex += 64
      packet.dataIndex = sendDataIndex

      // パケット番号
      val packetNumber = incrementPacketNumber()
      packet.packetNumber = packetNumber

      // パケット送信
      val dataPacketResult = dataLink.sendDataPacket(packet, false)
      // Each failure point hands the same packet to rewriteBlock; only if that also fails does the
      // stream stop, returning the first error seen here.
      if (dataPacketResult.isError) {
        Log.warningLog("Failed to sendDataPacket")

        val rewriteResult = rewriteBlock(packet)
        if (rewriteResult.isSuccess) {
          continue
        }

        return dataPacketResult
      }

      // 応答積算値リセット
      dataLink.clearChecksumReplies()

      // チェックサムコマンド(転送コマンド)送信
      val checksumCommandResult = dataLink.sendTransferStartCommand(incrementPacketNumber(), packet.packetNumber, false)
      if (checksumCommandResult.isError) {
        val rewriteResult = rewriteBlock(packet)
        if (rewriteResult.isSuccess) {
          continue
        }

        return checksumCommandResult
      }

      // ACK/NACK(チェックサムコマンドへの応答）待ち
      val checksumReplies = dataLink.waitToReceiveBothChecksumReplies()
      // Missing replies map to RECEIVE_TIMEOUT only after the resend attempts also fail.
      if (checksumReplies == null) {
        Log.warningLog("Not receiving any of the checksum responses.")

        val rewriteResult = rewriteBlock(packet)
        if (rewriteResult.isSuccess) {
          continue
        }

        return CommunicationResult.RECEIVE_TIMEOUT
      }

      if (checksumReplies.isAck) {
        notificationProgress()
      } else {
        // An uncorrectable NACK ends the stream at once, without a resend.
        if (!checksumReplies.canCompletion) {
          Log.exceptionLog("Incomplete error.")
          return CommunicationResult.ERROR_RESPONSE_RECEIVED
        }

        Log.warningLog("NAC but can be complemented.")
        val rewriteResult = rewriteBlock(packet)
        if (rewriteResult.isSuccess) {
          continue
        }

        return CommunicationResult.ERROR_RESPONSE_RECEIVED
      }
    }
    return CommunicationResult.SUCCESS
  }

  // -------------------------------------------------------------------------------------------
  // 更新実行
  // -------------------------------------------------------------------------------------------
  suspend fun execute(): FirmwareUpdateEvent {
    // 応答に対するタイムアウト時間
    receiveWaitTime = -1

    // Marks DCASX as the type being updated before any attempt begins.
    repository.firmwareFileTypeCurrentUpdating = FirmwareFileType.DCASX

    val stopWatch = StopWatch()
    stopWatch.start()

    // 最大3回リトライする
    var retryCount = 0
    var event: FirmwareUpdateEvent
    // Runs one initial attempt and up to three retries. Success or a disconnect during transfer
    // ends it at once, while start-command failures and other transfer errors are retried.
    while (true) {
      if (retryCount > 0) {
        // A retry begins only while still connected; otherwise the update ends as
        // ERROR_UPDATE_FAILED.
        if (!dataLink.isConnected) {
          return FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }

        Log.warningLog("DcaxXWriter.execute() retryCount=$retryCount")
      }

      // パラメータの初期化
      initParameter()

      // -----------------------------------
      // 1. 更新準備
      // -----------------------------------
      val firmwareDataLength = firmwareData.size

      // isDcas2i is true here, so the page is always set to 0 before the first address.
      val prepareUpdateResult = prepareFirmwareUpdate(isDcas2i = true, isBootPatch = false, firmwareDataLength = firmwareDataLength)
      if (prepareUpdateResult.isError) {
        event = FirmwareUpdateEvent.ERROR_UPDATE_START_COMMAND_FAILED
      } else {
        // -----------------------------------
        // 2.ブロック転送
        // -----------------------------------
        dataLink.startEventReceiverJob()

        val sendFirmwareDataResult: CommunicationResult
        // The receiver job runs only during the block transfer. The catch stops it when
        // sendFirmwareData throws, including on coroutine cancellation, and then rethrows.
        try {
          sendFirmwareDataResult = sendFirmwareData()
        } catch (e: Throwable) {
          dataLink.stopEventReceiverJob()
          throw e
        }
        dataLink.stopEventReceiverJob()

        // Any other transfer result, such as RECEIVE_TIMEOUT or ERROR_RESPONSE_RECEIVED, becomes
        // ERROR_UPDATE_FAILED.
        event = when (sendFirmwareDataResult) {
          CommunicationResult.SUCCESS -> FirmwareUpdateEvent.SUCCESS
          CommunicationResult.DISCONNECTED -> FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE
          else -> FirmwareUpdateEvent.ERROR_UPDATE_FAILED
        }
      }

      if (event == FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE || !event.isError) {
        break
      }

      if (retryCount >= 3) {
        break
      }

      retryCount++
    }

    stopWatch.stop()
    // The timer spans every attempt, so the rate is image bytes per second over the total time,
    // failed attempts included; 81920 bytes in 40000 ms gives 2048.
    val totalTimeForUpdate = (firmwareData.size * 1000).toDouble() / stopWatch.elapsedMilliseconds
    Log.applicationLog("DcaxXWriter.execute() finished: result=$event elapsed=${stopWatch.elapsedMilliseconds}ms bytes=${firmwareData.size} transferRate=$totalTimeForUpdate")
    return event
  }
}
