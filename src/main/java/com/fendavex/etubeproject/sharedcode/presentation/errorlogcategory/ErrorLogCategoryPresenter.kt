/*
 * Builds the error log category screen and handles its taps. onCreate sets the title and the
 * maintenance background, then pushes one blank section whose rows are fixed spacer rows, a DU row
 * and, depending on the connected battery, a battery row. Each tap handler first records an
 * operation log, then tells the view to go back or to open the chosen error log screen. The view
 * is held only weakly, so each view call is a safe call that does nothing once the view is gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BTEOthersUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BatteryGeneration
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item.ErrorLogCategoryItem
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item.ErrorLogCategoryItemType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

class ErrorLogCategoryPresenter(view: ErrorLogCategoryView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * A weak reference stops the presenter from keeping the view alive; the getter below returns
     * null after the view is collected.
     */
    private val weakView = WeakReference(view)
    private val view: ErrorLogCategoryView?
        get() = weakView.get()

    private fun makeListItems(): List<ErrorLogCategoryItem> {
        val listItems = mutableListOf(
            ErrorLogCategoryItem(ErrorLogCategoryItemType.BLANK_20),
            ErrorLogCategoryItem(ErrorLogCategoryItemType.BLANK_WITH_BORDER_20),
            ErrorLogCategoryItem(ErrorLogCategoryItemType.DU)
        )

        // The battery entry is only offered for second-generation batteries that are not BTEOthersUnit
        val btUnit = unitManager.connectedUnits.btUnit
        when {
            btUnit is BTEOthersUnit -> return listItems
            // A null battery unit gives a null generation, which is not SECOND_GENERATION, so with
            // no battery connected there is no battery row.
            btUnit?.generation != BatteryGeneration.SECOND_GENERATION -> return listItems
            else -> listItems.add(ErrorLogCategoryItem(ErrorLogCategoryItemType.BATTERY))
        }

        return listItems
    }

    /**
     * Wraps the items in a single BlankListSection and calls setListRowPath on the result before
     * it reaches the view.
     */
    private fun makeListSections(): ListSections = ListSections(
        listOf(
            BlankListSection(makeListItems())
        )
    ).apply { this.setListRowPath() }

    override fun onCreate() {
        super.onCreate()
        view?.apply {
            setScreenTitle(localization.m10ErrorLog)
            setBackgroundImage(BackgroundImageType.MAINTENANCE)
        }
        // The list is built once here, so the battery row reflects the unit connected at creation
        // time.
        view?.updateList(makeListSections())
    }

    fun onClickBackButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(01)"
        )
        view?.goBack()
    }

    fun onClickItem(transitionType: ErrorLogTransitionType?) {
        // A null type is dropped before anything is logged or any navigation happens.
        transitionType ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            transitionType.name + " Error Log Button(03)"
        )
        when (transitionType) {
            ErrorLogTransitionType.DU -> Log.generateStartupLog("DuErrorLog")
            ErrorLogTransitionType.BATTERY -> Log.generateStartupLog("BtErrorLog")
            ErrorLogTransitionType.RD -> Log.generateStartupLog("RdErrorLog")
            ErrorLogTransitionType.FH -> Log.generateStartupLog("FhErrorLog")
        }
        view?.goToErrorLogScreen(transitionType)
    }
}
