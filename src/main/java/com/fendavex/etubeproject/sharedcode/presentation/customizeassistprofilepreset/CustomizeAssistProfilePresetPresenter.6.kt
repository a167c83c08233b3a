package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.presentation.showGuidanceDialog
import com.fendavex.etubeproject.sharedcode.repository

class CustomizeAssistProfilePresetPresenter : CoroutinePresenter() {

    /**
     * ユニットから取得した設定アイテム一覧
     */
    private val unitSettingItems: MutableList<AssistProfilePresetItem> = mutableListOf()

    /**
     * モード設定の表示アイテムリスト
     */
    private lateinit var displayItems: List<AssistProfilePresetItem>

    /**
     * プロファイル1・2の現在選択しているアイテム
     */
    private var profile1CurrentIndex: Int? = null
    private var profile2CurrentIndex: Int? = null

    /**
     * 設定ファイルが存在しない時に別の方法で保持するアイテム一覧
     */
    private var settingsWithoutFiles: MutableList<AssistProfilePresetItem> = mutableListOf()
    private var selectedProfile1ItemWithoutFilesIndex: Int? = null
    private var selectedProfile2ItemWithoutFilesIndex: Int? = null

    /**
     * ガイダンスダイアログが既に表示されたかどうか
     */
    private var isAlreadyDisplayedGuidanceDialog = false

    /**
     * ガイダンスダイアログを表示する
     * アシストプロファイル初回使用時のみ
     */
    private suspend fun showGuidanceDialog(completion: () -> Unit) {
        val isAssistProfileFirstTime = repository.getShouldShowAssistProfileGuidance()
        // Once the guidance flag is off, the dialog is skipped and completion runs at once.
        if (!isAssistProfileFirstTime) {
            completion()
            return
        }
        // Only the negative action sets this flag and runs completion.
        if (isAlreadyDisplayedGuidanceDialog) {
            completion()
            return
        } else {
            view?.showGuidanceDialog(
                message = localization.m7AssistProfileGuidanceMessage,
                checkBoxText = localization.m10NotAskAgain,
                positiveButtonText = localization.commonOK,
                positiveAction = {
                    repository.setShouldShowAssistProfileGuidance(isShow = !repository.getShouldShowAssistProfileGuidance())
                },
                negativeAction = {
                    isAlreadyDisplayedGuidanceDialog = true
                    completion()
                },
            )
        }
    }

    /**
     * 表示アイテムのグラフデータとコピーでビューを更新する
     */
    private fun update(isProfile1: Boolean) {
        view?.update(
            changeDataModel = makeGraphData(displayItems),
            updateItems = displayItems.map { it.copyProfileItem() },
            update = isProfile1
        )
    }

    /**
     * プロファイル1・2で選択中のアイテムから適用ボタンの状態を更新する
     */
    private fun updateApplyButton() {
        // Does nothing until both profiles have an index; both must be valid positions in
        // displayItems.
        val currentProfile1Index = profile1CurrentIndex ?: return
        val currentProfile2Index = profile2CurrentIndex ?: return

        val selectedProfile1Item = displayItems[currentProfile1Index]
        val selectedProfile2Item = displayItems[currentProfile2Index]

        val view = view ?: return

        view.updateApplyButton(
            canApply = canApplySetting(
                profile1Item = selectedProfile1Item,
                profile2Item = selectedProfile2Item
            )
        )
    }

    /**
     * 選択されたアイテムが削除された場合にCurrentIndexを適切に設定し元のidxを再設定
     */
    private fun updateCurrentIndexIfSettingIsDeleted(newDisplayItems: List<AssistProfilePresetItem>) {
        // No correction happens unless both profiles already have an index.
        val currentProfile1Index = profile1CurrentIndex ?: return
        val currentProfile2Index = profile2CurrentIndex ?: return

        // 元のアイテムに設定ファイルが存在する数
        val fileOriginalContentsCount = displayItems.filter { it.hasSettingFile }.size
        // 新しいアイテムに設定ファイルが存在する数
        val fileNewContentsCount = newDisplayItems.filter { it.hasSettingFile }.size

        // 設定ファイルが削除された場合にプロファイル1・2の現在選択しているアイテムを適切にする
        if (fileOriginalContentsCount > fileNewContentsCount) {
            // If profile 1 is not selected, profile 2 jumps to the last new item and profile 1 is
            // corrected against profile 2's old index; otherwise the roles swap. With an empty new
            // list, lastIndex is -1.
            if (!repository.isAssistProfile1ItemSelected()) {
                profile1CurrentIndex = correctIndexAfterDeletingSetting(
                    targetIndex = currentProfile1Index,
                    baseIndex = currentProfile2Index,
                    lastIndex = newDisplayItems.lastIndex
                )
                profile2CurrentIndex = newDisplayItems.lastIndex
            } else {
                profile1CurrentIndex = newDisplayItems.lastIndex
                profile2CurrentIndex = correctIndexAfterDeletingSetting(
                    targetIndex = currentProfile2Index,
                    baseIndex = currentProfile1Index,
                    lastIndex = newDisplayItems.lastIndex
                )
            }
        }
    }

    /**
     * 設定の更新
     * 設定ファイルがない場合のメモリ上の設定ファイル処理
     * @param [isProfile1] プロファイル1 or プロファイル2
     * @param [updateItem] 変更した設定モード
     */
    private fun updateItemWithoutFiles(isProfile1: Boolean, updateItem: AssistProfilePresetItem) {
        // first() and last() throw on an empty list, so settingsWithoutFiles must hold at least
        // one item before this is called.
        val fileItem = settingsWithoutFiles.first()
        val lastFileItem = settingsWithoutFiles.last()
        val isFirstAndLastMatch = isMatch(fileItem, lastFileItem)

        // 先頭と末尾が一致しない場合は選択中のアイテムのみ更新する
        if (!isFirstAndLastMatch) {
            val targetItemIndex = if (isProfile1) {
                selectedProfile1ItemWithoutFilesIndex
            } else {
                selectedProfile2ItemWithoutFilesIndex
            } ?: return
            // An index outside the list leaves it unchanged instead of throwing.
            if (targetItemIndex < 0 || targetItemIndex >= settingsWithoutFiles.size) {
                return
            }

            // Copies the unit's profile 1 and 2 flags onto updateItem before it is stored, so the
            // stored item keeps them.
            updateSetProfile1AndSetProfile2IfNeeded(updateItem)
            // The cast throws if the item's class does not agree with its profileModeType.
            settingsWithoutFiles[targetItemIndex] = when (updateItem.profileModeType) {
                ProfileModeType.FineTune -> updateItem as FineTuneModeItem
                ProfileModeType.Basic -> updateItem as BasicModeItem
            }
        } else {
            // 先頭と末尾が一致する場合は全アイテムを更新する
            for (index in settingsWithoutFiles.indices) {
                updateSetProfile1AndSetProfile2IfNeeded(updateItem)
                settingsWithoutFiles[index] = when (updateItem.profileModeType) {
                    ProfileModeType.FineTune -> updateItem as FineTuneModeItem
                    ProfileModeType.Basic -> updateItem as BasicModeItem
                }
            }
        }
    }

    /**
     * ユニットから設定値取得した場合に設定ファイル無しのアイテムに setProfile1 と setProfile2 のステータスを反映する
     */
    private fun updateSetProfile1AndSetProfile2IfNeeded(updateItem: AssistProfilePresetItem) {
        // If several unit items match, the last match's flags win.
        unitSettingItems.forEach { item ->
            if (isMatch(item, updateItem)) {
                updateItem.isSetProfile1 = item.isSetProfile1
                updateItem.isSetProfile2 = item.isSetProfile2
            }
        }
    }
}
