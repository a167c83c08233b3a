/*
 * Shows a two-page swipeable intro with sign-up, login, corporate-user and skip buttons, and acts
 * as the WalkView for a WalkPresenter that receives every click, page change and lifecycle step.
 * onActivityCreated, onStart and onStop forward to the presenter; the WalkView overrides
 * (setupView, setPager, currentImage and the goTo methods) are never called from inside this
 * class. The view binding exists only between onCreateView and onDestroyView, so every binding use
 * must fall in that window.
 */
package com.fendavex.etubeproject.presentation.walk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.TextViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentWalkBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.main.MainActivity
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.presentation.walk.WalkPresenter
import com.fendavex.etubeproject.sharedcode.presentation.walk.WalkView
import jp.wasabeef.glide.transformations.BlurTransformation

class WalkFragment : BaseFragment(), WalkView {
    /**
     * Enabled from creation, so back never pops the navigation stack here: it tears down the
     * presenter and closes the whole activity.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDestroy()
            requireActivity().finish()
        }
    }

    override val shouldShowDefaultToolbar = false
    override val shouldShowBottomNavigation = false
    override val viewID: ViewID
        get() = super<WalkView>.viewID

    private var _binding: FragmentWalkBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentWalkBinding
        get() = _binding!!

    private val args: WalkFragmentArgs by navArgs()

    private lateinit var walkAdapter: WalkAdapter

    /**
     * Lazy, so the navigation arguments are read on first use, once the fragment has its
     * arguments; isAfterLogout is then fixed for the presenter's lifetime.
     */
    private val presenter by lazy { WalkPresenter(this, args.isAfterLogout) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after the view exists, so anything the presenter triggers here can already use
        // binding.
        presenter.onCreate()
        getMainActivity()?.resetSoftInputMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed; a later binding access
        // would throw.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun setupView() {
        binding.textPersonalSetting.text = localization.m1PersonalSettingsMsg
        TextViewCompat.setTextAppearance(binding.textPersonalSetting, R.style.ShadowText)
        binding.buttonNewRegistration.text = localization.m1NewRegistration
        binding.buttonNewRegistration.setSafeClickListener {
            presenter.onClickSignUpButton()
        }
        binding.buttonLogin.text = localization.m1Login
        binding.buttonLogin.setSafeClickListener {
            presenter.onClickLoginButton()
        }
        binding.buttonForCorporateUser.text = localization.m1ForCorporateUsers
        binding.buttonForCorporateUser.setSafeClickListener {
            presenter.onClickForCorporateUserButton()
        }
        TextViewCompat.setTextAppearance(binding.buttonForCorporateUser, R.style.ShadowText)
        binding.buttonSkip.text = localization.m1Skip
        TextViewCompat.setTextAppearance(binding.buttonSkip, R.style.ShadowText)
        binding.buttonSkip.setSafeClickListener {
            presenter.onClickSkipButton()
        }
        // Puts the indicator in its page-0 position, matching the pager's starting item.
        moveCurrentIcon(true)

        // Blurs the login button's own background with the transformation's default settings and
        // shows the result in imageLogin.
        Glide.with(requireContext()).load(binding.buttonLogin.background)
            .apply(RequestOptions.bitmapTransform(BlurTransformation()))
            .into(binding.imageLogin)
    }

    override fun setPager() {
        val images = intArrayOf(
            R.drawable.background_walk1,
            R.drawable.background_walk2
        )
        // The adapter gets exactly two pages, so the listener below only ever sees positions 0 and
        // 1.
        walkAdapter = WalkAdapter(requireContext(), images)

        binding.pager.adapter = walkAdapter

        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The presenter is told on every selection, before the indicator moves.
                presenter.onPageChanged()
                when (position) {
                    0 -> {
                        moveCurrentIcon(true)
                    }
                    1 -> {
                        moveCurrentIcon(false)
                    }
                }
            }
        })
    }


    private fun moveCurrentIcon(isLeft: Boolean) {
        // For example, page 0 gives moveX -20, so both current-indicator images shift 20 px left
        // and the other image 20 px right; page 1 mirrors this.
        val moveX = if (isLeft) -20f else 20f
        binding.imageCurrent.translationX = moveX
        binding.imageCurrentCenter.translationX = moveX
        binding.imageNotCurrent.translationX = -moveX
    }

    /**
     * Maps directly to the pager position; setting a different value moves the pager, and
     * ViewPager then reports it to the listener above, which moves the indicator too.
     */
    override var currentImage: Int
        get() = binding.pager.currentItem
        set(value) {
            binding.pager.currentItem = value
        }


    override fun goToFendavexIDPortalScreen(
        launchType: FendavexIDPortalLaunchType,
        startUrl: FendavexIDPortalStartUrl,
    ) {
        // The launch type and start URL travel as navigation arguments to the portal destination.
        findNavController().navigate(
            WalkFragmentDirections.actionWalkFragmentToFendavexIDPortalFragment(
                launchType,
                startUrl
            )
        )
    }

    override fun goToCorporateLoginScreen() {
        findNavController().navigate(R.id.action_walkFragment_to_corporateLoginFragment)
    }

    override fun goToStartupScreen() {
        // Does nothing if the host activity is not a MainActivity.
        val mainActivity = getMainActivity() ?: return
        mainActivity.navigateToHomeDestination(R.id.action_global_startupFragment)
    }

    override fun goToTermsOfAgreementScreen() {
        findNavController().navigate(R.id.action_walkFragment_to_termsOfAgreementFragment)
    }
}
