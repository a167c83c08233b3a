/*
 * Checks decoding rules that the firmware update, switch and unit data code depend on, with no
 * device and no Robolectric. Each test builds its input directly: Renesas command replies with a
 * chosen id and chosen parameters, and pairs of DcasX checksum replies. Others use an Intel HEX
 * text for the Nordic image length, every FirmwareUpdateEvent passed through its serializer,
 * switch condition bytes, and UnitData objects that are compared and merged.
 */
package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.NordicFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXBootCommandError
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx.DcasXDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateResultSerializer
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomCommandDefine
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem
import domain.model.unit.core.switch_.SwitchConditionCommons
import domain.model.unit.core.switch_.SwitchConditionValueType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reply parsing and code conversions the firmware update, switch and unit data jobs rest on. */
class DomainProtocolTest {

    /**
     * Every reply is marked ERROR_RESPONSE_RECEIVED with null and 0 as the two middle arguments,
     * so only the command id and the parameters vary between cases.
     */
    private fun renesasReply(commandId: Byte, vararg parameters: Byte) =
        RenesasCommandReply(CommunicationResult.ERROR_RESPONSE_RECEIVED, null, 0, commandId, parameters)

    @Test
    fun renesasErrorReplyIsDecodedFromItsFirstParameter() {
        // The error code is read from the first parameter byte: with command id 0x32 and
        // ROM_WRITE_ERROR's value, the reply decodes to that enum and its text.
        val reply = renesasReply(0x32, RenesasMicomCommandDefine.ErrorCode.ROM_WRITE_ERROR.value)
        assertEquals(RenesasMicomCommandDefine.ErrorCode.ROM_WRITE_ERROR, reply.errorCode)
        assertEquals("ROM write error", reply.errorDescription)
        // An unknown code is still an error, with the fallback text.
        assertEquals("Unknown error", renesasReply(0x32, 0x7F).errorDescription)
        // Only command id 0x32 is an error response.
        assertNull(renesasReply(0x31, RenesasMicomCommandDefine.ErrorCode.ROM_WRITE_ERROR.value).errorCode)
        // With no parameters there is no first byte, so errorCodeByte is null.
        assertNull(renesasReply(0x32).errorCodeByte)
    }

    @Test
    fun dcasXChecksumPairCompletesOnlyWhenNoReplyForbidsIt() {
        // Each reply counts as acknowledged exactly when it is built with a null error.
        fun pair(error1: DcasXBootCommandError?, error2: DcasXBootCommandError?) =
            DcasXDataLink.BothChecksumReply(
                DcasXDataLink.ChecksumReply(error1 == null, error1),
                DcasXDataLink.ChecksumReply(error2 == null, error2),
            )
        assertTrue(pair(null, null).canCompletion)
        assertTrue(pair(null, null).isAck)
        // Whether an error blocks completion depends on its value: here 0x02 on the first reply
        // still allows completion, while 0x13 on the second blocks it.
        assertTrue(pair(DcasXBootCommandError.fromValue(0x02), null).canCompletion)
        assertFalse(pair(null, DcasXBootCommandError.fromValue(0x13)).canCompletion)
        // An error on the first reply, here 0x0A, makes isAck false.
        assertFalse(pair(DcasXBootCommandError.fromValue(0x0A), null).isAck)
    }

    @Test
    fun aNordicImageInSegmentZeroEndsBeforeADistantSegment() {
        // 16 bytes at 0x1000, then a record at 0x10001014 in the configuration area.
        val hex = listOf(
            ":020000040000FA",
            ":10100000000102030405060708090A0B0C0D0E0F68",
            ":020000041000EA",
            ":0410140000100000C8",
            ":00000001FF",
        ).joinToString("\r\n", postfix = "\r\n")
        // The result is 16, the size of the segment-zero data that starts at 0x1000, so the length
        // is counted from the first data address. The record placed after the 0x1000 extended
        // linear address record adds nothing to it.
        assertEquals(16, NordicFirmware.calculateBinLength(hex.toByteArray()))
    }

    @Test
    fun firmwareUpdateEventsSurviveSerializationAndCodeLookup() {
        // Every event goes through the serializer in both directions and through toEventByCode.
        for (event in FirmwareUpdateEvent.values()) {
            val json = Json.encodeToString(FirmwareUpdateResultSerializer, event)
            assertEquals(event, Json.decodeFromString(FirmwareUpdateResultSerializer, json))
            // Codes are reported to analytics and mapped back, so each must be unique.
            assertEquals(event, FirmwareUpdateEvent.toEventByCode(event.code))
        }
        // A null code maps to null rather than throwing.
        assertNull(FirmwareUpdateEvent.toEventByCode(null))
        // An unknown event name throws during decoding; kotlinx SerializationException would also
        // pass, since it extends IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(FirmwareUpdateResultSerializer, "\"NO_SUCH_EVENT\"")
        }
    }

    @Test
    fun switchConditionBytesSelectTheirPickerTexts() {
        // One byte can stand for several picker entries: SC_R yields three display texts, in this
        // order.
        assertEquals(
            listOf("Display", "Cycle Computer(Right)", "Shift Mode"),
            SwitchConditionCommons.findConditionsByParameters(listOf(SwitchCondition.SC_R.value)).map { it.displayText },
        )
        // With two bytes, each byte gives one text, in the order the bytes are listed.
        assertEquals(
            listOf("Front Shift Up", "Rear Shift Down"),
            SwitchConditionCommons.findConditionsByParameters(
                listOf(SwitchCondition.FD_UP.value, SwitchCondition.RD_DW.value)
            ).map { it.displayText },
        )
        // getValueType maps a display text to its value type, and Firmer belongs to SUS_CHANGE.
        assertEquals(SwitchConditionValueType.SUS_CHANGE, SwitchConditionCommons.getValueType("Firmer"))
        // Every condition of the picker decodes back to itself from its byte.
        SwitchConditionCommons.conditions.forEach {
            // A parameter byte that SwitchCondition does not know would give null here and fail
            // the check.
            assertEquals(it.parameter, SwitchCondition.fromValueOrNull(it.parameter)?.value)
        }
        // A wireless switch reports the same codes; unknown ones read as no condition.
        assertEquals(SwitchCondition.D_FLY_CH3, SwitchCondition.fromWirelessValue(0x0C))
        // A wireless value with no match maps to NONE, not to null.
        assertEquals(SwitchCondition.NONE, SwitchCondition.fromWirelessValue(0x1E))
    }

    @Test
    fun unitDataIsMatchedByProductNameAndSerialAndUpdatedByName() {
        // Builds a UnitData through addItems from the given items.
        fun unitData(vararg items: UnitDataItem) = UnitData().apply { addItems(items.toList()) }
        val held = unitData(
            UnitDataItem("product_name", "RD-R9250", UnitDataCategory.UNIT_SETTING),
            UnitDataItem("production_serial_no", "A1", UnitDataCategory.UNIT_SETTING),
            UnitDataItem("gear", 3, UnitDataCategory.SETTING),
        )
        val received = unitData(
            UnitDataItem("product_name", "RD-R9250", UnitDataCategory.UNIT_SETTING),
            UnitDataItem("production_serial_no", "A1", UnitDataCategory.UNIT_SETTING),
            UnitDataItem("gear", 5, UnitDataCategory.SETTING),
            UnitDataItem("new_item", 1, UnitDataCategory.SETTING),
        )
        val otherUnit = unitData(
            UnitDataItem("product_name", "RD-R9250", UnitDataCategory.UNIT_SETTING),
            UnitDataItem("production_serial_no", "B2", UnitDataCategory.UNIT_SETTING),
        )
        // isSameUnit holds when product_name and production_serial_no agree, even though gear
        // differs and received has an extra item.
        assertTrue(held.isSameUnit(received))
        // Same product name but a different serial means a different unit.
        assertFalse(held.isSameUnit(otherUnit))

        // updateItem copies values only for names already held: gear becomes 5, while new_item
        // from received is not added to the SETTING category.
        held.updateItem(received)
        assertEquals(listOf(UnitDataItem("gear", 5, UnitDataCategory.SETTING)), held.findItemsByCategory(UnitDataCategory.SETTING))
    }
}
