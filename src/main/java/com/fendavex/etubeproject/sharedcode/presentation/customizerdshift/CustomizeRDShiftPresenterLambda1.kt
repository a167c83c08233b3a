package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift

import com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item.CustomizeRDShiftItem

/**
 * Callback holding a presenter and one item; invoking it passes both to lambda1.
 */
class CustomizeRDShiftPresenterLambda1(
    val presenter: CustomizeRDShiftPresenter,
    val item: CustomizeRDShiftItem
) : () -> Any? {
    override fun invoke() = CustomizeRDShiftPresenter.lambda1(presenter, item)
}
