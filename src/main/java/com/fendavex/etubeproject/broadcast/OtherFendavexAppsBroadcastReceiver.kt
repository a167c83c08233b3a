/*
 * Reacts to a broadcast that carries another app's connection-priority value. It compares that
 * value with the state kept in repository through shouldResponse, then takes one of two paths. It
 * either re-announces its own stored action through application.notifyOtherFendavexApp, or
 * announces NO_PRIOR and drops the BLE link. All state lives in the shared repository,
 * application, bleManager and eTubeDataLinksMain objects, and the receiver itself holds none.
 */
package com.fendavex.etubeproject.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.intToHexString
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction

import kotlinx.coroutines.runBlocking

class OtherFendavexAppsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        runBlocking {
            intent ?: return@runBlocking
            // A missing extra reads as NO_PRIOR and then goes through the same shouldResponse and
            // shouldDisconnect checks as a value that was sent.
            val notifyOtherFendavexAppState =
                intent.getIntExtra(
                    repository.notifyOtherFendavexAppExtra,
                    OtherFendavexAppNotifyAction.NO_PRIOR.value
                )
            if (!shouldResponse(notifyOtherFendavexAppState)) {
                // 他アプリの接続を優先しない場合はCOの接続を切ります
                // BGアプリやバックグラウンドでFG酔いは優先対象外（＝接続を維持する）
                if (!OtherFendavexAppNotifyAction.shouldDisconnect(notifyOtherFendavexAppState)) {
                    return@runBlocking
                }

                // NO_PRIOR is announced before any disconnect, and it is announced even when no
                // link is open.
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                // 接続中の場合は切断します
                if (eTubeDataLinksMain.isOpen) {
                    bleManager.disconnect()
                    val currentActivity =
                        ETubeApplication.instance.currentActivity
                    // currentActivity may be null, in which case the link is still dropped but no
                    // screen is told.
                    currentActivity?.onDisconnectWhenOtherFendavexAppConnectionStart()
                }
            } else {
                // Replies with this app's stored state, not the received one; a stored value with
                // no matching action throws IllegalStateException, reported in hex.
                val action =
                    OtherFendavexAppNotifyAction.fromValueOrNull(
                        value =
                            repository.notifyOtherFendavexAppState
                    )
                        ?: throw IllegalStateException("${intToHexString(repository.notifyOtherFendavexAppState)} is not found")

                application.notifyOtherFendavexApp(action)
            }
        }
    }

    /**
     * 現在の状態と渡された状態を比較して自身がレスポンスすべきかを返却します
     */
    private fun shouldResponse(value: Int): Boolean {
        // 自身が優先されない場合はレスポンスの必要がない
        val current = repository.notifyOtherFendavexAppState
        if (!OtherFendavexAppNotifyAction.shouldPreferredProcess(current)) {
            return false
        }

        // 値が更新されても自身が優先される場合はレスポンスの必要がない
        if (OtherFendavexAppNotifyAction.shouldPreferredProcess(value)) {
            return false
        }

        // True only when the stored state is preferred and the incoming one is not, so onReceive
        // then re-announces its own action.
        return true
    }

}
