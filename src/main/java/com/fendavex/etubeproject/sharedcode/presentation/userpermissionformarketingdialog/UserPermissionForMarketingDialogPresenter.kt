/*
 * Presents a marketing-consent dialog for two consent items, CON950 and CON960. onCreate seeds two
 * flags from the stored account's consent map and shows them, and checkbox taps flip those flags.
 * Saving closes the view, sends both flags in a coroutine, and stores the returned account when
 * one comes back.
 */
package com.fendavex.etubeproject.sharedcode.presentation.userpermissionformarketingdialog

import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.FendavexIDAccount
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class UserPermissionForMarketingDialogPresenter(
    view: UserPermissionForMarketingDialogView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held weakly, so every call goes through the nullable getter and is skipped once
     * the view is gone.
     */
    private val weakView = WeakReference(view)
    private val view: UserPermissionForMarketingDialogView?
        get() = weakView.get()

    private var isSelectedForCon950: Boolean = false
    private var isSelectedForCon960: Boolean = false

    override fun onCreate() {
        // With no stored account, both flags stay false and the view is not updated.
        val fendavexIDAccount = repository.fendavexIDAccount ?: return

        // An item missing from the consent map counts as not granted.
        isSelectedForCon950 = fendavexIDAccount.consentStatusMap[GigyaSchema.CON950] ?: false
        isSelectedForCon960 = fendavexIDAccount.consentStatusMap[GigyaSchema.CON960] ?: false

        view?.updateIsGrantedForCon950(isSelectedForCon950)
        view?.updateIsGrantedForCon960(isSelectedForCon960)
    }

    fun onSaveButtonTapped() {
        if (view == null) {
            setAccount()
            return
        }
        view?.close()

        setAccount()
    }

    fun onCheckBoxForCon950Tapped(isSelected: Boolean) {
        // The flag stores the inverse of the argument, so true gives false, and the view is shown
        // that same inverted value; the flag changes even when the view is gone.
        isSelectedForCon950 = !isSelected

        val view = view ?: return
        view.updateIsGrantedForCon950(!isSelected)
    }

    fun onCheckBoxForCon960Tapped(isSelected: Boolean) {
        isSelectedForCon960 = !isSelected

        val view = view ?: return
        view.updateIsGrantedForCon960(!isSelected)
    }

    /**
     * Both flags are sent on every save, nested under preferences and then sid.
     */
    private fun setUpParameterForPreferences(): Map<String, Any> {
        return mapOf(
            "preferences" to
                    mapOf(
                        "sid" to mapOf(
                            GigyaSchema.CON950.item to mapOf(
                                "isConsentGranted" to isSelectedForCon950
                            ),
                            GigyaSchema.CON960.item to mapOf(
                                "isConsentGranted" to isSelectedForCon960
                            ),
                        )
                    )
        )
    }

    private fun setAccount() {
        launch {
            val account: FendavexIDAccount? = applicationController.app.setGigyaAccount(
                setUpParameterForPreferences()
            )
            if (account != null) {
                repository.updateFendavexIdPortalUserInfo(account)
            }
        }
    }
}
