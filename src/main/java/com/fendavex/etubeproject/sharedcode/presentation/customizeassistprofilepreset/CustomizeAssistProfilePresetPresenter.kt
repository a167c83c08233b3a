package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class CustomizeAssistProfilePresetPresenter(
    view: CustomizeAssistProfilePresetView,
    private val maxTorqueMinMax: MaxTorqueMinMax,
    loadedUnitSettingItems: List<AssistProfilePresetItem>,
    private val defaultProfile1Setting: AssistProfileUnitData,
    private val defaultProfile2Setting: AssistProfileUnitData,
    selectedProfileType: ProfileType,
    private val directoryPath: String,
    private val destinationType: DestinationType
) : CoroutinePresenter(
    mainLoopDispatcher,
    view,
) {
    companion object {
        private const val ERROR_FILE_NAME_SEPARATOR = ","
    }

    /**
     * This is null when there is no current bike.
     */
    private val latestPreset = repository.currentBike?.loadLatestPreset()

    private val allUnits = unitManager.connectedUnits.mergedPreset(latestPreset)

    private var isLoaded: Boolean = false

    // Setting items at the time of selecting a the unit profile type
    private val unitSettingItems: List<AssistProfilePresetItem> = loadedUnitSettingItems.map {
        // Do a deep copy of them for case where they will be modified.
        it.copyProfileItem()
    }

    // Setting items at the time of displaying this page
    private var settingsWithoutFiles: MutableList<AssistProfilePresetItem> =
        loadedUnitSettingItems.asSequence().map { it.copyProfileItem() }.toMutableList()

    /**
     * This must be assigned before canApplySetting or createDisplayName is called.
     */
    private lateinit var displayItems: List<AssistProfilePresetItem>

    private var isProfile1Disabled: Boolean = false

    private var isProfile2Disabled: Boolean = false

    private var isAlreadyDisplayedGuidanceDialog: Boolean = false

    private var isRevertedToDefault: Boolean = false

    private var selectedProfileType: ProfileType = selectedProfileType

    /**
     * This starts equal to selectedProfileType. canApplySetting compares the two to detect a
     * profile type change.
     */
    private var unitProfileType: ProfileType = selectedProfileType

    private var selectedProfile1ItemWithoutFilesIndex: Int? = null
    private var selectedProfile2ItemWithoutFilesIndex: Int? = null

    private var duReadWriter: DUReadWriter? = null


    private var profile1CurrentIndex: Int? = null

    private var profile2CurrentIndex: Int? = null

    // Reference to the current platform view controller.
    private var weakView: WeakReference<CustomizeAssistProfilePresetView> = WeakReference(view)
    /**
     * This is null once the platform view has been released, so every use must handle null.
     */
    private val view: CustomizeAssistProfilePresetView?
        get() = weakView.get()

    // Check if we can add more preset files.
    private fun canAddMoreFile(
        items: List<AssistProfilePresetItem>
    ) =
        items.filter { it.fileName != null }.size < 10

    /**
     * Returns false when nothing differs from the unit or when either profile sits on the last
     * display item. Otherwise the start assist level validation decides.
     */
    private fun canApplySetting(
        profile1ItemAfterEdit: AssistProfilePresetItem, profile2ItemAfterEdit: AssistProfilePresetItem
    ): Boolean {
        // Nothing to apply when both items match their setting files.
        if (profile1ItemAfterEdit.isSameSettingFile && profile2ItemAfterEdit.isSameSettingFile) {
            return false
        }

        // When both items already sit in their own profile slots and the profile type is
        // unchanged, only a revert to default leaves something to apply.
        if (profile1ItemAfterEdit.isSetProfile1 && profile2ItemAfterEdit.isSetProfile2) {

            // Check if the current profile type is the same as the original profile type
            if (unitProfileType == selectedProfileType) {

                if (!isRevertedToDefault) {
                    return false
                }
            }
        }

        // displayItems is lateinit, so it must be assigned before this runs, or reading it throws.
        val lastIdx = displayItems.lastIndex

        // The setting cannot be applied while either profile points at the last item
        if (profile1CurrentIndex == lastIdx) return false
        if (profile2CurrentIndex == lastIdx) return false

        // Start assist level validation
        return validateAssistStartLevel(
            listOf(profile1ItemAfterEdit, profile2ItemAfterEdit),
            defaultProfile1Setting,
            defaultProfile2Setting
        )
    }

    /**
     * Keeps a stored index pointing at the same entry after the entry at settingIndex is removed.
     * With settingIndex 2: fileIndex 5 becomes 4, fileIndex 2 becomes settingDeltionTempIndex, and
     * fileIndex 1 stays 1.
     */
    private fun correctIndexAfterDeletingSetting(
        fileIndex: Int, settingIndex: Int, settingDeltionTempIndex: Int
    ): Int {
        return when {
            settingIndex < fileIndex -> {
                fileIndex - 1
            }

            settingIndex == fileIndex -> {
                settingDeltionTempIndex
            }

            else -> {
                fileIndex
            }
        }
    }

    // Create the display name.
    private fun createDisplayName(index: Int, isProfile1: Boolean): String {
        // index must be within displayItems.
        val item = displayItems[index]
        val defaultDisplayName = if (!isProfile1)
            "Profile2"
        else
            "Profile1"

        val displayName = DUReadWriter.correctDisplayName(item.displayName, isProfile1)

        // Only basic and fine-tune items add a mode name to the corrected name. Every other item
        // shows the fixed default name and ignores its own.
        return when (item) {
            is BasicModeItem -> {
                localize(
                    localization.m7DisplayNameWithMode,
                    displayName, item.profileModeType.getModeName()
                )
            }

            is FineTuneModeItem -> {
                localize(
                    localization.m7DisplayNameWithMode,
                    displayName, item.profileModeType.getModeName()
                )
            }

            else -> {
                defaultDisplayName
            }
        }
    }

    // Create the error message
    private fun createErrorMessage(errorFileList: List<CommonFile>): String {
        // Names are joined with a bare comma, so files "a" and "b" read as "a,b".
        return localize(
            localization.customizeShiftModeSettingMsg5,
            errorFileList.joinToString(ERROR_FILE_NAME_SEPARATOR) { it.name }
        )
    }

    // Delete the error files
    private fun deleteErrorFiles(errorFileList: List<CommonFile>) {
        errorFileList.forEach {
            it.delete()
        }
    }

}
