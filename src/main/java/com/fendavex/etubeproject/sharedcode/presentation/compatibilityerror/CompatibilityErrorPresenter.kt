/*
 * Shows a unit-compatibility error screen driven by a validator error. onCreate fills the view's
 * messages, button texts and button visibility from the error type, builds the unit list and
 * starts background work. The view is held only through a weak reference, so each view call is
 * skipped once the view is gone. Button handlers either finish the screen with a result type or,
 * for two kinds of master unit, show a dialog that leads to a help page. onResultTypeSelected then
 * turns the chosen result into a pop-back that may also navigate to the connection entry.
 */
package com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CompatibilityErrorPresenter(view: CompatibilityErrorView,
                                  private val error: UnitsCompatibilityValidator.Error
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Holding the view weakly keeps the presenter from keeping it alive; the getter below returns
     * null once the view has been collected.
     */
    private var weakView: WeakReference<CompatibilityErrorView> = WeakReference(view)
    private val view: CompatibilityErrorView?
        get() = weakView.get()

    // region onCreate

    override fun onCreate() {
        super.onCreate()

        view?.setMessage1(message = error.message1)
        view?.setCompatibilityTableLinkVisible(isVisible = error.type.showsCompatibilityTableLink)
        view?.setMessage2(message = error.message2)
        view?.setContinueButtonText(localization.m3Continue)
        view?.setContinueButtonVisible(isVisible = error.type.canContinue)
        view?.setUpdateButtonText(localization.m4UpdateUppercase)
        view?.setUpdateButtonVisible(isVisible = error.type.canUpdate)
        // This same ListSections instance is kept and sent to the view again after the image
        // download, so the rows are redrawn without being rebuilt.
        val listSections = makeListSections()
        view?.updateListSections(listSections)

        // Neither continuing nor updating is possible, so stop the connection attempt
        if (!error.type.canContinue && !error.type.canUpdate) {
            // The cancel runs in a coroutine, so the view setup above is not held up by it.
            launch { BleConnectingCanceler().execute() }
        }

        launch { downloadUnitImages(listSections = listSections) }
    }

    /**
     * Downloads images for the unit of every error item. On failure it returns without touching
     * the view, so the list stays as first shown. On success it sends the same sections again so
     * the rows can show the images.
     */
    private suspend fun downloadUnitImages(listSections: ListSections) {
        error.unitItems.map { it.unit }.let {
            val isDownloadSucceeded = repository.downloadUnitImages(units = it)
            if (!isDownloadSucceeded) return

            this.view?.updateListSections(listSections = listSections)
        }
    }

    // endregion


    // region init

    private fun makeListSections() = ListSections(listOf(BlankListSection(items = error.unitItems)))
            .also { it.setListRowPath() }

    // endregion


    // region Event handlers

    private fun onHowToUpdateDialogDismissed(htmlUrl: String) {
        // The help page opens in the web view only when the network is reachable; otherwise the
        // common network error dialog is shown and the screen stays open.
        if (isNetworkConnected(repository.reachability)) {
            this.view?.goToWebViewScreen(url = htmlUrl)
        } else {
            this.view?.showCommonErrorDialog(message = localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    /**
     * The positive button leads to the help page check below. The negative button ends the screen
     * with CANCEL through onClickBackButton.
     */
    private fun showAlertDialog(htmlUrl: String) {
        AlertDialogData(message = localization.dialog178Message,
                positiveText = localization.dialog45SecondButtonTitle,
                positiveCallback = { onHowToUpdateDialogDismissed(htmlUrl = htmlUrl) },
                negativeText = localization.commonOK,
                negativeCallback = { onClickBackButton() })
                .let { this.view?.showAlertDialog(data = it) }
    }

    fun onClickBackButton() { this.view?.finish(resultType = CompatibilityErrorResultType.CANCEL) }

    fun onClickCompatibilityTableLink() {
        val languageCode = localization.languageCode.code
        // Falls back to an empty string when the language code has no entry in the manual list.
        val htmlUrl = MobileConstants.MANUAL_LIST[languageCode] ?: ""
        this.view?.openUrl(url = htmlUrl)
    }

    fun onClickContinueButton() { this.view?.finish(resultType = CompatibilityErrorResultType.CONTINUE) }

    fun onClickUpdateButton() {
        // For these two master unit kinds nothing is updated here: a dialog pointing to a
        // unit-specific help page is shown and the method returns with the screen still open.
        if (unitManager.masterUnit is EWEX310Unit || unitManager.masterUnit is FHUnit) {
            val isEWEX310 = unitManager.masterUnit is EWEX310Unit
            val htmlUrl = if (!isEWEX310) ("https://bike.fendavex.com/faq/EPC0A?q=FH")
            else ("https://bike.fendavex.com/faq/EPC0A?q=EW-EX310")

            showAlertDialog(htmlUrl = htmlUrl)
            return
        }

        // Only on Android, and only with a current bike, the repository is flagged before the
        // screen finishes with FW_UPDATE.
        if (osType == OsType.ANDROID && repository.currentBike != null)
            repository.needUpdateFirmwareFromCompatibilityError = true

        this.view?.finish(resultType = CompatibilityErrorResultType.FW_UPDATE)
    }

    /**
     * shouldNavigateToConnectionEntry is true only for an AUTO_CONNECT transition with CANCEL or
     * CONTINUE. For example, CANCEL on AUTO_CONNECT gives true, while CONTINUE on any other
     * transition gives false. FW_UPDATE always gives false. When bleConnectionArgs is null the
     * type is null, so the result is false.
     */
    fun onResultTypeSelected(resultType: CompatibilityErrorResultType) {
        val cancelConnecting = resultType == CompatibilityErrorResultType.CANCEL
        val connectWithOldFw = resultType == CompatibilityErrorResultType.CONTINUE

        val type = repository.bleConnectionArgs?.transitionType
        val isBleTransition = type == BleConnectionTransitionType.AUTO_CONNECT
        if (cancelConnecting && isBleTransition) {
            this.view?.popBack(resultType = resultType, shouldNavigateToConnectionEntry = true)
        }
        else {
            this.view?.popBack(resultType = resultType, shouldNavigateToConnectionEntry = connectWithOldFw && isBleTransition)
        }
    }

    // endregion
}
