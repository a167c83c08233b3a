/*
 * Startup screen that serves as the view for StartupPresenter. The presenter drives startup by
 * calling the suspend copy methods here, each of which runs a file-copy task against the
 * application instance. It also pushes progress, messages and skip-button visibility back through
 * this view, and may open an update check or a storage alert before asking for navigation.
 * Navigation to home is deferred while instance state is saved and retried in onStart, and a flag
 * stops it from happening twice.
 */
package com.fendavex.etubeproject.presentation.startup

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.NavGraphHomeDirections
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentStartupBinding
import com.fendavex.etubeproject.domain.startup.CopyAgreementFileTask
import com.fendavex.etubeproject.domain.startup.CopyBatteryFileTask
import com.fendavex.etubeproject.domain.startup.CopyErrorIdFileTask
import com.fendavex.etubeproject.domain.startup.CopyFirmwareFilesTask
import com.fendavex.etubeproject.domain.startup.CopyOtherProductFileTask
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckFragment
import com.fendavex.etubeproject.presentation.updatecheck.UpdateCheckListener
import com.fendavex.etubeproject.presentation.updatecheck.item.UpdateCheckTargets
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.domain.model.startup.StartupStatus
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupPresenter
import com.fendavex.etubeproject.sharedcode.presentation.startup.StartupView
import com.fendavex.etubeproject.sharedcode.presentation.updatecheck.UpdateCheckPresenter

class StartupFragment : BaseFragment(), StartupView, UpdateCheckListener {

    private var _binding: FragmentStartupBinding? = null
    /**
     * Created on first access, normally the presenter.onCreate call in onActivityCreated.
     */
    private val presenter by lazy { StartupPresenter(this) }

    /**
     * Keeps the update check fragment started by goToUpdateCheckScreen.
     */
    private var updateCheckFragment: UpdateCheckFragment? = null

    /**
     * 状態保存後に遷移しようとした場合に true にし、onStart で遷移をやり直す
     */
    private var isScreenTransitionIgnore: Boolean = false

    /**
     * false の場合、ホーム画面へ遷移しません。
     * 2回以上遷移しないようにするための変数です。
     */
    private var shouldGoToHomeScreen = true

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override val shouldShowBottomNavigation: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before presenter.onCreate so the skip button's listener and label exist before the
        // presenter starts changing the view.
        setupView()

        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_startup, container, false)

        // Cleared in onDestroyView, so view updates that arrive after the view is gone do nothing
        // through the safe calls.
        _binding = FragmentStartupBinding.bind(rootView)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The task runs inside this suspend call, so the presenter's own call order decides the order
     * of the copies.
     */
    override suspend fun copyOtherProductFile() {
        CopyOtherProductFileTask(ETubeApplication.instance).execute()
    }

    override suspend fun copyAgreementFile() {
        CopyAgreementFileTask(ETubeApplication.instance).execute()
    }

    override suspend fun copyErrorIdFile() {
        CopyErrorIdFileTask(ETubeApplication.instance).execute()
    }

    override suspend fun copyBatteryFile() {
        CopyBatteryFileTask(ETubeApplication.instance).execute()
    }

    override suspend fun copyFirmwareFile() {
        CopyFirmwareFilesTask(ETubeApplication.instance).execute()
    }

    /**
     * Unlike goToHomeScreen, this navigates at once without checking isStateSaved.
     */
    override fun goToBleScannerScreen(transitionType: BleConnectionTransitionType) {
        val action = NavGraphHomeDirections.actionGlobalBleScannerFragment(transitionType)
        findNavController().navigate(action)
    }

    override fun goToHomeScreen() {
        // Instead of navigating after state is saved, it records the request so onStart repeats it
        // when the fragment starts again.
        if (isStateSaved) {
            isScreenTransitionIgnore = true
            return
        }
        // If the presenter asks twice, for example on completion and on skip, only the first
        // request navigates.
        if (shouldGoToHomeScreen) {
            shouldGoToHomeScreen = false
            super.goToHomeScreen()
        }
    }

    /**
     * Starts the update check flow in startup mode with this fragment as listener, then returns
     * its presenter so the startup presenter can drive it directly.
     */
    override fun goToUpdateCheckScreen(targets: Set<UpdateCheckItems>): UpdateCheckPresenter {
        val fragment = UpdateCheckFragment(
            commonFragment = this,
            listener = this,
            targets = UpdateCheckTargets(targets),
            isStartUp = true
        )

        updateCheckFragment = fragment
        fragment.start()

        return fragment.presenter
    }

    override fun showStorageCapacityShortageErrorAlert(message: String) {
        // Opening and closing are both keyed by the message text, and the dismiss listener closes
        // the same key.
        DialogID.openDialog(message)
        // Because the dialog is not cancelable, only the decide button dismisses it, and that
        // button reports back to the presenter.
        ETubeApplication.instance.currentAlertDialog =
            AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(localization.commonsDecide) { _, _ ->
                    presenter.onClickStorageCapacityShortageOk()
                }
                .setCancelable(false)
                .setOnDismissListener {
                    DialogID.closeDialog(message)
                }
                .show()
    }

    override fun updateProgress(status: StartupStatus) {
        updateProgressSmoothly(status.progressValue)
    }

    override fun setSkipButtonVisibility(isVisible: Boolean) {
        _binding?.buttonSkip?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onChangeMessage(message: String) {
        _binding?.textMessage?.text = message
    }

    /**
     * The update check reports completion here, and this forwards it to the startup presenter.
     */
    override fun onComplete() {
        presenter.onUpdateCheckComplete()
    }

    override fun onStart() {
        super.onStart()
        // Acts only when goToHomeScreen was deferred, and clears the flag first so a new deferral
        // can set it again.
        if (!isScreenTransitionIgnore) {
            return
        }
        isScreenTransitionIgnore = false

        goToHomeScreen()
    }

    private fun setupView() {
        _binding?.buttonSkip?.setSafeClickListener {
            presenter.onClickSkipButton()
        }
        _binding?.buttonSkip?.text = localization.m1Skip
    }

    private fun updateProgressSmoothly(progress: Int) {
        // Animates from the bar's current value to the target, for example from 20 to 60 over 500
        // ms, slowing down near the end.
        ObjectAnimator.ofInt(
            _binding?.progressBar,
            "progress",
            progress
        ).apply {
            duration = 500 // milliSec.
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
