/*
 * Shows the bike's current passkey and an editable new passkey, and passes the user's input and OK
 * taps to a shared presenter, which updates the screen through the BikeSettingChangePasskeyView
 * members. onCreateView inflates the binding, then onActivityCreated wires labels and listeners
 * before starting the presenter. The presenter holds this fragment as its view, and every view
 * member reads or writes the binding, so those calls need a binding that has been inflated.
 */
package com.fendavex.etubeproject.presentation.bikesettingchangepasskey

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentBikeSettingChangePasskeyBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.successdialog.SuccessDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bikesettingchangepasskey.BikeSettingChangePasskeyPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikesettingchangepasskey.BikeSettingChangePasskeyView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class BikeSettingChangePasskeyFragment : BaseFragment(), BikeSettingChangePasskeyView {

    /**
     * Built on first access, which here happens in setupView or onActivityCreated, so after the
     * binding exists.
     */
    private val presenter by lazy {
        BikeSettingChangePasskeyPresenter(
            this,
            ETubeApplication.instance.dataRepository
        )
    }

    private val successDialog by lazy { SuccessDialogFragment.newInstance() }

    private var _binding: FragmentBikeSettingChangePasskeyBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    //region Views

    private fun setupView() {
        binding.textCurrentPasskeyTitle.text = localization.m2CurrentPasskey
        binding.textNewPasskeyTitle.text = localization.m2NewPasskey
        binding.editNewPasskey.setOnEditorActionListener { _, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // キーボードを隠して、入力完了状態にする
                    binding.editInvisibleFocusHolder.inputType = InputType.TYPE_NULL
                    binding.editInvisibleFocusHolder.requestFocus()
                    hideKeyboard()

                    // The typed value reaches the presenter only when Done is pressed, not on each
                    // keystroke.
                    presenter.onChangeNewPasskey(binding.editNewPasskey.text.toString())

                    // Returning false reports the action as not consumed, so the editor's default
                    // Done handling still runs.
                    false
                }
                else -> false
            }
        }

        binding.textCaption.text = localization.m2PasskeyDescription
        binding.buttonOk.text = localization.m2OK
        binding.buttonOk.setOnClickListener {
            presenter.onClickOkButton()
        }

    }

    //endregion Views

    //region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The background type is set before the layout is inflated.
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        _binding = FragmentBikeSettingChangePasskeyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners and labels are set up first, so they are already in place when
        // presenter.onCreate pushes state back through setCurrentPasskey, newPasskey or
        // setOkButtonEnabled.
        setupView()

        presenter.onCreate()
    }

    //endregion Lifecycle

    //region BikeSettingChangePasskeyView

    override var newPasskey: String
        get() {
            // The getter and setter keep no copy of their own and go straight to the edit field,
            // so they reflect whatever is on screen.
            return binding.editNewPasskey.text.toString()
        }
        set(passkey) {
            binding.editNewPasskey.setText(passkey)
        }

    override fun setCurrentPasskey(passkey: String) {
        binding.textCurrentPasskey.text = passkey
    }

    override fun setOkButtonEnabled(isEnabled: Boolean) {
        // Whether OK can be tapped is decided by the presenter.
        binding.buttonOk.isEnabled = isEnabled
    }

    //endregion BikeSettingChangePasskeyView
}
