/*
 * Acts as the Android view for a feedback screen. It only renders what a FeedbackPresenter tells
 * it, and the presenter makes the decisions. onCreateView inflates and binds the layout. After the
 * activity is created, it sets up the list, then the send button, and then starts the presenter.
 * Taps on list rows, the send button and the system back press all go to presenter.onItemTapped.
 * Pickers open as child dialog fragments, and their results come back through new MutableLiveData
 * slots on sharedViewModel, which this fragment observes and forwards to the presenter.
 */
package com.fendavex.etubeproject.presentation.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentFeedbackBinding
import com.fendavex.etubeproject.domain.pickerdialog.toParcelable
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.fragment.DatePickerDialogFragment
import com.fendavex.etubeproject.presentation.currenttimedialog.OccurredTimePickerDialogFragment
import com.fendavex.etubeproject.presentation.pickerdialog.PickerDialogFragment
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackActionType
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackPresenter
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackView
import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class FeedbackFragment : BaseFragment(), FeedbackView {
    override val shouldShowBottomNavigation = false

    /**
     * Built lazily with this fragment as its FeedbackView. The bound method references in
     * setupRecycler are its first use.
     */
    private val presenter: FeedbackPresenter by lazy {
        FeedbackPresenter(this)
    }

    /**
     * Enabled from the start, so a back press goes to the presenter as SELECT_BACK_BUTTON instead
     * of being handled by default.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSafeClick {
                    presenter.onItemTapped(FeedbackActionType.SELECT_BACK_BUTTON)
                }
            }
        }

    /**
     * Set in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFeedbackBinding
    /**
     * Set in setupRecycler. updateItem and updateListSections read it, so the presenter must not
     * call them before setupRecycler runs.
     */
    private lateinit var adapter: FeedbackAdapter

    /**
     * The adapter is created before presenter.onCreate because the presenter may call back into
     * updateListSections or updateItem right away.
     */
    private fun setUpView() {
        setToolbarBackgroundColor(R.color.dialog_bg)
        setupRecycler()
        setupSendButton()
        presenter.onCreate()
    }

    private fun setupRecycler() {
        adapter = FeedbackAdapter(
            onItemTapped = presenter::onItemTapped,
            onChangeDetailValue = presenter::onChangeDetailValue
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupSendButton() {
        binding.buttonSend.setSafeClickListener {
            presenter.onItemTapped(FeedbackActionType.SELECT_SEND_BUTTON)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpView()
        // Lets the root view take focus, so the requestFocus in hideKeyboardIfNeeded can pull
        // focus away from an input field.
        view?.isFocusableInTouchMode = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter only when the fragment itself is destroyed, not when its view is.
        presenter.onDestroy()
    }

    // -------------------------------------------------------------------------
    // FeedbackView implementation
    // -------------------------------------------------------------------------

    override fun hideKeyboardIfNeeded() {
        hideKeyboard()
        // Moves focus to the root view so no field keeps it after the keyboard is hidden.
        view?.requestFocus()
    }

    override fun showDatePicker(
        minDate: Long,
        maxDate: Long,
        selectedDate: CommonDate?,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        val fragment = DatePickerDialogFragment.newInstance(
            minDate, maxDate, selectedDate, positiveButtonText, negativeButtonText
        )
        fragment.show(childFragmentManager, "DatePickerDialogFragment")
        // Each call sets a new LiveData, which replaces the previous one. An earlier result is
        // therefore not replayed to the new observer, and observers of the old slot no longer
        // receive results.
        sharedViewModel.datePickerDialogResult = MutableLiveData()
        sharedViewModel.datePickerDialogResult?.observe(viewLifecycleOwner) { result ->
            presenter.onDatePickerDialogResult(result)
        }
    }

    override fun showSelectContentPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int
    ) {
        // Maps each param to its parcelable form so the list can be passed to the dialog's
        // newInstance as an array.
        val list = params.map { param ->
            param.toParcelable()
        }.toTypedArray()
        val fragment = PickerDialogFragment.newInstance(title, list, position)
        fragment.show(childFragmentManager, "PickerDialogFragment")
        sharedViewModel.pickerDialogResult = MutableLiveData()
        // Uses the fragment as lifecycle owner, so this observer lives as long as the fragment,
        // while the date and time pickers use the view's lifecycle.
        sharedViewModel.pickerDialogResult?.observe(this) { result ->
            presenter.onSelectContentPickerDialogResult(result)
        }
    }

    override fun showTimePicker(
        maxTime: String,
        selectHour: Int,
        selectMinute: Int,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        OccurredTimePickerDialogFragment.newInstance(
            maxTime, selectHour, selectMinute, positiveButtonText, negativeButtonText
        ).show(childFragmentManager, "OccurredTimePickerDialogFragment")
        sharedViewModel.occurredTimePickerDialogResult = MutableLiveData()
        sharedViewModel.occurredTimePickerDialogResult?.observe(viewLifecycleOwner) { result ->
            presenter.onOccurredTimePickerDialogResult(result)
        }
    }

    override fun updateItem(item: ListItemWithPath) {
        // Replaces and rebinds only the row at the item's position, so the other rows are left
        // alone. The cast requires the item to also be a ListRow.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun updateListSections(listSections: ListSections) {
        // Only swaps the adapter's data. The list refreshes only if the adapter's setter notifies
        // it.
        adapter.listSections = listSections
    }

    override fun updateSendButton(isEnabled: Boolean) {
        binding.buttonSend.isEnabled = isEnabled
    }

    override fun setButtonText(text: String) {
        binding.buttonSend.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)
        // Binds to the view that was already inflated instead of inflating through the binding
        // class.
        binding = FragmentFeedbackBinding.bind(view)
        return view
    }
}
