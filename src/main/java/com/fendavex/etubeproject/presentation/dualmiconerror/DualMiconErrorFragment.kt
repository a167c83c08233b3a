/*
 * Shows an error screen with no bottom navigation and the back key turned off, whose title and
 * message come from the presenter through updateView. Its single decide button forwards to the
 * presenter, which can call goToRestoreUnitDetectionErrorScreen to navigate to the detail
 * diagnosis destination. presenter.onCreate runs before setupView, after the binding has been
 * inflated in onCreateView, so updateView can write the message text during onCreate.
 */
package com.fendavex.etubeproject.presentation.dualmiconerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fendavex.etubeproject.databinding.FragmentDualMiconErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId

class DualMiconErrorFragment: BaseFragment(), DualMiconErrorView  {
    private var _binding: FragmentDualMiconErrorBinding? = null
    private val binding get() = _binding!!

    /**
     * Hides the bottom navigation bar while this screen is shown.
     */
    override val shouldShowBottomNavigation = false

    private val presenter by lazy {
        DualMiconErrorPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDualMiconErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setBackgroundImage(BackgroundImageType.MAIN)
        // Back presses are disabled, leaving the decide button as the way off this screen.
        setBackKeyEnabled(false)

        presenter.onCreate()
        setupView()
    }

    private fun setupView() {
        // The decide image comes from the shared error button type and is resolved to an Android
        // resource id against the current context.
        binding.buttonDecide.setImageResource(
            CommonErrorButtonType.DECIDE.image.resourceId(requireContext())
        )
        binding.buttonDecide.setOnClickListener {
            presenter.onClickDecideButton()
        }
    }

    override fun goToRestoreUnitDetectionErrorScreen() {
        // Uses the generated navigation action from this fragment to the detail diagnosis
        // fragment.
        fragment.findNavController().navigate(DualMiconErrorFragmentDirections.actionDualMiconErrorFragmentToDetailDiagnosisFragment())
    }

    override fun updateView(title: String, message: String) {
        setScreenTitle(title)
        binding.textMessage.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }
}
