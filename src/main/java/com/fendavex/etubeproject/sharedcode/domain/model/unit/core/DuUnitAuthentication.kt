package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

/**
 * Authentication of a drive unit before an encrypted firmware update. The keys come from
 * AuthKeyGenerator (DCAS serial and product serial); the authentication key is sent to the unit,
 * which accepts or rejects it.
 */
class DuUnitAuthentication {
    companion object {
        /** A unit running its boot loader answers on slot 31. */
        private const val BOOTLOADER_SLOT_NO: Byte = 31
        private const val PU_GROUP: Byte = 22
        // The group's multiples of four are all sent by other commands (0xF0 is DUUnitDataLink's manual shift
        // write) and 0x01 by its distance clear, so the key set, which only writes, sends 0x02.
        private const val CMD_AUTH_KEY_SET: Byte = 0x02

        /**
         * Generates the keys for the unit's serials and sends its authentication key; true when the
         * unit accepts it.
         */
        suspend fun processRegulationSetAuth(duUnit: UnitProtocol, serialNo: UnitSerialNo, productSerialNo: String): Boolean {
            AuthKeyGenerator.generateKeys(
                serialNo.toString(),
                productSerialNo,
                AuthKeyGenerator.authKey,
                AuthKeyGenerator.commonKey,
                AuthKeyGenerator.encryptKey,
                AuthKeyGenerator.updateKey
            )
            return sendAuthKey(duUnit.slotNo, 0)
        }

        /** Sends the last generated authentication key again to the boot loader of the given region. */
        suspend fun authRestoration(regionRead: Int): Boolean = sendAuthKey(BOOTLOADER_SLOT_NO, regionRead)

        /** BPSK communication version of the boot loader's region; INVALID when it cannot be read. */
        suspend fun getBPSKVersion(regionRead: Int): FirmwareVersion =
            DUUnitDataLink.getBpskVersion(BOOTLOADER_SLOT_NO, regionRead.toByte())

        private suspend fun sendAuthKey(slotNo: Byte, regionRead: Int): Boolean {
            val setting = UnitCommandSetting(
                slotNo, PU_GROUP, CMD_AUTH_KEY_SET, byteArrayOf(regionRead.toByte()) + AuthKeyGenerator.authKey
            ).apply {
                commandName = "DCC_CMD_PU_AUTH_KEY_SET"
            }
            val result = bleManager.sendReceiveUnitCommand(setting).result
            Log.applicationLog("認証キー送信 slot=$slotNo result=$result")
            return result == CommunicationResult.SUCCESS
        }
    }
}
