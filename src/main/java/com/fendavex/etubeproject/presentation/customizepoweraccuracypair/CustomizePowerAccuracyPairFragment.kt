/*
 * Shows a list of power-meter accuracy pairing sections in a RecyclerView, with the list contents
 * and button mode pushed in by a presenter through the view interface. The fragment inflates its
 * view binding in onCreateView, then builds the adapter and sets up the title and back button in
 * onActivityCreated, and only then calls presenter.onCreate, so the adapter and binding exist
 * before the presenter can call back. The presenter picks the bottom button through
 * setupView(Boolean) and replaces the list through updateListSections. The back button, the system
 * back press and the complete button all lead to the power meter top screen.
 */
package com.fendavex.etubeproject.presentation.customizepoweraccuracypair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerAccuracyInformationBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.CustomizePowerAccuracyPairPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.CustomizePowerAccuracyPairView
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class CustomizePowerAccuracyPairFragment : BaseFragment(), CustomizePowerAccuracyPairView {
    private var _binding: FragmentPowerAccuracyInformationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the presenter is built on first use, in onActivityCreated or on an unpair tap.
     */
    private val presenter: CustomizePowerAccuracyPairPresenter by lazy {
        CustomizePowerAccuracyPairPresenter(this)
    }

    /**
     * Any updateListSections call before setupRecycler runs would throw an uninitialized-property
     * error.
     */
    private lateinit var adapter: CustomizePowerAccuracyPairAdapter

    override val shouldShowDefaultToolbar = false

    override val shouldShowBottomNavigation = false

    private fun setupRecycler() {
        adapter = CustomizePowerAccuracyPairAdapter()
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations stops rows from cross-fading when they are rebound.
            supportsChangeAnimations = false
        }
    }

    private fun setupView() {
        binding.textTitle.text = localization.fcAccuracyImprovement
        // These languages get an extra right margin on the title
        when(localization.languageCode) {
            LanguageCode.FR, LanguageCode.IT, LanguageCode.NL, LanguageCode.DE -> {
                (binding.textTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Layout params take pixels, so this is 8 px, not 8 dp.
                    rightMargin = 8
                }.also {
                    // Assigning the params again makes the view request a new layout with the
                    // changed margin.
                    binding.textTitle.layoutParams = it
                }
            }
            else -> {}
        }
        binding.btnBack.setSafeClickListener() {
            OperationLogType.makeOperationUILogForTapOrDrag(
                OperationLogType.BUTTON_TAP,
                "Back Button(01)"
            )
            goToPowerMeterTopScreen()
        }
    }

    override fun goToPowerMeterTopScreen() {
        // Once the view is gone, navigation is skipped instead of throwing.
        val v = view ?: return
        v.findNavController().navigate(R.id.action_customizePowerAccuracyPairFragment_to_powerMeterTopFragment)
    }

    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToPowerMeterTopScreen()
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()
        setupView()
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPowerAccuracyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is destroyed.
        _binding = null
    }

    /**
     * False shows a complete button that returns to the top screen. True shows an unpair button
     * that asks the presenter for its dialog.
     */
    override fun setupView(isAccuracyPairHistory: Boolean) {
        if (!isAccuracyPairHistory) {
            binding.buttonDelete.visibility = View.GONE
            binding.buttonOkComplete.visibility = View.VISIBLE
            binding.buttonOkComplete.text = localization.commonComplete
            binding.buttonOkComplete.setSafeClickListener() {
                goToPowerMeterTopScreen()
            }
        } else {
            binding.buttonDelete.visibility = View.VISIBLE
            binding.buttonOkComplete.visibility = View.GONE
            binding.buttonDelete.text = localization.commonUnpairing
            binding.buttonDelete.setSafeClickListener {
                presenter.showAccuracyUnpairDialog()
            }
        }
    }

    override fun updateListSections(listSections: ListSections) {
        adapter.listSections = listSections
    }
}
