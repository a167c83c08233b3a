package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

import kotlin.jvm.internal.Ref

/**
 * isSet is a shared mutable box, so a write to it in handleFlagCallback is seen by whoever created
 * this callback.
 */
class AutoShiftSettingSelectPresenterLambda1(presenter: AutoShiftSettingSelectPresenter, frontFlag: Boolean, rearFlag: Boolean, isSet: Ref.BooleanRef) : () -> Any? {
    val presenter: AutoShiftSettingSelectPresenter
    val frontFlag: Boolean
    val rearFlag: Boolean
    val isSet: Ref.BooleanRef

    init {
        this.presenter = presenter
        this.frontFlag = frontFlag
        this.rearFlag = rearFlag
        this.isSet = isSet
    }

    override fun invoke(): Any? {
        return AutoShiftSettingSelectPresenter.handleFlagCallback(this.presenter, this.frontFlag, this.rearFlag, this.isSet)
    }
}
