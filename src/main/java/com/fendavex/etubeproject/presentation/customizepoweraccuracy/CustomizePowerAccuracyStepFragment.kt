/*
 * Shows one step of the power-accuracy customization flow as a list and hands every decision to a
 * presenter that follows the view-interface pattern. On creation the fragment inflates its binding
 * and builds a recycler adapter that forwards item and hint taps to the presenter. It then styles
 * the title and back button and calls presenter.onCreate. The presenter pushes list content back
 * through updateListSections and chooses which navigation method to call.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentCustomizePowerAccuracyStepBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeTopTabType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.CustomizePowerAccuracyStepPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.CustomizePowerAccuracyStepView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizePowerAccuracyStepFragment : BaseFragment(), CustomizePowerAccuracyStepView {
    /**
     * Built lazily on first access, with this fragment passed in as its view.
     */
    private val presenter by lazy { CustomizePowerAccuracyStepPresenter(this) }

    private var _binding: FragmentCustomizePowerAccuracyStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CustomizePowerAccuracyAdapter

    // region LifeCycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomizePowerAccuracyStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: adapter is lateinit and is written by updateListSections, so the recycler
        // must be set up before the presenter starts and might push sections.
        setupRecycler()
        setupView()
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    // endregion LifeCycle

    // region View

    override val viewID: ViewID
        get() = super<CustomizePowerAccuracyStepView>.viewID

    /**
     * Both bars are hidden, so the layout's own title and back button act as the header.
     */
    override val shouldShowBottomNavigation: Boolean = false

    override val shouldShowDefaultToolbar: Boolean = false

    /**
     * Opens the bike top screen on its UPDATE tab, with the flag asking it to show the accuracy
     * step screen.
     */
    override fun goToFirmwareUpdateScreen() {
        val action = CustomizePowerAccuracyStepFragmentDirections
            .actionCustomizePowerAccuracyStepFragmentToBikeTopFragment()
            .apply {
                selectedTab = BikeTopTabType.UPDATE
                shouldShowAccuracyStepScreen = true
            }
        findNavController().navigate(action)
    }

    override fun goToCustomizePowerAccuracyRDInfoScreen() {
        val action =
            CustomizePowerAccuracyStepFragmentDirections.actionCustomizePowerAccuracyStepFragmentToCustomizePowerAccuracyRDInfoFragment()
        findNavController().navigate(action)
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun goToPowerMeterTopScreen() {
        findNavController().navigate(R.id.action_customizePowerAccuracyStepFragment_to_powerMeterTopFragment)
    }

    override fun goToBikeTopScreen() {
        findNavController().navigate(R.id.action_customizePowerAccuracyStepFragment_to_bikeTopFragment)
    }

    /**
     * Same as goToFirmwareUpdateScreen, but for the power meter top screen and its UPDATE tab.
     */
    override fun goToPMFirmwareUpdateScreen() {
        val action = CustomizePowerAccuracyStepFragmentDirections
            .actionCustomizePowerAccuracyStepFragmentToPowerMeterTopFragment()
            .apply {
                selectedTab = PowerMeterTopTabType.UPDATE
                shouldShowAccuracyStepScreen = true
            }
        findNavController().navigate(action)
    }

    // endregion View

    // region Setup

    private fun setupRecycler() {
        // Method references keep taps routed straight to the presenter, so the adapter holds no
        // screen logic.
        adapter = CustomizePowerAccuracyAdapter(
            presenter::onClickItem,
            presenter::onClickHintButton
        )
        binding.recycler.adapter = adapter
        // Change animations are switched off next, so replacing listSections redraws changed rows
        // without a crossfade.
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    private fun setupView() {
        binding.textTitle.text = localization.fcAccuracyImprovement

        // Only German, French, Italian and Dutch get the extra title margin; every other language
        // keeps the layout default.
        when (localization.languageCode) {
            LanguageCode.DE,
            LanguageCode.FR,
            LanguageCode.IT,
            LanguageCode.NL -> {
                val params = binding.textTitle.layoutParams as? ViewGroup.MarginLayoutParams
                // The value is in pixels, because MarginLayoutParams margins are not scaled by
                // screen density.
                params?.rightMargin = 8
                binding.textTitle.layoutParams = params
            }
            else -> {}
        }

        binding.btnBack.setSafeClickListener {
            presenter.onClickBackButton()
        }
    }

    // endregion Setup
}
