/*
 * Shows the adaptive-learning screen for one slot: a localized description and a delete button.
 * The fragment implements the presenter's view interface and hands itself to that presenter. It
 * forwards view setup completion, back presses and delete taps to the presenter. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.fendavex.etubeproject.presentation.fhautoshiftsettinglearning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentAutoShiftFhSettingLearningBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsettinglearning.FHAutoShiftSettingLearningPresenter
import com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsettinglearning.FHAutoShiftSettingLearningView

class FHAutoShiftSettingAdaptiveLearningFragment : BaseFragment(),
    FHAutoShiftSettingLearningView {
    private var _binding: FragmentAutoShiftFhSettingLearningBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    private val args by navArgs<FHAutoShiftSettingAdaptiveLearningFragmentArgs>()
    /**
     * Created on first access, which is the onCreate call in onActivityCreated.
     */
    private val presenter: FHAutoShiftSettingLearningPresenter by lazy {
        FHAutoShiftSettingLearningPresenter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAutoShiftFhSettingLearningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before presenter.onCreate, so the labels and click listener are in place when the
        // presenter starts.
        setupView()
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding a destroyed view hierarchy, so
        // later binding reads throw.
        _binding = null
    }

    /**
     * Built enabled, so while it is registered, back presses go to the presenter instead of the
     * default back handling.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonTapped()
            }
        }

    override val viewID: ViewID
        get() = ViewID.M7_033

    private fun setupView() {
        binding.textDescription.text = localization.m7AdaptiveLearningDescription
        binding.buttonDelete.text = localization.m6DeleteUppercase
        binding.buttonDelete.setSafeClickListener {
            // toByte keeps only the low 8 bits of slotNo, so 300 becomes 44.
            presenter.onDeleteAdaptiveLearningDialog(args.slotNo.toByte())
        }
    }
}
