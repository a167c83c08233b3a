/*
 * Shows a diagnosis recognition error screen with a message and cancel and OK image buttons, and
 * acts as the view for DiagnosisRecognitionErrorPresenter. The presenter is built lazily around
 * this fragment and started in onActivityCreated. The fragment lifecycle runs that after
 * onCreateView has assigned the binding, so setupView and setMessage must only run after
 * inflation. Button clicks are passed to the presenter, which decides what happens next.
 */
package com.fendavex.etubeproject.presentation.diagnosisrecognitionerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentDiagnosisRecognitionErrorBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.diagnosisrecognitionerror.DiagnosisRecognitionErrorView
import com.fendavex.etubeproject.utils.resourceId

class DiagnosisRecognitionErrorFragment : BaseFragment(),
    DiagnosisRecognitionErrorView {

    /**
     * Uses the default viewID supplied by DiagnosisRecognitionErrorView rather than a fixed value;
     * the super<...> qualifier picks that interface's implementation.
     */
    override val viewID: ViewID
        get() = super<DiagnosisRecognitionErrorView>.viewID

    // Back presses are swallowed while this error is shown
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDiagnosisRecognitionErrorBinding

    private val presenter: DiagnosisRecognitionErrorPresenter by lazy {
        DiagnosisRecognitionErrorPresenter(this)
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
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_diagnosis_recognition_error, container, false)
        binding = FragmentDiagnosisRecognitionErrorBinding.bind(view)

        return view
    }

    override fun setupView() {
        // requireContext throws if the fragment is not attached, so setupView must be called while
        // the fragment is attached.
        binding.buttonCancel.setImageResource(
            CommonErrorButtonType.CLOSE.image.resourceId(
                requireContext()
            )
        )
        binding.buttonCancel.setOnClickListener {
            presenter.onClickCancelButton()
        }

        binding.buttonOk.setImageResource(
            CommonErrorButtonType.DECIDE.image.resourceId(
                requireContext()
            )
        )
        binding.buttonOk.setOnClickListener {
            presenter.onClickOKButton()
        }
    }

    override fun setMessage(message: String) {
        binding.textMessage.text = message
    }

}
