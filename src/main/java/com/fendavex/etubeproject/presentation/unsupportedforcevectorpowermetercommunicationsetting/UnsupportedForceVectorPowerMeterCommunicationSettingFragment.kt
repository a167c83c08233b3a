/*
 * Fragment that renders a settings list screen driven by a presenter and forwards user actions
 * back to it. onCreateView inflates the binding, then onActivityCreated wires the close and apply
 * buttons and the list before calling presenter.onCreate. The presenter then pushes the title, the
 * list sections, single-row updates and the apply button's state and text through the view
 * methods. Both the close button and system back go to presenter.onNavigationBack. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.unsupportedforcevectorpowermetercommunicationsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.databinding.FragmentUnsupportedForceVectorPowerMeterCommunicationSettingBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.UnsupportedForceVectorPowerMeterCommunicationSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.UnsupportedForceVectorPowerMeterCommunicationSettingView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class UnsupportedForceVectorPowerMeterCommunicationSettingFragment :
    BaseFragment(),
    UnsupportedForceVectorPowerMeterCommunicationSettingView {

    private lateinit var adapter: UnsupportedForceVectorPowerMeterCommunicationSettingAdapter

    private val args by navArgs<UnsupportedForceVectorPowerMeterCommunicationSettingFragmentArgs>()
    /**
     * Created lazily on first use, so the navigation arguments are read only then; the presenter
     * gets this view and the wirelessMode argument.
     */
    private val presenter by lazy {
        UnsupportedForceVectorPowerMeterCommunicationSettingPresenter(
            this,
            args.wirelessMode
        )
    }

    /**
     * Enabled from the start, it replaces default back handling with the presenter's navigation
     * logic.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onNavigationBack()
        }
    }

    private var _binding: FragmentUnsupportedForceVectorPowerMeterCommunicationSettingBinding? = null
    /**
     * Throws if touched outside the view lifecycle, such as after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Hides the base toolbar because this layout supplies its own title text and close button.
     */
    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before presenter.onCreate, since the presenter may call updateList or
        // updateItem, which need the lateinit adapter to exist.
        setupView()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUnsupportedForceVectorPowerMeterCommunicationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    override fun setApplyButtonEnabled(isEnable: Boolean) {
        binding.buttonApply.isEnabled = isEnable
    }

    override fun setApplyButtonText(text: String) {
        binding.buttonApply.text = text
    }

    override fun setScreenTitle(title: String) {
        binding.textTitle.text = title
    }

    override fun updateItem(item: ListItemWithPath) {
        // Only the path's position is used as the adapter index, so an item at position 3 rewrites
        // and redraws row 3 alone.
        val index = item.listRowPath.position
        adapter.listSections.updateRow(index, item as ListRow)
        adapter.notifyItemChanged(index)
    }

    override fun updateList(listSections: ListSections) {
        // Replaces the adapter's whole section set, unlike updateItem, which changes one row.
        adapter.listSections = listSections
    }

    private fun setupView() {
        binding.buttonClose.setSafeClickListener {
            presenter.onNavigationBack()
        }
        binding.buttonApply.apply {
            setSafeClickListener {
                presenter.onApplyButtonTapped()
            }
            // Initial label, which the presenter can later replace through setApplyButtonText.
            text = localization.commonApply
        }
        setupRecycler()
    }

    /**
     * Row taps go straight to presenter.onClickItem, and change animations are switched off so
     * notifyItemChanged redraws a row in place.
     */
    private fun setupRecycler() {
        adapter = UnsupportedForceVectorPowerMeterCommunicationSettingAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
