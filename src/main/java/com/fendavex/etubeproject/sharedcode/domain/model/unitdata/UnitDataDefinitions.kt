/*
 * Builds the list of data definitions to read from a connected unit. getDefinitions picks a
 * definition set for the unit's category. findItems asks that set for items for the given
 * acquisition event, then appends the shared unit-setting items, or a power-meter-specific set in
 * their place. commonSettingDefinitionItems is public and is not added by findItems, so callers
 * must add it themselves if they need it. Each definition holds a suspend getUnitData callback, so
 * no unit value is read while these lists are built; values are read only when a caller invokes
 * the callback with the unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BatteryGeneration
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitDataAcquisitionEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsBMR
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsCanAdapter
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsEW
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsEWW
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsFD
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsFH
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsInterface
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsMU
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsPM
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsRD
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsSCE
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsSCM
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsST
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsSW
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsSWBLE
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.UnitDataDefinitionsSus
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt.UnitDataDefinitionsBTE
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du.UnitDataDefinitionsDU
import com.fendavex.etubeproject.sharedcode.repository

internal object UnitDataDefinitions {
    /**
     * Maps the unit's category to its definition set. A null result means the category has no set,
     * and findItems then adds no category-specific items. SC units split on whether the minor
     * category is SC_M, and SW and SWITCH units split on isSTSWUnitWithWirelessFunction.
     */
    private fun getDefinitions(unit: UnitProtocol): UnitDataDefinitionsInterface? {
        return when (unit.category) {
            UnitCategory.DU -> UnitDataDefinitionsDU
            UnitCategory.BT -> UnitDataDefinitionsBTE
            UnitCategory.SC -> if (unit.minorCategory == UnitMinorCategory.SC_M) {
                UnitDataDefinitionsSCM
            } else {
                UnitDataDefinitionsSCE
            }
            UnitCategory.FD -> UnitDataDefinitionsFD
            UnitCategory.RD -> UnitDataDefinitionsRD
            UnitCategory.MU -> UnitDataDefinitionsMU
            UnitCategory.SW, UnitCategory.SWITCH -> if (unit.isSTSWUnitWithWirelessFunction) {
                UnitDataDefinitionsSWBLE
            }
            else {
                UnitDataDefinitionsSW
            }
            UnitCategory.ST -> UnitDataDefinitionsST
            UnitCategory.EWW -> UnitDataDefinitionsEWW
            UnitCategory.BMR, UnitCategory.BTR2 -> UnitDataDefinitionsBMR
            UnitCategory.EW -> UnitDataDefinitionsEW
            UnitCategory.SUSSW, UnitCategory.FSUS, UnitCategory.RSUS -> UnitDataDefinitionsSus
            UnitCategory.POWER_METER -> UnitDataDefinitionsPM
            UnitCategory.CAN_ADAPTER -> UnitDataDefinitionsCanAdapter
            // POWER_SWITCH reuses the SW set only when unitLogDefinitions is non-empty; a null or
            // empty list gives no category set.
            UnitCategory.POWER_SWITCH -> if (unit.unitLogDefinitions.isNullOrEmpty()) {
                null
            } else {
                UnitDataDefinitionsSW
            }
            UnitCategory.FH -> UnitDataDefinitionsFH
            else -> null
        }
    }

    /**
     * Settings that do not depend on the unit; every lambda ignores its UnitProtocol argument.
     * output_date_time is computed when the callback runs, so each read gives the current time
     * rather than the time this list was created.
     */
    val commonSettingDefinitionItems = listOf(
        UnitDataDefinitionItem(
            UnitDataCategory.COMMON_SETTING,
            "app_type",
            getUnitData = { UnitDataItemNames.AppType.MOBILE.value },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.COMMON_SETTING,
            "output_date_time",
            getUnitData = { CommonDate.now().format("yyyy-MM-dd'T'HH:mm:ss.SSSZ") },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.COMMON_SETTING,
            "terminal_info",
            getUnitData = { repository.terminalInfo },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.COMMON_SETTING,
            "pc_interface",
            getUnitData = { 9 },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.COMMON_SETTING,
            "e_tube_project_version",
            getUnitData = { repository.appVersionString + "_" + deps.getApplicationTypeSymbol() },
        ),
    )
    /**
     * Settings appended for each unit except first-generation BT batteries and power meters.
     * dcas_serial_no, production_serial_no and product_name are the names UnitData.isSameUnit
     * reads to decide whether two collections come from the same unit, so renaming them changes
     * that matching.
     */
    private val unitSettingDefinitionItems = listOf(
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "dcas_serial_no",
            getUnitData = { unit: UnitProtocol -> unit.serialNo.toString() },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "production_serial_no",
            getUnitData = { unit: UnitProtocol ->
                if (DUSettingDefine.isSupportedVersionToProductSerialNo(unit.minimumBootloaderGenerationNo) || unit.category == UnitCategory.POWER_METER) {
                    // The serial number is read only when DUSettingDefine reports that the unit's
                    // minimum bootloader generation supports it, or when the unit is a power
                    // meter; otherwise the value is null.
                    unit.getProductSerialNoWithCache()
                } else {
                    null
                }
            },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "product_name",
            getUnitData = { unit: UnitProtocol ->
                if (unit is BTEOthersUnit) {
                    // For BTEOthersUnit the value comes from duBatteryProductName instead of the
                    // unit's own name.
                    unit.duBatteryProductName
                } else {
                    unit.name
                }
            },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "firmware_version",
            getUnitData = { unit: UnitProtocol ->
                if (unit is BTUnit) {
                    // For BT units the version comes from the values supplied by the BTE
                    // definition set, joined with dots; for example, values 4, 1 and 2 give
                    // "4.1.2".
                    UnitDataDefinitionsBTE.getFirmwareVersionValues().joinToString(".")
                } else {
                    unit.version.toString()
                }
            },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "firmware_version_dcas",
            getUnitData = { unit: UnitProtocol ->
                if (unit is BTUnit || (unit.isWirelessSwitch && !unit.isConnectedWirelessSwitch)) {
                    // BT units and wireless switches that are not connected get no DCAS version.
                    // All other units look up the version from firmware files by slot number.
                    null
                } else {
                    deps.firmwareFileUtil.getDcasFirmwareVersion(unit.slotNo).version
                }
            },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "firmware_version_renesas",
            getUnitData = { unit: UnitProtocol ->
                if (unit is DUUnit) {
                    // DU units prefer the version the unit reports and fall back to the firmware
                    // file for its slot when that is null; other categories get null.
                    unit.renesasVersion ?: deps.firmwareFileUtil.getRenesasFirmwareVersion(unit.slotNo).version
                } else {
                    null
                }
            },
        ),
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "bootloader_version",
            getUnitData = { unit: UnitProtocol ->
                val version = unit.firmwareBootloaderVersion()
                if (version == FirmwareVersion.INVALID || unit is BTUnit) {
                    // An INVALID bootloader version is reported as null rather than as its string
                    // form, and BT units are null regardless of their version.
                    null
                } else {
                    version.toString()
                }
            },
        ),

        // 無線ユニットのBootloaderバージョン
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "wireless_boot_loader_version",
            getUnitData = { unit: UnitProtocol ->
                (unit as? HavingMultipleFirmwareWirelessChipUnit)?.multipleFirmwareWirelessChipUnit?.bootloaderVersion
            },
        ),
        // 無線ユニットのSoftDeviceバージョン
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "wireless_soft_device_version",
            getUnitData = { unit: UnitProtocol ->
                (unit as? HavingMultipleFirmwareWirelessChipUnit)?.multipleFirmwareWirelessChipUnit?.softDeviceVersion
            },
        ),
        // 無線ユニットのApplicationバージョン
        UnitDataDefinitionItem(
            UnitDataCategory.UNIT_SETTING,
            "wireless_application_version",
            getUnitData = { unit: UnitProtocol ->
                (unit as? HavingMultipleFirmwareWirelessChipUnit)?.multipleFirmwareWirelessChipUnit?.applicationVersion
            },
        ),
    )

    private fun UnitProtocol.isNotSupported(acquisitionEvent: UnitDataAcquisitionEvent): Boolean {
        return false
    }

    /**
     * Delegates to the category's definition set for this event; a unit without a set yields an
     * empty list instead of null.
     */
    private fun UnitProtocol.makeUnitDataDefinitionItems(acquisitionEvent: UnitDataAcquisitionEvent) = getDefinitions(this)?.makeUnitDataDefinitionItems(acquisitionEvent) ?: emptyList()

    /**
     * The result lists the category-specific items first, followed by either the shared unit
     * settings or the power-meter unit settings.
     */
    fun findItems(unit: UnitProtocol, acquisitionEvent: UnitDataAcquisitionEvent): List<UnitDataDefinitionItem> {
        if (unit.isNotSupported(acquisitionEvent)) {
            return emptyList()
        }
        val items = mutableListOf<UnitDataDefinitionItem>()
        items += unit.makeUnitDataDefinitionItems(acquisitionEvent)
        // First-generation BT batteries return only their category items, with no unit-setting
        // items. The cast runs only after the category check, so it assumes that each unit in the
        // BT category is a BTUnit.
        if (unit.category == UnitCategory.BT && (unit as BTUnit).generation == BatteryGeneration.FIRST_GENERATION) {
            return items
        }
        // Power meters get the unit-setting list from UnitDataDefinitionsPM in place of the shared
        // list, so the two lists are never both added for one unit.
        if (unit.category != UnitCategory.POWER_METER) {
            items += unitSettingDefinitionItems
        }
        else{
            items += UnitDataDefinitionsPM.makeFCR9100PUnitDataDefinitionUnitSetting()
        }
        return items
    }
}
