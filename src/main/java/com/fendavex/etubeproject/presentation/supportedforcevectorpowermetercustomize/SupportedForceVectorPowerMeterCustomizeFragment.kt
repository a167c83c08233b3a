/*
 * Acts as the Android view for a presenter that owns the customize-list logic. onCreateView
 * inflates the layout and binds it, then onActivityCreated builds the list adapter (which routes
 * row taps to the presenter) before calling presenter.onCreate. The presenter then pushes rows
 * through updateList and updateItem, opens screens through the goTo methods, and asks for dialogs
 * through the show methods. Dialog buttons and checkboxes call back into the presenter or
 * AccuracyDialogUtil. Picker results come back through LiveData held on sharedViewModel.
 */
package com.fendavex.etubeproject.presentation.supportedforcevectorpowermetercustomize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentSupportedForceVectorPowerMeterCustomizeBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pairdialog.PairDialogFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopFragmentDirections
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.home.AccuracyDialogType
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.SupportedForceVectorPowerMeterCustomizePresenter
import com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.SupportedForceVectorPowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class SupportedForceVectorPowerMeterCustomizeFragment : BaseFragment(), SupportedForceVectorPowerMeterCustomizeView {
    private lateinit var binding: FragmentSupportedForceVectorPowerMeterCustomizeBinding
    private lateinit var adapter: SupportedForceVectorPowerMeterCustomizeAdapter
    override var onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * Created on first access, which is the bound reference in setupRecycler. The
     * powerMeterTopListener it receives is whatever sharedViewModel holds at that moment.
     */
    private val presenter: SupportedForceVectorPowerMeterCustomizePresenter by lazy {
        SupportedForceVectorPowerMeterCustomizePresenter(
            this,
            sharedViewModel.powerMeterTopListener
        )
    }

    /**
     * OK handler for the disconnect dialog. It only forwards to the presenter, which decides what
     * happens next.
     */
    private fun onClickOkButton() {
        presenter.onPowerMeterDisconnect()
    }

    private fun setupRecycler() {
        // Evaluating presenter::onClickItem reads presenter at once, so this line is where the
        // lazy presenter is built.
        adapter = SupportedForceVectorPowerMeterCustomizeAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    /**
     * Each navigation method uses an action defined from powerMeterTopFragment. When the fragment
     * has no view, view?. turns the call into a no-op instead of throwing.
     */
    override fun goToAccuracyPairScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyPairFragment)
    }

    override fun goToCheckAccuracyStepScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyStepFragment)
    }

    override fun goToCommunicationSettingScreen(mode: PowerMeterWirelessMode) {
        // The generated Directions class carries the wireless mode to the destination as a
        // navigation argument.
        val action =
            PowerMeterTopFragmentDirections.actionPowerMeterTopFragmentToPowerMeterCommunicationSettingFragment(
                mode
            )
        view?.findNavController()?.navigate(action)
    }

    override fun goToMagnetCalibrationBeforeStartScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterMagnetCalibrationBeforeStartFragment)
    }

    override fun goToWirelessSettingScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterWirelessSettingFragment)
    }

    override fun goToZeroOffsetSettingScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupRecycler must run before presenter.onCreate so the lateinit adapter exists if the
        // presenter calls updateList or updateItem during onCreate.
        setupRecycler()
        this.presenter.onCreate()
    }

    override fun onBleDisconnected() {
        this.presenter.onBleDisconnected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_supported_force_vector_power_meter_customize, container, false).also {
            // binding is assigned here and later read by setupRecycler. That is why onCreateView
            // has to come first.
            binding = FragmentSupportedForceVectorPowerMeterCustomizeBinding.bind(it)
        }

    override fun showAccuracyPowerMeterDisConnectDialog(isHideCheckBox: Boolean) {
        // childFragmentManager can only show a dialog while the fragment is attached, so when it
        // is detached the request is dropped silently.
        if (isAdded) {
            PairDialogFragment.newInstance(
                message = localization.dialog195Message,
                checkBoxText = localization.m10NotAskAgain,
                okButtonText = localization.dialog193Agree,
                cancelButtonText = localization.commonNotNow,
                title = localization.m13Title,
                chkBoxLnr = {
                    AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_195)
                },
                okBtnLnr = this::onClickOkButton,
                isShowCheckBox = !isHideCheckBox,
                onHintButtonClick = { presenter.onClickHintButton() },
                )
                .show(childFragmentManager, "PickerDialogFragment")
        }
    }

    override fun showAccuracyPowerMeterSystemPairingPromptDialog() {
        if (isAdded) {
            PairDialogFragment.newInstance(
                message = localization.dialog194Message,
                checkBoxText = localization.m10NotAskAgain,
                okButtonText = localization.commonOK,
                cancelButtonText = localization.commonNotNow,
                title = localization.m13Title,
                chkBoxLnr = {
                    AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_194)
                },
                okBtnLnr = this::goToCheckAccuracyStepScreen,
                onHintButtonClick = { presenter.onClickHintButton() },
                )
                .show(childFragmentManager, "PickerDialogFragment")
        }
    }

    override fun showPickerDialog(title: String, params: List<PickerDialogParam>, position: Int) {
        PickerDialogFragment.newInstance(
            title,
            params.map { it.toParcelable() }.toTypedArray(),
            position
        ).show(childFragmentManager, "PickerDialogFragment")

        // Fresh LiveData is created for each picker, so observers attached to earlier instances
        // stop getting results. A new MutableLiveData has no value, so observe does not fire right
        // away with a stale choice.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogCancelResult = MutableLiveData()
        // Observers are bound to viewLifecycleOwner and are removed when the view is destroyed.
        sharedViewModel.pickerDialogResult?.observe(viewLifecycleOwner, presenter::onPickerDialogInput)
        sharedViewModel.pickerDialogCancelResult?.observe(viewLifecycleOwner) {
            presenter.onCancelPickerDialog()
        }
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row is replaced inside the adapter's current sections, and only that position is
        // then refreshed. The cast throws ClassCastException if the item is not a ListRow.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun updateList(listSections: ListSections) {
        // This swaps the whole sections reference. Later updateItem calls change this same
        // instance in place.
        adapter.listSections = listSections
    }
}
