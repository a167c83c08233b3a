package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.AssistProfileSettingFileLoader
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfilePresetData
import com.fendavex.etubeproject.sharedcode.extensions.indexOfFirstOrNull
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class CustomizeAssistProfilePresetPresenter : CoroutinePresenter() {

    private var settingsWithoutFiles: MutableList<AssistProfilePresetItem> = mutableListOf()
    private val unitSettingItems = mutableListOf<AssistProfilePresetItem>()
    private var selectedProfile1ItemWithoutFilesIndex: Int? = null
    private var selectedProfile2ItemWithoutFilesIndex: Int? = null

    /**
     * Builds items from the loaded settings, puts the file-less unit settings in front of them and
     * marks which items match profile 1 or profile 2.
     */
    private fun makeSettingItems(settings: List<AssistProfilePresetData>): MutableList<AssistProfilePresetItem> {
        val items = settings.map {
            when (it.profileModeType) {
                ProfileModeType.FineTune -> {
                    (it as FineTuneData).toFineTuneModeItem()
                }
                ProfileModeType.BasicMode -> {
                    (it as BasicModeProfileDataSet).toBasicModeItem()
                }
            }
        }.toMutableList()

        if (unitSettingItems.isEmpty()) {
            return items
        }

        var profileCount = 0
        // Index 0 of unitSettingItems is profile 1; every later index is profile 2.
        unitSettingItems.forEachIndexed { index, unitItem ->
            val matchItems = items.filter { isMatch(it, unitItem) }
            if (matchItems.isEmpty()) {

                // Only unit settings known to have no file are shown unmatched; profileCount keeps
                // them in their original order at the front.
                if (settingsWithoutFiles.contains(unitItem)) {
                    // The stored item itself is changed, so its fileName stays null on later
                    // builds.
                    unitItem.fileName = null
                    when (unitItem.profileModeType) {
                        ProfileModeType.FineTune -> {
                            items.add(profileCount, unitItem as FineTuneModeItem)
                        }
                        ProfileModeType.BasicMode -> {
                            items.add(profileCount, unitItem as BasicModeItem)
                        }
                    }
                    ++profileCount
                }

            } else {

                matchItems.forEach { matchItem ->
                    if (index != 0) {
                        matchItem.isSetProfile2 = true
                    } else {
                        matchItem.isSetProfile1 = true
                    }
                }

                // Once a matching item has a file, the unit setting no longer counts as file-less.
                if (matchItems.any { it.fileName != null }) {
                    settingsWithoutFiles.remove(unitItem)
                }

            }
        }

        // items already holds the unit settings added above, so those match here and are not added
        // twice.
        for (i in 0 until settingsWithoutFiles.size) {
            val item = settingsWithoutFiles[i]
            val matchItems = items.filter { isMatch(it, item) }

            if (matchItems.isEmpty()) {

                if (i > 0) {
                    val beforeItem = settingsWithoutFiles[i - 1]
                    // A file-less setting that matches the one before it ends the build, and the
                    // list is returned as it stands.
                    if (isMatch(item, beforeItem)) {
                        return items
                    }
                }

                item.fileName = null
                // Keeps its position from settingsWithoutFiles; add throws if i is larger than the
                // current size of items.
                items.add(i, item)

            }

        }

        return items
    }

    private fun onApplyButtonTappedDone() {
    }

    private fun onCreateResult(result: AssistProfileSettingFileLoader.Result) {
        isRevertedToDefault = true
        setupViews(result.settings)
        launch {
            onCreateDataUpdate(result)
        }
    }

    private fun onItemTappedDone() {
    }

    // 紀錄沒有檔案的項目與其索引
    private fun setSelectedProfileItemWithoutFiles(
        isProfile1: Boolean,
        item: AssistProfilePresetItem?,
        index: Int?
    ) {
        if (isProfile1) {
            repository.setProfile1AssistProfilePresetItemWithoutFiles(item)
            // The index is null when the item is not in settingsWithoutFiles.
            selectedProfile1ItemWithoutFilesIndex = index
        } else {
            repository.setProfile2AssistProfilePresetItemWithoutFiles(item)
            selectedProfile2ItemWithoutFilesIndex = index
        }
    }

    // 紀錄一下沒有檔案的項目
    private fun setSelectedProfileItemWithoutFilesIfNeeded(
        item: AssistProfilePresetItem,
        isProfile1: Boolean,
        otherProfileItem: AssistProfilePresetItem
    ) {
        if (item.fileName == null) {
            setSelectedProfileItemWithoutFiles(
                isProfile1,
                item,
                settingsWithoutFiles.indexOfFirstOrNull { isMatch(it, item) }
            )
        }
        // The other profile's item is recorded as well, unless it has a file, is the empty item or
        // isSameSettingFile is true.
        if (otherProfileItem.fileName != null) return
        if (otherProfileItem is AssistProfilePresetEmptyItem) {
            return
        } else if (otherProfileItem.isSameSettingFile()) {
            return
        }
        setSelectedProfileItemWithoutFiles(
            isProfile1.not(),
            otherProfileItem,
            settingsWithoutFiles.indexOfFirstOrNull { isMatch(it, otherProfileItem) }
        )
    }

    private var isRevertedToDefault = false

}
