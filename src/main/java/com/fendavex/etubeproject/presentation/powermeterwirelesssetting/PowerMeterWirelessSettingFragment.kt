/*
 * Runs a power meter wireless settings screen with a title, an apply button, a close button and a
 * list of editable rows, and passes user actions to a presenter that pushes text, rows and button
 * states back through the view interface. Wiring happens in onActivityCreated, where the buttons
 * and adapter are set up before presenter.onCreate runs. The binding exists only between
 * onCreateView and onDestroyView. The keyboard is hidden on back, on pause and whenever the
 * adapter asks.
 */
package com.fendavex.etubeproject.presentation.powermeterwirelesssetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentPowerMeterWirelessSettingBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.PowerMeterWirelessSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.PowerMeterWirelessSettingView
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * A fragment representing a list of Items.
 */
class PowerMeterWirelessSettingFragment : BaseFragment(), PowerMeterWirelessSettingView {
    /**
     * Built on first use, passing this fragment in as the presenter's view.
     */
    private val presenter: PowerMeterWirelessSettingPresenter by lazy {
        PowerMeterWirelessSettingPresenter(this)
    }

    /**
     * Enabled from construction, so back presses reach this handler.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSafeClick {
                    // Qualified because a bare this here would be the callback object, not the
                    // fragment.
                    this@PowerMeterWirelessSettingFragment.hideKeyboard()
                    presenter.onNavigationBack()
                }
            }
        }

    private var _binding: FragmentPowerMeterWirelessSettingBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in setupRecycler, so updateList, updateItem or updateDefaultButton called earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PowerMeterWirelessSettingAdapter

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupView()
        // Runs after setupView so updates the presenter triggers find the adapter already set.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPowerMeterWirelessSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun setScreenTitle(title: String) {
        binding.textTitle.text = title
    }

    override fun setApplyButtonText(text: String) {
        binding.buttonApply.text = text
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun updateItem(item: ListItemWithPath) {
        // The same position serves as the row index and the adapter position; for position 3, row
        // 3 is replaced and adapter item 3 redrawn.
        val indexOfChild = item.listRowPath.position
        adapter.listSections.updateRow(indexOfChild, item)
        adapter.notifyItemChanged(indexOfChild)
    }

    override fun setApplyButtonEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    override fun updateDefaultButton(isEnabled: Boolean) {
        adapter.canReset = isEnabled
    }

    private fun setupRecycler() {
        // Row edits and reset taps flow back to the presenter through these lambdas, and
        // isNrfOnlyUnit asks the presenter anew on each call.
        adapter = PowerMeterWirelessSettingAdapter(
            hideKeyboard = { hideKeyboard() },
            onChangeItemValue = { item: ListItem, newValue: String ->
                presenter.onChangeItemValue(item, newValue)
            },
            onResetButtonTapped = { presenter.onResetButtonTapped() },
            isNrfOnlyUnit = { presenter.isNrfOnlyUnit() },
        )
        binding.apply {
            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun setupView() {
        binding.apply {
            buttonClose.setSafeClickListener { presenter.onNavigationBack() }
            buttonApply.setSafeClickListener { presenter.onApplyButtonTapped() }
        }
        setupRecycler()
        // view is non-null here because onActivityCreated follows onCreateView.
        view?.isFocusableInTouchMode = true
    }
}
