package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    /**
     * リポジトリの登録済Bike数を50台未満に収める
     */
    private fun adjustRepositoryBikeCountToFifty() {
        launch {
            view?.showProgressDialog()

            // Sorted newest first, so the 49 most recently updated bikes sit at indices 0 to 48
            // and are kept, which leaves room for one more under 50.
            val myBikes = repository.myBikes
                // 更新日時順にソートする
                .sortedBy { it.updatedAt }
                .reversed()

            // インデックス49以降を削除対象とする
            val overMyBikes = (49..myBikes.lastIndex)

            if (overMyBikes.isEmpty()) {
                registrationBikeIfNeeded(true)
                return@launch
            }

            // Deletions run one at a time and stop at the first failure. Bikes deleted before it
            // stay deleted.
            for (index in overMyBikes) {
                val result = try {
                    BikeDeleteTask(myBikes[index]).execute(true)
                } catch (e: UnauthorizedException) {
                    applicationController.onUnauthorizedException()
                    return@launch
                } catch (e: Throwable) {
                    Log.exceptionLog(e.message)

                    // 接続エラー画面へ遷移
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }
                if (!result) {
                    // 失敗
                    goToConnectionErrorAfterBleDisconnect()
                    return@launch
                }

                // Registration runs once, only after the last deletion succeeds.
                if (overMyBikes.last == index) {
                    registrationBikeIfNeeded(true)
                    return@launch
                }
            }
        }
    }

    /**
     * サーバーの登録済Bike数を調整する
     */
    internal fun adjustServerBikeCountToFifty() {
        launch {
            view?.showProgressDialog()

            val result = try {
                // サーバーから取得したBikeのうち先頭のもの
                val bike = repository.getMyBikes()
                    .sortedBy { it.updatedAt }
                    .first()
                    .toMyBike()

                val deleteDbBike = if (repository.myBikes.isNotEmpty()) {
                    repository.myBikes
                        .sortedBy { it.updatedAt }
                        .first()
                } else {
                    // なければnull
                    null
                }

                // Only when the oldest server bike is also the oldest local bike is it fully
                // deleted. Otherwise only the local copy is removed, if present.
                if (
                    deleteDbBike != null &&
                    bike.id == deleteDbBike.id
                ) {
                    // DBのBikeと一致していた場合はBikeを削除する
                    BikeDeleteTask(deleteDbBike).execute(true)
                } else {
                    // 必要に応じてDBのBikeを削除する
                    BikeDeleteTask(bike).deleteMyBikeInDBIfNeeded()
                }
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)

                // 接続エラー画面へ遷移
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            if (result) {
                registrationBikeIfNeeded(result)
            } else {
                // 接続エラー画面へ遷移
                goToConnectionErrorAfterBleDisconnect()
            }
        }
    }

}
