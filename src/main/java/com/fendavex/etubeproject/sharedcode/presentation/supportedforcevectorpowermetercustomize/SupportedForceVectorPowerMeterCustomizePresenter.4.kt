package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeBikeNameSection
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class SupportedForceVectorPowerMeterCustomizePresenter: CoroutinePresenter() {

    /**
     * Read once when the presenter is created; null when the current unit is not a PowerMeterUnit.
     */
    private val powerMeter: PowerMeterUnit? = bleManager.currentBleUnit as? PowerMeterUnit

    /**
     * Must be assigned before any section is built; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    private suspend fun loadSettings(powerMeter: PowerMeterUnit): Settings {
        return Settings().apply {
            // Wireless mode and accuracy can only be read while a unit is connected
            if (bleManager.isConnected()) {
                powerMeterWirelessMode = loadPowerMeterWirelessMode(powerMeter)
                accuracyConfig = loadPairValue()
            }
            this.name = bleManager.deviceNameWithoutNullCharacter
            magnetAngle = loadMagnetAngle()
            // A missing passkey is stored as an empty string, not null.
            this.passkey = bleManager.passkey ?: ""
            this.isAutoZeroOffsetEnabled = powerMeter.isAutoZeroOffsetValue
        }
    }

    private fun makeAccuracySection(): ListSection? {
        // The section is hidden only when a power meter is present and reports false; it is shown
        // when no PowerMeterUnit is connected.
        if (powerMeter?.isConfigurableAccuracyPMUnit != false) {
            return SupportedForceVectorPowerMeterCustomizeSection(
                SupportedForceVectorPowerMeterCustomizeSection.Type.ACCURACY,
                mutableListOf(
                    SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ACCURACY_SETTING,
                        settings.accuracyConfig),
                    SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ACCURACY_DESCRIPTION)
                )
            )
        }
        return null
    }

    private fun makeCalibrationSection(): ListSection {
        val magnetAngleText = getMagnetAngleText()
        // Without a loaded magnet angle the angle row is shown disabled.
        val isCalibrateActionEnabled = settings.magnetAngle != null
        val items: MutableList<SupportedForceVectorPowerMeterCustomizeItem> = mutableListOf(
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_CALIBRATION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_DESCRIPTION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.BLANK_WITH_BORDER_20),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_CALIBRATION),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_ANGLE, magnetAngleText, isEnabled = isCalibrateActionEnabled),
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.MAGNET_CALIBRATION_DESCRIPTION)
        )
        // Auto zero offset rows go right after the zero offset description
        powerMeter?.let {
            // Inserting at 2, 3 and 4 in this order pushes the original blank row to index 5, so
            // the list grows from 6 to 9 rows. Changing the insert order would scramble the rows.
            if (it.canSetAutoZeroOffset && it.isNrfOnlyUnit()) {
                items.add(2, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.BLANK_WITH_BORDER_20))
                // A missing auto zero offset value renders as unchecked.
                items.add(3, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_AUTO_CALIBRATION, isChecked = settings.isAutoZeroOffsetEnabled ?: false))
                items.add(4, SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.ZERO_OFFSET_SETTING_SUGGESTED))
            }
        }

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.CALIBRATION,
            items
        )
    }

    private fun makeFooterSection(): ListSection {
        val items: MutableList<SupportedForceVectorPowerMeterCustomizeItem> = mutableListOf(
            SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.FOOTER_BLANK)
        )

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.BUTTONS,
            items
        )
    }

    private fun makePowerMeterWirelessModeSection(): ListSection {
        // When disconnected, the wireless mode was never loaded, so both titles are null and the
        // row is disabled.
        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.POWER_METER_WIRELESS_MODE,
            listOf(SupportedForceVectorPowerMeterCustomizeItem(SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_MODE_ITEM,
                settings.powerMeterWirelessMode?.antMode?.title, settings.powerMeterWirelessMode?.bleMode?.title, isEnabled = bleManager.isConnected())
            )
        )
    }

    private fun makeListSections(): ListSections {
        val listSections: MutableList<ListSection> = mutableListOf()
        // Section order here is the on-screen order: blank spacer, name, wireless unit sections,
        // then footer.
        listSections.add(BlankListSection(emptyList(), CellType.BLANK_16))
        listSections.add(CustomizeBikeNameSection(localization.m11PowerMeter))
        listSections.addAll(makeWirelessUnitSections())
        listSections.add(makeFooterSection())

        return ListSections(listSections).apply { setListRowPath() }
    }
}
