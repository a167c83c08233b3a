/*
 * Shows a full-screen error whose title, message, image and button image come from the errorType
 * navigation argument, which also supplies the logged viewID. The binding is created in
 * onCreateView, filled by setupViews once the activity is created, and released in onDestroyView.
 * Both back and the decide button lead to goToHomeScreen, and the bottom navigation is hidden.
 */
package com.fendavex.etubeproject.presentation.commonerror.a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentCommonErrorABinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.utils.resourceId

class CommonErrorAFragment : BaseFragment() {
    override val viewID: ViewID
        get() = args.errorType.viewID

    private var _binding: FragmentCommonErrorABinding? = null
    /**
     * Throws IllegalStateException if read outside the onCreateView to onDestroyView window,
     * because _binding is null there.
     */
    private val binding get() = checkNotNull(_binding)
    private val args: CommonErrorAFragmentArgs by navArgs()

    override val shouldShowBottomNavigation: Boolean = false

    /**
     * Back always returns to the home screen.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToHomeScreen()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCommonErrorABinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        // re-enable touch input on the activity window
        mainActivity?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun setupViews() {
        setTitle(args.errorType.title)
        binding.textMessage.setText(args.errorType.message)
        // The image and buttonImage values are mapped to drawable ids through resourceId with the
        // fragment's context, so this must run while the fragment is attached.
        binding.imageError.setImageResource(args.errorType.image.resourceId(requireContext()))
        binding.buttonDecide.setImageResource(args.errorType.buttonImage.resourceId(requireContext()))
        binding.buttonDecide.setOnClickListener {
            goToHomeScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }
}
