/*
 * Declares what the zero offset screen must let the presenter do: show result text, enable or
 * disable the start button, change the crank image and open a success dialog that runs a callback
 * on OK.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface PowerMeterZeroOffsetView: BaseView {

    /**
     * Implementations report M11_007 unless they override this getter.
     */
    override val viewID: ViewID
        get() = ViewID.M11_007

    fun showZeroOffsetResult(message: String)

    fun setStartButtonEnabled(isEnabled: Boolean)

    fun setCrankImage(crankImage: CommonImage)

    /**
     * onSuccess is non-nullable; pass an empty lambda when OK needs no action.
     */
    fun showSuccessDialog(
        title: String,
        message: String,
        buttonTitle: String,
        onSuccess: (() -> Unit)
    )
}
