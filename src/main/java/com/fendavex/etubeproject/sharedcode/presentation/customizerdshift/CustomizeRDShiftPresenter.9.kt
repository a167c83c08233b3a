package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import kotlinx.coroutines.launch

class CustomizeRDShiftPresenter(internal val rdMuUnit: RDMUUnit) : CoroutinePresenter() {

    private var rearGearCount: Int? = null
    private var csTeethPattern: Int = 0

    private var motorUnitMaxGearNum: Int = 0
    private var latestPreset: Preset? = null
    private var rdMUReadWriter: RDMUReadWriter? = null

    /**
     * Assigned only when the e-bike mode item is shown on an RD unit; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var isEBikeModeSwitchEnabled: EBikeModeType

    fun updateAdapterSections() {
        launch {
            // When the progress dialog cannot be shown, nothing is loaded.
            if (!showProgressDialog()) {
                dismissProgressDialog()
                return@launch
            }
            getRepository().currentBike.also { bike ->
                latestPreset = bike?.loadLatestPreset()
                // With no current bike the preset passed here is null.
                rdMUReadWriter = RDMUReadWriter.new(rdMuUnit, latestPreset)
            }
            if (rdMuUnit !is RDUnit) {
                motorUnitMaxGearNum = if (getShouldShowGearCountItem()()) getMuMaxShiftCount() else 0
            } else {
                csTeethPattern = if (getShouldShowCsTeethPatternItem()) getCSTeethPattern() else 0
                // With no gear patterns the count is 0 without a read, so only getRdGearCount can
                // yield null.
                rearGearCount = if ((rdMuUnit as RDUnit).getUnitRdMaxNumGearPatterns().isNotEmpty()) {
                    getRdGearCount()
                } else 0
                if (rearGearCount == null) {
                    goToConnectionErrorAfterBleDisconnect()
                }

                if (getShouldShowEBikeModeItem()) {
                    isEBikeModeSwitchEnabled = getShiftDelayControlSetting()
                }
            }
            // On an illegal setting the sections are not updated; a revert-to-default dialog is
            // offered instead.
            if (!validateIllegalSetting()) {
                dismissProgressDialog()
                showRevertIllegalValueToDefaultDialog()
                return@launch
            }
            updateAll()
            dismissProgressDialog()
            view?.setHelpType(HelpType.TOP)
        }
    }
}
