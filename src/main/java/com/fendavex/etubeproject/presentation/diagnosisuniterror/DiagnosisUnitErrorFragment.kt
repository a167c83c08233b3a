/*
 * Shows a diagnosis unit error screen with a message and a single decide button, and acts as the
 * view for DiagnosisUnitErrorPresenter. The presenter is created lazily from this fragment and
 * started in onActivityCreated. That runs after onCreateView has filled the binding that setupView
 * and setMessage write to. The decide click is passed to the presenter, while system back presses
 * do nothing on this screen.
 */
package com.fendavex.etubeproject.presentation.diagnosisuniterror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDiagnosisUnitErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisuniterror.DiagnosisUnitErrorView
import com.fendavex.etubeproject.utils.resourceId

class DiagnosisUnitErrorFragment : BaseFragment(),
    DiagnosisUnitErrorView {

    /**
     * Returns a fixed ViewID instead of an interface default.
     */
    override val viewID: ViewID
        get() = ViewID.M0_020

    // Back presses are swallowed while this error is shown
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }

    private lateinit var binding: FragmentDiagnosisUnitErrorBinding

    /**
     * Lazy creation means the presenter is only built when first used, here by onActivityCreated
     * or a button click.
     */
    private val presenter: DiagnosisUnitErrorPresenter by lazy {
        DiagnosisUnitErrorPresenter(this)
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
        val view = inflater.inflate(R.layout.fragment_diagnosis_unit_error, container, false)
        binding = FragmentDiagnosisUnitErrorBinding.bind(view)

        return view
    }

    override fun setupView() {
        // The DECIDE button type's image is resolved against the context into a resource id;
        // requireContext throws if the fragment is detached.
        binding.buttonDecide.setImageResource(
            CommonErrorButtonType.DECIDE.image.resourceId(
                requireContext()
            )
        )
        binding.buttonDecide.setOnClickListener {
            presenter.onClickDecideButton()
        }
    }

    override fun setMessage(message: String) {
        binding.textMessage.text = message
    }

}
