/*
 * Hosts an editing screen for two teeth patterns. A shared presenter owns the editing logic, and
 * this fragment forwards row taps, back presses and picker dialog results to it. In return it
 * carries out the presenter's commands: refresh the whole list, refresh one row, open a picker or
 * return. The view is inflated in onCreateView, then onActivityCreated wires up the adapter and
 * calls presenter.onCreate. On return, the edited patterns are written into the navigation
 * parameter object before the back stack is popped.
 */
package com.fendavex.etubeproject.presentation.shiftmodeteethpatternedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentShiftModeTeethPatternEditBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.ShiftModeTeethPatternEditPresenter
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.ShiftModeTeethPatternEditView
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item.ShiftModeTeethPatternEditItemType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ShiftModeTeethPatternEditFragment: BaseFragment(), ShiftModeTeethPatternEditView {
    private var _binding: FragmentShiftModeTeethPatternEditBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding and before the next onCreateView.
     */
    private val binding get() = _binding!!

    private val args : ShiftModeTeethPatternEditFragmentArgs by navArgs()

    private lateinit var adapter: ShiftModeTeethPatternEditAdapter

    private val presenter: ShiftModeTeethPatternEditPresenter by lazy {
        ShiftModeTeethPatternEditPresenter(
            view = this,
            fcTeethPattern = args.parameter.fcTeethPattern,
            csTeethPattern = args.parameter.csTeethPattern,
            unitSettingItems = args.parameter.unitSettingItems.map { it.toShiftModeItem() }
        )
    }

    /**
     * Back presses never pop directly; the presenter decides, and leaving goes through
     * goToShiftModeScreen.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonTapped()
        }
    }

    // region ShiftModeTeethPatternEditView
    override fun update(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun updateItem(type: ShiftModeTeethPatternEditItemType) {
        // Finds the first row whose item type matches; indexOfFirst gives -1 when none does.
        val index = adapter.listSections.listRows.indexOfFirst { it is ShiftModeTeethPatternEditItem && it.type == type }

        adapter.notifyItemChanged(index)
    }

    override fun goToPickerDialog(title: String, params: List<PickerDialogParam>, itemPosition: Int) {
        val dialogFragment = PickerDialogFragment.newInstance(title, params.map { it.toParcelable() }.toTypedArray(), itemPosition)
        dialogFragment.show(childFragmentManager, "PickerDialogFragment")

        // A new MutableLiveData holds no value yet, so the new observer gets no result from an
        // earlier picker. Observing with viewLifecycleOwner drops it when the view is destroyed.
        sharedViewModel.pickerDialogResult = MutableLiveData()
        sharedViewModel.pickerDialogResult?.observe(viewLifecycleOwner) { result ->
            presenter.onPickerDialogInput(result)
        }
    }

    override fun goToShiftModeScreen(fcTeethPattern: FCTeethPattern, csTeethPattern: CSTeethPattern) {
        // The edited patterns are stored on the args parameter object before popBackStack, which
        // is how this screen hands them back.
        args.parameter.fcTeethPattern = fcTeethPattern
        args.parameter.csTeethPattern = csTeethPattern

        view?.findNavController()?.popBackStack()
    }
    // endregion ShiftModeTeethPatternEditView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // update and updateItem use this lateinit adapter, so it is assigned before
        // presenter.onCreate runs.
        adapter = ShiftModeTeethPatternEditAdapter(onClickView = presenter::onItemSelected)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        setTitle(getLocalization().m9Edit)

        presenter.onCreate()
    }

    // region Fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The background type is set before the layout is inflated.
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        _binding = FragmentShiftModeTeethPatternEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept alive while the
        // fragment remains.
        _binding = null
    }
    // endregion Fragment
}
