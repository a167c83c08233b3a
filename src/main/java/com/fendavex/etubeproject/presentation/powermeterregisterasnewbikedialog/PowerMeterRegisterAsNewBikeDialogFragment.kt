/*
 * Shows a dialog where the user types a new bike name, and a presenter decides what happens with
 * it. The presenter drives the dialog through the view interface: it reads and writes the name and
 * enables or disables the buttons. On OK or Cancel it calls close, which sends the nickname to the
 * shared view model. On creation the dialog logs an open event with its dialog ID, and onDestroy
 * logs the matching close event.
 */
package com.fendavex.etubeproject.presentation.powermeterregisterasnewbikedialog

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.widget.Button
import android.widget.EditText
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogView
import com.fendavex.etubeproject.utils.inputfilters.SurrogatePairExcludeFilter

class PowerMeterRegisterAsNewBikeDialogFragment :
    BaseDialogFragment(),
    PowerMeterRegisterAsNewBikeDialogView {

    /**
     * Created on first access, which is presenter.onCreate in onActivityCreated, so the presenter
     * receives this view only after the dialog's views exist.
     */
    private val presenter: PowerMeterRegisterAsNewBikeDialogPresenter by lazy {
        PowerMeterRegisterAsNewBikeDialogPresenter(this)
    }

    /**
     * "OK"ボタンを取得する
     */
    private val buttonOk: Button?
        get() = dialog?.findViewById(R.id.button_ok)

    /**
     * "キャンセル"ボタンを取得する
     */
    private val buttonCancel: Button?
        get() = dialog?.findViewById(R.id.button_cancel)

    /**
     * 新しいバイク名の入力欄を取得する
     */
    private val editName: EditText?
        get() = dialog?.findViewById(R.id.edit_name)

    /**
     * ViewにFragmentの表示内容を反映する
     */
    private fun setupView() {
        editName?.apply {
            // 名前はサロゲートペアを除き, 30文字までに制限する
            filters = arrayOf(SurrogatePairExcludeFilter(), InputFilter.LengthFilter(30))
        }
        buttonOk?.apply {
            // ローカライズ
            text = localization.commonOK
        }
        buttonCancel?.apply {
            // ローカライズ
            text = localization.commonCancel
        }
        // "OK"ボタンのクリックリスナー
        buttonOk?.setOnClickListener {
            presenter.onClickOKButton()
        }
        // "キャンセル"ボタンのクリックリスナー
        buttonCancel?.setOnClickListener {
            presenter.onClickCancelButton()
        }
    }

    /**
     * ダイアログのウインドウの設定をする
     */
    private fun setupWindow() {
        // The attributes are edited and then assigned back to the window, because that assignment
        // is what applies them. Dimension values are in pixels and toInt drops any fraction.
        dialog?.window?.also { window ->
            val params = window.attributes
            params.dimAmount = DIM_AMOUNT
            params.width = resources.getDimension(R.dimen.dialog_width).toInt()
            params.height = resources
                .getDimension(R.dimen.power_meter_register_as_new_bike_dialog_height).toInt()
            window.attributes = params
        }
    }

    //region PowerMeterRegisterAsNewBikeDialogView
    override fun close(nickname: String?) {
        // The result is posted only if the shared LiveData exists; otherwise the nickname is
        // silently dropped.
        dismiss()
        sharedViewModel.powerMeterRegisterAsNewBikeDialogResult?.value = nickname
    }
    override var name: String
        get() {
            return editName?.text.toString()
        }
        set(name) {
            editName?.setText(name)
        }

    /**
     * This runs after onCreateDialog, so the findViewById getters can resolve views. The presenter
     * is started last so that any name or button state it sets lands on views that are already
     * configured.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWindow()
        setupView()
        presenter.onCreate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Paired with closeDialog in onDestroy, using the same empty first argument and the same
        // dialog ID.
        DialogID.openDialog("", DialogID.DIALOG_18)
        return Dialog(requireContext()).apply {
            setContentView(R.layout.fragment_power_meter_register_as_new_bike_dialog)
            // Replaces the window's default background so that only the layout's own drawing
            // shows.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DialogID.closeDialog("", DialogID.DIALOG_18)
        presenter.onDestroy()
    }

    override fun setCancelButtonEnabled(isEnabled: Boolean) {
        buttonCancel?.isEnabled = isEnabled
    }

    override fun setOkButtonEnabled(isEnabled: Boolean) {
        buttonOk?.isEnabled = isEnabled
    }
    //endregion

    companion object {
        /**
         * タグ
         */
        const val TAG = "PowerMeterRegisterAsNewBikeDialogView"

        // ダイアログの背景の暗さ 0.0(透明) ～ 1.0(真っ暗)
        const val DIM_AMOUNT = 0.1f

        /**
         * インスタンス生成
         */
        fun newInstance(): PowerMeterRegisterAsNewBikeDialogFragment {
            // With this set, Back and outside touches do not dismiss the dialog, so it closes only
            // through close().
            return PowerMeterRegisterAsNewBikeDialogFragment().apply {
                // ダイアログ外をタッチしてもダイアログを閉じない
                isCancelable = false
            }
        }
    }
}
