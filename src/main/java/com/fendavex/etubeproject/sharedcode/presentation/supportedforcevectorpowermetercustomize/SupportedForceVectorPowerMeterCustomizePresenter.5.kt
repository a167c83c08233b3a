package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item.SupportedForceVectorPowerMeterCustomizeItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

class SupportedForceVectorPowerMeterCustomizePresenter : CoroutinePresenter() {
    private val powerMeter: PowerMeterUnit?

    private lateinit var settings: Settings

    // ワイヤレス設定
    private fun makeWirelessSettingsSection(): ListSection {
        // A null powerMeter counts as not nRF-only, so it gets the regular WIRELESS_SETTING type
        // and shows the passkey.
        val isNfrOnly = powerMeter?.isNrfOnlyUnit() == true

        // nRF-only units have no passkey to show
        val wirelessListItem = SupportedForceVectorPowerMeterCustomizeItem(
            type = if (isNfrOnly)
                SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING_105PM
            else
                SupportedForceVectorPowerMeterCustomizeItem.Type.WIRELESS_SETTING,
            name = settings.name,
            password = if (isNfrOnly) null else settings.passkey,
            isConnected = bleManager.isConnected()
        )

        return SupportedForceVectorPowerMeterCustomizeSection(
            SupportedForceVectorPowerMeterCustomizeSection.Type.WIRELESS_SETTINGS,
            listOf(wirelessListItem)
        )
    }

    // ワイヤレスユニット 一覧
    private fun makeWirelessUnitSections(): List<ListSection> {
        val sections = mutableListOf<ListSection>()

        // Sections are shown in the order added: wireless mode, accuracy, calibration, then
        // wireless settings.
        sections += makePowerMeterWirelessModeSection()

        // The accuracy section is added only while connected to the current bike's power meter,
        // and is skipped when makeAccuracySection returns null.
        if (repository.isConnectedToCurrentBikePowerMeter()) {
            makeAccuracySection()?.let { section ->
                sections += section
            }
        }

        sections += makeCalibrationSection()

        sections += makeWirelessSettingsSection()

        return sections
    }
}
