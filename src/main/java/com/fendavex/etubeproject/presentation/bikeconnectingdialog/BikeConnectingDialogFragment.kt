/*
 * A dialog-style fragment that acts as the view for BleConnectingPresenter while a bike connection
 * runs. Lifecycle callbacks (onActivityCreated, onResume, onPause, onDestroy, onCancel) are
 * forwarded to the presenter, and the presenter calls back into the view methods here to change
 * the message, progress bar, success icon and bike photo, to open confirmation or update dialogs,
 * and to navigate. onCreateDialog inflates the binding, so the view methods that touch binding
 * assume it has already run. The outcome is handed back to other screens through
 * sharedViewModel.bikeConnectingResult when the dialog closes.
 */
package com.fendavex.etubeproject.presentation.bikeconnectingdialog

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ContentRowButtonDialogBinding
import com.fendavex.etubeproject.databinding.FragmentBikeConnectingDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.presentation.bleconnecting.BleConnectingDefaultFragment
import com.fendavex.etubeproject.presentation.updatecautiondialog.UpdateCautionDialogFragment
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidator
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

/**
 * ダイアログのコネクト画面を表示するクラス
 */
class BikeConnectingDialogFragment : BaseDialogFragment(), BleConnectingDefaultFragment {
    // [画面] ダイアログのコネクト画面
    private lateinit var binding: FragmentBikeConnectingDialogBinding
    // [コンポーネント] 確認アラート
    private var connectCancelConfirmationAlert: AlertDialog? = null

    /** 共通機能のPresenter */
    override val presenter: BleConnectingPresenter by lazy {
        // Created on first access with this fragment as its view, so the same instance receives
        // all of this fragment's lifecycle notifications.
        BleConnectingPresenter(this)
    }

    override var loadingDialog: AlertDialog? = null

    /** ダイアログのプログレスバー */
    override val progressBar: MaterialProgressBar?
        get() = dialog?.findViewById(R.id.progress_bar)

    // ダイアログ外がタップされたらPresenterに通知する（イベントは常に消費する）
    private val onTouchListener: (View, MotionEvent) -> Boolean = { v, event ->
        val rect = Rect()
        v.getHitRect(rect)
        val tappedOutside = !rect.contains(event.x.toInt(), event.y.toInt())
        if (tappedOutside && event.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN outside the hit rect counts, so one tap gives one presenter call
            // rather than one per move or up event. performClick reports the click, as a touch
            // listener that handles a tap is expected to do.
            v.performClick()
            presenter.onTapOutsideDialog()
        }
        true
    }

    /**
     * ウィンドウの設定
     */
    private fun setupWindow() {
        // Returns silently while the dialog or its window does not exist yet; setupView is the
        // only caller here.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val attr = window.attributes
        // 0.1 darkens the content behind the dialog only slightly (0 means no dimming, 1 fully
        // dark).
        attr.dimAmount = DIM_AMOUNT
        // The dimension is in pixels and toInt truncates, for example 280.7 becomes 280.
        attr.width = resources.getDimension(R.dimen.dialog_width).toInt()
        window.attributes = attr
    }

    /**
     * Dismissing comes first, then the result is posted, and completion runs last, so the
     * presenter only continues after the result is published. If bikeConnectingResult is null the
     * result is dropped, but completion is still called.
     */
    override fun closeDialogSuspending(result: BikeConnectingResult, completion: () -> Unit) {
        runOnActiveMainActivity {
            // ダイアログを閉じる
            dismiss()
            // 結果を共有ViewModelに通知する
            sharedViewModel.bikeConnectingResult?.value = result
            completion()
        }
    }

    /**
     * Switches to the connected state. INVISIBLE, not GONE, keeps the progress bar's space so the
     * layout does not shift when the success icon appears.
     */
    override fun completeConnection() {
        binding.textMessage.setText(localization.commonConnected)
        TextViewCompat.setTextAppearance(binding.textMessage, R.style.ShadowText_Radius15)
        TextViewCompat.setTextAppearance(binding.textBikeName, R.style.ShadowText_Radius15)
        binding.imageSuccess.visibility = View.VISIBLE
        progressBar?.visibility = View.INVISIBLE
        binding.viewBg.background = null
    }

    /**
     * Does nothing if the alert was never built or is already hidden; the built alert is kept so
     * showConnectCancelConfirmationDialog can show it again.
     */
    override fun dismissConnectCancelConfirmationDialog() {
        val connectCancelConfirmationAlert = this.connectCancelConfirmationAlert ?: return
        if (connectCancelConfirmationAlert.isShowing) {
            connectCancelConfirmationAlert.dismiss()
        }
    }

    /**
     * Left empty, so a request for the bike top screen does nothing while this dialog is the view.
     */
    override fun goToBikeTopScreen() {
        // Nothing
    }

    override fun goToCommonErrorAScreen(type: CommonErrorAType) {
        // The factory result is cast to NavDirections, which throws if it is another type. This
        // route navigates without dismissing the dialog and without runOnActiveMainActivity,
        // unlike the other error routes.
        val direction = deps.commonErrorFactory.createA(type) as NavDirections
        findNavController().navigate(direction)
    }

    override fun goToCommonErrorFreeScreen(message: String, buttonType: CommonErrorButtonType) {
        // dismissAllowingStateLoss closes the dialog even if the activity's state has already been
        // saved, before the base class navigates.
        runOnActiveMainActivity {
            dismissAllowingStateLoss()
            super.goToCommonErrorFreeScreen(message, buttonType)
        }
    }

    /**
     * Same order as the other overload: dismiss with state loss allowed, then navigate.
     */
    override fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
        runOnActiveMainActivity {
            dismissAllowingStateLoss()
            super.goToCommonErrorFreeScreen(message, subViewType)
        }
    }

    override fun goToCompatibilityErrorScreen(error: UnitsCompatibilityValidator.Error) {
        runOnActiveMainActivity {
            // Both supertypes provide this method, so the BleConnectingDefaultFragment version is
            // named explicitly.
            dismiss()
            super<BleConnectingDefaultFragment>.goToCompatibilityErrorScreen(error)
        }
    }

    override fun goToHomeScreen() {
        runOnActiveMainActivity {
            dismissAllowingStateLoss()
            super.goToHomeScreen()
        }
    }

    override fun goToPowerMeterTopScreen() {
        // Nothing
    }

    override fun goToWebViewScreen(url: String) {
        // Opens the help detail screen through a global action with the given URL, then logs the
        // URL.
        val direction = NavGraphHomeDirections.actionGlobalHelpDetailFragment(url)
        fragment.findNavController().navigate(direction)
        Log.generateWebViewLog(url)
    }

    /**
     * Hides every content view with GONE, so the dialog keeps its window but shows no content.
     * showBikeImage and setupView make some of these views visible again.
     */
    override fun goneBikeConnectingDialog() {
        binding.imageBikePhotoBg.visibility = View.GONE
        binding.viewBg.visibility = View.GONE
        progressBar?.visibility = View.GONE
        binding.imageSuccess.visibility = View.GONE
        binding.textBikeName.visibility = View.GONE
        binding.textMessage.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ログ
        DialogID.openDialog("", DialogID.DIALOG_10)

        // PassKey変更結果
        val passKeyResult = sharedViewModel.passKeyChangeResult?.value
        // Each result is read, cleared in the shared model so it is consumed once, and copied into
        // the repository's connection arguments before presenter.onCreate, which lets the
        // presenter see it. If bleConnectionArgs is null, the value is cleared and lost.
        if (passKeyResult != null) {
            sharedViewModel.passKeyChangeResult?.value = null
            repository.bleConnectionArgs?.passKeyChangeResult = passKeyResult
        }
        // 車体・パワーメータの対応バージョンの結果
        val compatibilityErrorResult = sharedViewModel.compatibilityErrorResult?.value
        // Same consume-once handover as the pass key result.
        if (compatibilityErrorResult != null) {
            sharedViewModel.compatibilityErrorResult?.value = null
            repository.bleConnectionArgs?.compatibilityErrorResult = compatibilityErrorResult
        }

        // 共通機能のPresenterに通知
        presenter.onCreate()
    }

    /**
     * With isCancelable false, back presses and outside touches do not cancel the dialog, so this
     * runs only when cancellation is requested some other way.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is discarded and a plain Dialog is built. The binding is initialized
        // here, before any presenter callback uses it.
        super.onCreateDialog(savedInstanceState)
        // binding
        binding = FragmentBikeConnectingDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // Without a window the dialog is returned without the transparent background, but it is
        // still made non-cancelable.
        val window = dialog.window ?: run {
            isCancelable = false
            return dialog
        }
        // A transparent window background lets the layout's own shape and background show.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the DIALOG_10 open log written in onActivityCreated.
        DialogID.closeDialog("", DialogID.DIALOG_10)

        // 共通機能のPresenterに通知
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 共通機能のPresenterに通知
        presenter.onPause()
        // Pause and background are sent together, in this order; onResume mirrors it with resume
        // then foreground.
        presenter.onEnterBackground()
    }

    override fun onResume() {
        super.onResume()
        // 共通機能のPresenterに通知
        presenter.onResume()
        presenter.onEnterForeground()
    }

    /**
     * ダイアログ外のタップでキャンセルできるか設定する
     * @param isEnabled 有効・無効
     */
    override fun setCancelButtonEnabled(isEnabled: Boolean) {
        // Outside-tap cancelling works by putting onTouchListener on the decor view; passing null
        // removes it, so outside taps are ignored. Calls made before the dialog exists have no
        // effect.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return
        decorView.setOnTouchListener(if (isEnabled) onTouchListener else null)
    }

    override fun setMessage(message: String) {
        binding.textMessage.setText(message)
    }

    /**
     * ビューのセットアップ
     * @param nickname バイク名
     */
    override fun setupView(nickname: String?) {
        // Sizes the window here because the dialog exists by the time the presenter sets up the
        // view. A null nickname leaves the name empty.
        setupWindow()
        binding.textBikeName.setText(nickname)
        binding.textMessage.setText(localization.commonConnecting)
        binding.imageSuccess.visibility = View.INVISIBLE

        progressBar?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * バイクの画像を表示する
     * @param imageUrl 画像URL
     */
    override fun showBikeImage(imageUrl: String) {
        // Shows the frame background and the photo view, which goneBikeConnectingDialog may have
        // hidden.
        val bikeImageView = binding.imageBikePhotoBg
        binding.viewBg.background = requireActivity().getDrawable(R.drawable.dialog_bg)
        binding.imageBikePhotoBg.visibility = View.VISIBLE

        // 画像表示。キャッシュを使用しない
        Glide.with(bikeImageView)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(bikeImageView)
        // Clips the image to the outline that BikeImageViewOutlineProvider supplies.
        bikeImageView.outlineProvider = BikeImageViewOutlineProvider()
        bikeImageView.clipToOutline = true
    }

    override fun showConnectCancelConfirmationDialog(message: String, okCallback: () -> Unit) {
        // Opened once per call, but the close log uses the message captured when the alert was
        // first built.
        DialogID.openDialog(message)

        // 未作成の場合は作成して表示する
        val connectCancelConfirmationAlert = this.connectCancelConfirmationAlert
        // The alert is built only once, so it keeps the message and okCallback from the first
        // call; later calls only show it again. "No" just dismisses, and only "Yes" runs
        // okCallback.
        if (connectCancelConfirmationAlert == null) {
            this.connectCancelConfirmationAlert = AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(localization.commonNo, null)
                .setNegativeButton(localization.commonYes) { _, _ -> okCallback.invoke() }
                .setCancelable(false)
                .setOnDismissListener {
                    // DialogID管理
                    DialogID.closeDialog(message)
                }
                .show()
        } else {
            // Already on screen, so showing it again is skipped.
            if (connectCancelConfirmationAlert.isShowing) return
            connectCancelConfirmationAlert.show()
        }
    }

    /**
     *  プログレスバーを表示する
     */
    override fun showProgressBar() {
        binding.imageSuccess.visibility = View.INVISIBLE
        progressBar?.let {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Shown on the activity's fragment manager with a fixed tag, not on this dialog's child
     * manager.
     */
    override fun showUpdateCautionDialog(updateCallback: () -> Unit) {
        UpdateCautionDialogFragment
            .newInstanceFromMove(updateCallback)
            .show(requireActivity().supportFragmentManager, "UpdateCautionDialog")
    }

    /**
     * アップデートのダイアログを表示する
     * @param message ダイアログに表示するメッセージ
     * @param detailButtonHandler 上ボタンのハンドラ
     * @param updateButtonHandler アップデートボタンのハンドラ
     */
    override fun showUpdateConfirmDialog(
        message: String,
        detailButtonHandler: () -> Unit,
        updateButtonHandler: () -> Unit
    ) {
        // A new dialog is built on each call and not stored. It cannot be cancelled, so only the
        // two buttons close it, each running its handler before dismissing.
        val binding = ContentRowButtonDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .setMessage(message)
            .show()

        // 上ボタン
        binding.buttonTop.text = localization.dialog06TopButtonTitle
        binding.buttonTop.setOnClickListener {
            detailButtonHandler.invoke()
            dialog.dismiss()
        }

        // アップデートボタン
        binding.buttonMiddle.text = localization.m4UpdateUppercase
        binding.buttonMiddle.setOnClickListener {
            updateButtonHandler.invoke()
            dialog.dismiss()
        }

        // 下ボタンは使用しない
        binding.buttonBottom.visibility = View.GONE
    }

    /**
     * Holds the window dimming value used by setupWindow.
     */
    companion object {
        /** background透過度 */
        const val DIM_AMOUNT = 0.1F
    }

    // Members both the base fragment and BleConnectingDefaultFragment implement take the
    // BLE connecting version.
    override val canAutoConnect: Boolean
        get() = super<BleConnectingDefaultFragment>.canAutoConnect
    /**
     * Each of these members forwards to the BleConnectingDefaultFragment implementation, because
     * Kotlin requires an explicit override when two supertypes provide one.
     */
    override fun closeRestorationCompleteDialogSuspending(completion: () -> Unit) =
        super<BleConnectingDefaultFragment>.closeRestorationCompleteDialogSuspending(completion)
    override fun goToDualMiconErrorScreen() = super<BleConnectingDefaultFragment>.goToDualMiconErrorScreen()
    override fun goToRestoreUnitDetectionErrorScreen() =
        super<BleConnectingDefaultFragment>.goToRestoreUnitDetectionErrorScreen()
    override fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) =
        super<BleConnectingDefaultFragment>.goToUpdateCheckScreen(updateCheckItem, callback)
    override val isBikeScreen: Boolean
        get() = super<BleConnectingDefaultFragment>.isBikeScreen
    override val isPowerMeterScreen: Boolean
        get() = super<BleConnectingDefaultFragment>.isPowerMeterScreen
    override fun onBackgroundConnectionFailed() = super<BleConnectingDefaultFragment>.onBackgroundConnectionFailed()
    override fun onBikeConnected() = super<BleConnectingDefaultFragment>.onBikeConnected()
    override fun onBleDisconnected() = super<BleConnectingDefaultFragment>.onBleDisconnected()
    override fun showRestorationCompleteDialog() = super<BleConnectingDefaultFragment>.showRestorationCompleteDialog()
    override fun showSuccessIconInWirelessSwitchConfirmationDialog() =
        super<BleConnectingDefaultFragment>.showSuccessIconInWirelessSwitchConfirmationDialog()
    override fun showUpdateAgreementDialog() = super<BleConnectingDefaultFragment>.showUpdateAgreementDialog()
    override val viewID: ViewID
        get() = super<BleConnectingDefaultFragment>.viewID
}
