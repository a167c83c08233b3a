/*
 * Android fragment that serves as the passive view for a corporate account login screen. It
 * inflates a view binding, exposes the account and password text and the login button state to
 * CorporateLoginPresenter, and passes clicks and text edits back to it. The presenter is created
 * lazily and started in onActivityCreated, after onCreateView has stored the binding, so view
 * access from its onCreate finds a live view. The binding is cleared in onDestroyView, and error
 * dialogs are logged through DialogID and kept on the application instance.
 */
package com.fendavex.etubeproject.presentation.corporatelogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentCorporateLoginBinding
import com.fendavex.etubeproject.extensions.hideKeyboard
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.corporatelogin.CorporateLoginPresenter
import com.fendavex.etubeproject.sharedcode.presentation.corporatelogin.CorporateLoginView
import com.fendavex.etubeproject.utils.inputfilters.AlphanumericInputFilter
import com.fendavex.etubeproject.utils.inputfilters.AlphanumericSymbolInputFilter

class CorporateLoginFragment : BaseFragment(), CorporateLoginView {
    private val presenter: CorporateLoginPresenter by lazy { CorporateLoginPresenter(this) }

    private var _binding: FragmentCorporateLoginBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window the assertion throws a NullPointerException.
     */
    private val binding: FragmentCorporateLoginBinding get() = _binding!!

    override val shouldShowBottomNavigation = false

    /**
     * Picks M1_005 while the repository reports a first launch and M12_003 otherwise, so the same
     * screen is logged under different IDs.
     */
    override val viewID: ViewID
        get() = if (repository.isFirstLaunch) ViewID.M1_005 else ViewID.M12_003

    /// region === CorporateLoginView ===
    override var account: String
        get() = binding.editAccount.text.toString()
        set(value) { binding.editAccount.setText(value) }

    override var password: String
        get() = binding.editPassword.text.toString()
        set(value) { binding.editPassword.setText(value) }

    override fun setLoginButtonEnabled(isEnabled: Boolean) {
        binding.buttonLogin.isEnabled = isEnabled
    }

    override fun goToStartupScreen() {
        findNavController().navigate(R.id.action_corporateLoginFragment_to_startupFragment)
    }
    /// endregion === CorporateLoginView ===

    /// region === Lifecycle callbacks ===
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCorporateLoginBinding.inflate(inflater, container, false)
        // Stored before returning so that the binding getter works for every later callback.
        _binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onStop() {
        super.onStop()
        // Closes any open soft keyboard when the screen stops being visible.
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy, since the fragment instance can
        // outlive its view.
        _binding = null
    }
    /// endregion === Lifecycle callbacks ===

    /// region === Internal methods ===
    override fun setupView() {
        binding.textAccountTitle.text = localization.m12Acconut
        binding.textPasswordTitle.text = localization.m1Password
        binding.buttonLogin.text = localization.m1Login
        binding.buttonLogin.setOnClickListener {
            presenter.onClickLoginButton()
        }

        // Toolbar
        setToolbarBackgroundColor(R.color.transparent)
        // An empty title with a transparent background leaves the toolbar visually blank on this
        // screen.
        title = ""

        // Account
        binding.editAccount.filters = arrayOf(AlphanumericSymbolInputFilter())
        // Every edit calls presenter.onTextChanged, including text written programmatically
        // through the account setter's setText.
        binding.editAccount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {
                presenter.onTextChanged()
            }
        })

        // Password
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) {
                presenter.onTextChanged()
            }
        })
        // The password field gets AlphanumericInputFilter, while the account field uses
        // AlphanumericSymbolInputFilter.
        binding.editPassword.filters = arrayOf(AlphanumericInputFilter())
    }

    override fun showErrorDialog(errorMessage: String?) {
        // A null message is logged under an empty string, and the dismiss listener uses the same
        // fallback so the open and close entries match.
        DialogID.openDialog(errorMessage ?: "")
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(localization.commonOK, null)
            .setOnDismissListener {
                DialogID.closeDialog(errorMessage ?: "")
            }
            .show()
        // The application keeps a reference to the shown dialog, which stays up until OK is tapped
        // because cancelling is disabled.
        ETubeApplication.instance.currentAlertDialog = dialog
    }
    /// endregion === Internal methods ===
}
