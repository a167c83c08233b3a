/*
 * Shows a list of power meter registration choices and sends each user action (row taps, cancel,
 * skip, back) to a presenter, which drives this fragment back through the view callbacks: screen
 * navigation, list refreshes and a dialog. The dialog's answer comes back through a LiveData held
 * on the shared view model. The binding exists only between onCreateView and onDestroyView, so all
 * view setup waits until onActivityCreated.
 */
package com.fendavex.etubeproject.presentation.powermeterregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterRegisterBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermeterregisterasnewbikedialog.PowerMeterRegisterAsNewBikeDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.PowerMeterRegisterPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.PowerMeterRegisterView
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListRowPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

/**
 * Fragment for registering a power meter
 */
class PowerMeterRegisterFragment : BaseFragment(), PowerMeterRegisterView {

    private var _binding: FragmentPowerMeterRegisterBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Built on first use with this fragment as its view. The first access is the method reference
     * in setupRecycler or a back press.
     */
    private val presenter: PowerMeterRegisterPresenter by lazy {
        PowerMeterRegisterPresenter(this)
    }

    private lateinit var adapter: PowerMeterRegisterAdapter

    /**
     * Enabled from creation, so back presses go to the presenter rather than straight to the
     * default back handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before presenter.onCreate so the lateinit adapter already exists if the presenter
        // calls updateList or updateItem during startup; reading it earlier would throw.
        setupRecycler()
        presenter.onCreate()
        binding.buttonCancel.setOnClickListener {
            presenter.onClickCancelButton()
        }
        binding.buttonSkipRegister.setOnClickListener {
            presenter.onClickSkipRegisterButton()
        }

        // Button labels come from the localization object at runtime rather than from the layout.
        binding.buttonCancel.text = localization.m2Cancel
        binding.buttonSkipRegister.text = localization.m2SkipRegister
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPowerMeterRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupRecycler() {
        // The bound reference passes each tapped row to the presenter. Creating it also triggers
        // the lazy presenter.
        adapter = PowerMeterRegisterAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    override fun goToMonitorModeScreen(isRegistered: Boolean) {
        // isRegistered travels as a navigation argument to the power meter top screen. If
        // mainActivity is null, nothing happens.
        val action = NavGraphHomeDirections.actionGlobalPowerMeterTopFragment()
        action.setIsRegistered(isRegistered)
        mainActivity?.navigateToHomeDestination(action)
    }

    override fun goToPowerMeterRegisteredBikeScreen() {
        // After onDestroyView the view is null, so the navigation is skipped without error.
        view?.let { v->
            val navController = v.findNavController()
            navController.navigate(R.id.powerMeterRegisteredBikeFragment)
        }
    }

    override fun showPowerMeterRegisterAsNewBikeDialog() {
        // A new, empty LiveData replaces any earlier one, so an old dialog answer is not delivered
        // to the new observer.
        sharedViewModel.powerMeterRegisterAsNewBikeDialogResult = MutableLiveData()
        val result = sharedViewModel.powerMeterRegisterAsNewBikeDialogResult
        if (result == null) {
            PowerMeterRegisterAsNewBikeDialogFragment.newInstance().show(
                requireActivity().supportFragmentManager,
                "PowerMeterRegisterAsNewBikeDialogView"
            )
        } else {
            // The observer is tied to this fragment's lifecycle and passes each value the dialog
            // posts on to the presenter.
            result.observe(this, {
                presenter.onPowerMeterRegisterAsNewBikeDialogResult(it)
            })
            PowerMeterRegisterAsNewBikeDialogFragment.newInstance().show(
                requireActivity().supportFragmentManager,
                "PowerMeterRegisterAsNewBikeDialogView"
            )
        }
    }

    override fun updateItem(item: ListItem, path: ListRowPath) {
        // path.position is used as a flat index into the sections. The cast fails with
        // ClassCastException if the item is not a ListRow.
        adapter.listSections.updateRow(path.position, item as ListRow)
        // Only that one position is redrawn.
        adapter.notifyItemChanged(path.position)
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }
}
