/*
 * Shows a full error screen with a title and message from navigation arguments, where both the
 * button and the back key lead to the home screen instead of going back. The log view ID is picked
 * by matching the message against two localized error texts. Once the view is set up, touch input
 * is re-enabled on the activity window. Tearing the view down clears the repository's error-screen
 * flag and releases the binding.
 */
package com.fendavex.etubeproject.presentation.commonerror.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentCommonErrorFreeBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId

class CommonErrorFreeFragment : BaseFragment() {

    private var _binding: FragmentCommonErrorFreeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding: FragmentCommonErrorFreeBinding get() = _binding!!

    private val args: CommonErrorFreeFragmentArgs by navArgs()

    override val shouldShowBottomNavigation = false

    /**
     * Enabled from creation, so back presses are taken over for as long as this screen is shown.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goToHomeScreen()
        }
    }

    override val viewID: ViewID? get() {
        // Exact string match: a battery error message gives M0_008, a BLE disconnect message gives
        // M0_015, and any other message gives null.
        return when (args.message) {
            localization.commonsErrorBattery -> {
                return ViewID.M0_008
            }
            localization.errorBleDisconnect -> {
                return ViewID.M0_015
            }
            else -> null
        }
    }

    private fun setupView() {
        setScreenTitle(args.title)
        binding.textMessage.setText(args.message)
        binding.buttonDecide.setImageResource(args.buttonType.image.resourceId(requireContext()))

        binding.buttonDecide.setOnClickListener {
            goToHomeScreen()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setBackgroundImage(BackgroundImageType.MAIN)
        setupView()

        // Re-enable touch input on the window
        mainActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCommonErrorFreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        repository.isTransitionedToErrorScreen = false
        _binding = null
    }

}
