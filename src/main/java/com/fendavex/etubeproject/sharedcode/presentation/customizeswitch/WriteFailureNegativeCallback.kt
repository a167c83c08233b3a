package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem

import kotlinx.coroutines.delay

/**
 * Shows the write confirmation for one item, then applies that item's switchSetting.
 */
class WriteFailureNegativeCallback(
    private val presenter: CustomizeSwitchPresenter,
    private val item: CustomizeSwitchSettingItem,
) {
    suspend fun execute() {
        // 確認ダイアログ表示の前に少し待つ
        delay(500)
        presenter.showWriteConfirmDialog(
            item = item
        )
        // This runs only after showWriteConfirmDialog returns, so the setting is applied after the
        // dialog call. Moving it above the call reverses that order.
        item.switchSetting.apply()
    }
}
