/*
 * Hosts the category list and acts as a passive view for its presenter. It passes back presses, OK
 * taps and row taps to the presenter, and carries out the presenter's navigation and list updates.
 * onCreateView binds the layout, and then onViewCreated builds the adapter before calling
 * presenter.onCreate. That order means binding and adapter already exist when the presenter calls
 * updateItems, updateItem or setOkButtonEnabled.
 */
package com.fendavex.etubeproject.presentation.restoreunitcategoryselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.NavGraphConnectionDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentRestoreUnitCategorySelectBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectPresenter
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.RestoreUnitCategorySelectView
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect.item.RestoreUnitCategorySelectItem

class RestoreUnitCategorySelectFragment : BaseFragment(), RestoreUnitCategorySelectView {

    /**
     * The callback is enabled from the start, so the back key goes to the presenter instead of the
     * default back-stack pop.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onClickBackButton()
        }
    }

    /**
     * The presenter is lazy: it is first created when setupView takes the method reference, with
     * this fragment as its view.
     */
    private val presenter by lazy {
        RestoreUnitCategorySelectPresenter(this)
    }

    private lateinit var binding: FragmentRestoreUnitCategorySelectBinding
    private lateinit var adapter: RestoreUnitCategorySelectAdapter

    private fun setupView() {
        binding.textMessage.text = localization.connectionErrorRepairMsg3
        // The method reference sends each row tap straight to presenter.onSelectCategory with the
        // tapped item.
        adapter = RestoreUnitCategorySelectAdapter(presenter::onSelectCategory)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.buttonOk.setOnClickListener {
            presenter.onClickOkButton()
        }
        binding.buttonOk.text = localization.commonOK
    }

    override fun goToDiagnosisRecognitionErrorScreen() {
        findNavController().navigate(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisRecognitionErrorFragment)
    }

    override fun goToDiagnosisUnitErrorScreen() {
        findNavController().navigate(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisUnitErrorFragment)
    }

    override fun goToDiagnosisUnitMayBeBrokenErrorScreen() {
        findNavController().navigate(R.id.action_restoreUnitCategorySelectFragment_to_diagnosisUnitMayBeBrokenErrorFragment)
    }

    override fun goToRestoreUnitSelectScreen() {
        val directions =
            RestoreUnitCategorySelectFragmentDirections.actionRestoreUnitCategorySelectFragmentToRestoreUnitSelectScreenFragment()
        // This navigates through the view's NavController and silently does nothing if the view is
        // null, unlike the other navigation methods.
        view?.findNavController()?.navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =
            inflater.inflate(R.layout.fragment_restore_unit_category_select, container, false)
        binding = FragmentRestoreUnitCategorySelectBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        presenter.onCreate()
    }

    override fun popToBleConnectingScreen(completion: () -> Unit) {
        // Because inclusive is false, bleConnectingFragment stays on the stack and becomes the top
        // screen. The completion runs right after the pop call.
        findNavController().popBackStack(R.id.bleConnectingFragment, false)
        completion()
    }

    override fun setOkButtonEnabled(isEnabled: Boolean) {
        binding.buttonOk.isEnabled = isEnabled
    }

    override fun showCheckFunctionThresholdDialog() {
        val direction = NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment()
        findNavController().navigate(direction)
    }

    override fun updateItem(position: Int) {
        // This redraws only one row, so the presenter must already have changed that item's state,
        // such as isSelected, in the list the adapter holds.
        adapter.notifyItemChanged(position)
    }

    override fun updateItems(items: List<RestoreUnitCategorySelectItem>) {
        // The adapter's items setter calls notifyDataSetChanged, so every row is redrawn.
        adapter.items = items
    }
}
