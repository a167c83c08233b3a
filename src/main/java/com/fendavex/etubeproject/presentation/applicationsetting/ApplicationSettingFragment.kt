/*
 * Hosts the application settings screen: it shows a list of sections built by
 * ApplicationSettingPresenter and turns the presenter's view calls into navigation, activity
 * launches and a confirmation dialog. Taps and switch changes in the list go to the presenter,
 * which answers by replacing the whole list through updateList or a single row through updateItem.
 * A shared view-model LiveData, created in onStart and cleared in onDestroyView, tells the
 * presenter to refresh the account section. Pressing back tells the presenter and then finishes
 * the host activity.
 */
package com.fendavex.etubeproject.presentation.applicationsetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentApplicationSettingBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.ApplicationSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.applicationsetting.ApplicationSettingView
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalLaunchType
import com.fendavex.etubeproject.sharedcode.presentation.shimanoidportal.FendavexIDPortalStartUrl
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

class ApplicationSettingFragment : BaseFragment(), ApplicationSettingView {

    private var _binding: FragmentApplicationSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is set; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Created on first use, with this fragment as the view the presenter calls back into.
     */
    private val presenter by lazy {
        ApplicationSettingPresenter(this, ETubeApplication.instance.dataRepository)
    }
    private lateinit var adapter: ApplicationSettingAdapter
    /**
     * Back does not pop a navigation stack here; after notifying the presenter it closes the whole
     * activity.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackButtonPressed()
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentApplicationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.m12Setting)
        setBackgroundImage(BackgroundImageType.MAIN)
        setupRecycler()
        // setupRecycler must run first, because adapter is lateinit and any updateList call from
        // the presenter would throw before it is set.
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // A new LiveData is made on each start, so a value posted before this point is not
        // replayed. The observer is tied to the fragment's lifecycle.
        sharedViewModel.onBikeBrandinfoStateChanged = MutableLiveData()
        sharedViewModel.onBikeBrandinfoStateChanged?.observe(this) {
            presenter.updateAccountSectionIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the LiveData reference here pairs with its creation in onStart.
        sharedViewModel.onBikeBrandinfoStateChanged = null
        _binding = null
    }

    override fun onNavHostFragmentChanged() {
        super.onNavHostFragmentChanged()
        // Rerunning the presenter's onCreate rebuilds the list when the navigation host changes.
        presenter.onCreate()
    }

    override fun updateList(listSections: ListSections) {
        adapter.listSections = listSections
    }

    override fun updateItem(item: ListItemWithPath) {
        // The row is replaced in the data and then redrawn at the same position. The cast throws
        // if the item is not a ListRow.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        adapter.notifyItemChanged(item.listRowPath.position)
    }

    private fun setupRecycler() {
        adapter = ApplicationSettingAdapter(
            { presenter.onClickItem(it) },
            { presenter.onSwitchCheckedChange(it) }
        )
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Deliberately does nothing on this screen.
     */
    override fun goToRideApp(schemeUrl: String) {}

    override fun goToPrivacyPolicyScreen() {
        findNavController().navigate(R.id.action_applicationSettingFragment_to_policyFragment)
    }

    override fun goToOpenSourceLicenseScreen() {
        startActivity(Intent(requireActivity(), OssLicensesMenuActivity::class.java))
    }

    override fun goToFeedbackScreen() {
        findNavController().navigate(R.id.action_applicationSettingFragment_to_feedbackFragment)
    }

    override fun goToLanguageSettingScreen() {
        findNavController().navigate(R.id.action_applicationSettingFragment_to_languageSettingFragment)
    }

    override fun goToLoginFendavexIDScreen() {
        findNavController().navigate(R.id.action_applicationSettingFragment_to_loginWithFendavexIDFragment)
    }

    override fun goToFendavexIDPortalScreen(launchType: FendavexIDPortalLaunchType, startUrl : FendavexIDPortalStartUrl) {
        val action = ApplicationSettingFragmentDirections
            .actionApplicationSettingFragmentToFendavexIDPortalFragment(launchType, startUrl)
        findNavController().navigate(action)
    }

    override fun goToCorporateLoginScreen() {
        findNavController().navigate(R.id.action_applicationSettingFragment_to_CorporateLoginFragment)
    }

    override fun confirmCorporateLogout(
        message: String,
        okLabel: String,
        cancelLabel: String,
        okCallback: () -> Unit
    ) {
        // The message is used as the dialog key, and the dismiss listener closes that same key.
        DialogID.openDialog(message)
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(cancelLabel, null)
                .setNegativeButton(okLabel) { _, _ -> okCallback() }
                .setOnDismissListener { DialogID.closeDialog(message) }
                .show()
    }
}
