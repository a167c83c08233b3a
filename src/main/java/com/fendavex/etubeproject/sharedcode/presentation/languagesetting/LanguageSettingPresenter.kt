/*
 * Shows a checklist with one row per LanguageCode, followed by a spacer footer, and lets the user
 * apply a different language. onCreate must run first, since it builds listSections, which
 * findCheckedItem reads. Selection state lives in each item's isChecked flag. The Apply button is
 * enabled only when the checked code differs from currentLanguageCode.
 */
package com.fendavex.etubeproject.sharedcode.presentation.languagesetting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.languagesetting.item.LanguageSettingItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * LanguageSetting（07）画面Presenter
 */
class LanguageSettingPresenter(view: LanguageSettingView) :
        CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Reading this before updateAll assigns it throws UninitializedPropertyAccessException, so
     * taps rely on onCreate having run.
     */
    private lateinit var listSections: ListSections
    private val weakView = WeakReference(view)
    private val view: LanguageSettingView?
        get() = weakView.get()

    /**
     * 現在の言語コード（言語設定）
     */
    private var currentLanguageCode: LanguageCode = repository.languageCode

    override fun onCreate() {
        super.onCreate()
        // This must precede updateApplyButton, which searches the freshly built sections for the
        // checked row.
        updateAll()
        updateApplyButton()
    }

    /**
     * Applyボタンタップ
     */
    fun onClickApplyButton() {
        // The tap is logged even when no item is checked and the method then returns early.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(07)")

        //選択されている言語コードを取得
        val checkedItem = findCheckedItem() ?: return
        // The repository write, the state update, the dialog and the button refresh run in this
        // order inside one coroutine. Afterwards currentLanguageCode equals the checked code, so
        // updateApplyButton disables Apply.
        launch {
            //現在の言語設定更新（変更を反映）
            repository.language = checkedItem.languageCode.code

            //現在の言語コード更新
            currentLanguageCode = checkedItem.languageCode

            //変更完了ダイアログ表示
            view?.showCompleteChangeLanguageDialog(localization.dialog71LanguageChangeCompleteMessage)

            //Applyボタン更新
            updateApplyButton()
        }
    }

    /**
     * Keeps at most one item checked. The previous item is cleared and redrawn before the tapped
     * one is marked. Tapping the already-checked item clears it and then re-checks it, leaving it
     * checked.
     */
    fun onClickItem(item: LanguageSettingItem) {
        //すでにチェックが入っているアイテムを"チェック無し"に変更
        findCheckedItem()?.let {
            it.isChecked = false
            view?.updateItem(it)
        }

        //指定のアイテムを"チェック有り"に変更
        item.isChecked = true
        view?.updateItem(item)

        //Applyボタン更新
        updateApplyButton()
    }

    //<editor-fold desc="Private Method">
    private fun makeListSections(): ListSections {
        //セクション作成
        val sections = ListSections(
                listOf(
                        makeLanguageSection(),
                        makeFooterSection()
                )
        )
        //行pathのセットアップ
        sections.setListRowPath()

        return sections
    }

    /**
     * 戻り値：言語設定セクション
     */
    private fun makeLanguageSection(): ListSection {
        //言語選択セルがある
        return BlankListSection(
                LanguageCode.values().map {
                    // Only the row equal to currentLanguageCode starts checked. For example, if
                    // the saved code is the second value, only the second row is checked, and
                    // Apply starts disabled because the checked code equals the current one.
                    LanguageSettingItem(it, it == currentLanguageCode)
                },
                CellType.BLANK_WITH_BORDER_20
        )
    }

    /**
     * 戻り値：フッターセクション
     */
    private fun makeFooterSection(): ListSection {
        //スペース用のBlankセルがある
        return BlankListSection(
                listOf(
                        BlankListItem(CellType.BLANK_20),
                        BlankListItem(CellType.BLANK_52),
                        BlankListItem(CellType.BLANK_20),
                ),
                CellType.BLANK_0
        )
    }

    /**
     * リスト全体を更新
     */
    private fun updateAll() {
        // Rebuilding creates new item objects, so checks made through onClickItem are dropped and
        // the selection reverts to currentLanguageCode.
        listSections = makeListSections()
        view?.updateList(listSections)
    }

    /**
     * Applyボタンの表示更新
     * Note:publicからも呼び出し
     */
    private fun updateApplyButton() {
        //選択されている言語コードを取得
        val checkedItem = findCheckedItem() ?: return
        //Applyボタン押下可能確認
        val isEnabled = checkedItem.languageCode != currentLanguageCode
        //表示更新
        view?.updateApplyButton(isEnabled)
    }

    /**
     * チェック入りアイテムを取得
     * 戻り値：チェック入りアイテム（存在しない場合はnull）
     */
    private fun findCheckedItem(): LanguageSettingItem? =
            listSections.listRows.mapNotNull { it as? LanguageSettingItem }.find(LanguageSettingItem::isChecked)
    //</editor-fold>
}
