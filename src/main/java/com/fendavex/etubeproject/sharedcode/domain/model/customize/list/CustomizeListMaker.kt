/*
 * Turns the bike's units and an optional preset into the sections of the customize list, one per
 * CustomizeListCategory that ends up with any items. makeSections walks the categories in
 * declaration order. The shift, e-bike and power meter sections come from dedicated makers that
 * read settings through the DU, FH, FD, RD/MU and SC-E preset read-writers. Every other category
 * filters units by minor category. A shared exceptUnits list collects the units already shown, so
 * the filtering categories skip them. Switch sections are then reordered, sprinter switches are
 * moved next to their STSW unit, and an add-wireless-switch entry may be appended.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadTask
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeAdjust
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitTask
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import kotlin.math.roundToInt

// Builds the customize list items, such as the accuracy, wireless switch and assist items.
class CustomizeListMaker(val units: Units, private val preset: Preset?) {

    /**
     * Maps the DU's destination type to a distance unit: US and US_CLASS3 give MILE, and any other
     * result gives KM. makeDUItem calls this only when no SC-E unit supplies a distance unit.
     */
    private suspend fun getDistanceUnitFromDU(
        duUnit: DUUnit,
        preset: Preset?
    ): DistanceUnit {

        val duPresetReader = DUPresetReadWriter(duUnit, preset)

        val destinationType = duPresetReader.readDestinationType()

        if (destinationType == DestinationType.US) {
            return DistanceUnit.MILE
        } else {
            // The destination type is read again for the second comparison
            if (duPresetReader.readDestinationType() == DestinationType.US_CLASS3) {
                return DistanceUnit.MILE
            } else {
                return DistanceUnit.KM
            }
        }
    }

    /**
     * Returns the accuracy item only when all four checks pass: an RD unit exists, it supports
     * configurable accuracy, the repository reports RD and PM on the current bike, and the app is
     * connected to that bike. Each failed check returns null.
     */
    private suspend fun makeAccuracyItem(): CustomizeUnitItem? {
        val item = null

        val rdUnit: RDUnit? = units.rdUnit
        if (rdUnit == null) {
            return item
        }

        val isConfigurable = rdUnit.isConfigurableAccuracyRDUnit
        if (!isConfigurable) {
            return item
        }

        val isExist = repository.isExistRDAndPMInCurrentBike
        if (!isExist) {
            return item
        }

        val isConnected = repository.isConnectedToCurrentBike
        if (!isConnected) {
            return item
        }

        val displayText = UnitMinorCategory.ACCURACY.makeItem(units, rdUnit)

        return displayText
    }

    /**
     * Wraps makeAccuracyItem in a list for the POWER_METER section. The list is empty when there
     * is no item, so makeSections drops that section.
     */
    private suspend fun makeAccuracyItems() : List<CustomizeUnitItem> {
        val items : MutableList<CustomizeUnitItem> = mutableListOf()

        val item = makeAccuracyItem()
        if (item == null) {
            return items
        }
        else {
            items.add(item)
        }

        return items
    }

    /**
     * Appends an add-wireless-switch entry only to the SWITCH category, and only when a wireless
     * RD/MU unit is connected. The entry type depends on whether the app is connected to the
     * current bike. Because the entry is appended even to an empty list, a SWITCH section can
     * appear with no unit items. Other categories get their list back unchanged.
     */
    private fun makeAddWirelessSwitchItemIfNeeded(
        category: CustomizeListCategory,
        unitItems: List<CustomizeUnitItem>
    ): List<ListItemWithPath> {
        if (category != CustomizeListCategory.SWITCH) {
            return unitItems
        }

        val isConnectedWirelessRDMUUnit = units.isConnectedWirelessRDMUUnit()
        if (!isConnectedWirelessRDMUUnit) {
            return unitItems
        }

        val connected = repository.isConnectedToCurrentBike

        if (!connected) {
            val items = unitItems.plus(CustomizeAddWirelessSwitchUnconnectedItem())
            return items
        }
        else {
            val items = unitItems.plus(CustomizeAddWirelessSwitchItem())
            return items
        }
    }

    /**
     * Builds the DU assist item in one of two ways. When the DU cannot set an assist customize
     * preset, the item carries a single assist pattern setting, labelled from the read pattern.
     * Otherwise AssistProfileLoadTask supplies both profiles, and a
     * CustomizeListAssistProfilePresetItem is returned instead of displayTextItem. Any value that
     * cannot be read returns null, which drops the item.
     */
    private suspend fun makeAssistItem(units: Units) : CustomizeUnitItem? {
        val item: CustomizeUnitItem? = null

        val duUnit: DUUnit? = units.duUnit
        if (duUnit == null) {
            return item
        }

        var canCustomize = duUnit.canCustomizeAssist
        if (!canCustomize) {
            return item
        }

        val displayTextItem: CustomizeUnitItem = UnitMinorCategory.DU_ASSIST.makeItem(units, duUnit)

        val duPresetReadWriter = DUPresetReadWriter(duUnit, preset)
        val settingValues: MutableList<SettingValue> = mutableListOf()
        if (!duUnit.canSetAssistCustomizePreset) {
            val recommendType = duPresetReadWriter.readAssistPattern()
            if (recommendType == null) {
                return item
            }

            val settingValue =
                duPresetReadWriter.getSettingValue(DUPresetItem.ASSIST_PATTERN.key)
            if (settingValue == null) {
                return item
            }

            settingValue.label = recommendType.getString(duUnit.name)
            settingValues.add(settingValue)
            displayTextItem.settings.addAll(settingValues)

            return displayTextItem
        } else {
            val assistProfileLoadResult =
                AssistProfileLoadTask().execute(duPresetReadWriter)
            if (assistProfileLoadResult == null) {
                return item
            }

            // Sets the minor category on the DU unit object held by units itself, so later users
            // of units.duUnit see the change.
            duUnit.minorCategory = UnitMinorCategory.DU_ASSIST

            // Profile 1 comes before profile 2, and the item reads the values in that order. An
            // empty name is passed.
            val list = listOf(SettingValue("",
                value = assistProfileLoadResult.profile1SettingValue
                ),
                SettingValue("",
                    value = assistProfileLoadResult.profile2SettingValue)
            )
            settingValues.addAll(list)

            val displayItem = CustomizeListAssistProfilePresetItem(
                assistProfileLoadResult,
                duUnit,
                settingValues
            )

            // Lights the icon that matches the loaded profile type. A profile type other than P1
            // or P2 leaves both icons off.
            displayItem.selectedIcon1OnOff =
                assistProfileLoadResult.profileType == ProfileType.P1


            displayItem.selectedIcon2OnOff =
                assistProfileLoadResult.profileType == ProfileType.P2

            return displayItem
        }
    }

    /**
     * Fills one section by walking the category's minor categories in order. Each minor category
     * filters units minus exceptUnits and builds one item per remaining unit. It then adds the
     * item units to exceptUnits, so a unit already taken by an earlier minor category or section
     * is not listed again. linkedUnits starts empty for each minor category and collects each
     * item's linked unit through makeItem.
     */
    private suspend fun makeCustomizeListItems(
        units: Units,
        category: CustomizeListCategory,
        exceptUnits: MutableList<UnitProtocol>,
    ): List<CustomizeUnitItem> {
        val customizeItems: MutableList<CustomizeUnitItem> = arrayListOf()

        category.minorCategories.forEach { minorCategory ->
            var customizeUnitItems = arrayListOf<CustomizeUnitItem>()

            // LINKED UNIT APPEND (이미 연결이 된 유닛)
            var linkedUnits = arrayListOf<UnitProtocol>()

            // 필터링
            val filteredUnits = minorCategory.filterUnits(units, exceptUnits.toUnits())

            when (minorCategory) {
                UnitMinorCategory.WIRELESS -> {
                    val id = repository.currentBike?.bleDeviceAddress

                    // Three cases for wireless units. If the current bike has a BLE address, some
                    // device is connected and the two addresses differ, every filtered unit except
                    // those matching the connected BLE unit's number is shown. Otherwise, when
                    // connected, only the matching units are shown. With no connection, RD and MU
                    // units are dropped when more than one unit remains, so a lone RD or MU unit
                    // is still listed.
                    when {
                        !id.isNullOrEmpty() && !bleManager.connectedDeviceAddress.isNullOrEmpty() &&
                            (repository.currentBike?.bleDeviceAddress != bleManager.connectedDeviceAddress) -> {
                            // 현재 연결 중인 무선 유닛을 제외한 나머지 무선 유닛 보여주기
                            val otherWirelessUnits = filteredUnits.filter { it.unitNo?.toInt() != bleManager.bleUnit?.unitNo?.toInt() }

                            otherWirelessUnits.forEach {
                                customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                            }

                        }

                        bleManager.isConnected -> {
                            // 현재 연결 중인 무선 유닛만 보여주기
                            val currentWirelessUnit = filteredUnits.filter { it.unitNo?.toInt() == bleManager.bleUnit?.unitNo?.toInt() }

                            currentWirelessUnit.forEach {
                                customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                            }

                        }

                        else -> {
                            if (filteredUnits.size > 1) {
                                filteredUnits.filter { it.category != UnitCategory.RD && it.category != UnitCategory.MU }.forEach {
                                    customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                                }
                            } else {
                                filteredUnits.forEach {
                                    customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                                }
                            }
                        }
                    }
                }

                else -> {
                    filteredUnits.forEach {
                        customizeUnitItems.add(makeItem(minorCategory, units, it, linkedUnits))
                    }
                }
            }

            customizeItems.addAll(customizeUnitItems)
            // Adds the units of all items collected so far, so the next minor category's
            // filterUnits call already excludes them.
            exceptUnits.addAll(customizeItems.map { it.unit })
        }

        return customizeItems
    }

    /**
     * Examine readability of AutoShift item
     *
     * @param units valid Units instance
     * @return [CustomizeUnitItem] instance if it is available.
     */
    private suspend fun makeDUAutoShiftItem(units: Units): CustomizeUnitItem? {
        // Returns null when there is no DU. The item is built for the linked RD/MU unit when there
        // is one, and otherwise for the DU itself.
        val duUnit = units.duUnit ?: return null
        val duReader = DUPresetReadWriter(duUnit as UnitProtocol, preset)
        val linkedExternalUnit = units.rdMUUnit?.unit
        val scUnit = units.scUnit
        val item = UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT.makeItem(units, linkedExternalUnit ?: duUnit as UnitProtocol)
        item.label1 = localization.m5AutoShift

        // DUs that can set auto gear change 1/2 read the shifting type, the mode and a timing for
        // each mode. Other DUs read a single auto shift setting and may fall back to a shifting
        // advice item.
        return if (duUnit.canSetAutoGearChange12) {
            val shiftingType = duReader.readGearShiftingType()
            val isExternal = shiftingType?.formType == ShiftFormType.EXTERIOR

            if (isExternal && linkedExternalUnit == null) {
                // An exterior shifting form needs a linked RD unit.
                return null
            }

            // This is null when the shifting type cannot be read. In that case the next check
            // drops the item only when the start mode is known to be unsupported and the mode
            // cannot be read.
            val autoChangeStartSetting = shiftingType?.let { duUnit.canSetAutoGearChangeStartMode(it) }

            val shiftMode = ShiftingMode.fromValue(duReader.readAutoGearChangeMode()?.data)
            if (shiftMode == null && autoChangeStartSetting == false) {
                return null
            }

            // Timing RPM setting existence.
            val autoShift1Value: AutoGearChangeAdjust? = duReader.readShiftTiming(ShiftingMode.AUTO1)
            if (autoShift1Value != null) {
                item.addSetting(localization.m7Auto1 + " : " + autoShift1Value.data.toInt() + localization.commonRpm)
            }

            // AutoShift2 readability
            val auto2Enabled = (scUnit != null) && duReader.readAutoShift2OnOff()
            val autoShift2Value = duReader.readShiftTiming(ShiftingMode.AUTO2)
            if (autoShift2Value != null && auto2Enabled) {
                item.addSetting(localization.m7Auto2 + " : " + autoShift2Value.data.toInt() + localization.commonRpm)
            }

            // Manual is always available.
            item.addSetting(localization.m7Manual)

            // A stored AUTO2 mode with Auto2 unavailable is shown as AUTO1. A null mode passes
            // through unchanged and lights no icon.
            val selectedShiftMode = if (shiftMode == ShiftingMode.AUTO2) {
                if (auto2Enabled) {
                    shiftMode // Auto2
                } else {
                    ShiftingMode.AUTO1 // Auto1
                }
            } else {
                shiftMode // Auto1 or Manual
            }

            setupSelectedAutoShiftIconOnOff(item, selectedShiftMode, null)
        } else {
            // An auto shift setting that cannot be read drops the item. When the setting has no
            // start mode, the result is a separate shifting advice item built for the SC-E unit,
            // which replaces the auto shift item.
            val autoShiftSetting = duReader.readAutoShiftSetting() ?: return null

            if (autoShiftSetting.startMode == null) {
                if (units.scEUnit !is SCE6100Unit) {
                    // Shifting advice needs an SC-E6100 unit.
                    return null
                }

                if (!duUnit.canSetShiftingAdvice) {
                    // If the DU does not support shifting advice, it is not available.
                    return null
                }
                val adviceItem = UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT.makeItem(units, units.scEUnit as UnitProtocol)
                adviceItem.label1 = localization.commonsShiftingAdvice
                return adviceItem
            }

            // Timing RPM setting existence.
            val shiftingTiming: AutoGearChangeAdjust? = autoShiftSetting.shiftingTiming
            if (shiftingTiming != null) {
                item.addSetting(localization.m7Auto + " : " + shiftingTiming.data.toInt() + localization.commonRpm)
            }

            // AutoShift2 always unavailable
            // Manual is always available.
            item.addSetting(localization.m7Manual)

            // A missing mode counts as OFF, which lights the Manual icon. That is icon 1 when
            // Manual is the only setting, and icon 2 when it follows an Auto timing line.
            setupSelectedAutoShiftIconOnOff(item, null, autoShiftSetting.mode ?: AutoGearChangeMode.OFF)
        }
    }

    /**
     * Returns the DU item with a max assist speed setting when both the speed and its setting
     * value can be read. If either is missing, the item is still returned, just without the added
     * setting.
     */
    private suspend fun makeDUItem(units : Units): CustomizeUnitItem? {
        val duUnit = units.duUnit ?: return null
        val unitItem = UnitMinorCategory.DU.makeItem(units, duUnit)

        val settingsToAdd: MutableList<SettingValue> = mutableListOf()

        val readWriter = DUPresetReadWriter(duUnit, preset)
        val speedValue = readWriter.readMaxAssistSpeedKM() ?: run {
            unitItem.settings.addAll(settingsToAdd)
            return unitItem
        }
        val maxSetting = readWriter.getSettingValue(DUPresetItem.MAX_ASSIST_SPEED.key) ?: run {
            unitItem.settings.addAll(settingsToAdd)
            return unitItem
        }

        // Prefer the SC unit's distance unit; fall back to the DU when it is absent or unreadable
        val distanceUnit = units.scEUnit?.let {
            SCEPresetReadWriter(it, preset).readDistanceUnit()
        } ?: getDistanceUnitFromDU(duUnit, preset)

        maxSetting.label = makeMaxAssistSpeedText(speedValue, distanceUnit)
        settingsToAdd.add(maxSetting)
        unitItem.settings.addAll(settingsToAdd)
        return unitItem
    }

    /**
     * Puts the assist item first, then the DU item. Either one is skipped when its maker returns
     * null.
     */
    private suspend fun makeEBikeItems():List<CustomizeUnitItem> {
        val itemsToAdd = mutableListOf<CustomizeUnitItem>()
        val assistItem = makeAssistItem(units)
        assistItem?.let {
            itemsToAdd.add(assistItem)
        }

        makeDUItem(units)?.run {
            itemsToAdd.add(this)
        }

        return itemsToAdd
    }
    /**
     * Returns null when there is no FH unit. The shift timing line is added only for a valid mode.
     * The start gear line is added only when the semi-auto value can be read. If the mode cannot
     * be read, the item is returned with no settings at all.
     */
    private suspend fun makeFHAutoShiftItem(units : Units): CustomizeUnitItem? {
        val fhUnit = units.fhUnit ?: return null
        val readWriter = FHPresetReadWriter(fhUnit, preset)

        val unitItem = UnitMinorCategory.FH.makeItem(units, fhUnit).apply {
            label1 = localization.m5AutoShift
        }

        val autoValue = readWriter.getAutoGearChangeMode() ?: return unitItem

        val autoMode = FHShiftingMode.fromValue(autoValue.data)
        if (autoMode != FHShiftingMode.INVALID) {
            unitItem.addSetting(localization.m13ShiftTiming + autoMode.text)
        }

        val semiValue = readWriter.getSemiAutoShiftSetting() ?: return unitItem
        
        unitItem.addSetting( 
            localize(
                localization.m7StartGearForPanel,
                localize(
                    localization.commonsShiftCountPlural,
                    semiValue
                )
            )
        )
        return unitItem
    }

    /**
     * Records the new item's linked unit in alreadyLinkedUnits. That list is passed back to the
     * minor category on the next call, so later items in the same minor category can see which
     * units are already linked.
     */
    private suspend fun makeItem(
        minor: UnitMinorCategory,
        units: Units,
        unit: UnitProtocol,
        alreadyLinkedUnits: MutableList<UnitProtocol>
    ): CustomizeUnitItem {
        return minor.makeItem(units, unit, preset, alreadyLinkedUnits).also { item ->
            item.linkedUnit?.let { alreadyLinkedUnits.add(it) }
        }
    }

    /**
     * For each sprinter switch item, finds the first item that meets three conditions: its unit
     * model number equals the switch's linked unit model number, it has no linked unit yet, and it
     * is an STSW unit with a sprinter switch connected. That item gets the switch's unit as its
     * linked unit. The switch item is removed and re-inserted at the position after the index
     * found before the removal. Setting linkedUnit marks the STSW item as taken, so the L and R
     * switches cannot both attach to the same STSW item.
     */
    private fun makeItemsWithSprinterSwitchMoved(items: List<CustomizeUnitItem>): List<CustomizeUnitItem> {
        val newItems = items.toMutableList()
        items.filter {
            it.minorCategory == UnitMinorCategory.SPRINTER_SWITCH_L ||
                it.minorCategory == UnitMinorCategory.SPRINTER_SWITCH_R
        }.forEach { item ->
            val index = newItems.indexOfFirst {
                val isSameUnit = it.unit.modelNo == item.linkedUnit?.modelNo
                val isAvailable = it.linkedUnit == null && when (val unit = it.unit) {
                    is STSWUnit -> unit.isSprinterSwitchConnected()
                    else -> false
                }
                isSameUnit && isAvailable
            }

            // Move after STSW
            if (index >= 0) {
                newItems[index].linkedUnit = item.unit
                newItems.remove(item)
                newItems.add(index + 1, item)
            }
        }
        return newItems
    }

    /**
     * Uses the first MU unit. An INVALID max shift count, or a setting value that cannot be read,
     * returns the item without a setting. Otherwise the count's pattern name becomes the label and
     * is added as the setting text.
     */
    private suspend fun makeMUItem(units: Units): CustomizeUnitItem? {
        val unit = UnitMinorCategory.MU.filterUnits(units).firstOrNull() ?: return null
        val item = UnitMinorCategory.MU.makeItem(units, unit)
        val readWriter = RDMUPresetReadWriter(unit, preset)
        val maxShiftCount = readWriter.readMUMaxShiftCount()
        if (maxShiftCount == MaxShiftCount.INVALID) {
            return item
        }
        val newSettingValue = readWriter.getSettingValue(RDMUPresetItem.MAX_SHIFT_COUNT.key) ?: return item
        newSettingValue.label = maxShiftCount.patternName
        item.addSetting(newSettingValue.label)
        return item
    }

    /**
     * Needs both a DU and a linked RD/MU unit, and the item belongs to the RD/MU unit. The item is
     * dropped when the DU's manual shift setting cannot be read.
     */
    private suspend fun makeManualShiftItem(units: Units): CustomizeUnitItem? {
        val duUnit = units.duUnit ?: return null
        val rdUnit = units.rdMUUnit?.unit ?: return null
        val readWriter = DUPresetReadWriter(duUnit, this.preset)
        val item = UnitMinorCategory.MANUAL_SHIFT.makeItem(units, rdUnit)
        // The item is only shown when the manual shift setting can be read
        readWriter.readManualShiftSetting() ?: return null
        return item
    }

    /**
     * For a speed of 2500, KM shows 25, because integer division drops the remainder (2599 also
     * shows 25). MILE shows 2500 / 1.609 / 100 ≈ 15.54, which rounds to 16.
     */
    private fun makeMaxAssistSpeedText(speed: Int, distanceUnit: DistanceUnit): String {
        val valueText = if (distanceUnit == DistanceUnit.MILE) {
            // km to miles
            "${(speed / 1.609 / 100).roundToInt()}${localization.commonsMaxAssistSpeedUnitMph}"
        } else {
            "${speed / 100}${localization.commonsMaxAssistSpeedUnitKm}"
        }
        return localization.m5MaximumAssistSpeed.localize(valueText)
    }

    /**
     * Uses the first RD_SHIFT unit, and returns null for an MU unit when a DU is present. The
     * multi-shift line reads On for any pattern except OFF. A max segment line follows only when
     * all of these hold: the unit is an MU unit with selectable counts, there is no FD unit,
     * containsSteps is false, no FH is connected, and the count can be read and is one of the
     * selectable values.
     */
    private suspend fun makeRDItem(units: Units): CustomizeUnitItem? {
        val rdUnit = UnitMinorCategory.RD_SHIFT.filterUnits(units).firstOrNull() ?: return null
        if (units.duUnit != null && rdUnit is MUUnit) return null
        val item = UnitMinorCategory.RD_SHIFT.makeItem(units, rdUnit)
        val readWriter = RDMUPresetReadWriter(rdUnit, this.preset)
        readWriter.setUnits(units)
        val pattern = readWriter.readMultiShiftPattern()
        item.addSetting("${localization.commonsMultiShiftModeSuffix.localize(
            if (pattern != SynchroShiftIntervalType.OFF) localization.commonOn else localization.commonOff
        )}")
        if (rdUnit !is MUUnit) return item
        if (rdUnit.selectableMaxShiftCount.isEmpty()) return item
        if (units.any { unit -> unit.category == UnitCategory.FD }) return item
        if (units.compatibilityGenres.containsSteps) return item
        if (units.isConnectedFH()) return item
        val maxSegment = readWriter.readMUMaxShiftCount()?.value ?: return item
        if (MaxShiftCount.fromValue(maxSegment) in rdUnit.selectableMaxShiftCount) {
            item.addSetting(localization.commonMaxSegment.localize(maxSegment))
        }
        return item
    }

    private fun sortByMinorCategory(item: CustomizeUnitItem) =
        item.minorCategory?.ordinal

    private fun sortByModelNo(item: CustomizeUnitItem) =
        AllUnits.allModelNo.indexOf(item.unit.modelNo)

    private fun sortBySerialNo(item: CustomizeUnitItem) =
        item.serialNo?.last()

    // Builds the customize items for the shift units by running each item maker in turn
    // and keeping every non-null result.
    private suspend fun makeShiftItems(): List<CustomizeUnitItem> {

        // The order of these calls sets the order of items in the SHIFT section. Each maker
        // returns null to skip its item.
        val list = mutableListOf<CustomizeUnitItem>()
        makeSynchronizedShiftItem(units)?.let { list.add(it) }
        makeDUAutoShiftItem(units)?.let { list.add(it) }
        makeFHAutoShiftItem(units)?.let { list.add(it) }
        makeManualShiftItem(units)?.let { list.add(it) }
        makeRDItem(units)?.let { list.add(it) }
        makeMUItem(units)?.let { list.add(it) }

        return list
    }

    /**
     * Needs an FD and an RD unit that both support shift mode customizing. The bike counts as road
     * when both units contain a DI2_R11_ALL genre or both contain DN3_R12. It counts as MTB when
     * both contain a DI2_MTB_ALL genre and an SC-M unit is present. Any other mix returns null.
     * The warning is only built for road bikes, and a teeth setting, when available, is put first
     * in the settings.
     */
    private suspend fun makeSynchronizedShiftItem(units: Units): CustomizeUnitItem? {
        // 全てのユニットが揃っているか
        val fdUnit = units.firstOrNull { it is FDUnit } as? FDUnit ?: return null
        val rdUnit = units.firstOrNull { it is RDUnit } as? RDUnit ?: return null
        // シフトモードのカスタマイズをサポートしているか
        if (fdUnit.canCustomizeShiftMode.not() || rdUnit.canCustomizeShiftMode.not()) return null

        // タイプ判断に使う
        val isDi2R11 = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DI2_R11_ALL.singleValueSet()).and(
            rdUnit.unit.compatibilityGenres.containsAny(
                CompatibilityGenres.DI2_R11_ALL.singleValueSet()))
        val isDn3R12 = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DN3_R12).and(rdUnit.unit.compatibilityGenres.containsAny(
            CompatibilityGenres.DN3_R12))
        val isRoadBike = isDi2R11 || isDn3R12
        val isMtbBike = fdUnit.unit.compatibilityGenres.containsAny(CompatibilityGenres.DI2_MTB_ALL.singleValueSet()).and(rdUnit.unit.compatibilityGenres.containsAny(
            CompatibilityGenres.DI2_MTB_ALL.singleValueSet())).and(units.scMUnit != null)
        if (isRoadBike.not() && isMtbBike.not()) return null

        val fdReader = FDPresetReadWriter(fdUnit.unit, preset).apply { setUnits(units) }
        val rdReader = RDMUPresetReadWriter(rdUnit, preset).apply { setUnits(units) }
        val task = ShiftModeLoadUnitTask()
        val result = task.execute(fdReader, rdReader) ?: return null
        return CustomizeListSynchronizedShiftItem(result, makeSynchronizedShiftWarningMessageIfNeeded(isRoadBike)).apply {
            getTeethSetting()?.let {
                this.settings.add(0, it)
            }
        }
    }

    /**
     * Returns null unless the bike is road and both a DI2 master unit and a junction A unit exist.
     * Each of the two that does not support synchronized shift adds one line naming its model and
     * the version it needs. The lines are joined with newlines, and null is returned when both
     * support it.
     */
    private fun makeSynchronizedShiftWarningMessageIfNeeded(isRoadBike: Boolean): String? {
        if (isRoadBike.not()) return null
        val masterUnit = units.di2MasterUnit as? DI2MasterUnit ?: return null
        val junctionAUnit = units.junctionAUnit ?: return null
        val messageList = mutableListOf<String>()
        if (masterUnit.isSynchronizedShiftSupported.not()) {
            messageList.add(localize(localization.customizeShiftModeRootMsg5, masterUnit.modelNo, masterUnit.synchronizedShiftSupportVersion.toString()))
        }
        val junctionA = junctionAUnit as JunctionA
        if (junctionA.isSynchronizedShiftSupported.not()) {
            messageList.add(localize(localization.customizeShiftModeRootMsg5, junctionAUnit.modelNo, junctionA.synchronizedShiftSupportVersion.toString()))
        }
        return if (messageList.isEmpty()) null else messageList.joinToString("\n")
    }

    /**
     * Lights icons according to the position of the chosen entry. On the 1/2 path
     * (autoGearChangeMode null), AUTO1 lights icon 1 and AUTO2 lights icon 2. MANUAL lights icon
     * 1, 2 or 3 depending on whether setting2 or setting3 is still null; for example, Auto1 plus
     * Manual leaves setting3 null and lights icon 2. On the other path (shiftingMode null), ON
     * lights icon 1. OFF lights icon 1 when setting2 is null and icon 2 otherwise.
     */
    private fun setupSelectedAutoShiftIconOnOff(item: CustomizeUnitItem, shiftingMode: ShiftingMode?, autoGearChangeMode: AutoGearChangeMode?): CustomizeUnitItem {
        // auto1
        if (shiftingMode == ShiftingMode.AUTO1 || autoGearChangeMode == AutoGearChangeMode.ON) {
            item.selectedIcon1OnOff = true
        }
        // auto2
        if (autoGearChangeMode == AutoGearChangeMode.OFF && item.setting2 == null) {
            item.selectedIcon1OnOff = true
        } else if (shiftingMode == ShiftingMode.AUTO2 || autoGearChangeMode == AutoGearChangeMode.OFF) {
            item.selectedIcon2OnOff = true
        }
        // manual
        if (shiftingMode == ShiftingMode.MANUAL) {
            if (item.setting2 == null) {
                item.selectedIcon1OnOff = true
                return item
            }
            if (item.setting3 == null) {
                item.selectedIcon2OnOff = true
                return item
            }
            item.selectedIcon3OnOff = true
        }
        return item
    }

    // Builds the customize list sections, one per category, and moves the sprinter switch item
    // when one is connected.
    suspend fun makeSections(): List<CustomizeListSection> {

        // exceptUnits is shared by all categories, so the order of CustomizeListCategory.entries
        // decides which section gets a unit first. Each section's item units are added once it is
        // built, including those from the dedicated makers.
        val sections = mutableListOf<CustomizeListSection>()
        val exceptUnits = mutableListOf<UnitProtocol>()
        for (category in CustomizeListCategory.entries) {
            var unitItems = when (category) {
                CustomizeListCategory.SHIFT -> makeShiftItems()
                CustomizeListCategory.E_BIKE -> makeEBikeItems()
                CustomizeListCategory.POWER_METER -> makeAccuracyItems()
                else -> makeCustomizeListItems(units, category, exceptUnits)
            }

            //利用済みユニットを更新
            exceptUnits.addAll(unitItems.map { it.unit })

            //スイッチの順番を調整
            if (category == CustomizeListCategory.SWITCH) {
                // STSW units sort first because false sorts before true. Units whose
                // isInvisibleFixitSw is false come before those where it is true, and ties are
                // ordered by name.
                unitItems = unitItems.sortedWith(
                    compareBy(
                        { it.unit !is STSWUnit },
                        { it.unit.isInvisibleFixitSw },
                        { it.unit.name }
                    )
                )
            }

            //Sprinterスイッチが接続されていた場合、
            //Sprinterスイッチを移動する
            if (unitItems.any { it.unit is STSWUnit && (it.unit as STSWUnit).isSprinterSwitchConnected() }) {
                unitItems = makeItemsWithSprinterSwitchMoved(unitItems)
            }

            //ワイヤレススイッチ追加アイテムを追加
            val wirelessSwitchItems = makeAddWirelessSwitchItemIfNeeded(category, unitItems)
            // Categories with no items are skipped. A SWITCH section that received an
            // add-wireless-switch entry is kept even with no unit items.
            if (wirelessSwitchItems.isEmpty()) {
                continue
            }

            sections.add(CustomizeListSection(category, wirelessSwitchItems))
        }
        return sections
    }
}
