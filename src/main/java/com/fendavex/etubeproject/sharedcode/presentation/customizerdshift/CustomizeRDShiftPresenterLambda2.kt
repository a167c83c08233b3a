package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem

/**
 * Callback holding a presenter and one item; invoking it passes both to lambda2.
 */
class CustomizeRDShiftPresenterLambda2(
    val presenter: CustomizeRDShiftPresenter,
    val item: CustomizeRDShiftItem
) : () -> Any? {
    override fun invoke() = CustomizeRDShiftPresenter.lambda2(presenter, item)
}
