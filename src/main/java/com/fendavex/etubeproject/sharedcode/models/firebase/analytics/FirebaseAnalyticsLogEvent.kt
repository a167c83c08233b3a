/*
 * Builds and sends analytics events for screen views, content selection, connection tasks,
 * wireless switch pairing, passkey input, QR code reading and firmware update start and finish.
 * Each send method reads the current state from the shared repository, unitManager, bleManager,
 * bleFirmware and application objects at call time. The connected or updating units are turned
 * into pipe-separated text, one entry per unit, split by unit type. The data map then goes through
 * logEvent, which drops null values before handing the event to the platform logger held in
 * native. sendPasskeyInputResult also clears the stored passkey failure data after its event is
 * sent.
 */
package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.FirebaseAnalyticsNative
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Holds no state beyond native, so two calls made at different moments can report different units,
 * versions or battery readings for the same kind of event.
 */
class FirebaseAnalyticsLogEvent(private val native: FirebaseAnalyticsNative) :
    FirebaseAnalyticsInterface {

    /**
     * The two values sendConnectionTaskEventLog can put under CONNECTION_TYPE.
     */
    companion object {
        const val CONNECT_MYBIKE = "connect_mybike"
        const val CONNECT_NEW_BIKE = "connect_new_bike"
    }

    /**
     * Joins the battery status name and level with a colon; a status named S at level 80 gives
     * "S:80".
     */
    private fun getDeviceBattery(): String {
        val battery = application.battery
        return "${battery.status.name}:${battery.level}"
    }

    /**
     * Uses the same four-field layout as a wireless chip entry, but the main revision slot holds
     * the literal text null and the application slot repeats bleFirmwareRevision. Unlike unit
     * entries, hyphens are not removed from the model number.
     */
    private fun makeBleUnitInfoString(): String {
        val bleModelNo = bleManager.deviceNameWithoutNullCharacter
        val currentRevision = bleFirmware.bleFirmwareRevision
        val bootLoaderRevision = bleFirmware.dfuBootloaderVersion
        val softDeviceRevision = bleFirmware.softDeviceVersion
        val applicationRevision = currentRevision
        return "${bleModelNo}:null,${bootLoaderRevision},${softDeviceRevision},${applicationRevision}"
    }

    /**
     * Picks the connected units matching unitType and writes one entry per unit, keeping the order
     * returned by getConnectedUnits. Branches are tried top down, so a BTUnit gets only its model
     * number even if it also implements HavingMultipleFirmwareWirelessChipUnit or is a DUUnit.
     */
    private fun makeConnectedUnitsInfo(unitType: FirebaseAnalyticsUnitType): String {
        // With no units connected, the BLE entry describes the BLE module itself
        if (unitType == FirebaseAnalyticsUnitType.BLE && unitManager.getConnectedUnits().isEmpty()) {
            return makeBleUnitInfoString()
        }
        // With no matching units, takeIf gives null and the empty string is returned, so that
        // parameter is still sent, only blank.
        val units = unitType.filterUnits(unitManager.getConnectedUnits()).takeIf { it.isNotEmpty() }
            ?: return ""
        return units.mapIndexed { index, unit ->
            var buildString = unit.modelNo.replace("-", "")
            when (unit) {
                is BTUnit -> {
                    // model number only
                }
                is HavingMultipleFirmwareWirelessChipUnit -> {
                    val bootLoaderRevision =
                        unit.multipleFirmwareWirelessChipUnit.bootloaderVersion
                    val softDeviceRevision = unit.multipleFirmwareWirelessChipUnit.softDeviceVersion
                    val applicationRevision =
                        unit.multipleFirmwareWirelessChipUnit.applicationVersion
                    // A power meter puts two values in the main revision slot, so its entry has
                    // five comma-separated fields: version 1.0 and IC2 version 2.0, with
                    // bootloader b, soft device s and application a, give MODEL:1.0,2.0,b,s,a.
                    val mainRevision = when (unit) {
                        is PowerMeterUnit -> "${unit.version},${unit.ic2Version}"
                        else -> unit.version
                    }
                    buildString += ":${mainRevision},${bootLoaderRevision},${softDeviceRevision},${applicationRevision}"
                }
                is DUUnit -> {
                    buildString += ":${unit.version},${unit.renesasVersion}"
                }
                else -> {
                    buildString += ":${unit.version}"
                }
            }
            // A separator goes after every entry but the last, so two units give A:1|B:2 with no
            // trailing pipe once joined with an empty separator.
            if (index != units.lastIndex) buildString += "|"
            return@mapIndexed buildString
        }.joinToString("")
    }


    /**
     * Maps the firmware file type to the chip it targets. Null or any type not listed gives the
     * empty string.
     */
    private fun makeTargetMiconInfo(firmwareFileType: FirmwareFileType?): String {
        return when (firmwareFileType) {
            FirmwareFileType.DCASX,
            FirmwareFileType.MSP_IC_1,
            FirmwareFileType.DCAS -> FirebaseAnalyticsInterface.TargetMicon.IC1.value
            FirmwareFileType.RENESAS,
            FirmwareFileType.MSP_IC_2 -> FirebaseAnalyticsInterface.TargetMicon.IC2.value
            FirmwareFileType.APPLICATION -> FirebaseAnalyticsInterface.TargetMicon.NRF_AP.value
            FirmwareFileType.BOOT_LOADER,
            FirmwareFileType.BOOT_PATCH -> FirebaseAnalyticsInterface.TargetMicon.NRF_BT.value
            FirmwareFileType.SOFT_DEVICE -> FirebaseAnalyticsInterface.TargetMicon.NRF_SD.value
            else -> ""
        }
    }

    /**
     * Describes the single unit whose update failed, pairing each current version with its new
     * version as current:new. A DUUnit with version 1, new 2, Renesas 3 and new Renesas 4 gives
     * MODEL:1:2,3:4. A null item gives the empty string.
     */
    private fun makeUpdateFailedUnitInfo(updateFailedItem: FirmwareUpdateItem?): String {
        if (updateFailedItem == null) return ""
        val updateFailedUnitModelNo = updateFailedItem.unit.modelNo.replace("-", "")
        when (val unit = updateFailedItem.unit) {
            is HavingMultipleFirmwareWirelessChipUnit -> {
                val bootLoaderRevision =
                    unit.multipleFirmwareWirelessChipUnit.bootloaderVersion
                val softDeviceRevision = unit.multipleFirmwareWirelessChipUnit.softDeviceVersion
                val applicationRevision = unit.multipleFirmwareWirelessChipUnit.applicationVersion
                val newBootLoaderRevision = updateFailedItem.newNrfBTFirmwareVersion
                val newSoftDeviceRevision = updateFailedItem.newNrfSDFirmwareVersion
                val newApplicationRevision = updateFailedItem.newNrfAPFirmwareVersion
                // Only a PowerMeterUnit adds its IC2 pair, placed right after the main pair and
                // before the bootloader pair.
                val ic2Revision = (unit as? PowerMeterUnit)?.let {
                    ",${it.ic2Version}:${updateFailedItem.newIC2FirmwareVersion}"
                } ?: ""
                val mainRevision =
                    "${unit.version}:${updateFailedItem.newFirmwareVersion}${ic2Revision}"
                return "${updateFailedUnitModelNo}:${mainRevision},${bootLoaderRevision}:${newBootLoaderRevision},${softDeviceRevision}:${newSoftDeviceRevision},${applicationRevision}:${newApplicationRevision}"
            }
            is DUUnit -> {
                val mainVersion = "${unit.version}:${updateFailedItem.newFirmwareVersion}"
                val renesasVersion = "${unit.renesasVersion}:${updateFailedItem.newRenesasFirmwareVersion}"
                return "${updateFailedUnitModelNo}:${mainVersion},${renesasVersion}"
            }
            else -> {
                // Any other unit type reports one pair, so version 1 updating to 2 gives
                // MODEL:1:2.
                val currentVersion = "${unit.version}"
                val newVersion = "${updateFailedItem.newFirmwareVersion}"
                return "${updateFailedUnitModelNo}:${currentVersion}:${newVersion}"
            }
        }
    }

    /**
     * Works like makeConnectedUnitsInfo, but over the items chosen for update, and it reports only
     * the new versions. Each item is tested by passing its unit alone through filterUnits, which
     * keeps the items in their given order.
     */
    private fun makeUpdateUnitsInfo(
        updateItems: List<FirmwareUpdateItem>,
        unitType: FirebaseAnalyticsUnitType,
    ): String {
        val units = updateItems
            .filter { unitType.filterUnits(listOf(it.unit)).isNotEmpty() }
            .takeIf {
                it.isNotEmpty()
            } ?: return ""
        return units.mapIndexed { index, item ->
            var buildString = item.unit.modelNo.replace("-", "")
            when (item.unit) {
                is BTUnit -> {
                    // model number only
                }
                is HavingMultipleFirmwareWirelessChipUnit -> {
                    val newBootLoaderRevision = item.newNrfBTFirmwareVersion
                    val newSoftDeviceRevision = item.newNrfSDFirmwareVersion
                    val newApplicationRevision = item.newNrfAPFirmwareVersion
                    // Chooses the power meter layout by unit category here, while
                    // makeConnectedUnitsInfo checks for the PowerMeterUnit type.
                    val newRevision = when (item.unit.category) {
                        UnitCategory.POWER_METER -> "${item.newFirmwareVersion},${item.newIC2FirmwareVersion}:"
                        else -> "${item.newFirmwareVersion}"
                    }
                    buildString += ":${newRevision},${newBootLoaderRevision},${newSoftDeviceRevision},${newApplicationRevision}"
                }
                is DUUnit -> {
                    // For a DUUnit, new main version 5 and new Renesas version 6 give MODEL:5,6.
                    val newRenesasRevision = item.newRenesasFirmwareVersion
                    val newMainRevision = item.newFirmwareVersion
                    buildString += ":${newMainRevision},${newRenesasRevision}"
                }
                else -> {
                    buildString += ":${item.newFirmwareVersion}"
                }
            }
            // Same separator rule as in makeConnectedUnitsInfo: pipes only between entries.
            if (index != units.lastIndex) buildString += "|"
            return@mapIndexed buildString
        }.joinToString("")
    }

    /**
     * Every send method here that sends an event passes through this method, so it is the one
     * place where event data reaches native.
     */
    override fun logEvent(
        eventName: String,
        data: Map<FirebaseAnalyticsInterface.Param, Any?>
    ) {
        // The platform logger takes no null values, so those parameters are left out.
        native.logEvent(eventName, data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
    }

    override fun sendDisplayedItem(screenName: String) {
        logEvent(
            FirebaseAnalyticsInterface.Event.SCREEN_VIEW,
            mapOf(FirebaseAnalyticsInterface.Param.SCREEN_NAME to screenName)
        )
    }

    /**
     * Map addition lets the right-hand map win, so a dimensions entry keyed SCREEN_NAME or ITEM_ID
     * replaces the value set here. Null dimensions add nothing.
     */
    override fun sendSelectedContent(
        screenName: String,
        itemType: FirebaseAnalyticsInterface.ItemType,
        dimensions: Map<FirebaseAnalyticsInterface.Param, Any?>?
    ) {
        // The extra dimensions are sent beside the screen and the chosen item.
        val data = mapOf(
            FirebaseAnalyticsInterface.Param.SCREEN_NAME to screenName,
            FirebaseAnalyticsInterface.Param.ITEM_ID to itemType.id
        ) + (dimensions ?: mapOf())
        logEvent(FirebaseAnalyticsInterface.Event.SELECT_CONTENT, data)
    }

    /**
     * Sends the task name, whether the connected device belongs to a saved bike, the connected
     * unit strings and device state. It also writes a startup log for the same task.
     */
    override fun sendConnectionTaskEventLog(taskType: FirebaseAnalyticsConnectionTaskType) {
        val myBikeList = repository.myBikes
        val connectedBike =
            myBikeList.find { it.bleDeviceAddress == bleManager.connectedDeviceAddress }
        val bikeWithPowerMetter =
            repository.findMyBikeWithPowerMeter(bleManager.connectedDeviceAddress)
        // The first match wins. The power meter lookup matters only when no saved bike has the
        // connected BLE address, and either match gives connect_mybike.
        val connectionType = when {
            connectedBike != null -> CONNECT_MYBIKE
            bikeWithPowerMetter != null -> CONNECT_MYBIKE
            else -> CONNECT_NEW_BIKE
        }
        val data = mapOf(
            FirebaseAnalyticsInterface.Param.CONNECTION_TYPE to connectionType,
            FirebaseAnalyticsInterface.Param.CONNECTION_TASK to taskType.taskName.lowercase(),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_ST_SW to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.ST_SW),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_BLE to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.BLE),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.OTHER),
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.DEVICE_ID to (repository.deviceID ?: ""),
            FirebaseAnalyticsInterface.Param.RSSI_LEVEL to repository.rssiLevel,
            FirebaseAnalyticsInterface.Param.UNIT_VOLTAGE to repository.unitVoltage,
            FirebaseAnalyticsInterface.Param.DEVICE_BATTERY to getDeviceBattery()
        )
        // Runs after the data map is built, so the unit strings and battery reading are those from
        // before the startup log is written.
        Log.generateStartupLog(taskType.taskName.lowercase())
        logEvent(
            FirebaseAnalyticsInterface.Event.CONNECTION_TASK,
            data
        )
    }

    /**
     * Sends the result code, the item type id and the count unchanged, tagged with the user id (0
     * when unknown).
     */
    override fun sendPairingWirelessSwitchResult(result: Int, type: FirebaseAnalyticsInterface.ItemType, count: Int) {
        val eventName = FirebaseAnalyticsInterface.Event.PAIRING_WIRELESS_SWITCH
        val param = mapOf(
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.RESULT to result,
            FirebaseAnalyticsInterface.Param.TYPE to type.id,
            FirebaseAnalyticsInterface.Param.COUNT to count
        )
        logEvent(eventName, param)
    }

    /**
     * Success is sent as 1 or 0, next to the failure count as given.
     */
    override fun sendPasskeyInputResult(isSuccess: Boolean, failureCount: Int) {
        val eventName = FirebaseAnalyticsInterface.Event.PASSKEY_INPUT_RESULTS
        val param = mapOf(
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.COUNT to failureCount,
            FirebaseAnalyticsInterface.Param.SUCCESS to if (isSuccess) 1 else 0
        )
        logEvent(eventName, param)
        // The stored failure data is cleared only after logEvent returns, so a later read of that
        // field finds null.
        repository.passkeyInputFailureData = null
    }

    /**
     * Sends the read time unchanged, with the user id defaulting to 0.
     */
    override fun sendQRCodeReadTime(time: Long) {
        val eventName = FirebaseAnalyticsInterface.Event.QR_CODE_READ_TIME
        val param = mapOf(
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.TIME to time
        )
        logEvent(eventName, param)
    }

    /**
     * Records how an update ended: the error code, the failed unit as current:new version pairs,
     * the chip targeted by the firmware file, and the connected units at this moment.
     */
    override fun sendUpdateFinishEventLog(
        updateType: FirebaseAnalyticsUpdateType,
        updateFailedItem: FirmwareUpdateItem?,
        errorCode: Int,
        finalRssiLevel: Int?,
        firmwareFileType: FirmwareFileType?
    ) {
        // A null finalRssiLevel becomes the empty string and a number becomes its text, so
        // FINAL_RSSI_LEVEL is always sent as a string.
        val data = mapOf(
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.DEVICE_ID to (repository.deviceID ?: ""),
            FirebaseAnalyticsInterface.Param.UPDATE_TYPE to updateType.type,
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_BLE to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.BLE),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_ST_SW to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.ST_SW),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.OTHER),
            FirebaseAnalyticsInterface.Param.UPDATE_FAILED_UNIT to makeUpdateFailedUnitInfo(updateFailedItem),
            FirebaseAnalyticsInterface.Param.ERROR_CODE to errorCode,
            FirebaseAnalyticsInterface.Param.RSSI_LEVEL to repository.rssiLevel,
            FirebaseAnalyticsInterface.Param.UNIT_VOLTAGE to repository.unitVoltage,
            FirebaseAnalyticsInterface.Param.DEVICE_BATTERY to getDeviceBattery(),
            FirebaseAnalyticsInterface.Param.FINAL_RSSI_LEVEL to (finalRssiLevel?.let { "$it" } ?: ""),
            FirebaseAnalyticsInterface.Param.TARGET_MICON to makeTargetMiconInfo(firmwareFileType)
        )
        logEvent(eventName = FirebaseAnalyticsInterface.Event.UPDATE_FINISH, data)
    }

    /**
     * Records the units connected when the update begins and the new versions planned for each
     * update item, split by unit type.
     */
    override fun sendUpdateStartEventLog(
        updateType: FirebaseAnalyticsUpdateType,
        updateItems: List<FirmwareUpdateItem>,
    ) {
        // The map is mutable so the two counts below can be added for firmware updates only.
        val data = mutableMapOf(
            FirebaseAnalyticsInterface.Param.UPDATE_TYPE to updateType.type,
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_ST_SW to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.ST_SW),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS_FOR_BLE to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.BLE),
            FirebaseAnalyticsInterface.Param.CONNECTED_UNITS to makeConnectedUnitsInfo(FirebaseAnalyticsUnitType.OTHER),
            FirebaseAnalyticsInterface.Param.UPDATE_UNITS_FOR_ST_SW to makeUpdateUnitsInfo(
                updateItems,
                FirebaseAnalyticsUnitType.ST_SW
            ),
            FirebaseAnalyticsInterface.Param.UPDATE_UNITS_FOR_BLE to makeUpdateUnitsInfo(
                updateItems,
                FirebaseAnalyticsUnitType.BLE
            ),
            FirebaseAnalyticsInterface.Param.UPDATE_UNITS to makeUpdateUnitsInfo(
                updateItems,
                FirebaseAnalyticsUnitType.OTHER
            ),
            FirebaseAnalyticsInterface.Param.USER_ID to (repository.userID ?: 0),
            FirebaseAnalyticsInterface.Param.DEVICE_ID to (repository.deviceID ?: ""),
            FirebaseAnalyticsInterface.Param.RSSI_LEVEL to repository.rssiLevel,
            FirebaseAnalyticsInterface.Param.UNIT_VOLTAGE to repository.unitVoltage,
            FirebaseAnalyticsInterface.Param.DEVICE_BATTERY to getDeviceBattery()
        )
        // Counts are taken over the items, not over distinct units. With three items where two
        // units have isCheckedFWUpdateContents set, NUMBER_OF_CHECKED_CONTENTS is 2.
        if (updateType == FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE) {
            data += mapOf(
                FirebaseAnalyticsInterface.Param.NUMBER_OF_CHECKED_CONTENTS to updateItems.count {
                    it.unit.isCheckedFWUpdateContents
                },
                FirebaseAnalyticsInterface.Param.NUMBER_OF_CHECKED_DETAIL to updateItems.count {
                    it.unit.isTappedFWUpdateDetailLink
                }
            )
        }
        logEvent(eventName = FirebaseAnalyticsInterface.Event.UPDATE_START, data)
    }

    /**
     * Passes the flag straight to native without sending any event.
     */
    override fun setAnalyticsCollectionEnabled(isEnabled: Boolean) {
        native.setAnalyticsCollectionEnabled(isEnabled)
    }
}
