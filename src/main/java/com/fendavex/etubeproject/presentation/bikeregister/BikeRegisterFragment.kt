/*
 * Runs the bike registration screen: it inflates the layout, wires the buttons and list callbacks
 * to a BikeRegisterPresenter, and implements BikeRegisterView so the presenter can update the UI
 * and navigate away. User input goes to the presenter, and the presenter answers through
 * updateView, updateList, updateItem, updateRegisterButtonEnabled, showErrorMessage and the goTo
 * methods. onCreateView must run first to set the binding, and onActivityCreated then builds the
 * buttons and adapter before calling presenter.onCreate. Switch recognition goes through a dialog,
 * and its result comes back on a LiveData in the shared view model.
 */
package com.fendavex.etubeproject.presentation.bikeregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentBikeRegisterBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.switchrecognition.SwitchRecognitionDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.BikeRegisterPresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.BikeRegisterView
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.BikeRegisterViewConfig
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.getVisibleOrGone

class BikeRegisterFragment : BaseFragment(), BikeRegisterView {

    /**
     * Assigned in onCreateView, so every method that touches views depends on that call having
     * happened first.
     */
    private lateinit var binding: FragmentBikeRegisterBinding

    private val args: BikeRegisterFragmentArgs by navArgs()

    /**
     * Created on first access with the transitionType navigation argument; setupRecycler's bound
     * method references are the first guaranteed access, because click lambdas only read it when
     * tapped.
     */
    private val presenter: BikeRegisterPresenter by lazy {
        BikeRegisterPresenter(this, ETubeApplication.instance.dataRepository, args.transitionType)
    }

    /**
     * Null until goToSwitchRecognitionScreen shows the dialog, and kept so onDestroy can dismiss
     * it.
     */
    private var switchRecognitionDialog: SwitchRecognitionDialogFragment? = null

    private fun setupView() {
        binding.buttonCancel.setOnClickListener { presenter.onClickCancelButton() }
        binding.buttonSkipRegister.setOnClickListener { presenter.onClickSkipRegisterButton() }
        binding.buttonOk.apply {
            text = localization.commonOK
            setSafeClickListener { presenter.onClickOkButton() }
        }
        binding.buttonRegisterAsNewBike.apply {
            setOnClickListener { presenter.onClickNextButton() }
            text = localization.commonsNext
        }
        binding.buttonCancel.text = localization.m2Cancel
        binding.buttonSkipRegister.text = localization.m2SkipRegister
    }

    private fun setupRecycler() {
        // Bound references like presenter::onChangeNickname evaluate the lazy presenter here, so
        // it exists no later than this call; nickname edits and sprinter switch taps in rows go
        // straight to the presenter.
        adapter = BikeRegisterAdapter(
            onChangeHasFocus = { hideKeyboard() },
            textFieldCallback = presenter::onChangeNickname,
            sprinterSwitchCallback = presenter::onClickSprinterSwitchButton
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * lateinit, so updateItem or updateList reaching it before setupRecycler runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BikeRegisterAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        setupRecycler()
        // Called last so the presenter's first callbacks find the buttons configured and the
        // adapter attached.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_bike_register, container, false)
        binding = FragmentBikeRegisterBinding.bind(rootView)
        return rootView
    }

    /**
     * Enabled from creation, so the back press always goes to the presenter and never does the
     * default pop.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onClickBackButton()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        switchRecognitionDialog?.dismiss()
    }

    override val shouldShowDefaultToolbar: Boolean = false

    override fun updateItem(item: ListItem, path: ListRowPath) {
        // Changes one row in the current sections and redraws only that position; item must
        // actually be a ListRow, or the cast throws ClassCastException.
        adapter.listSections.updateRow(path.position, item as ListRow)
        adapter.notifyItemChanged(path.position)
    }

    override fun updateList(listSections: ListSections) {
        // Swaps the adapter's whole section set in one step, unlike updateItem, which changes a
        // single row.
        adapter.listSections = listSections
    }

    override fun showErrorMessage(message: String) {
        // openDialog and the dismiss listener's closeDialog receive the same message, which
        // brackets the dialog's lifetime; setCancelable(false) means only the OK button closes it,
        // not back or an outside touch.
        DialogID.openDialog(message)
        // Stored on the application object, so the dialog being shown can be reached outside this
        // fragment.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(localization.commonOK) { _, _ -> }
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun goToMonitorModeScreen() {
        // If mainActivity is null, no navigation happens; the target screen is always told the
        // bike is registered.
        mainActivity?.navigateToHomeDestination(
            NavGraphHomeDirections.actionGlobalPowerMeterTopFragment().apply { isRegistered = true }
        )
    }

    override fun goToBikeRegisterConfirmScreen(
        transitionType: BleConnectionTransitionType,
        bikeSkin: String
    ) {
        // Uses this fragment's own action, passing the transition type and bike skin on as
        // arguments of the confirm screen.
        findNavController().navigate(
            BikeRegisterFragmentDirections.actionBikeRegisterFragmentToBikeRegisterConfirmFragment(
                transitionType,
                bikeSkin
            )
        )
    }

    override fun goToBikeTopScreen(
        transitionType: BleConnectionTransitionType,
        isRegistered: Boolean
    ) {
        mainActivity?.navigateToHomeDestination(
            NavGraphHomeDirections.actionGlobalBikeTopFragment().apply {
                this.transitionType = transitionType
                this.isRegistered = isRegistered
            }
        )
    }

    override fun goToSwitchRecognitionScreen(params: SwitchRecognitionParams) {
        // Shown on the parent FragmentManager under a fixed tag; the reference is stored for the
        // dismissal in onDestroy.
        switchRecognitionDialog = SwitchRecognitionDialogFragment.newInstance().apply {
            show(parentFragmentManager, "SwitchRecognitionDialogFragment")
        }
        sharedViewModel.apply {
            switchRecognitionParams = params
            // A fresh MutableLiveData starts with no value, so the observer fires only once a
            // result is set after this call, and not for a result from an earlier recognition.
            switchRecognitionResult = MutableLiveData()
            // Observes with the fragment as lifecycle owner and forwards each result to the
            // presenter.
            switchRecognitionResult?.observe(this@BikeRegisterFragment) {
                presenter.onFinishSwitchRecognition(it!!)
            }
        }
    }

    override fun goToDcasWPairingScreen(
        bleConnectionTransitionType: BleConnectionTransitionType,
        dcasWPairingTransitionType: DcasWPairingTransitionType
    ) {
        findNavController().navigate(
            NavGraphHomeDirections.actionGlobalDcasWUnitPairingFragment().apply {
                this.bleConnectionTransitionType = bleConnectionTransitionType
                this.dcasWPairingTransitionType = dcasWPairingTransitionType
            }
        )
    }

    override fun updateView(config: BikeRegisterViewConfig) {
        // Each config flag controls one button; hidden buttons use GONE, so they take no space in
        // the layout.
        binding.buttonOk.visibility = getVisibleOrGone(config.isOkButtonVisible)
        binding.buttonSkipRegister.visibility = getVisibleOrGone(config.isSkipRegisterButtonVisible)
        binding.buttonRegisterAsNewBike.visibility = getVisibleOrGone(config.isRegisterAsNewBikeButtonVisible)
    }

    override fun updateRegisterButtonEnabled(isEnabled: Boolean) {
        // Only the Next button's enabled state is changed here; the other buttons keep their
        // state.
        binding.buttonRegisterAsNewBike.isEnabled = isEnabled
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard each time the screen pauses, as well as on list focus changes.
        hideKeyboard()
    }
}
