package com.fendavex.etubeproject.presentation.dcaswunitpairing

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDcasWUnitPairingBinding
import com.fendavex.etubeproject.domain.event.Event
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.textWithUnderLine
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.embeddedlinktextdialog.EmbeddedLinkTextDialog
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing.DcasWUnitPairingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing.DcasWUnitPairingUnitType
import com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing.DcasWUnitPairingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DcasWUnitPairingFragment : BaseFragment(), DcasWUnitPairingView {
    override val shouldShowDefaultToolbar: Boolean = false

    // View Binding
    private lateinit var binding: FragmentDcasWUnitPairingBinding
    private val args: DcasWUnitPairingFragmentArgs by navArgs()

    // Presenter & MVP
    private val presenter: DcasWUnitPairingPresenter by lazy(DcasWUnitPairingFragmentLambda0(this)::invoke)

    //region Listeners
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    private var embeddedLinkTextDialog: EmbeddedLinkTextDialog? = null

    private val firstPairingUnitEditorActionListener = DcasWUnitPairingFragmentLambda14(this)

    private val secondPairingUnitEditorActionListener = DcasWUnitPairingFragmentLambda15(this)

    private val thirdPairingUnitEditorActionListener = DcasWUnitPairingFragmentLambda16(this)

    private val fourthPairingUnitEditorActionListener = DcasWUnitPairingFragmentLambda17(this)

    private val globalLayoutListener = DcasWUnitPairingFragmentLambda18(this)
    //endregion

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dcas_w_unit_pairing, container, false).apply {
            binding = FragmentDcasWUnitPairingBinding.bind(this)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views and listeners are set up before presenter.onCreate, so any state the presenter
        // pushes during creation lands on configured views.
        setupView()
        presenter.onCreate()
    }

    override fun onStop() {
        super.onStop()
        // If view is hidden and the keyboard is still displayed, hide the keyboard.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // Registered only while resumed, and removed again in onPause. The add and remove must
        // stay paired so the listener is never attached twice.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    //endregion

    //region Implementation
    override fun hideSoftInput(unitType: DcasWUnitPairingUnitType) {
        // Lets the presenter call this from any thread. The unit type is not used; the keyboard is
        // hidden for whichever view holds it.
        GlobalScope.launch(Dispatchers.Main) {
            hideKeyboard()
        }
    }

    override fun showSoftInput(unitType: DcasWUnitPairingUnitType) {
        GlobalScope.launch(Dispatchers.Main) {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                getPairingIdEditText(
                    unitType
                ), InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * The skip and back buttons are mutually exclusive: exactly one of them is visible.
     */
    override fun setToolbarButtonsVisible(isSkipRegisterButtonVisible: Boolean) {
        binding.buttonSkipRegister.run {
            visibility =
                if (isSkipRegisterButtonVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.buttonBack.run {
            visibility =
                if (isSkipRegisterButtonVisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    override fun setSkipRegisterButtonEnabled(isEnable: Boolean) {
        binding.buttonSkipRegister.isEnabled = isEnable
    }

    override fun setBackButtonEnabled(isEnable: Boolean) {
        binding.buttonBack.isEnabled = isEnable
    }

    override fun setPairedState(unitType: DcasWUnitPairingUnitType, isPairedState: Boolean) {
        when (unitType) {
            DcasWUnitPairingUnitType.FIRST -> {
                binding.isFirstPairingUnitPairedState = isPairedState
            }
            DcasWUnitPairingUnitType.SECOND -> {
                binding.isSecondPairingUnitPairedState = isPairedState
            }
            DcasWUnitPairingUnitType.THIRD -> {
                binding.isThirdPairingUnitPairedState = isPairedState
            }
            DcasWUnitPairingUnitType.FOURTH -> {
                binding.isFourthPairingUnitPairedState = isPairedState
            }
        }
    }

    override fun setCompleteButtonEnabled(isEnabled: Boolean) {
        binding.isCompleteButtonEnabled = isEnabled
    }

    override fun setLongClickable(unitType: DcasWUnitPairingUnitType, isLongClickable: Boolean) {
        getPairingIdEditText(unitType).isLongClickable = isLongClickable
    }

    /**
     * Focus is moved to the root first, so the focus listener reports loss for the ID field before
     * the new text triggers the text watcher.
     */
    override fun setPairingId(unitType: DcasWUnitPairingUnitType, serialId: String?) {
        binding.root.requestFocus()
        // Dispatchers.Main posts the work, so the text is set on a later main-thread turn even
        // when the caller is already on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            getPairingIdEditText(unitType).setText(serialId)
        }
    }

    /**
     * Tap events need no handling on this platform; focus and keyboard are driven through the
     * other callbacks.
     */
    override fun updateTextFieldTapEvent(unitType: DcasWUnitPairingUnitType, shouldShowKeyboard: Boolean) {
        // no-op
    }

    override fun setConnectedPairedId(unitType: DcasWUnitPairingUnitType, pairedId: String?) {
        when (unitType) {
            DcasWUnitPairingUnitType.FIRST -> {
                binding.includeFirstPairingIdInputArea.textPairedId.text = pairedId
            }
            DcasWUnitPairingUnitType.SECOND -> {
                binding.includeSecondPairingIdInputArea.textPairedId.text = pairedId
            }
            DcasWUnitPairingUnitType.THIRD -> {
                binding.includeThirdPairingIdInputArea.textPairedId.text = pairedId
            }
            DcasWUnitPairingUnitType.FOURTH -> {
                binding.includeFourthPairingIdInputArea.textPairedId.text = pairedId
            }
        }
    }

    override fun goToBikeTopScreen(isRegistered: Boolean) {
        // Reuses the BLE transition type this screen was opened with. Nothing navigates when no
        // main activity is attached.
        NavGraphHomeDirections
            .actionGlobalBikeTopFragment()
            .setTransitionType(args.bleConnectionTransitionType)
            .setIsRegistered(isRegistered)
            .run { getMainActivity()?.navigateToHomeDestination(this) }
    }

    override fun goToBikeConfirmScreen(bikeSkinJson: String) {
        val destination =
            NavGraphHomeDirections.actionGlobalBikeRegisterConfirmFragment(
                args.bleConnectionTransitionType,
                bikeSkinJson
            )
        getMainActivity()?.navigateToHomeDestination(destination)
    }

    override fun goToQrReadingScreen(unitType: DcasWUnitPairingUnitType) {
        // Prepare "onDetect"
        sharedViewModel.qrScannerOnDetect = MutableLiveData()
        sharedViewModel.qrScannerOnDetect?.run {
            // Observed with the activity as lifecycle owner, so it keeps observing while this
            // fragment is on the back stack during scanning. The captured unitType routes the
            // result to the field that opened the scanner.
            observe(
                requireActivity(),
                DcasWUnitPairingFragmentObserverAdapter(DcasWUnitPairingFragmentLambda12(this@DcasWUnitPairingFragment, unitType))
            )
        }
        // Go to QR scanner screen
        findNavController().navigate(DcasWUnitPairingFragmentDirections.actionDcasWUnitPairingFragmentToQRScannerFragment())
    }

    override fun clearFocus(unitType: DcasWUnitPairingUnitType) {
        getPairingIdEditText(unitType).run {
            clearFocus()
            // The cursor is hidden together with the focus. requestFocus shows it again, so the
            // two must stay symmetric.
            setCursorVisible(false)
        }
    }

    override fun requestFocus(unitType: DcasWUnitPairingUnitType) {
        // Posted to the main thread like the other presenter-driven view calls, so it runs after
        // any pending focus changes in the current turn.
        GlobalScope.launch(Dispatchers.Main) {
            getPairingIdEditText(unitType).run {
                requestFocus()
                setCursorVisible(true)
            }
        }
    }

    //endregion

    //region Caution Dialog
    override fun showCautionDialogAfterPairing(
        message: String,
        linkText: String,
        url: String,
        buttonText: String,
        callback: (() -> Unit)?
    ) {
        // Only the most recent dialog is kept for dismissal.
        embeddedLinkTextDialog = EmbeddedLinkTextDialog.newInstance(
            message,
            linkText,
            url,
            buttonText,
            callback
        )
        embeddedLinkTextDialog?.show(requireActivity().supportFragmentManager, "EmbeddedLinkTextDialog")
    }

    override fun dismissCautionDialogAfterPairingIfNeeded() {
        // Does nothing when no caution dialog has been shown yet.
        embeddedLinkTextDialog?.dismiss()
    }
    //endregion

    //region Support Function
    @Suppress("MemberVisibilityCanBePrivate")
    private fun setupView() {
        // Button
        binding.buttonSkipRegister.text = localization.m1Skip
        binding.buttonSkipRegister.setSafeClickListener(DcasWUnitPairingFragmentLambda1(this)::invoke)
        binding.buttonBack.setSafeClickListener(DcasWUnitPairingFragmentLambda2(this)::invoke)
        binding.textTitle.setText(localization.m2AddSwitch)
        binding.textDescription.setText(localization.m2PairDerailleurAndSwitch)
        binding.textHowToPairing.run {
            textWithUnderLine(text = localization.m2HowToPairing)
            setSafeClickListener(DcasWUnitPairingFragmentLambda3(this@DcasWUnitPairingFragment)::invoke)
        }
        binding.buttonComplete.run {
            text = localization.commonComplete
            setSafeClickListener(DcasWUnitPairingFragmentLambda4(this@DcasWUnitPairingFragment)::invoke)
        }

        // First Paring Unit
        binding.includeFirstPairingIdInputArea.editPairingId.run {
            hint = localization.m2IdInputAreaHint
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For a null Editable, toString() yields the text "null" rather than an empty
                    // string.
                    presenter.onAfterTextChanged(DcasWUnitPairingUnitType.FIRST, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = DcasWUnitPairingFragmentLambda5(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(firstPairingUnitEditorActionListener)
            // Losing focus when editing ends keeps at most one ID field focused with a visible
            // cursor.
            onEndEditing = DcasWUnitPairingFragmentLambda6(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeFirstPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda7(this@DcasWUnitPairingFragment)::invoke)
        }

        // Second Paring Unit
        binding.includeSecondPairingIdInputArea.editPairingId.run {
            hint = localization.m2IdInputAreaHint
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onAfterTextChanged(DcasWUnitPairingUnitType.SECOND, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = DcasWUnitPairingFragmentLambda8(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(secondPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingFragmentLambda9(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeSecondPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda10(this@DcasWUnitPairingFragment)::invoke)
        }

        // Third Paring  Unit
        binding.includeThirdPairingIdInputArea.editPairingId.run {
            hint = localization.m2IdInputAreaHint
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onAfterTextChanged(DcasWUnitPairingUnitType.THIRD, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = DcasWUnitPairingFragmentLambda11(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(thirdPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingFragmentLambda13(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeThirdPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda19(this@DcasWUnitPairingFragment)::invoke)
        }

        // Fourth Paring Unit
        binding.includeFourthPairingIdInputArea.editPairingId.run {
            hint = localization.m2IdInputAreaHint
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onAfterTextChanged(DcasWUnitPairingUnitType.FOURTH, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = DcasWUnitPairingFragmentLambda21(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(fourthPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingFragmentLambda20(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeFourthPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda22(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeFirstPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda23(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeSecondPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda24(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeThirdPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda25(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeFourthPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFragmentLambda26(this@DcasWUnitPairingFragment)::invoke)
        }
    }

    private fun getPairingIdEditText(unitType: DcasWUnitPairingUnitType): AppCompatEditText {
        // The when is exhaustive over the unit enum, so adding a unit type fails to compile until
        // its input area is mapped here.
        return when (unitType) {
            DcasWUnitPairingUnitType.FIRST -> binding.includeFirstPairingIdInputArea.editPairingId
            DcasWUnitPairingUnitType.SECOND -> binding.includeSecondPairingIdInputArea.editPairingId
            DcasWUnitPairingUnitType.THIRD -> binding.includeThirdPairingIdInputArea.editPairingId
            DcasWUnitPairingUnitType.FOURTH -> binding.includeFourthPairingIdInputArea.editPairingId
        }
    }
    //endregion

    companion object {
        /**
         * Minimum covered height, in dp, that counts as the soft keyboard being shown. It is
         * converted to pixels on each layout pass.
         */
        private const val SOFT_KEYBOARD_HEIGHT_DP = 50f

        /** Body of [DcasWUnitPairingFragmentLambda0]. */
        @JvmStatic
        fun `$r8$lambda$PIgJmWp8j4u8tGdAs3XDW_c5PW8`(fragment: DcasWUnitPairingFragment): DcasWUnitPairingPresenter = fragment.run {
            DcasWUnitPairingPresenter(
                this,
                args.bleConnectionTransitionType,
                args.dcasWPairingTransitionType
            )
        }

        /** Body of [DcasWUnitPairingFragmentLambda1]. */
        @JvmStatic
        fun `$r8$lambda$MKwh9kilCbxRLAldR67tTe_3PJs`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickSkipRegisterButton()
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda2]. */
        @JvmStatic
        fun `$r8$lambda$Qke5g0qEFz5BbnuWTOSqJhWwToQ`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickNavigationBackButton()
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda3]. */
        @JvmStatic
        fun `$r8$lambda$6tKkjh2jUcFcAMtPwJ7Pvb8LIGU`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickHowToPairing()
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda4]. */
        @JvmStatic
        fun `$r8$lambda$kFi7YlQO09hTvVIqegqUfyBNup4`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickCompleteButton()
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda5]. */
        @JvmStatic
        fun `$r8$lambda$noMZJ3v5ZmtXr3p7zKeGOov4Clo`(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.FIRST, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda6]. */
        @JvmStatic
        fun `$r8$lambda$_pd7tfAKcQogSBj6w1DNSDo8ges`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.FIRST)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda7]. */
        @JvmStatic
        fun `$r8$lambda$1tIYYmZQ9L_pKOO6HMAFM30tWcE`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.FIRST)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda8]. */
        @JvmStatic
        fun `$r8$lambda$XbeNxgetQwi7eXardOSMNBRlCFs`(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.SECOND, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda9]. */
        @JvmStatic
        fun `$r8$lambda$vcI1LxZZ3KKt2eXjeV0jhbtMaAw`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.SECOND)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda10]. */
        @JvmStatic
        fun `$r8$lambda$tGu6VIhMYFFSArYS_fhCumfkWGg`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.SECOND)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda11]. */
        @JvmStatic
        fun `$r8$lambda$jNjWu_eu8J_B6KzCe34GI4hMqj8`(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.THIRD, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda12]. */
        @JvmStatic
        fun `$r8$lambda$EI85KtnfWoWGGmdiv4k2b__ieFM`(fragment: DcasWUnitPairingFragment, unitType: DcasWUnitPairingUnitType, event: Event<*>?) {
            fragment.run {
                // Only handle content that has not been handled yet.
                event?.getContentIfNotHandled()?.also {
                    presenter.onQrReadingScreenResult(unitType, it as String)
                }
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda13]. */
        @JvmStatic
        fun `$r8$lambda$n5yTO0vTJRFuzq5QOn5HDmZomag`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.THIRD)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda14]. */
        @JvmStatic
        fun `$r8$lambda$ox2KtzQRqDGRQD2hdkK6GvCiP3U`(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.FIRST)
                    clearFocus(DcasWUnitPairingUnitType.FIRST)
                }

                // Returning false lets the framework's default handling of the IME action run after the
                // presenter has been told.
                return false
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda15]. */
        @JvmStatic
        fun `$r8$lambda$Lh6Qpd8Mlr4BQetNs_Wck36Tz_A`(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.SECOND)
                    clearFocus(DcasWUnitPairingUnitType.SECOND)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda16]. */
        @JvmStatic
        fun `$r8$lambda$ncsWZqb8z3z3_nzEqyBTQJhGJyg`(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.THIRD)
                    clearFocus(DcasWUnitPairingUnitType.THIRD)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda17]. */
        @JvmStatic
        fun `$r8$lambda$txd7Tma9ewBIcLkEK23Q1xz1Rv8`(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.FOURTH)
                    clearFocus(DcasWUnitPairingUnitType.FOURTH)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda18]. */
        @JvmStatic
        fun `$r8$lambda$dZGP6dwwdDEoAPIeRg7i5Fr8lBk`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                // Root height minus the visible window frame is the height the soft keyboard (or other
                // overlay) covers. This runs on every layout pass, so the presenter can get the same value
                // many times in a row.
                val heightDiff = binding.root.height - rect.height()
                // The threshold is 50dp in pixels. At density 3.0 that is 150px, so a difference of 151px
                // or more counts as the keyboard being shown and anything up to 150px counts as hidden.
                presenter.onSoftInputVisibilityChanged(heightDiff > TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    SOFT_KEYBOARD_HEIGHT_DP,
                    resources.displayMetrics
                ).roundToInt())
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda19]. */
        @JvmStatic
        fun `$r8$lambda$LBwHg_8hPVl5bidJrVsMmhY7tWE`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.THIRD)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda20]. */
        @JvmStatic
        fun `$r8$lambda$2Dq0mqqPDkzDxIak9MqgnU2oc7c`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.FOURTH)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda21]. */
        @JvmStatic
        fun `$r8$lambda$Q_717c_QwNl_3OznxKGbkx90yJA`(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.FOURTH, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda22]. */
        @JvmStatic
        fun `$r8$lambda$qTEO2lM3E4QLj9F0Nckdn4n_zZw`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.FOURTH)
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda23]. */
        @JvmStatic
        fun `$r8$lambda$_uShelnVmlgxzNI053_EEiOASmE`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                // Passes the negation of the current checked state, which is the requested new
                // state. The binding is not toggled here; the presenter decides.
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeFirstPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.FIRST
                )
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda24]. */
        @JvmStatic
        fun `$r8$lambda$4UzSOf0ua4F69Ms6BMymu3iWf1U`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeSecondPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.SECOND
                )
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda25]. */
        @JvmStatic
        fun `$r8$lambda$3QTd31Pv_64rOo08cCRKGRljSD4`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeThirdPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.THIRD
                )
            }
        }

        /** Body of [DcasWUnitPairingFragmentLambda26]. */
        @JvmStatic
        fun `$r8$lambda$Lnhv2tCvRKwcwbzCdKUPLhcy_Hk`(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeFourthPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.FOURTH
                )
            }
        }
    }
}
