package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissWirelessSwitchConfirmationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    private var isWirelessSwitchInfoLoading: Boolean = false
    private var latestPreset: Preset? = null
    suspend fun cancelButtonConditionReading(unit: DcasWSwitchUnit) {
        // 解除按鈕條件
        view?.dismissWirelessSwitchConfirmationDialog()
        // Marking this unit checked keeps the search below from picking it again, so the same
        // dialog cannot reopen.
        unit.isButtonConditionChecked = true

        // Picks the first unit whose condition or version is still missing and that the user has
        // not yet cancelled.
        val needToReadButtonConditionInfoUnit = wirelessSwitchList.find {
            // 還沒讀取資料中，但是未執行按鈕條件讀取
            if((!it.isButtonConditionLoaded || it.version == null) && !it.isButtonConditionChecked) {
                return@find true
            } else {
                // 沒有要讀取
                return@find false
            }
        }
        if(needToReadButtonConditionInfoUnit != null) {
            showReadConfirmDialog(
                needToReadButtonConditionInfoUnit,
                needToReadButtonConditionInfoUnit.pairingField ?: return
            )
            // Each cancel moves on to the next unit, so the screen is only set up once no unit is
            // left.
            return
        }

        view?.showProgressDialog()
        // 取得最後預設設定
        latestPreset = repository.currentBike?.loadLatestPreset()

        dismissProgressDialog()

        isWirelessSwitchInfoLoading = false
        // 設定底部功能item
        view?.setBottomNavigationEnabled(true)

        view?.setupUserInteractive(true)
        // 繪製畫面
        setupCustomizeSwitchViewItems()
    }

}
