package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference

class BikeRegisterPresenter : CoroutinePresenter() {

    // ----- 依存オブジェクト -----
    /** 依存：データ repository */
    private lateinit var repository: DataRepository

    /**
     * Weak so the presenter does not keep the view alive.
     */
    private lateinit var weakView: WeakReference<BikeRegisterView>

    /** （依存）Bike登録遷移タイプ */
    private lateinit var transitionType: BleConnectionTransitionType

    /**
     * Built on first read. Reading it before the lazy is assigned throws
     * UninitializedPropertyAccessException.
     */
    private val sprinterSwitchConnectableUnitsBySpec get() = sprinterSwitchConnectableUnitsBySpecLazy.value
    private lateinit var sprinterSwitchConnectableUnitsBySpecLazy: Lazy<Map<UnitSpec, List<STSWUnit>>>

    private val viewConfig get() = viewConfigLazy.value
    private lateinit var viewConfigLazy: Lazy<BikeRegisterViewConfig>

    // ----- プロパティ -----
    /** （依存）領域内で抽象定義されている View へのアクセッサ。weakView の弱参照が解放されている場合、null が返却される。 */
    internal val view get() = weakView.get()

    /**
     * Fallback order is master unit, then Di2 master, then the RD-MU unit. An empty serial counts
     * as missing, so the next source is tried. Returns null when none has one.
     */
    private fun getSerialNoForBikeSkin(): String? {
        return with(unitManager.connectedUnits) {
            // マスターからSerialNOを取得
            masterUnit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
            // Di2マスターからSerialNOを取得
                ?: di2MasterUnit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
                // RD-MUUnitからSerialNOを取得
                ?: rdMUUnit?.unit?.serialNo?.toString().takeIf { !it.isNullOrEmpty() }
        }
    }

    /**
     * 【副作用あり】バイクスキン終了処理。
     * 1. バイクスキンをJSON形式に変換（null の場合は空文字）
     * 2. View メソッドでバイクスキン登録画面に遷移
     * @param   bikeSkin    バイクスキン情報（もしくはnull）
     */
    internal fun goToBikeRegisterConfirmScreen(bikeSkin: BikeSkin?) {
        // Does nothing if the view is already released. A null skin is sent as an empty string.
        view?.run {
            goToBikeRegisterConfirmScreen(
                transitionType,
                bikeSkin?.toJson().orEmpty()
            )
        }
    }

    /**
     * 【副作用あり】Bike新規登録完了遷移。
     * 1. repository カレントBikeセット（bike が null でない場合のみ）
     * 2. repository 接続中Bikeセット（bike が null でない場合のみ）
     * 3. View メソッドでBike Top画面に遷移
     * @param   bike    投入したBike（もしくはnull）
     */
    private fun goToBikeTopScreen(bike: MyBike? = null, isRegistered: Boolean = false) {
        // With a null bike the repository is left unchanged, but navigation to Bike Top still
        // happens.
        bike?.run {
            // repositoryにカレントBikeとして保存
            repository.setCurrentBike(this)
            // repository に接続中Bikeとして保存
            repository.setConnectedBike(this)
        }
        view?.run {
            goToBikeTopScreen(transitionType, isRegistered)
        }
    }

    /**
     * 【副作用あり】【ライフサイクル非同期】BLE切断後の接続エラー共通画面に遷移。
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        // BleConnecting 中断
        BleConnectingCanceler().execute()

        // The cancel above suspends, so the view may be released by now. Each step reads the weak
        // reference again, and a released view skips that step silently.
        view?.run {
            // BLE接続中ダイアログ閉じる
            dismissProgressDialog(this)
        }
        view?.run {
            goToCommonErrorAScreen(
                CommonErrorAType.DEVICE_CONNECTION
            )
        }
    }
}
