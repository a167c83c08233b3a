/*
 * Toggles the alpha of every listed battery item once per second and has the view redraw that
 * item's row.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceDcasWBatteryItem

import kotlinx.coroutines.delay

/**
 * 1秒ごとに対象バッテリー画像の透明度を切り替えて点滅させる
 */
internal suspend fun blinkBatteryImage(
    blinkList:List<MaintenanceDcasWBatteryItem>,
    presenter:MaintenancePresenter,
) {
    delay(1000)
    // Loops forever; only cancelling the calling coroutine ends it, at one of the delays.
    while (true) {
        for (item in blinkList){
            item.changeAlpha()
            presenter.view?.updateBatteryImageAlpha(item.listRowPath)
        }
        delay(1000)
    }
}
