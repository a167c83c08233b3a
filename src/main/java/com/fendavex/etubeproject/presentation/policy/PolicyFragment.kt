/*
 * Shows a screen with three policy entries (terms of service, data protection notice, legal
 * notice) and hands each entry's button tap to the presenter. onCreateView inflates the layout and
 * stores the binding. onActivityCreated then fills in the title, background and labels and
 * attaches the click listeners. That order is required because setupView reads the lateinit
 * binding, which exists only once onCreateView has run.
 */
package com.fendavex.etubeproject.presentation.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPolicyBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.policy.PolicyPresenter
import com.fendavex.etubeproject.sharedcode.presentation.policy.PolicyView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class PolicyFragment : BaseFragment(), PolicyView {

    private lateinit var binding: FragmentPolicyBinding
    /**
     * Created on first access, which happens on the first button tap, with this fragment passed as
     * the presenter's view.
     */
    private val presenter: PolicyPresenter by lazy {
        PolicyPresenter(view = this)
    }

    override fun goToAppOperationLogAgreementDetailScreen() {
    }

    //================================================================================
    // Lifecycle
    //================================================================================
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the lateinit binding is already set here; calling setupView
        // earlier would throw UninitializedPropertyAccessException.
        setupView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_policy, container, false)
        // The binding wraps the view just inflated and is never cleared, so it keeps pointing at
        // the most recently created view.
        binding = FragmentPolicyBinding.bind(view)
        return view
    }

    //================================================================================
    // method
    //================================================================================
    private fun setupView() {
        setTitle(localization.m1TermsOfService)
        setBackgroundImage(BackgroundImageType.MAIN)

        with(binding) {
            textTermOfPolicy.text = localization.m1TermsOfServicePolicy
            textDataProtectionNotice.text = localization.m12DataProtectionNotice
            textLegalNotice.text = localization.m12LegalNotice

            // Each listener only forwards the tap to the presenter; what each button opens is
            // decided there.
            buttonTermOfPolicy.setOnClickListener { presenter.onTermOfPolicyButtonTapped() }
            buttonDataProtectionNotice.setOnClickListener { presenter.onDataProtectionNoticeButtonTapped() }
            buttonLegalNotice.setOnClickListener { presenter.onLegalNoticeButtonTapped() }
        }
    }
}
