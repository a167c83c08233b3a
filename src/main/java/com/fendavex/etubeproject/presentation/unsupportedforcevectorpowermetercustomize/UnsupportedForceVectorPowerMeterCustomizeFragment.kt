/*
 * Shows a power meter's customization options as a list and sends row taps, bike connection events
 * and dialog button presses to a presenter. The presenter answers through the view interface by
 * replacing or updating rows, opening accuracy dialogs or navigating. The binding is set in
 * onCreateView. onActivityCreated then builds the adapter and starts the presenter, because
 * updateList and updateItem write straight into that adapter. Every navigation goes through
 * actions that leave the power meter top destination, and nothing happens when the fragment has no
 * view.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercustomize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentUnsupportedForceVectorPowerMeterCustomizeBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pairdialog.PairDialogFragment
import com.fendavex.etubeproject.presentation.powermetertop.PowerMeterTopFragmentDirections
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.home.AccuracyDialogType
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.UnsupportedForceVectorPowerMeterCustomizePresenter
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.UnsupportedForceVectorPowerMeterCustomizeView
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class UnsupportedForceVectorPowerMeterCustomizeFragment :
    BaseFragment(),
    UnsupportedForceVectorPowerMeterCustomizeView {

    private lateinit var binding: FragmentUnsupportedForceVectorPowerMeterCustomizeBinding
    /**
     * Assigned only in setupRecycler, so presenter callbacks that reach updateItem or updateList
     * before onActivityCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: UnsupportedForceVectorPowerMeterCustomizeAdapter

    /**
     * Lazy creation means sharedViewModel is first read on the first presenter call, such as in
     * onActivityCreated or onBikeConnected, and not when the fragment is constructed.
     */
    private val presenter: UnsupportedForceVectorPowerMeterCustomizePresenter by lazy {
        UnsupportedForceVectorPowerMeterCustomizePresenter(this, sharedViewModel.powerMeterTopListener)
    }

    /**
     * Explicitly takes the view interface's default viewID rather than any inherited from
     * BaseFragment.
     */
    override val viewID: ViewID
        get() = super<UnsupportedForceVectorPowerMeterCustomizeView>.viewID
    override val shouldShowDefaultToolbar: Boolean = false
    override val onBackPressedCallback: OnBackPressedCallback? = null

    /**
     * The flag is inverted for the dialog, so true hides the checkbox. OK asks the presenter to
     * disconnect the power meter.
     */
    override fun showAccuracyPowerMeterDisConnectDialog(isHideCheckBox: Boolean) {
        if (isAdded){
            // Unlisted arguments keep the dialog's defaults; the last lambda opens the help page.
            PairDialogFragment.newInstance(
                localization.dialog195Message,
                localization.m10NotAskAgain,
                localization.dialog193Agree,
                localization.commonNotNow,
                localization.m13Title,
                {
                    // Records a tap on the do-not-ask option against DIALOG_195.
                    AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_195)
                },
                okBtnLnr = { onClickOkButton() },
                isShowCheckBox = !isHideCheckBox
            ) {
                goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
            }.show(childFragmentManager, "PickerDialogFragment")
        }
    }

    /**
     * Unlike the disconnect dialog, OK here moves on to the accuracy check step screen, and the
     * checkbox keeps the dialog's default visibility.
     */
    override fun showAccuracyPowerMeterSystemPairingPromptDialog() {
        if (isAdded){
            // Unlisted arguments keep the dialog's defaults; the last lambda opens the help page.
            PairDialogFragment.newInstance(
                localization.dialog194Message,
                localization.m10NotAskAgain,
                localization.commonOK,
                localization.commonNotNow,
                localization.m13Title,
                {
                    AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_194)
                },
                okBtnLnr = { goToCheckAccuracyStepScreen() }
            ) {
                goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
            }.show(childFragmentManager, "PickerDialogFragment")
        }
    }

    override fun onBikeConnected() {
        presenter.onBikeConnected()
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row path's position is used both to replace the row and to notify the adapter. A
        // non-ListRow item throws ClassCastException at the cast.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    override fun updateList(listSections: ListSections) {
        // Replaces the whole section set. Unlike updateItem, no notify call is made here.
        adapter.listSections = listSections
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before the presenter starts, since onCreate may push a list
        // straight away.
        setupRecycler()
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_unsupported_force_vector_power_meter_customize, container, false)
        // Binds to the already inflated view, so the root returned below is the binding's root.
        binding = FragmentUnsupportedForceVectorPowerMeterCustomizeBinding.bind(view)

        return view
    }

    private fun setupRecycler() {
        // Each row tap is passed unchanged to the presenter, which decides which screen or dialog
        // follows.
        adapter = UnsupportedForceVectorPowerMeterCustomizeAdapter { item -> presenter.onClickItem(item) }
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun onClickOkButton() {
        presenter.onPowerMeterDisconnect()
    }

    override fun goToAccuracyPairScreen() {
        // If the view has already been destroyed, the null checks skip navigation without any
        // error.
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyPairFragment)
    }

    override fun goToCheckAccuracyStepScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_customizePowerAccuracyStepFragment)
    }

    override fun goToCommunicationSettingScreen(mode: WirelessMode) {
        // The wireless mode is carried to the communication setting screen as a navigation
        // argument.
        val action = PowerMeterTopFragmentDirections.actionPowerMeterTopFragmentToUnsupportedForceVectorPowerMeterCommunicationSettingFragment(mode)
        view?.findNavController()?.navigate(action)
    }

    override fun goToWirelessSettingScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterWirelessSettingFragment)
    }

    override fun goToZeroOffsetSettingScreen() {
        view?.findNavController()?.navigate(R.id.action_powerMeterTopFragment_to_powerMeterZeroOffsetFragment)
    }
}
