/*
 * Adapts the fragment's onResultChanged to a one-argument function that takes a
 * SynchronizedShiftSettingResult, so each delivered result reaches that method.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchronizedShiftSettingResult

import kotlin.jvm.functions.Function1

/**
 * SynchronizedShiftSettingResultの変更通知用
 *
 * @property fragment 自クラスのインスタンス（onResultChangedの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragmentのresult用Function
 */
class SynchronizedShiftSettingTableFragmentResultFunction(
    private val fragment: SynchronizedShiftSettingTableFragment
) : Function1<SynchronizedShiftSettingResult, Unit> {
    override fun invoke(p1: SynchronizedShiftSettingResult) {
        // The result is handed over as is, and invoke always returns Unit.
        fragment.onResultChanged(p1)
    }
}
