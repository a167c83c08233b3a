package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadTask
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

// Builds the customize list items, such as the accuracy, wireless switch and assist items.
class CustomizeListMaker(private val units: Units, private val preset: Preset?) {

    private suspend fun getDistanceUnitFromDU(
        duUnit: DUUnit,
        preset: Preset?
    ): DistanceUnit {

        val duPresetReader = DUPresetReadWriter(duUnit, preset)

        val destinationType = duPresetReader.readDestinationType()

        // US and US_CLASS3 give miles. Every other destination, including unknown ones, gives
        // kilometres.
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
     * Returns null unless an RD unit is present, its accuracy is configurable, the current bike
     * has both RD and PM, and the bike is connected.
     */
    private suspend fun makeAccuracyItem(): CustomizeUnitItem? {
        val item = null

        val rdUnit: RDUnit? = units.rdUnit
        if (rdUnit == null) {
            return item
        }

        val isConfigurable = rdUnit.isConfigurableAccuracyRDUnit()
        if (!isConfigurable) {
            return item
        }

        val isExist = repository.isExistRDAndPMInCurrentBike()
        if (!isExist) {
            return item
        }

        val isConnected = repository.isConnectedToCurrentBike()
        if (!isConnected) {
            return item
        }

        val displayText = UnitMinorCategory.ACCURACY.makeItem(units, rdUnit)

        return displayText
    }

    /**
     * The result is empty or holds one item.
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

    private fun makeAddWirelessSwitchItemIfNeeded(
        category: CustomizeListCategory,
        unitItems: List<CustomizeUnitItem>
    ): List<ListItemWithPath> {
        // Only the SWITCH category gets an extra item, and only when a wireless RD MU unit is
        // connected.
        if (category != CustomizeListCategory.SWITCH) {
            return unitItems
        }

        val isConnectedWirelessRDMUUnit = units.isConnectedWirelessRDMUUnit()
        if (!isConnectedWirelessRDMUUnit) {
            return unitItems
        }

        val connected = repository.isConnectedToCurrentBike()

        // plus returns a new list, so unitItems itself is left unchanged.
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
     * The DU unit comes from the units argument, but the preset comes from the class property.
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
        // Units that cannot take an assist customize preset show one assist pattern value. The
        // others show two assist profiles.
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

            // The label depends on the DU unit's name, so the same pattern can read differently on
            // different units.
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

            // This changes the minor category on the unit object passed in, so the change is
            // visible to other holders of that unit.
            duUnit.minorCategory = UnitMinorCategory.DU_ASSIST

            // Profile 1 comes before profile 2, and the item reads the values in that order. Empty
            // strings are passed for the first two arguments.
            val list = listOf(SettingValue("", "",
                value = assistProfileLoadResult.profile1SettingValue
                ),
                SettingValue("", "",
                    value = assistProfileLoadResult.profile2SettingValue)
            )
            settingValues.addAll(list)

            val displayItem = CustomizeListAssistProfilePresetItem(
                assistProfileLoadResult,
                duUnit,
                settingValues
            )

            // Exactly one icon is on when the profile type is P1 or P2; for any other type both
            // icons stay off.
            displayItem.setSelectedIcon1OnOff(
                assistProfileLoadResult.profileType == ProfileType.P1
            )


            displayItem.setSelectedIcon2OnOff(
                assistProfileLoadResult.profileType == ProfileType.P2
            )

            return displayItem
        }
    }
}
