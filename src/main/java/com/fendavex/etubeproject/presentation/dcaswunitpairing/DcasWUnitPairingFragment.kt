/*
 * Shows a screen with four pairing-ID text fields and reports each user event on it to a
 * DcasWUnitPairingPresenter, which drives the screen back through the DcasWUnitPairingView
 * methods. onCreateView inflates and binds the layout. onActivityCreated then wires texts and
 * listeners in setupView and calls presenter.onCreate; the presenter is built lazily from the
 * navigation arguments. Each field is addressed by a DcasWUnitPairingUnitType, which
 * getPairingIdEditText maps to the matching EditText. The companion functions hold the per-unit
 * event handling, forwarding focus changes, editor actions, clicks, QR results and
 * keyboard-visibility checks to the presenter.
 */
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

/**
 * Implements DcasWUnitPairingView, so the presenter holds this fragment as its view. Each view
 * method either writes binding variables or views directly, or first hops to the main thread in a
 * coroutine.
 */
class DcasWUnitPairingFragment : BaseFragment(), DcasWUnitPairingView {
    /**
     * Turned off because the layout carries its own skip and back buttons, which
     * setToolbarButtonsVisible toggles.
     */
    override val shouldShowDefaultToolbar: Boolean = false

    // View Binding
    private lateinit var binding: FragmentDcasWUnitPairingBinding
    /**
     * Read from the fragment arguments on first use; both transition types feed the presenter, and
     * the BLE one also feeds the navigation calls.
     */
    private val args: DcasWUnitPairingFragmentArgs by navArgs()

    // Presenter & MVP
    private val presenter: DcasWUnitPairingPresenter by lazy(DcasWUnitPairingPresenterFactory(this)::invoke)

    //region Listeners
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from construction and never disabled here, so while registered a
        // system back press goes to onClickBackButton. This is a different presenter entry from
        // the on-screen back button, which uses onClickNavigationBackButton.
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    /**
     * Holds the last caution dialog shown, so dismissCautionDialogAfterPairingIfNeeded can close
     * it. It stays null until the first show, and each show replaces the reference without
     * dismissing the previous dialog.
     */
    private var embeddedLinkTextDialog: EmbeddedLinkTextDialog? = null

    /**
     * The editor-action listeners are built once per fragment instance and attached to their
     * fields in setupView.
     */
    private val firstPairingUnitEditorActionListener = DcasWUnitPairingFirstEditorActionListener(this)

    private val secondPairingUnitEditorActionListener = DcasWUnitPairingSecondEditorActionListener(this)

    private val thirdPairingUnitEditorActionListener = DcasWUnitPairingThirdEditorActionListener(this)

    private val fourthPairingUnitEditorActionListener = DcasWUnitPairingFourthEditorActionListener(this)

    /**
     * A single instance is kept so that onPause removes the same object onResume added; removing a
     * different instance would leave this one attached.
     */
    private val globalLayoutListener = DcasWUnitPairingSoftInputLayoutListener(this)
    //endregion

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dcas_w_unit_pairing, container, false).apply {
            // binding is assigned here, before any other method reads it; apply returns the
            // inflated root as the fragment's view.
            binding = FragmentDcasWUnitPairingBinding.bind(this)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupView runs first so hints, texts and listeners, including the text watchers, are in
        // place before presenter.onCreate starts pushing state into the view.
        setupView()
        // The presenter is built on its first read. setupView only captures it inside callbacks,
        // so unless a callback fires earlier, this call creates it.
        presenter.onCreate()
    }

    override fun onStop() {
        super.onStop()
        // If view is hidden and the keyboard is still displayed, hide the keyboard.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()

        // Keyboard visibility is tracked only while resumed; every layout pass then runs the
        // soft-input check, which reports to the presenter.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so no layout callbacks reach the presenter while paused.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    //endregion

    //region Implementation
    override fun hideSoftInput(unitType: DcasWUnitPairingUnitType) {
        // Dispatched to the main thread, so the caller may be on any thread, and the keyboard is
        // hidden on a later main-loop pass. unitType is not used.
        GlobalScope.launch(Dispatchers.Main) {
            hideKeyboard()
        }
    }

    override fun showSoftInput(unitType: DcasWUnitPairingUnitType) {
        // Asks the input method to show the keyboard for the field of unitType. requireActivity
        // throws IllegalStateException if the fragment is no longer attached when the coroutine
        // runs.
        GlobalScope.launch(Dispatchers.Main) {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                getPairingIdEditText(
                    unitType
                ), InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Skip and back are mutually exclusive: true shows skip and removes back from the layout, and
     * false does the reverse.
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
        // Writes the per-unit binding variable; the layout's binding expressions decide how the
        // paired state is drawn.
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
        // Unlike skip and back, the complete button's enabled state goes through a binding
        // variable rather than the view's isEnabled.
        binding.isCompleteButtonEnabled = isEnabled
    }

    override fun setLongClickable(unitType: DcasWUnitPairingUnitType, isLongClickable: Boolean) {
        // With long-click off, the field does not start the long-press text selection and
        // copy/paste menu.
        getPairingIdEditText(unitType).isLongClickable = isLongClickable
    }

    override fun setPairingId(unitType: DcasWUnitPairingUnitType, serialId: String?) {
        // Focus moves to the root at once, taking it off the field, while the text is set later on
        // the main thread.
        binding.root.requestFocus()
        GlobalScope.launch(Dispatchers.Main) {
            // setText fires the field's TextWatcher, so the presenter receives this value back
            // through onAfterTextChanged. A null serialId leaves the field empty.
            getPairingIdEditText(unitType).setText(serialId)
        }
    }

    override fun updateTextFieldTapEvent(unitType: DcasWUnitPairingUnitType, shouldShowKeyboard: Boolean) {
        // no-op
    }

    override fun setConnectedPairedId(unitType: DcasWUnitPairingUnitType, pairedId: String?) {
        // Sets the read-only paired-ID label of that unit; null clears it.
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
        // Builds the global action to the bike top screen with the stored BLE transition type. If
        // getMainActivity returns null, no navigation happens.
        NavGraphHomeDirections
            .actionGlobalBikeTopFragment()
            .setTransitionType(args.bleConnectionTransitionType)
            .setIsRegistered(isRegistered)
            .run { getMainActivity()?.navigateToHomeDestination(this) }
    }

    override fun goToBikeConfirmScreen(bikeSkinJson: String) {
        // The skin JSON is passed on as a plain string navigation argument next to the BLE
        // transition type. As above, a null main activity skips navigation.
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
        // A fresh LiveData holds no value, so the new observer is not triggered at once by a
        // result from an earlier scan. The observer is bound to the activity's lifecycle, and
        // unitType is captured so it is handed back with the scanned result.
        sharedViewModel.qrScannerOnDetect?.run {
            observe(
                requireActivity(),
                DcasWUnitPairingFragmentObserverAdapter(DcasWUnitPairingQrReadingResultFunction(this@DcasWUnitPairingFragment, unitType))
            )
        }
        // Go to QR scanner screen
        findNavController().navigate(DcasWUnitPairingFragmentDirections.actionDcasWUnitPairingFragmentToQRScannerFragment())
    }

    override fun clearFocus(unitType: DcasWUnitPairingUnitType) {
        // Runs synchronously, unlike requestFocus, and hides the cursor along with the focus.
        getPairingIdEditText(unitType).run {
            clearFocus()
            setCursorVisible(false)
        }
    }

    override fun requestFocus(unitType: DcasWUnitPairingUnitType) {
        // Dispatched to the main thread, so focus and cursor return on a later pass; a synchronous
        // clearFocus in the same turn runs before it.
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
        // A new dialog is created on each call and replaces the stored one; callback is passed
        // through unchanged and may be null.
        embeddedLinkTextDialog = EmbeddedLinkTextDialog.newInstance(
            message,
            linkText,
            url,
            buttonText,
            callback
        )
        // Shown on the activity's fragment manager, not this fragment's child manager, under a
        // fixed tag.
        embeddedLinkTextDialog?.show(requireActivity().supportFragmentManager, "EmbeddedLinkTextDialog")
    }

    override fun dismissCautionDialogAfterPairingIfNeeded() {
        // Does nothing before the first show; the reference is kept after dismissing, so the
        // dialog can be dismissed again later.
        embeddedLinkTextDialog?.dismiss()
    }
    //endregion

    //region Support Function
    @Suppress("MemberVisibilityCanBePrivate")
    private fun setupView() {
        // Button
        binding.buttonSkipRegister.text = localization.m1Skip
        // Each click target receives the invoke function of a small action object built with this
        // fragment.
        binding.buttonSkipRegister.setSafeClickListener(DcasWUnitPairingSkipRegisterAction(this)::invoke)
        binding.buttonBack.setSafeClickListener(DcasWUnitPairingNavigationBackAction(this)::invoke)
        binding.textTitle.setText(localization.m2AddSwitch)
        binding.textDescription.setText(localization.m2PairDerailleurAndSwitch)
        binding.textHowToPairing.run {
            // The how-to link's text is set through the textWithUnderLine extension before its
            // click action is attached.
            textWithUnderLine(text = localization.m2HowToPairing)
            setSafeClickListener(DcasWUnitPairingHowToPairingAction(this@DcasWUnitPairingFragment)::invoke)
        }
        binding.buttonComplete.run {
            text = localization.commonComplete
            setSafeClickListener(DcasWUnitPairingCompleteAction(this@DcasWUnitPairingFragment)::invoke)
        }

        // First Paring Unit
        binding.includeFirstPairingIdInputArea.editPairingId.run {
            // All four fields share the same localized hint.
            hint = localization.m2IdInputAreaHint
            // All four units are wired the same way: a watcher tags each text change with the unit
            // type, followed by a focus listener, the stored editor-action listener and an
            // onEndEditing function. Only afterTextChanged reports; the other two callbacks are
            // empty.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onAfterTextChanged(DcasWUnitPairingUnitType.FIRST, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            onFocusChangeListener = DcasWUnitPairingFirstFocusListener(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(firstPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingFirstEndEditingAction(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeFirstPairingIdInputArea.textPairedId.run {
            // The paired-ID label has its own click action, separate from the input field.
            setSafeClickListener(DcasWUnitPairingFirstPairedIdAction(this@DcasWUnitPairingFragment)::invoke)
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
            onFocusChangeListener = DcasWUnitPairingSecondFocusListener(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(secondPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingSecondEndEditingAction(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeSecondPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingSecondPairedIdAction(this@DcasWUnitPairingFragment)::invoke)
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
            onFocusChangeListener = DcasWUnitPairingThirdFocusListener(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(thirdPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingThirdEndEditingAction(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeThirdPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingThirdPairedIdAction(this@DcasWUnitPairingFragment)::invoke)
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
            onFocusChangeListener = DcasWUnitPairingFourthFocusListener(this@DcasWUnitPairingFragment)
            setOnEditorActionListener(fourthPairingUnitEditorActionListener)
            onEndEditing = DcasWUnitPairingFourthEndEditingAction(this@DcasWUnitPairingFragment)::invoke
        }
        binding.includeFourthPairingIdInputArea.textPairedId.run {
            setSafeClickListener(DcasWUnitPairingFourthPairedIdAction(this@DcasWUnitPairingFragment)::invoke)
        }

        // Each unit's connected icon gets its own action; the matching companion function reads
        // that unit's isInputChecked at click time.
        binding.includeFirstPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFirstConnectedIconAction(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeSecondPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingSecondConnectedIconAction(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeThirdPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingThirdConnectedIconAction(this@DcasWUnitPairingFragment)::invoke)
        }

        binding.includeFourthPairingIdInputArea.imageConnectedIconField.run {
            setSafeClickListener(DcasWUnitPairingFourthConnectedIconAction(this@DcasWUnitPairingFragment)::invoke)
        }
    }

    private fun getPairingIdEditText(unitType: DcasWUnitPairingUnitType): AppCompatEditText {
        // The when is exhaustive over the four unit types, so each per-unit view method resolves
        // to exactly one field. A new enum entry would not compile here until it is mapped.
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
         * Minimum gap, in dp, between the root view's height and the visible window frame's height
         * for the keyboard to count as shown.
         */
        private const val SOFT_KEYBOARD_HEIGHT_DP = 50f

        /** Body of [DcasWUnitPairingPresenterFactory]. */
        @JvmStatic
        fun createPresenter(fragment: DcasWUnitPairingFragment): DcasWUnitPairingPresenter = fragment.run {
            // The fragment itself is the presenter's view. Both transition types come from the
            // navigation arguments, so the arguments must be present when the presenter is first
            // read.
            DcasWUnitPairingPresenter(
                this,
                args.bleConnectionTransitionType,
                args.dcasWPairingTransitionType
            )
        }

        /** Body of [DcasWUnitPairingSkipRegisterAction]. */
        @JvmStatic
        fun onClickSkipRegister(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickSkipRegisterButton()
            }
        }

        /** Body of [DcasWUnitPairingNavigationBackAction]. */
        @JvmStatic
        fun onClickNavigationBack(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                // Reached from the on-screen back button; the system back press goes through
                // onClickBackButton instead.
                presenter.onClickNavigationBackButton()
            }
        }

        /** Body of [DcasWUnitPairingHowToPairingAction]. */
        @JvmStatic
        fun onClickHowToPairing(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickHowToPairing()
            }
        }

        /** Body of [DcasWUnitPairingCompleteAction]. */
        @JvmStatic
        fun onClickComplete(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickCompleteButton()
            }
        }

        /** Body of [DcasWUnitPairingFirstFocusListener]. */
        @JvmStatic
        fun onFirstFocusChange(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                // The view argument is ignored; only the unit type and the new focus state reach
                // the presenter.
                presenter.onFocusChange(DcasWUnitPairingUnitType.FIRST, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFirstEndEditingAction]. */
        @JvmStatic
        fun clearFirstFocus(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                // Clears focus directly in the fragment without telling the presenter.
                clearFocus(DcasWUnitPairingUnitType.FIRST)
            }
        }

        /** Body of [DcasWUnitPairingFirstPairedIdAction]. */
        @JvmStatic
        fun onClickFirstPairedId(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.FIRST)
            }
        }

        /** Body of [DcasWUnitPairingSecondFocusListener]. */
        @JvmStatic
        fun onSecondFocusChange(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.SECOND, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingSecondEndEditingAction]. */
        @JvmStatic
        fun clearSecondFocus(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.SECOND)
            }
        }

        /** Body of [DcasWUnitPairingSecondPairedIdAction]. */
        @JvmStatic
        fun onClickSecondPairedId(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.SECOND)
            }
        }

        /** Body of [DcasWUnitPairingThirdFocusListener]. */
        @JvmStatic
        fun onThirdFocusChange(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.THIRD, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingQrReadingResultFunction]. */
        @JvmStatic
        fun onQrReadingResult(fragment: DcasWUnitPairingFragment, unitType: DcasWUnitPairingUnitType, event: Event<*>?) {
            fragment.run {
                // Only handle content that has not been handled yet.
                event?.getContentIfNotHandled()?.also {
                    // The content is cast to String, so the scanner must post an Event whose
                    // content is a String; anything else throws ClassCastException. A null event
                    // is dropped.
                    presenter.onQrReadingScreenResult(unitType, it as String)
                }
            }
        }

        /** Body of [DcasWUnitPairingThirdEndEditingAction]. */
        @JvmStatic
        fun clearThirdFocus(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.THIRD)
            }
        }

        /** Body of [DcasWUnitPairingFirstEditorActionListener]. */
        @JvmStatic
        fun onFirstEditorAction(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                // Only Done is acted on: the presenter is told first, then the field loses focus
                // and cursor. Other action IDs pass through untouched.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.FIRST)
                    clearFocus(DcasWUnitPairingUnitType.FIRST)
                }

                // Returning false leaves the action unconsumed, so TextView's default handling of
                // Done, which hides the soft keyboard, still runs.
                return false
            }
        }

        /** Body of [DcasWUnitPairingSecondEditorActionListener]. */
        @JvmStatic
        fun onSecondEditorAction(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Same order as the first unit: presenter first, then focus.
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.SECOND)
                    clearFocus(DcasWUnitPairingUnitType.SECOND)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingThirdEditorActionListener]. */
        @JvmStatic
        fun onThirdEditorAction(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.THIRD)
                    clearFocus(DcasWUnitPairingUnitType.THIRD)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingFourthEditorActionListener]. */
        @JvmStatic
        fun onFourthEditorAction(fragment: DcasWUnitPairingFragment, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            fragment.run {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onEditorActionDone(DcasWUnitPairingUnitType.FOURTH)
                    clearFocus(DcasWUnitPairingUnitType.FOURTH)
                }

                return false
            }
        }

        /** Body of [DcasWUnitPairingSoftInputLayoutListener]. */
        @JvmStatic
        fun checkSoftInputVisibility(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                val rect = Rect()
                // Fills rect with the part of the window that is still visible, so a shown
                // keyboard shrinks its height.
                binding.root.getWindowVisibleDisplayFrame(rect)
                val heightDiff = binding.root.height - rect.height()
                // Worked example at density 2.625: 50 dp becomes 131.25 px, rounded to 131. A 2000
                // px root with a 1200 px visible frame gives a gap of 800 > 131, so the keyboard
                // counts as shown; a 100 px gap from system bars alone gives false. The result is
                // sent on every layout pass, even when unchanged.
                presenter.onSoftInputVisibilityChanged(heightDiff > TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    SOFT_KEYBOARD_HEIGHT_DP,
                    resources.displayMetrics
                ).roundToInt())
            }
        }

        /** Body of [DcasWUnitPairingThirdPairedIdAction]. */
        @JvmStatic
        fun onClickThirdPairedId(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.THIRD)
            }
        }

        /** Body of [DcasWUnitPairingFourthEndEditingAction]. */
        @JvmStatic
        fun clearFourthFocus(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                clearFocus(DcasWUnitPairingUnitType.FOURTH)
            }
        }

        /** Body of [DcasWUnitPairingFourthFocusListener]. */
        @JvmStatic
        fun onFourthFocusChange(fragment: DcasWUnitPairingFragment, v: View?, hasFocus: Boolean) {
            fragment.run {
                presenter.onFocusChange(DcasWUnitPairingUnitType.FOURTH, hasFocus)
            }
        }

        /** Body of [DcasWUnitPairingFourthPairedIdAction]. */
        @JvmStatic
        fun onClickFourthPairedId(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickPairedId(DcasWUnitPairingUnitType.FOURTH)
            }
        }

        /** Body of [DcasWUnitPairingFirstConnectedIconAction]. */
        @JvmStatic
        fun onClickFirstConnectedIcon(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                // isNotPaired is the negation of the include's isInputChecked binding variable,
                // read when the icon is clicked.
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeFirstPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.FIRST
                )
            }
        }

        /** Body of [DcasWUnitPairingSecondConnectedIconAction]. */
        @JvmStatic
        fun onClickSecondConnectedIcon(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeSecondPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.SECOND
                )
            }
        }

        /** Body of [DcasWUnitPairingThirdConnectedIconAction]. */
        @JvmStatic
        fun onClickThirdConnectedIcon(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeThirdPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.THIRD
                )
            }
        }

        /** Body of [DcasWUnitPairingFourthConnectedIconAction]. */
        @JvmStatic
        fun onClickFourthConnectedIcon(fragment: DcasWUnitPairingFragment) {
            fragment.run {
                presenter.onClickConnectedIcon(
                    isNotPaired = !binding.includeFourthPairingIdInputArea.isInputChecked,
                    unitType = DcasWUnitPairingUnitType.FOURTH
                )
            }
        }
    }
}
