/*
 * Shows a screen with four buttons: new registration, login, corporate users and back. Their
 * labels come from getLocalization(), and each tap is handed to LoginWithFendavexIDPresenter. The
 * presenter reaches back into this fragment through the LoginWithFendavexIDView methods, which
 * navigate either to the corporate login screen or to the portal screen with a launch type and
 * start URL. The binding is created in onCreateView, used by setupView from onActivityCreated, and
 * cleared in onDestroyView.
 */
package com.fendavex.etubeproject.presentation.loginwithshimanoid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentLoginWithFendavexIdBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid.LoginWithFendavexIDPresenter
import com.fendavex.etubeproject.sharedcode.presentation.loginwithshimanoid.LoginWithFendavexIDView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl

class LoginWithFendavexIDFragment : BaseFragment(), LoginWithFendavexIDView {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentLoginWithFendavexIdBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, so it may be used only while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use, which is normally a button tap, and given this fragment as its view.
     */
    private val presenter by lazy { LoginWithFendavexIDPresenter(this) }

    private fun setupView() {
        binding.buttonNewRegistration.text = getLocalization().m1NewRegistration
        binding.buttonNewRegistration.setSafeClickListener {
            presenter.onNewRegistrationButtonTapped()
        }
        binding.buttonLogin.text = getLocalization().m1Login
        binding.buttonLogin.setSafeClickListener {
            presenter.onLoginButtonTapped()
        }
        binding.buttonForCorporateUser.text = getLocalization().m1ForCorporateUsers
        binding.buttonForCorporateUser.setSafeClickListener {
            presenter.onForCorporateUserButtonTapped()
        }
        binding.buttonBack.text = getLocalization().commonBack
        binding.buttonBack.setSafeClickListener {
            presenter.onBackButtonTapped()
        }
    }

    override fun goToCorporateLoginScreen() {
        findNavController().navigate(R.id.action_loginWithFendavexIDFragment_to_corporateLoginFragment)
    }

    override fun goToFendavexIDPortalScreen(
        launchType: FendavexIDPortalLaunchType,
        startUrl: FendavexIDPortalStartUrl
    ) {
        // The generated directions carry launchType and startUrl as arguments to the portal
        // destination.
        val directions =
            LoginWithFendavexIDFragmentDirections.actionLoginWithFendavexIDFragmentToFendavexIDPortalFragment(
                launchType,
                startUrl
            )
        findNavController().navigate(directions)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has set _binding, so every binding access in setupView finds a
        // view.
        setupView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentLoginWithFendavexIdBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it stays on the back stack.
        _binding = null
    }

    /**
     * This screen shows neither the default toolbar nor the bottom navigation.
     */
    override val shouldShowDefaultToolbar: Boolean = false

    override val shouldShowBottomNavigation: Boolean = false
}
