package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.getGigyaAccount
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository

// This file shows part of the class HomePresenter: the suspending sync of the account
// data, and the screen refresh and error handling that follow it.
// Members used here and declared in other parts of the class:
//   private val view: HomeView?
//   private suspend fun refreshScreen()
//   private suspend fun showSyncErrorDialog()
//   private fun syncBikesUnitsVersionData()
class HomePresenter : CoroutinePresenter() {

    private suspend fun syncAccountData() {
        view?.showProgressDialog()
        var showSCMDialog = false
        // Without a Fendavex ID login, the consent checks are skipped and the sync runs directly.
        if (repository.getLoginState().isLoggedInFendavexId) {
            val app = applicationController.getApp()
            app.getGigyaAccount(true)?.run {
                // the marketing permission dialog is shown when neither consent has been answered yet
                showSCMDialog =
                    (repository.getFendavexIDAccount()?.consentStatusMap?.get(GigyaSchema.CON950) == null &&
                            repository.getFendavexIDAccount()?.consentStatusMap?.get(GigyaSchema.CON960) == null)
                // The value passed is null when there is no stored account or the consent has no
                // entry.
                repository.setUseOfBikeBrandInformationEnabled(repository.getFendavexIDAccount()?.consentStatusMap?.get(GigyaSchema.CON970))
            } ?: run {
                // Reached only when no account is returned, since the block above ends in a Unit
                // call and never yields null; local login state is cleared and the sync is
                // skipped.
                application.logoutGigya()
                repository.onLogout()
                refreshScreen()
                view?.dismissProgressDialog()
                return
            }
        }
        try {
            // sync user's account data
            repository.syncAccountData()

            // sync bikes, units and version data
            syncBikesUnitsVersionData()
        } catch (e: BadRequestException) {
            Log.exceptionLog(e.message)
            if (e.type == ErrorType.TOO_MANY_BIKE) {
                showSyncErrorDialog()
                return
            }
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
            return
        } catch (e: Throwable) {
            // Catch and log all other exceptions
            Log.exceptionLog(e.message)
        }
        // Also reached after any other BadRequestException or Throwable, so those errors still
        // clear the flag; only the two early returns leave it set.
        repository.setShouldSyncAccountData(false)
        view?.dismissProgressDialog()

        // Shown only after the progress dialog is dismissed.
        if (showSCMDialog) {
            view?.showUserPermissionForMarketingDialog()
        }
        view?.onBikeBrandInfoStateChanged()
        refreshScreen()
    }
}
