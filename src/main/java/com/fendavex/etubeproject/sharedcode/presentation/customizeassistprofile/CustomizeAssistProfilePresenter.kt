package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import presentation.customizeassistprofile.AssistProfileData
import java.lang.ref.WeakReference

internal class CustomizeAssistProfilePresenter(view: CustomizeAssistProfileView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Must be assigned before checksValidateProfileData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: CustomizeAssistProfileSettings
    /**
     * Same rule as settings: it must be assigned before validation reads it.
     */
    private lateinit var maxTorqueMinMax: MaxTorqueMinMax
    private var tabType: AssistProfileTabType
    private val latestPreset: Preset?
    private var weakView: WeakReference<CustomizeAssistProfileView>
    private val allUnits: Units
    private var initialSettings: CustomizeAssistProfileSettings? = null
    private var duReadWriter: DUReadWriter? = null
    private var assistProfileDataSet: AssistProfileDataSet? = null
    private var isLoaded = false

    init {
        weakView = WeakReference(view)
        // Null when there is no current bike; the merge below then receives null.
        latestPreset = repository.currentBike?.loadLatestPreset()
        allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)
        tabType = AssistProfileTabType.ECO
    }

    // Every position of every tab must lie inside its available range, and that range must not exceed the level count.
    private fun checksValidateProfileData(): Boolean {
        data class ProfileData(
            val userProfile: DccPrmProfileNo,
            val oemProfile: DccPrmProfileNo,
        )

        data class ValidationData(
            val maxPosition: Int,
            val availablePositionRange: IntRange,
            val position: Int,
        )

        // Each user profile is checked against the OEM default with the same number.
        val datas = listOf(
            ProfileData(DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.OEM_DEFAULT_PROFILE_1),
            ProfileData(DccPrmProfileNo.USER_PROFILE_2, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2),
        )
        val allTabs = listOf(AssistProfileTabType.ECO, AssistProfileTabType.TRAIL, AssistProfileTabType.BOOST)
        for (data in datas) {
            /**
             * A missing user or OEM default data set for either profile makes the whole check
             * fail.
             */
            val userProfileData = settings.getProfileDataSet(data.userProfile) ?: return false
            val oemDefaultProfileData = settings.getProfileDataSet(data.oemProfile) ?: return false
            val settingsDuUnit = settings.duUnit
            val dataSet = AssistProfileDataSet.make(settingsDuUnit, userProfileData, oemDefaultProfileData, maxTorqueMinMax)
            for (tab in allTabs) {
                val assistProfileData: AssistProfileData = dataSet.getChildData(tab)
                // With a fixed assist start, only character and max torque are checked; the assist
                // start position is ignored.
                val lasts: List<ValidationData> = if (!duUnit.isAssistStartFixed) {
                    listOf(
                        ValidationData(AssistCharacterLevel.values().lastIndex, assistProfileData.assistCharacterAvailablePositionRange, assistProfileData.assistCharacterPosition),
                        ValidationData(MaxTorqueLevel.values().lastIndex, assistProfileData.maxTorqueAvailablePositionRange, assistProfileData.maxTorquePosition),
                        ValidationData(AssistStartLevel.values().lastIndex, assistProfileData.assistStartPositionRange, assistProfileData.assistStartPosition),
                    )
                } else {
                    listOf(
                        ValidationData(AssistCharacterLevel.values().lastIndex, assistProfileData.assistCharacterAvailablePositionRange, assistProfileData.assistCharacterPosition),
                        ValidationData(MaxTorqueLevel.values().lastIndex, assistProfileData.maxTorqueAvailablePositionRange, assistProfileData.maxTorquePosition),
                    )
                }
                for (last in lasts) {
                    // A range reaching past the enum's last index fails whatever the position. For
                    // a five-value enum (last index 4), range 0..5 fails, and range 1..3 with
                    // position 2 passes. An empty range such as 3..2 also fails, since it contains
                    // nothing.
                    val ok = if (last.maxPosition >= last.availablePositionRange.last) {
                        last.availablePositionRange.contains(last.position)
                    } else false
                    // The first failing value ends the check, so later tabs and profiles are not
                    // examined.
                    if (!ok) return false
                }
            }
        }
        return true
    }
}
