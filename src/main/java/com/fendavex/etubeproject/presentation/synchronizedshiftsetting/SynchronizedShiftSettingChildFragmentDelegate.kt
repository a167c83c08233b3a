package com.fendavex.etubeproject.presentation.synchronizedshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem

/**
 * 通知するためのデリゲートクラス
 */
interface SynchronizedShiftSettingChildFragmentDelegate {
    /**
     * item更新時の処理
     */
    fun synchronizedShiftSettingChildFragmentOnChangeItems(items: List<SynchroItem>)
}
