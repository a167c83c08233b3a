/*
 * Shows an error screen whose message and single decide button are filled in by
 * DiagnosisUnitMayBeBrokenErrorPresenter, with this fragment acting as the presenter's view. The
 * binding is made in onCreateView, which the framework runs before onActivityCreated calls
 * presenter.onCreate. Because setMessage and setupView write into the binding, they only work once
 * that has happened. Clicks on the decide button are passed back to the presenter.
 */
package com.fendavex.etubeproject.presentation.diagnosisunitmaybebrokenerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDiagnosisUnitMayBeBrokenErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.unitmaybebrokenerror.DiagnosisUnitMayBeBrokenErrorView
import com.fendavex.etubeproject.utils.resourceId

class DiagnosisUnitMayBeBrokenErrorFragment: BaseFragment(), DiagnosisUnitMayBeBrokenErrorView {
    private lateinit var binding: FragmentDiagnosisUnitMayBeBrokenErrorBinding

    /**
     * Created on first use in onActivityCreated, with this fragment as its view.
     */
    private val presenter by lazy { DiagnosisUnitMayBeBrokenErrorPresenter(this) }

    // Back navigation is disabled on this screen
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback is enabled and its body is empty, so it consumes each back press before
            // the default handling can leave the screen.
            override fun handleOnBackPressed() {
            }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_diagnosis_unit_may_be_broken_error, container, false)
        binding = FragmentDiagnosisUnitMayBeBrokenErrorBinding.bind(view)
        return view
    }

    override fun setMessage(message: String) {
        binding.textMessage.text = message
    }

    override fun setupView() {
        // The image resource is looked up from the DECIDE type's image value using the current
        // context.
        binding.buttonDecide.setImageResource(CommonErrorButtonType.DECIDE.image.resourceId(requireContext()))
        binding.buttonDecide.setOnClickListener { presenter.onClickDecideButton() }
    }
}
