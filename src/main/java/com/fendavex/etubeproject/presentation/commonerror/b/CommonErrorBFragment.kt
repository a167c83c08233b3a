/*
 * Shows an error screen with the localized common error title, the message from navigation
 * arguments and a button whose image comes from the argument's button type. The binding is made in
 * onCreateView and filled in from onActivityCreated; the button leaves the screen and signals the
 * shared view model that the error was closed.
 */
package com.fendavex.etubeproject.presentation.commonerror.b

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentCommonErrorBBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.utils.resourceId

class CommonErrorBFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by setupView from onActivityCreated, which runs later.
     */
    private lateinit var binding: FragmentCommonErrorBBinding

    private val args: CommonErrorBFragmentArgs by navArgs()

    override val shouldShowBottomNavigation = false

    private fun setupView() {
        setTitle(localization.commonsError)
        binding.textMessage.setText(args.message)
        binding.buttonDecide.setImageResource(args.buttonType.image.resourceId(requireContext()))

        binding.buttonDecide.setOnClickListener {
            findNavController().popBackStack()
            // Posted only when onErrorDialogClosed is non-null, and only after the screen has been
            // popped.
            sharedViewModel.onErrorDialogClosed?.postValue(Unit)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_common_error_b, container, false)
        binding = FragmentCommonErrorBBinding.bind(view)
        return view
    }

}
