/*
 * Shows the gear usage rate screen and acts as the GearUsageRateView handed to
 * GearUsageRatePresenter. onActivityCreated wires the reset button, then calls presenter.onCreate.
 * The overridden view methods push data into the binding and the adapter. Because
 * showGearUsageRateView creates the adapter, it must run before either check box notification.
 */
package com.fendavex.etubeproject.presentation.gearusagerate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentGearUsageRateBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateItem
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.GearUsageRatePresenter
import com.fendavex.etubeproject.sharedcode.presentation.gearusagerate.GearUsageRateView

class GearUsageRateFragment : BaseFragment(), GearUsageRateView {

    private lateinit var binding: FragmentGearUsageRateBinding
    private lateinit var adapter: GearUsageRateAdapter
    /**
     * Built on first access, which is the presenter.onCreate call in onActivityCreated, since the
     * click lambda runs only later.
     */
    private val presenter: GearUsageRatePresenter by lazy {
        GearUsageRatePresenter(this)
    }

    /**
     * Uses the value defined by GearUsageRateView.
     */
    override val viewID: ViewID get() = super<GearUsageRateView>.viewID

    override fun showGearUsageRateView(
        isLowCheckBoxChecked: Boolean,
        isTopCheckBoxChecked: Boolean,
        items: List<GearUsageRateItem>
    ) {
        // A new adapter replaces any earlier one, carrying this call's check box states and items.
        adapter = GearUsageRateAdapter(isLowCheckBoxChecked, isTopCheckBoxChecked)
        binding.recycler.adapter = adapter
        adapter.update(items)
    }

    override fun setupResetRecordingTimeButton(title: String, isEnabled: Boolean) {
        binding.buttonResetRecordingTime.text = title
        // GONE rather than INVISIBLE, so a hidden button also gives up its space.
        binding.buttonResetRecordingTime.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun notifyLowCheckBoxChanged(isChecked: Boolean) {
        // adapter is lateinit, so this throws if showGearUsageRateView has not run yet.
        adapter.setLowCheckBoxChanged(isChecked)
    }

    override fun notifyTopCheckBoxChanged(isChecked: Boolean) {
        adapter.setTopCheckBoxChanged(isChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_gear_usage_rate, container, false)
        // binding must be set here because onActivityCreated and every view method read it.
        binding = FragmentGearUsageRateBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each tap is logged before the presenter is asked to show the reset dialog.
        binding.buttonResetRecordingTime.setSafeClickListener {
            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Reset Button(19)")
            presenter.showResetRecordingDialog()
        }

        presenter.onCreate()

    }

}
