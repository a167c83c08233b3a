/*
 * Wraps the fragment as a no-argument function that returns whatever its createSynchroResult
 * returns.
 */
package com.fendavex.etubeproject.presentation.synchronizedshiftsetting.table

import kotlin.jvm.functions.Function0

/**
 * SynchronizedShiftSettingTableFragmentクラス用Function0
 *
 * @property fragment 自クラスのインスタンス（createSynchroResultの呼び出し用）
 *
 * @constructor Create SynchronizedShiftSettingTableFragment用Function0
 */
class SynchronizedShiftSettingTableFragmentFunction0(
    private val fragment: SynchronizedShiftSettingTableFragment
) : Function0<Any> {
    override fun invoke(): Any {
        // Each invoke calls createSynchroResult again and stores nothing here.
        return fragment.createSynchroResult()
    }
}
