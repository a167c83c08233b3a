package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListCategory
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.preset.PresetWriterResultItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.BasicModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.FineTuneModeItem
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizeTopPresenter: CoroutinePresenter() {

    // Customize一覧画面
    private lateinit var listSections: ListSections

    /**
     * 指定したCustomizeUnitItemをハイライトし、ViewをUpdateします
     *
     * カテゴリーがSWITCHの場合は特別扱いで、SWITCHカテゴリーの項目を全てハイライト
     *
     */
    private fun highlightItem(item: CustomizeUnitItem) {
        if (item.category != CustomizeListCategory.SWITCH) {
            // isSelected is set even when there is no view to update.
            item.isSelected = true
            view?.updateItem(item)
            return
        }

        // カテゴリーがSWITCHの場合はSWITCHのUnitItemを全てSelectedにする
        listSections.listRows.map { listRow ->
            (listRow as? CustomizeUnitItem)
        }.filterNotNull().filter { unitItem ->
            unitItem.category == CustomizeListCategory.SWITCH
        }.forEach { gottaHighlight->
            gottaHighlight.isSelected = true
            view?.updateItem(gottaHighlight)
        }
    }

    /**
     * 接続チェック
     *
     * @return 接続済みであれば true, 未接続であれば false
     */
    private fun isConnectedToCurrentBike(): Boolean = repository.isConnectedToCurrentBike()

    private fun makeDefaultSettingItem(
        isProfile1: Boolean,
        item: AssistProfilePresetItem,
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData
    ): AssistProfilePresetItem {

        val targetDefaultSetting = if (isProfile1) {
            defaultProfile1Setting
        } else {
            defaultProfile2Setting
        }

        // File name, creation time and set flags stay from the given item; only the settings come
        // from the default. profileMode must match the data's real type, or the cast throws
        // ClassCastException.
        return when (targetDefaultSetting.profileMode) {
            ProfileModeType.FINE_TUNE_MODE -> {
                FineTuneModeItem.fromFineTuneModeUnitData(
                    item.fileName,
                    item.createdAt,
                    item.isSetProfile1,
                    item.isSetProfile2,
                    targetDefaultSetting as FineTuneModeUnitData
                )
            }
            ProfileModeType.BASIC_MODE -> {
                BasicModeItem.fromBasicModeUnitData(
                    item.fileName,
                    item.createdAt,
                    item.isSetProfile1,
                    item.isSetProfile2,
                    targetDefaultSetting as BasicModeUnitData
                )
            }
        }
    }

    /**
     * 書き込み結果から、ユーザー向けのメッセージを生成
     *
     * 各行は「<見出し>値」の形式
     */
    private fun makeResultMessage(settings: List<PresetWriterResultItem>): List<String> {

        // 変更した項目を（そのまま）文字列にします
        // グループ化しつつ文字列結合
        // 最終的にマップに格納
        val resultMap: MutableMap<UnitMinorCategory, String> = mutableMapOf()
        // Sorting by presetUnitName makes names under one minor category join in alphabetical
        // order with no separator, e.g. "B" then "A" becomes "AB".
        settings.sortedWith(
            compareBy { it.presetUnitName }
        ).forEach { unit ->

            // 値がnullは無視
            val minorKey = unit.minorCategory ?: return@forEach

            val currentMessage = resultMap[minorKey] ?: ""
            val newMessage = currentMessage + unit.presetUnitName

            resultMap[minorKey] = newMessage
        }


        // 全部のMinorCategoryを入れたコレクションを作成
        val allMinors: MutableList<UnitMinorCategory> = mutableListOf()
        CustomizeListCategory.values().forEach { category ->
            val minors = category.minorCategories
            allMinors.addAll(minors)
        }

        // indexOf returns -1 for a minor category no CustomizeListCategory lists, so such entries
        // sort ahead of all listed ones.
        val resultMap7 = resultMap.entries.sortedWith(
            compareBy { allMinors.indexOf(it.key) } // minorsの項目順にソート
        )

        // Several minor categories can share one heading. mutableMapOf keeps insertion order, so
        // headings come out in the order of their first minor category.
        val resultMap8: MutableMap<String, String> = mutableMapOf()
        resultMap7.forEach { entry ->
            val mainTitle = entry.key.label1 + (entry.key.label2 ?: "")
            val subTitle = entry.value

            val currentMessage = resultMap8[mainTitle] ?: ""

            // 同じ見出しに既に含まれる値は追加しない
            if (currentMessage.contains(subTitle) && subTitle.isNotEmpty()) return@forEach

            val newMessage = currentMessage + subTitle

            resultMap8[mainTitle] = newMessage
        }


        val resultMessage = mutableListOf<String>()
        resultMap8.forEach { entry ->
            resultMessage.add("<" + entry.key + ">" + entry.value)
        }

        return resultMessage
    }


    /**
     * デフォルトに戻すかどうかを判定し、対応する ProfileSetting のリストを返します
     *
     * @param defaultProfile1Setting Profile1側のデフォルト設定データ
     * @param defaultProfile2Setting Profile2側のデフォルト設定データ
     * @param duUnit デフォルトに戻すかどうかの判定に利用
     * @param unitSettingItems 元になるモデル
     *
     * @return unitSettingItemsの複製で、デフォルトに戻すプロファイルをデフォルト設定で置き換えたリスト
     */
    private fun makeRevertedToDefaultItemsIfNeeded(
        unitSettingItems: List<AssistProfilePresetItem>, // 元になる ProfileSettingのリスト
        defaultProfile1Setting: AssistProfileUnitData,
        defaultProfile2Setting: AssistProfileUnitData,
        duUnit: DUUnit
    ): List<AssistProfilePresetItem> {

        val mutableUnitSettingItems = unitSettingItems.toMutableList()

        if (!duUnit.shouldProfile1RevertToDefault && !duUnit.shouldProfile2RevertToDefault) {
            // デフォルトに戻す UnitSettingsがない場合
            return mutableUnitSettingItems
        }

        // Index 0 holds Profile1 and index 1 holds Profile2. The list needs two items whenever the
        // matching flag is set, or the index throws.
        if (duUnit.shouldProfile1RevertToDefault) {
            // Profile1がデフォルト扱い
            val makedModel = makeDefaultSettingItem(true, unitSettingItems[0], defaultProfile1Setting, defaultProfile2Setting)
            mutableUnitSettingItems[0] = makedModel
        }

        if (!duUnit.shouldProfile2RevertToDefault) return mutableUnitSettingItems

        // Profile2がデフォルト扱い
        val makedModel = makeDefaultSettingItem(false, unitSettingItems[1], defaultProfile1Setting, defaultProfile2Setting)
        mutableUnitSettingItems[1] = makedModel

        return mutableUnitSettingItems
    }


}
