/*
 * Shows a preset assist profile as a swipeable set of graph pages and acts as the passive view for
 * CopyAssistPresetProfilePresenter. User input goes to the presenter: page changes in the pager,
 * the OK button, and the left and right arrow images. The presenter answers through the view
 * callbacks below. These set the profile name, the graph list, the current page and arrow
 * visibility, or navigate on to the fine tune or basic mode screen.
 */
package com.fendavex.etubeproject.presentation.copyassistprestprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentCopyAssistPresetProfileBinding
import com.fendavex.etubeproject.domain.customizeassistprofilepreset.toParcelable
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfilePresenter
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileView
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.AssistProfilePresetDataParameter
import androidx.viewpager.widget.ViewPager

class CopyAssistPresetProfileFragment : BaseFragment(), CopyAssistPresetProfileView {
    /**
     * Navigation arguments, whose parameter is converted into the presenter's input when the
     * presenter is first used.
     */
    private val args: CopyAssistPresetProfileFragmentArgs by navArgs()
    private var _binding: FragmentCopyAssistPresetProfileBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroy clears
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access in onActivityCreated, when the navigation arguments are already
     * available.
     */
    private val presenter by lazy {
        CopyAssistPresetProfilePresenter(this, args.parameter.toCopyAssistPresetProfileParameter())
    }

    private lateinit var pagerAdapter: CopyAssistPresetProfilePageAdapter

    /**
     * Both navigation callbacks hand the presenter's parameter to the next screen as a parcelable
     * navigation argument.
     */
    override fun goToFineTuneModeScreen(parameter: AssistProfilePresetDataParameter) {
        val action = CopyAssistPresetProfileFragmentDirections
            .actionCopyAssistPresetProfileFragmentToFineTuneModeFragment(
                parameter.toParcelable()
            )
        findNavController().navigate(action)
    }

    override fun goToBasicModeScreen(parameter: AssistProfilePresetDataParameter) {
        val action = CopyAssistPresetProfileFragmentDirections
            .actionCopyAssistPresetProfileFragmentToBasicModeFragment(
                parameter.toParcelable()
            )
        findNavController().navigate(action)
    }

    // ==================
    // Override
    // ==================
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.buttonOk.text = getLocalization().commonOK
        binding.textCopyMessage.text = getLocalization().m7CopyMessage
        // The adapter must exist before presenter.onCreate, because setGraphData writes into this
        // lateinit field and would throw if it were still unset.
        pagerAdapter = CopyAssistPresetProfilePageAdapter()

        presenter.onCreate()

        binding.pager.apply {
            adapter = pagerAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Forwards each selected position so the presenter can track which graph is
                    // shown.
                    presenter.onDisplayItemChanged(position)
                }
            })
        }

        binding.buttonOk.setOnClickListener { presenter.onOkButtonTapped() }
        // isLeft only tells the presenter which arrow was tapped; the presenter decides which page
        // to move to.
        binding.imageLeft.setOnClickListener { presenter.onTriangleImageTapped(isLeft = true) }
        binding.imageRight.setOnClickListener { presenter.onTriangleImageTapped(isLeft = false) }
    }

    // ==================
    // Override
    // ==================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCopyAssistPresetProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any view callback from the presenter would hit the throwing binding getter.
        _binding = null
    }

    override fun setDisplayName(displayName: String) {
        binding.textProfile.text = displayName
    }

    override fun setGraphData(assistGraphData: List<AssistGraphData>) {
        // Assigning data makes the adapter call notifyDataSetChanged, so the pager rebuilds its
        // pages.
        pagerAdapter.data = assistGraphData
    }

    override fun updateCurrentItem(index: Int) {
        // When the index differs from the current page, ViewPager reports it through the listener
        // added in onActivityCreated.
        binding.pager.currentItem = index
    }

    /**
     * The parameters arrive right first, then left; GONE removes an arrow from the layout instead
     * of only hiding it.
     */
    override fun updateSwitchIconVisible(isRightSwitchedable: Boolean, isLeftSwitchedable: Boolean) {
        binding.imageLeft.visibility = if (isLeftSwitchedable) View.VISIBLE else View.GONE
        binding.imageRight.visibility = if (isRightSwitchedable) View.VISIBLE else View.GONE
    }
}
