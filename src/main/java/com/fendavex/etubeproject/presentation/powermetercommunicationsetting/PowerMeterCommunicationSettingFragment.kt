/*
 * Shows a screen of power meter communication settings and leaves every decision to a presenter
 * that is built from the wireless mode passed in the navigation arguments. The fragment wires the
 * close button, the apply button, list taps and system back to presenter calls. The presenter
 * drives the screen back through the view interface: title, apply text and enabled state,
 * whole-list or single-row updates, and navigation to magnet calibration. Setup runs in
 * onActivityCreated, and the presenter is started only after the buttons and the list adapter
 * exist.
 */
package com.fendavex.etubeproject.presentation.powermetercommunicationsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterCommunicationModeSettingBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.PowerMeterCommunicationSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.PowerMeterCommunicationSettingView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class PowerMeterCommunicationSettingFragment : BaseFragment(), PowerMeterCommunicationSettingView {

    private var _binding: FragmentPowerMeterCommunicationModeSettingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    private val args: PowerMeterCommunicationSettingFragmentArgs by navArgs()
    /**
     * Lazy, so the presenter is created on first use, and the navigation arguments are read at
     * that point rather than at construction.
     */
    private val presenter by lazy {
        PowerMeterCommunicationSettingPresenter(
            view = this,
            powerMeterWirelessMode = args.powerMeterWirelessMode
        )
    }

    /**
     * Assigned in setupRecycler, so updateItem or updateList called before that would fail on the
     * uninitialized property.
     */
    private lateinit var adapter: PowerMeterCommunicationSettingAdapter

    override val shouldShowDefaultToolbar = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentPowerMeterCommunicationModeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // still be kept.
        _binding = null
    }

    /**
     * The order matters: the adapter must exist before presenter.onCreate, because the presenter
     * may push a list straight away through updateList.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        setupRecycler()
        presenter.onCreate()
    }

    private fun setupView() {
        with(binding) {
            buttonClose.setSafeClickListener { presenter.onNavigationBack() }
            buttonApply.setSafeClickListener { presenter.onApplyButtonTapped() }
        }
    }

    /**
     * Item taps go straight to the presenter. Change animations are turned off so a single-row
     * refresh does not cross-fade.
     */
    private fun setupRecycler() {
        adapter = PowerMeterCommunicationSettingAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun setApplyButtonText(text: String) {
        binding.buttonApply.text = text
    }

    override fun setScreenTitle(title: String) {
        binding.textTitle.text = title
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun goToMagnetCalibrationBeforeStartScreen() {
        view?.findNavController()?.navigate(
            R.id.action_powerMeterCommunicationSettingFragment_to_powerMeterMagnetCalibrationBeforeStartFragment
        )
    }

    /**
     * Replaces only the row at the item's position and refreshes that one position, not the whole
     * list.
     */
    override fun updateItem(item: ListItemWithPath) {
        val position = item.listRowPath.position
        adapter.listSections.updateRow(position, item as ListRow)
        adapter.notifyItemChanged(position)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    /**
     * Enabled from the start, so system back goes through the same presenter path as the close
     * button.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onNavigationBack()
        }
    }
}
