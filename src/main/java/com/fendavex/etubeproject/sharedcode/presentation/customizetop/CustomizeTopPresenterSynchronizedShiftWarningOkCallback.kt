/*
 * A () -> Unit that binds a ShiftModeLoadUnitResult at construction and passes that same result to
 * the presenter's onSynchronizedShiftWarningOk on each invocation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitResult

// CustomizeTopPresenter 内のラムダを () -> Unit として呼び出すクラス
class CustomizeTopPresenterSynchronizedShiftWarningOkCallback(private val p: CustomizeTopPresenter, private val result: ShiftModeLoadUnitResult): ()->Unit {
    override fun invoke() = p.onSynchronizedShiftWarningOk(result)
}
