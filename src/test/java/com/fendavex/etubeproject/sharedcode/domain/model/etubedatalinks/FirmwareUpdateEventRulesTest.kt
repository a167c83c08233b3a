package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.ble.ByteData
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask.FirmwareUpdateError
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the update and restore steps read from a step's outcome: the code reported for an
 * event leads back to it (BleConnectingCommon reports toEventByCode(errorCode)), a skipped step is no
 * error (FirmwareUpdateLogic checks isError before its SKIP branch), a result succeeds only when the
 * link and the event do, the saved working data reads back with the same event, and a failed
 * step's event names the error kind the update screens tell apart (FirmwareUpdateErrorManager),
 * and an image goes to the unit in packets that carry each of its bytes once (BleFirmwareImpl).
 */
class FirmwareUpdateEventRulesTest {

    @Test
    fun everyEventsCodeLeadsBackToThatEvent() {
        FirmwareUpdateEvent.values().forEach {
            assertSame("code ${it.code}", it, FirmwareUpdateEvent.toEventByCode(it.code))
        }
    }

    @Test
    fun noCodeOrAnUnknownCodeGivesNoEvent() {
        assertNull(FirmwareUpdateEvent.toEventByCode(null))
        assertNull(FirmwareUpdateEvent.toEventByCode(-1))
        assertNull(FirmwareUpdateEvent.toEventByCode(0x10000))
    }

    @Test
    fun successIsNoErrorAndAFailedStepIsAnError() {
        assertFalse(FirmwareUpdateEvent.SUCCESS.isError)
        assertTrue(FirmwareUpdateEvent.ERROR_UPDATE_FAILED.isError)
        assertTrue(FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED.isError)
    }

    @Test
    fun aSkippedStepIsNoError() {
        // FirmwareUpdateLogic returns on isError first and only then has its own branch for SKIP,
        // which marks the step completed.
        assertFalse(FirmwareUpdateEvent.SKIP.isError)
    }

    @Test
    fun aResultSucceedsOnlyWhenBothTheLinkAndTheEventSucceed() {
        assertTrue(FirmwareUpdateResult().isSuccess)
        assertFalse(FirmwareUpdateResult(CommunicationResult.RECEIVE_TIMEOUT, FirmwareUpdateEvent.SUCCESS).isSuccess)
        assertFalse(FirmwareUpdateResult(CommunicationResult.SUCCESS, FirmwareUpdateEvent.ERROR_UPDATE_FAILED).isSuccess)
    }

    @Test
    fun aResultWithoutLinkResultFollowsItsEvent() {
        assertTrue(FirmwareUpdateResult(null, FirmwareUpdateEvent.SUCCESS).isSuccess)
        assertFalse(FirmwareUpdateResult(null, FirmwareUpdateEvent.ERROR_CHECKSUM_JUDGMENT).isSuccess)
    }

    @Test
    fun reconnectionFailuresAreToldApartFromAPlainDisconnect() {
        assertTrue(FirmwareUpdateEvent.ERROR_BLE_RECONNECTION_FAILED.isReconnectonError)
        assertTrue(FirmwareUpdateEvent.ERROR_BLE_DFU_RECONNECTION_FAILED.isReconnectonError)
        assertTrue(FirmwareUpdateEvent.ERROR_RECONNECTION_AFTER_DCAS_UPDATE.isReconnectonError)
        // DetailDiagnosisPresenter names ERROR_BLE_DISCONNECTED beside the reconnection errors.
        assertFalse(FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED.isReconnectonError)
        assertFalse(FirmwareUpdateEvent.SUCCESS.isReconnectonError)
    }

    @Test
    fun anUnusableFileIsNotAMissingFile() {
        assertTrue(FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE.isInvalidFwFileError)
        assertFalse(FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE.isErrorNoFile)
        assertTrue(FirmwareUpdateEvent.ERROR_GET_FW_FILE_FAILED.isErrorNoFile)
        assertTrue(FirmwareUpdateEvent.ERROR_GET_NRF_FW_FILE.isErrorNoFile)
        assertFalse(FirmwareUpdateEvent.ERROR_GET_FW_FILE_FAILED.isInvalidFwFileError)
        // BleConnectionTask goes on after a check that succeeded or found no file.
        assertFalse(FirmwareUpdateEvent.SUCCESS.isErrorNoFile)
    }

    @Test
    fun newWorkingDataIsMarkedNotYetUpdated() {
        // DataRepository finds the unit still to be done by isNotUpdated.
        assertTrue(FirmwareUpdatingData(null, "RD-X").result.isNotUpdated)
        assertFalse(FirmwareUpdateEvent.SUCCESS.isNotUpdated)
        assertFalse(FirmwareUpdateEvent.ERROR_UPDATE_FAILED.isNotUpdated)
    }

    @Test
    fun savedWorkingDataReadsBackWithTheSameEvent() {
        FirmwareUpdateEvent.values().forEach { event ->
            val text = Json.encodeToString(FirmwareUpdatingData.serializer(), FirmwareUpdatingData(null, "RD-X", event))
            val back = Json.decodeFromString(FirmwareUpdatingData.serializer(), text)
            assertEquals(event, back.result)
            assertEquals("RD-X", back.modelNo)
        }
    }

    @Test
    fun aLostLinkIsADisconnect() {
        listOf(
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_DURING_UPDATE,
            FirmwareUpdateEvent.ERROR_RX_BLE_DISCONNECTED,
        ).forEach { assertEquals(it.name, FirmwareUpdateError.DISCONNECTED, FirmwareUpdateError.from(it)) }
    }

    @Test
    fun failedPlugAndPlayRetriesArePnp() {
        assertEquals(FirmwareUpdateError.PNP, FirmwareUpdateError.from(FirmwareUpdateEvent.ERROR_PNP_RETRY_FAILED))
    }

    @Test
    fun unstableRadioIsBleUnstableCommunication() {
        assertEquals(
            FirmwareUpdateError.BLE_UNSTABLE_COMMUNICATION,
            FirmwareUpdateError.from(FirmwareUpdateEvent.ERROR_NRF_PLC_BLE_UNSTABLE_COMMUNICATION)
        )
    }

    @Test
    fun aWirelessUnitOnItsChargerAsksToDisconnectTheCharger() {
        assertEquals(
            FirmwareUpdateError.CONNECT_THE_CHARGER,
            FirmwareUpdateError.from(FirmwareUpdateEvent.ERROR_WIRELESS_RD_UNIT_CHARGER_CONNECTED)
        )
    }

    @Test
    fun anInvalidFirmwareFileIsInvalidFirmwareFile() {
        assertEquals(FirmwareUpdateError.INVALID_FIRMWARE_FILE, FirmwareUpdateError.from(FirmwareUpdateEvent.ERROR_INVALID_FIRMWARE_FILE))
    }

    @Test
    fun anInvalidUnitIsInvalidUnitConnected() {
        assertEquals(FirmwareUpdateError.INVALID_UNIT_CONNECTED, FirmwareUpdateError.from(FirmwareUpdateEvent.ERROR_INVALID_UNIT_CONNECTED))
    }

    @Test
    fun anImageGoesOutInPacketsThatCarryEachByteOnce() {
        // BleFirmwareImpl.sendImage sends 20 bytes a packet; 41 bytes leave one for the last packet.
        assertEquals(listOf(0..19, 20..39, 40..40), ByteData.DataRange(0, 20, 41).asSequence().toList())
    }

    @Test
    fun otherFailuresAreUpdateFailed() {
        listOf(
            FirmwareUpdateEvent.ERROR_UPDATE_FAILED,
            FirmwareUpdateEvent.ERROR_CHECKSUM_JUDGMENT,
            FirmwareUpdateEvent.ERROR_SEND_DATA_PACKET,
        ).forEach { assertEquals(it.name, FirmwareUpdateError.UPDATE_FAILED, FirmwareUpdateError.from(it)) }
    }
}
