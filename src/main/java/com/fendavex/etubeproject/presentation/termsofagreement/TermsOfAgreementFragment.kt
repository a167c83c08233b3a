/*
 * Shows a terms-of-service agreement screen that fills localized text into a view binding and
 * forwards each checkbox touch, checkbox change, link tap and next-button tap to a
 * TermsOfAgreementPresenter. The presenter calls back through the TermsOfAgreementView methods to
 * toggle the checkbox, enable the next button or navigate to the startup screen. The binding
 * exists only between onCreateView and onDestroyView, so setupView and those callbacks must run in
 * that window. Back press stops the presenter and finishes the whole activity instead of popping
 * the back stack.
 */
package com.fendavex.etubeproject.presentation.termsofagreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentTermsOfAgreementBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.termsofagreement.TermsOfAgreementPresenter
import com.fendavex.etubeproject.sharedcode.presentation.termsofagreement.TermsOfAgreementView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class TermsOfAgreementFragment : BaseFragment(), TermsOfAgreementView {
    private var _binding: FragmentTermsOfAgreementBinding? = null
    /**
     * Created lazily on first use, with this fragment passed in as its view.
     */
    private val presenter by lazy { TermsOfAgreementPresenter(this) }
    /**
     * Enabled from construction; the presenter's onDestroy runs before the activity is finished.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDestroy()
            requireActivity().finish()
        }
    }
    private val args: TermsOfAgreementFragmentArgs by navArgs()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val shouldShowBottomNavigation: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTermsOfAgreementBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTitle("")
        setupView()
        // Runs after setupView, so texts and listeners are in place before the presenter starts.
        presenter.onCreate()
    }

    private fun setupView() {
        binding.textTitle.text = getLocalization().m1TermsOfService
        binding.textDetail.text = getLocalization().m1ConfirmContentMessage
        binding.checkBox.text = getLocalization().m1Agree
        // ACTION_DOWN is consumed and reported with the current checked state, and this handler
        // does not toggle the box itself; the presenter decides via setCheckBoxChanged. Other
        // events go to the view's own onTouchEvent.
        binding.checkBox.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    presenter.onTouchCheckBox(binding.checkBox.isChecked)
                    true
                }
                else -> view.onTouchEvent(event)
            }
        }
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCheckBoxCheckedChanged(isChecked)
        }
        binding.textLinkTerms.text = getLocalization().m1TermsOfServicePolicy
        setToolbarBackgroundColor(R.color.transparent)
        binding.buttonLinkTerms.setOnClickListener {
            presenter.onTermOfPolicyButtonTapped()
        }
        binding.textLinkDataProtectonNotice.text = getLocalization().m12DataProtectionNotice
        binding.buttonLinkDataProtectionNotice.setOnClickListener {
            presenter.onDataProtectionNoticeButtonTapped()
        }
        // 事業者情報
        binding.textLinkLegalNotice.text = getLocalization().m12LegalNotice
        binding.buttonLegalNotice.setOnClickListener {
            presenter.onLegalNoticeButtonTapped()
        }
        // The button starts disabled, and only setNextButtonEnabled changes it.
        binding.buttonNext.isEnabled = false
        binding.buttonNext.text = getLocalization().m1Next
        binding.buttonNext.setOnClickListener {
            presenter.onClickNextButton()
        }
        setBackgroundImage(BackgroundImageType.MAIN)
    }

    override fun onResume() {
        super.onResume()
        // When needBack is true the up button is left as it is; otherwise it is hidden and its
        // indicator reset to resource 0.
        if (args.needBack) return
        getMainActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        getMainActivity()?.supportActionBar?.setHomeAsUpIndicator(0)
    }

    override fun setCheckBoxChanged() {
        // Inverts the current state, which fires the checked-change listener, so the presenter
        // receives the new value.
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        binding.buttonNext.isEnabled = isEnabled
    }

    override fun goToStartupScreen() {
        findNavController().navigate(R.id.action_termsOfAgreementFragment_to_startupFragment)
    }

    /**
     * The explicit super qualifier selects the TermsOfAgreementView default, since BaseFragment
     * also supplies viewID.
     */
    override val viewID: ViewID
        get() = super<TermsOfAgreementView>.viewID
}
