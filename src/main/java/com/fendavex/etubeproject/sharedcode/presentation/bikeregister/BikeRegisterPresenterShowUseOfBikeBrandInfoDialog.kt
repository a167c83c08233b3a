/*
 * Sets the use-of-brand-info state to true through the presenter and then leads to the register
 * confirm screen for the captured skin. A progress dialog covers the suspending update call and is
 * dismissed before the result is checked, so it is closed on both outcomes. The same skin reaches
 * goToBikeRegisterConfirmScreen on either path, so the confirm screen does not depend on whether
 * the update succeeded.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.CoroutineScope

internal class BikeRegisterPresenterShowUseOfBikeBrandInfoDialog(
    private val presenter: BikeRegisterPresenter,
    private val bikeSkin: BikeSkin
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        presenter.view?.showProgressDialog()
        val isUpdated = presenter.updateUseOfBikeBrandInfoState(true)
        presenter.view?.dismissProgressDialog()
        // When the view is null, the update still runs and success still navigates, but a failure
        // shows no alert and so never reaches the confirm screen.
        if (isUpdated) {
            presenter.goToBikeRegisterConfirmScreen(bikeSkin)
        } else {
            // On a server error the confirm screen still opens once the alert is acknowledged
            presenter.view?.showAlertDialog(
                AlertDialogData(
                    null,
                    localization.commonsUpdateCheckWebServerError,
                    localization.commonOK,
                    { presenter.goToBikeRegisterConfirmScreen(bikeSkin) }
                )
            )
        }
    }
}
