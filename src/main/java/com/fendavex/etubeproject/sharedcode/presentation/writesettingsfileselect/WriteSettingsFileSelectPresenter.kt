/*
 * Shows the settings files of one directory (a bike's own, the other-bike one or previous data) as
 * a bike section followed by a settings section. onCreate loads the bike and then rebuilds the
 * list, and makeListSections reloads the presets on every call before deriving both sections.
 * Deleting removes the file and passes freshly built sections, with the removed row's path, to the
 * view. Tapping a row opens the write-settings screen for that row's file.
 */
package com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsbikeselect.item.WriteSettingsDirectoryType
import com.fendavex.etubeproject.sharedcode.presentation.writesettingsfileselect.item.WriteSettingsFileSelectNavigationItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class WriteSettingsFileSelectPresenter(
    view: WriteSettingsFileSelectView,
    val directoryType: WriteSettingsDirectoryType,
    private val bikeNickname: String?,
    private val bikeDirPath: String?
): CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Filled by makeListSections before makeSettingsSection reads it; reading it any earlier
     * throws.
     */
    private lateinit var allSettings: List<Preset>
    /**
     * Set in onCreate; makeBikeSection dereferences it for a BIKE directory that is not the
     * current bike.
     */
    private var bike: MyBike? = null
    /**
     * Held weakly so the presenter does not keep the view alive; calls through view do nothing
     * once it has been collected.
     */
    private var weakView: WeakReference<WriteSettingsFileSelectView> = WeakReference(view)
    private val view: WriteSettingsFileSelectView?
        get() {
            return weakView.get()
        }

    private fun isCurrentBikeSelected(): Boolean {
        // Also true when both paths are null, for example with no current bike and no bike
        // directory given.
        return repository.currentBike?.dirPath == bikeDirPath
    }

    private fun makeBikeSection(): ListSection {
        return when(directoryType) {
            WriteSettingsDirectoryType.BIKE -> {
                val bikeNickname = bikeNickname ?: ""
                val listItemList = mutableListOf<ListItem>()
                // The latest setting entry is only offered for a bike other than the current one
                if (!isCurrentBikeSelected()) {
                    listItemList.add(
                        WriteSettingsFileSelectNavigationItem(
                            localization.m6LatestSetting,
                            bike!!.getLatestPresetFilePath(),
                            false
                        )
                    )
                }
                WriteSettingsFileSelectBikeSection(bikeNickname, listItemList)
            }
            WriteSettingsDirectoryType.OTHER -> WriteSettingsFileSelectBikeSection(localization.m6Other, listOf())
            WriteSettingsDirectoryType.PREVIOUS_DATA -> WriteSettingsFileSelectBikeSection(localization.m6PreviousData, listOf())
        }
    }

    private fun makeSettingsSection(): WriteSettingsFileSelectSettingsSection {
        // Each loaded preset becomes a row with the third flag set to true, unlike the
        // latest-setting row; every preset must carry a file path.
        val listItemList = allSettings.map {
            WriteSettingsFileSelectNavigationItem(it.name, it.filePath!!, true)
        }
        return WriteSettingsFileSelectSettingsSection(listItemList)
    }

    private fun makeListSections(): ListSections {
        // Reloaded from storage on every call, so the list reflects deletions; a bike directory
        // that fails to load gives no presets.
        allSettings = when(directoryType){
            WriteSettingsDirectoryType.BIKE -> MyBike.loadByDirPath(bikeDirPath!!)?.loadPresetsWithoutLatest() ?: listOf()
            WriteSettingsDirectoryType.OTHER -> applicationDirectoryManager.getOtherBikeDirectory().loadSettingsWithoutLatest()
            WriteSettingsDirectoryType.PREVIOUS_DATA -> applicationDirectoryManager.getPreviousDataDirectory().loadAllSettings()
        }
        val bikeSection = makeBikeSection()
        val settingSection = makeSettingsSection()
        val listSections = ListSections(listOf(bikeSection, settingSection))
        listSections.setListRowPath()
        return listSections
    }

    private fun updateAll() {
        view?.updateList(makeListSections())
    }

    fun onClickDeleteButton(item: ListItem) {
        if (item !is WriteSettingsFileSelectNavigationItem) {
            return
        }
        // The file is deleted even when the item has no row path, and in that case the view is not
        // updated.
        CommonFile(item.filePath).delete()
        val rowPath = item.listRowPath ?: return
        val newListSections = makeListSections()
        view?.deleteItem(newListSections, rowPath)
    }

    fun onClickItem(item: ListItem) {
        if (item !is WriteSettingsFileSelectNavigationItem) {
            return
        }
        view?.goToWriteSettingsScreen(item.filePath)
    }

    override fun onCreate() {
        super.onCreate()
        if (bikeDirPath != null) {
            // Loaded before updateAll because the bike section reads it.
            bike = MyBike.loadByDirPath(bikeDirPath)
        }
        updateAll()
    }
}
