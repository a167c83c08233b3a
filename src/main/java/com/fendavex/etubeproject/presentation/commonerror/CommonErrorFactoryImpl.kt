/*
 * Turns common-error requests into navigation actions that open an A, B or free-form error screen
 * with its arguments. Most routes use the home graph's global actions. Only
 * createFreeWithApplicationSetting uses the application-setting graph, and it returns its action
 * typed as Any. The two-argument createFree delegates to the three-argument one, filling in the
 * localized common error title and deriving the button type from the subview type.
 */
package com.fendavex.etubeproject.presentation.commonerror

import androidx.navigation.NavDirections
import com.fendavex.etubeproject.NavGraphApplicationSettingDirections
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType

class CommonErrorFactoryImpl : CommonErrorFactory {
    override fun createA(errorType: CommonErrorAType): NavDirections =
        NavGraphHomeDirections.actionGlobalCommonErrorAFragment(errorType)

    override fun createB(
        message: String,
        buttonType: CommonErrorButtonType,
    ): NavDirections {
        return NavGraphHomeDirections.actionGlobalCommonErrorBFragment(message, buttonType)
    }

    override fun createFree(
        title: String,
        message: String,
        btnType: CommonErrorButtonType,
    ): NavDirections = NavGraphHomeDirections.actionGlobalCommonErrorFreeFragment(title, message, btnType)

    /**
     * The title is always localization.commonsError; for example SubViewType.B becomes a free
     * error with the BLE button, and any subview type not listed below falls through to NONE.
     */
    override fun createFree(
        message: String,
        subViewType: CommonErrorFactory.SubViewType,
    ): NavDirections =
        createFree(
            title = localization.commonsError,
            message = message,
            btnType =
                when (subViewType) {
                    CommonErrorFactory.SubViewType.A -> CommonErrorButtonType.FW_UPDATE
                    CommonErrorFactory.SubViewType.B -> CommonErrorButtonType.BLE
                    CommonErrorFactory.SubViewType.D -> CommonErrorButtonType.DECIDE
                    else -> CommonErrorButtonType.NONE
                },
        )

    override fun createFreeWithApplicationSetting(
        title: String,
        message: String,
        btnType: CommonErrorButtonType,
    ): Any = NavGraphApplicationSettingDirections.actionGlobalCommonErrorFreeFragment(title, message, btnType)
}
