/*
 * Turns domain bikes, units and presets into their API forms, encodes them with a Json set up like
 * the client's, and inspects the JSON objects that result, then decodes them back to check that
 * each conversion keeps its fields. Domain times are epoch milliseconds, and API times are
 * ISO-8601 strings with milliseconds and a Z suffix. The default time zone is forced to UTC before
 * each test and put back after it, so those strings compare exactly. A fixed chunk text is decoded
 * through SyncChunkForApiCommunication.toSyncChunk, and each merge-relevant field is checked on
 * the result. The preset file form is checked on its own with the default Json, the one that reads
 * it back.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunk
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncChunkForApiCommunication
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import java.util.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The server's forms of bikes, units and presets, with the JSON settings of ETubeDBApi's client:
 * what the app sends, what comes back in the same form, the preset's own file form (Preset.toJson,
 * read by Preset.load), and the sync chunk as the server answers it (v2/sync/chunk) turned into the
 * SyncChunk that AccountDataSync merges: the keys the server uses (productName, userId, myBikeId)
 * must land in the domain fields the merge reads.
 */
class ServerFormsTest {

    /**
     * With ignoreUnknownKeys, a field the domain does not know, such as serverOnlyField in the
     * chunk below, is skipped rather than failing the decode.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
    }

    /**
     * Holds the JVM-wide default zone from before the test, so restoreZone can put it back and
     * later tests do not run in UTC by accident.
     */
    private lateinit var zone: TimeZone

    @Before
    fun utc() {
        zone = TimeZone.getDefault()
        // Makes t1 format as 03:04:05 in the expected strings, whatever zone the machine runs in.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    // 2024-01-02T03:04:05.000Z, 2024-02-03T04:05:06.000Z
    private val t1 = 1_704_164_645_000L
    /**
     * t2 is later than t1 and is used only as updatedAt, so a swap of createdAt and updatedAt
     * shows up.
     */
    private val t2 = 1_706_933_106_000L

    /**
     * Created fresh on each call, so the round-trip test compares a decoded unit with a new, equal
     * one through MyBikeUnit's equals.
     */
    private fun unit() = MyBikeUnit(
        id = 301, myBikeId = 11, dcasSerialNo = "1234567890", modelNo = "RD-R9250",
        unitCategory = UnitCategory.RD, unitType = MyBikeUnit.UnitType.UNIT, allFwVersion = "4.2.0",
        createdAt = t1, updatedAt = t2,
    )

    /**
     * The status is DIRTY and the sequence number is 9, so the tests can see which forms keep the
     * status and which replace it.
     */
    private fun preset() = Preset(
        id = 21, myBikeID = 11, name = "Race",
        setting = mutableListOf(
            Preset.UnitSetting("RD-R9250", "4.2.0", unitCategory = 19, settingValues = listOf(SettingValue("Speed", "3")))
        ),
        isLatest = false, updateSeqNum = 9, createdAt = t1, updatedAt = t2, appVersion = "5.1.0",
        syncStatus = SyncStatus.DIRTY,
    )

    @Test
    fun unitIsSentWithModelNumberAsProductName() {
        val sent = json.encodeToJsonElement(
            MyBikeUnitForApiCommunication.serializer(), unit().toMyBikeUnitForApiCommunication()
        ).jsonObject
        assertEquals("RD-R9250", sent["productName"]!!.jsonPrimitive.content)
        // The model number travels only under productName. A modelNo key here would mean the unit
        // was sent under the wrong name.
        assertFalse(sent.containsKey("modelNo"))
        assertEquals("2024-01-02T03:04:05.000Z", sent["createdAt"]!!.jsonPrimitive.content)
        assertEquals("2024-02-03T04:05:06.000Z", sent["updatedAt"]!!.jsonPrimitive.content)
        assertEquals(11, sent["myBikeId"]!!.jsonPrimitive.int)
    }

    @Test
    fun unitAnsweredInTheSentFormComesBackTheSame() {
        val sent = json.encodeToString(MyBikeUnitForApiCommunication.serializer(), unit().toMyBikeUnitForApiCommunication())
        // The decode reads the same form the encode wrote, so every field of MyBikeUnit must
        // survive both conversions for the equals to hold.
        val back = json.decodeFromString(MyBikeUnitForApiCommunication.serializer(), sent).toMyBikeUnit()
        assertEquals(unit(), back)
    }

    @Test
    fun newBikeIsSentWithOwnerAsUserIdAndUnitsInApiForm() {
        // id is null because the bike is new, and the owner 7 must appear as userId in the
        // request.
        val data = MyBikeData(
            id = null, userID = 7, nickname = "Road", units = listOf(unit()), image = null,
            updateSeqNum = 0, createdAt = t1, updatedAt = t2,
        )
        val sent = json.encodeToJsonElement(
            MyBikeDataForApiCommunication.serializer(), data.toMyBikeDataForApiCommunication()
        ).jsonObject
        assertEquals(7, sent["userId"]!!.jsonPrimitive.int)
        assertEquals("2024-01-02T03:04:05.000Z", sent["createdAt"]!!.jsonPrimitive.content)
        // single() fails unless exactly one unit was sent, and each sent unit is itself in API
        // form.
        val sentUnit = sent["units"]!!.jsonArray.single().jsonObject
        assertEquals("RD-R9250", sentUnit["productName"]!!.jsonPrimitive.content)
    }

    @Test
    fun createdBikeAnswerKeepsOwnerTimesAndUnits() {
        val data = MyBikeData(
            id = 11, userID = 7, nickname = "Road", units = listOf(unit()), image = "a.png",
            updateSeqNum = 5, createdAt = t1, updatedAt = t2,
        )
        // Encoding and decoding the same API form checks that toMyBikeData reads back every field
        // that toMyBikeDataForApiCommunication writes.
        val answer = json.encodeToString(MyBikeDataForApiCommunication.serializer(), data.toMyBikeDataForApiCommunication())
        val back = json.decodeFromString(MyBikeDataForApiCommunication.serializer(), answer).toMyBikeData()
        assertEquals(11, back.id)
        assertEquals(7, back.userID)
        assertEquals(5L, back.updateSeqNum)
        assertEquals(t1, back.createdAt)
        assertEquals(t2, back.updatedAt)
        assertEquals(listOf(unit()), back.units)
    }

    @Test
    fun presetIsSentForItsBikeAndAnswerComesBackTheSame() {
        val sentForm = PresetData.make(preset()).toPresetDataForApiCommunication()
        val sent = json.encodeToJsonElement(PresetDataForApiCommunication.serializer(), sentForm).jsonObject
        // the request path and the body both name the bike by myBikeId
        assertEquals(11, sent["myBikeId"]!!.jsonPrimitive.int)
        assertEquals("2024-02-03T04:05:06.000Z", sent["updatedAt"]!!.jsonPrimitive.content)

        // Decodes from the JSON text itself, so the keys that are checked on the wire are the ones
        // toPreset reads.
        val back = json.decodeFromString(PresetDataForApiCommunication.serializer(), sent.toString()).toPreset()
        assertEquals(21, back.id)
        assertEquals(11, back.myBikeID)
        assertEquals("Race", back.name)
        assertFalse(back.isLatest)
        assertEquals(9L, back.updateSeqNum)
        assertEquals(t1, back.createdAt)
        assertEquals(t2, back.updatedAt)
        assertEquals("5.1.0", back.appVersion)
        assertEquals(preset().setting, back.setting)
    }

    @Test
    fun presetWithoutSettingIsSentWithEmptyList() {
        // A null setting must still produce a setting key. The !! fails if the key is left out,
        // and the array must be empty.
        val sentForm = PresetData.make(preset().apply { setting = null }).toPresetDataForApiCommunication()
        val sent = json.encodeToJsonElement(PresetDataForApiCommunication.serializer(), sentForm).jsonObject
        assertTrue(sent["setting"]!!.jsonArray.isEmpty())
    }

    @Test
    fun presetApiFormKeepsSyncStatusAndTimes() {
        // This form keeps the sync status, and its times are strings, which toPreset turns back
        // into milliseconds.
        val api = preset().toPresetForApiCommunication()
        assertEquals("2024-01-02T03:04:05.000Z", api.createdAt)
        assertEquals(11, api.myBikeId)
        val back = api.toPreset()
        assertEquals(SyncStatus.DIRTY, back.syncStatus)
        assertEquals(t1, back.createdAt)
        assertEquals(t2, back.updatedAt)
        assertEquals(11, back.myBikeID)
    }

    @Test
    fun apiFormsMadeWithoutTimesReadBackAsNow() {
        // Taken before the objects are built, so every time they get when none is given must be no
        // earlier. The message shows any value that fails.
        val before = System.currentTimeMillis()
        val preset = PresetForApiCommunication(isLatest = true).toPreset()
        val unit = MyBikeUnitForApiCommunication(
            id = null, modelNo = "RD-R9250", unitCategory = UnitCategory.RD, unitType = MyBikeUnit.UnitType.UNIT,
        ).toMyBikeUnit()
        for (t in listOf(preset.createdAt, preset.updatedAt, unit.createdAt, unit.updatedAt)) assertTrue("$t", t >= before)
    }

    @Test
    fun presetFileFormKeepsSyncStateButNotFilePath() {
        val p = preset().apply { filePath = "/somewhere/latest.dat" }
        // The file form leaves filePath out, so a preset read back from disk gets its path set
        // again by the loader.
        val text = p.toJson()
        assertFalse(text.contains("/somewhere/latest.dat"))
        // Preset.load decodes with the default Json
        val back = Json.decodeFromString(Preset.serializer(), text)
        assertEquals(SyncStatus.DIRTY, back.syncStatus)
        // isDirty follows from the DIRTY status that was kept.
        assertTrue(back.isDirty)
        assertEquals(11, back.myBikeID)
        assertEquals(t2, back.updatedAt)
        assertEquals(preset().setting, back.setting)
        assertNull(back.filePath)
    }

    /**
     * The second bike has no userId and a null nickname. The power-meter unit has no dcasSerialNo
     * or allFwVersion. Unit categories are enum names here, while the preset setting gives its
     * category as the number 11.
     */
    private val chunkJson = """
        {
          "chunkHighUsn": 120,
          "updateCount": 57,
          "myBikeIds": [11, 12],
          "myBikes": [
            {
              "id": 11, "userId": 7, "nickname": "Road", "image": null,
              "updateSeqNum": 44,
              "createdAt": "2024-01-02T03:04:05.000Z", "updatedAt": "2024-02-03T04:05:06.000Z",
              "serverOnlyField": "x",
              "units": [
                {
                  "id": 301, "myBikeId": 11, "dcasSerialNo": "1234567890",
                  "productName": "EW-EN100", "unitCategory": "EW", "unitType": "UNIT",
                  "allFwVersion": "4.0.1",
                  "createdAt": "2024-01-02T03:04:05.000Z", "updatedAt": "2024-02-03T04:05:06.000Z"
                },
                {
                  "id": 302, "myBikeId": 11, "powerMeterId": "PM-9",
                  "productName": "FC-R9200-P", "unitCategory": "POWER_METER", "unitType": "POWER_METER",
                  "createdAt": "2024-01-02T03:04:05.000Z", "updatedAt": "2024-01-02T03:04:05.000Z"
                }
              ]
            },
            {
              "id": 12, "nickname": null, "image": "img.png", "updateSeqNum": 3,
              "createdAt": "2024-01-02T03:04:05.000Z", "updatedAt": "2024-01-02T03:04:05.000Z",
              "units": []
            }
          ],
          "presetIds": [21],
          "presets": [
            {
              "id": 21, "myBikeId": 11, "name": "Race", "isLatest": true, "updateSeqNum": 9,
              "createdAt": "2024-01-02T03:04:05.000Z", "updatedAt": "2024-02-03T04:05:06.000Z",
              "appVersion": "5.1.0",
              "setting": [
                {
                  "modelNo": "SW-R9150", "firmwareVersion": "3.0.0", "dcasId": "S1", "dcasWId": "W1",
                  "unitCategory": 11,
                  "settingValues": [ { "name": "ButtonA", "value": "2", "isApplied": false } ]
                }
              ]
            }
          ]
        }
    """.trimIndent()

    /**
     * Decoded again on each call, so no test sees changes another test made to the result.
     */
    private fun chunk(): SyncChunk =
        json.decodeFromString(SyncChunkForApiCommunication.serializer(), chunkJson).toSyncChunk()

    @Test
    fun chunkCountersAndIdListsReachTheMerge() {
        val c = chunk()
        assertEquals(120L, c.chunkHighUsn)
        assertEquals(57L, c.updateCount)
        // The id lists come through in the server's order, and the merge checks its stored ids
        // against them.
        assertEquals(listOf(11, 12), c.myBikeIds)
        assertEquals(listOf(21), c.presetIds)
    }

    @Test
    fun serverBikeKeepsOwnerSequenceAndTimes() {
        val bike = chunk().myBikes[0]
        assertEquals(11, bike.id)
        // the server names the owner "userId"; the domain holds it as userID
        assertEquals(7, bike.userID)
        assertEquals("Road", bike.nickname)
        assertEquals(44L, bike.updateSeqNum)
        assertEquals(t1, bike.createdAt)
        assertEquals(t2, bike.updatedAt)
        // a bike sent without presets keeps no list (not an empty one)
        assertNull(bike.presets)
    }

    @Test
    fun unitModelNumberIsReadFromProductName() {
        val units = chunk().myBikes[0].units
        // Units keep the server's order, so index 0 is the EW unit and index 1 the power meter.
        assertEquals(2, units.size)
        val ew = units[0]
        assertEquals("EW-EN100", ew.modelNo)
        assertEquals(UnitCategory.EW, ew.unitCategory)
        assertEquals(MyBikeUnit.UnitType.UNIT, ew.unitType)
        assertEquals(301, ew.id)
        assertEquals(11, ew.myBikeID)
        // The domain names differ in case from the keys (dcasSerialNO, allFWVersion), so each
        // mapping is checked one by one.
        assertEquals("1234567890", ew.dcasSerialNO)
        assertEquals("4.0.1", ew.allFWVersion)
        assertEquals(t1, ew.createdAt)
        assertEquals(t2, ew.updatedAt)
    }

    @Test
    fun powerMeterUnitKeepsItsIdForLookup() {
        val pm = chunk().myBikes[0].units[1]
        assertEquals("FC-R9200-P", pm.modelNo)
        assertEquals(MyBikeUnit.UnitType.POWER_METER, pm.unitType)
        // powerMeterId is the only identifier this unit carries, and its absent dcasSerialNo reads
        // as null.
        assertEquals("PM-9", pm.powerMeterID)
        assertNull(pm.dcasSerialNO)
    }

    @Test
    fun serverPresetIsTiedToItsBikeAndKeepsSettings() {
        val preset = chunk().presets.single()
        assertEquals(21, preset.id)
        // AccountDataSync finds the owning bike by myBikeID
        assertEquals(11, preset.myBikeID)
        assertEquals("Race", preset.name)
        assertTrue(preset.isLatest)
        assertEquals(9L, preset.updateSeqNum)
        assertEquals(t1, preset.createdAt)
        assertEquals(t2, preset.updatedAt)
        assertEquals("5.1.0", preset.appVersion)
        // Settings are decoded into Preset.UnitSetting with all their ids, and the numeric
        // category stays an Int.
        val setting = preset.setting!!.single()
        assertEquals("SW-R9150", setting.modelNo)
        assertEquals("3.0.0", setting.firmwareVersion)
        assertEquals("S1", setting.dcasId)
        assertEquals("W1", setting.dcasWId)
        assertEquals(11, setting.unitCategory)
        val value = setting.settingValues.single()
        assertEquals("ButtonA", value.name)
        assertEquals("2", value.value)
        // isApplied is sent as false explicitly, so this checks the value is read and not just
        // left at a default.
        assertEquals(false, value.isApplied)
    }

    @Test
    fun presetWithoutSyncStatusFromServerIsClean() {
        // the server sends no syncStatus; what it sends is in sync
        assertEquals(SyncStatus.CLEAN, chunk().presets.single().syncStatus)
    }
}
