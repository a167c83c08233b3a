package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DuUnitAuthentication
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

internal open class DataLinksFirmware(private val dataLinksMain: DataLinksMain) {


    /**
     * アップデート開始処理を行う。
     *
     * @param timeOut       各コマンド実行のタイムアウト時間
     * @param isUpdating    アップデートモードか
     * @param isMaster      フレームの場合true ドッキングの場合はfalse
     * @param duUnit        更新対象ユニット
     */
    suspend fun startUpdate(timeOut: Int, isUpdating: Boolean, isMaster: Boolean, duUnit: UnitProtocol): CommunicationResult {
        Log.applicationLog("アップデート開始処理を行います start")

        // 通信タイムアウト時間の保存
        val saveResponseTimeout = dataLinksMain.receiveWaitTime

        // The finally block puts the saved receiveWaitTime back on every return and on any
        // exception, so the timeOut value only applies to the commands run inside this call.
        try {
            // 通信タイムアウト時間の設定
            dataLinksMain.receiveWaitTime = timeOut

            // When not updating, the bootloader-region version decides encryption. When updating,
            // the application-region version decides it.
            if (!isUpdating) {
                // BPSK通信バージョン確認 ブートローダ領域
                // バージョン未取得の場合はバージョンを取得する
                if (!duUnit.isBootBpskVerCheckFinished) {
                    // BPSK通信バージョン取得
                    duUnit.bootBpskVersion = DuUnitAuthentication.getBPSKVersion(regionRead = 0)
                    // バージョンが取得できた場合はバージョン確認済みとする
                    if(duUnit.bootBpskVersion != FirmwareVersion.INVALID) {
                        // The version is marked as checked only when a valid version comes back.
                        // An INVALID result leaves the flag false, so the next call asks again.
                        duUnit.isBootBpskVerCheckFinished = true
                    }
                }

                if ((duUnit.bootBpskVersion != FirmwareVersion.INVALID) && (duUnit.bootBpskVersion >= FirmwareVersion(1, 1, 0))) {
                    // 暗号化通信

                    // ブート状態確認
                    val result = duUnit.getUnitNoFromBootloaderState()
                    // Only a timeout is returned as is. Any other non-success result goes on to
                    // authentication restoration.
                    when (result) {
                        // ブート状態確認成功時
                        CommunicationResult.SUCCESS -> {
                            return CommunicationResult.SUCCESS
                        }
                        // タイムアウトエラー
                        CommunicationResult.RECEIVE_TIMEOUT -> {
                            return CommunicationResult.RECEIVE_TIMEOUT
                        }
                        else -> {
                            // 認証復元処理
                            return when (DuUnitAuthentication.authRestoration(regionRead = 0)) {
                                true -> {
                                    // 復元モード設定
                                    setEncryptRestoreMode()
                                }

                                false -> {
                                    // 認証結果NG
                                    CommunicationResult.FAIL_PARAM_CHECKS
                                }
                            }
                        }
                    }
                } else {
                    // 非暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認  領域:ブートローダ < 1.1")
                    return setUpdateMode(isUpdating, isMaster)
                }
            } else {
                // BPSK通信バージョン確認

                // バージョン未取得の場合はバージョンを取得する
                if (!duUnit.isBpskVerCheckFinished) {
                    // BPSK通信バージョン取得
                    duUnit.dccAppBpskVersion = DUUnitDataLink.getBpskVersion(duUnit.slotNo, regionRead = 0)
                    // バージョンが取得できた場合はバージョン確認済みとする
                    if(duUnit.dccAppBpskVersion != FirmwareVersion.INVALID) {
                        duUnit.isBpskVerCheckFinished = true
                    }
                    // The bootloader-region version is read together with the app version but
                    // plays no part in the choice below. It is re-read whenever the app version is
                    // still unchecked.
                    duUnit.dccBootBpskVersion = DUUnitDataLink.getBpskVersion(duUnit.slotNo, regionRead = 1)
                }

                // INVALID is ruled out before the comparison, so an unread version always takes
                // the unencrypted path, as does anything below 1.1.0.
                if ((duUnit.dccAppBpskVersion != FirmwareVersion.INVALID) && (duUnit.dccAppBpskVersion >= FirmwareVersion(1, 1, 0))) {
                    // 暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認(アプリ) >= 1.1")

                    // 製品宣言シリアルを取得する。
                    val serialNo = duUnit.getDcasSerialNoWithCache()

                    // 国内海外識別コード(product serial)を取得する。
                    val userSerial: String? = duUnit.getProductSerialNoWithCache()

                    // 認証に必要な制定情報が取得できていなかった場合はエラー返却する
                    if ((serialNo == null) || serialNo.toString().isEmpty() || (userSerial == null) || userSerial.isEmpty()) {
                        // Both serials must be non-null and non-empty. serialNo is tested through
                        // its string form.
                        return CommunicationResult.FAIL_PARAM_CHECKS
                    }

                    Log.applicationLog("通常のアップグレード、認証に合格、匿名通信。")
                    if (!(DuUnitAuthentication.processRegulationSetAuth(duUnit, serialNo, userSerial))) {
                        return CommunicationResult.FAIL_PARAM_CHECKS
                    }

                    // アップデートコマンド実行
                    return setEncryptUpdateMode(isUpdating, isMaster, duUnit)
                } else {
                    // 非暗号化通信
                    Log.applicationLog("BPSK通信バージョン確認  領域:アプリケーション < 1.1")

                    // アップデートコマンド実行
                    return setUpdateMode(isUpdating, isMaster)
                }
            }
        } finally {
            // 通信タイムアウト時間を元に戻す
            dataLinksMain.receiveWaitTime = saveResponseTimeout
        }
    }

}
