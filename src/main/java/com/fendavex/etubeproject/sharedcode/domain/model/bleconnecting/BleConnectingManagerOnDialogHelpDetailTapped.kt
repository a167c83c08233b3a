package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

/**
 * Helpボタンuiをクリックした場合
 */
internal suspend fun BleConnectingManager.onDialogHelpDetailTapped(
    hasMasterUnitNotAllowedToUpdate: Boolean,
    compatibilityGenres: CompatibilityGenres
) {
    // 接続中のダイアログは非表示にする
    BleConnectingCanceler().execute()
    dismissProgressDialog()

    // This runs before the network check, so the dialog closes or the back flag is set even if no
    // help page opens.
    when (transitionType) {
        BleConnectionTransitionType.AUTO_CONNECT -> {
            // 自動接続時はBikeConnectingDialogを結果付きで閉じる
            listener.closeDialogWithResult(BikeConnectingResult(deviceAddress, false))
        }

        BleConnectionTransitionType.REGISTER,
        BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
        BleConnectionTransitionType.MAKE_PAIRING -> {
            shouldGoBack = true
        }
    }

    val networkConnected = isNetworkConnected(repository.reachability)
    // When offline, only an OK dialog appears. Its action goes home, goes back, or does nothing
    // for auto connect without a blocked master unit.
    if (!networkConnected) {
        listener.showDialogG(
            message = localization.dialog73CannnotConnectToNetworkMessage,
            rightBtnTitle = localization.commonOK
        ) {
            if (hasMasterUnitNotAllowedToUpdate) {
                // 更新不可のマスターユニットがある場合はホーム画面に遷移
                listener.goToHomeScreen()
            } else {
                // 自動接続以外の場合は前の画面に戻る
                if (transitionType != BleConnectionTransitionType.AUTO_CONNECT) {
                    listener.goBack()
                }
            }
        }

        return
    }

    // The master-unit FAQ takes priority over the passkey help page.
    if (hasMasterUnitNotAllowedToUpdate) {
        // 更新不可のマスターユニットがある場合は互換性ジャンルに応じたFAQを表示する
        if (compatibilityGenres == CompatibilityGenres.EX310) {
            listener.goToWebViewScreen("https://bike.example/faq/EPC0A?q=EW-EX310")
        } else {
            listener.goToWebViewScreen("https://bike.example/faq/EPC0A?q=FH")
        }

        return
    }

    // A language code with no help URL entry returns silently and opens nothing.
    val url =
        MobileConstants.PASSKEY_ERROR_HELP_URL[localization.languageCode.code] ?: return
    listener.goToWebViewScreen(url)
}
