/*
 * Shows a back-camera live preview for magnet calibration, freezes one frame when the user shoots,
 * and rotates that still image while the presenter reports an angle. The fragment is a passive
 * view: every tap and lifecycle event goes to the presenter, and the presenter calls back into the
 * view methods here to start or stop the camera, capture, rotate, show dialogs and navigate.
 * Camera state is held in cameraProvider and camera, which are filled by the asynchronous listener
 * in setUpCamera. Until that listener runs, touch focusing does nothing. The camera permission
 * check goes through the PermissionsDispatcher helper, and its result reaches the presenter
 * through onPermissionVerified or onPermissionDenied.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting

import android.Manifest
import android.content.Intent
import android.graphics.PointF
import android.media.MediaActionSound
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentPowerMeterMagnetCalibrationShootingBinding
import com.fendavex.etubeproject.domain.model.CAMERA_RESOLUTION
import com.fendavex.etubeproject.domain.model.angletracker.AngleTrackerImpl
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.presentation.powermeterhorizontalwarningdialog.PowerMeterHorizontalWarningDialogFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.log.currentViewID
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting.PowerMeterMagnetCalibrationShootingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.powermetermagnetcalibrationshooting.PowerMeterMagnetCalibrationShootingView
import com.fendavex.etubeproject.utils.resourceId
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@RuntimePermissions
class PowerMeterMagnetCalibrationShootingFragment : BaseFragment(), PowerMeterMagnetCalibrationShootingView {
    override val shouldShowBottomNavigation = false
    override val shouldShowDefaultToolbar = false
    /**
     * The setter passes every change on to currentViewID.updateScreen, so screen tracking follows
     * the step; the button listeners in setUpViews switch it between M11_011 and M11_012.
     */
    override var viewID: ViewID = ViewID.M11_010
        set(value) {
            field = value
            currentViewID.updateScreen(value)
        }
    /**
     * System back goes to the same presenter method as buttonBack, so both exits behave the same
     * way.
     */
    override val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonTapped()
            }
        }

    /**
     * Lazy creation means the presenter, which gets this fragment as its view, is built on first
     * use from onViewCreated or a callback, after the fragment exists.
     */
    private val presenter: PowerMeterMagnetCalibrationShootingPresenter by lazy {
        PowerMeterMagnetCalibrationShootingPresenter(this, AngleTrackerImpl())
    }
    /**
     * A single dialog instance is reused for the whole screen; the isAdded checks in show and
     * dismiss rely on it being the same object each time.
     */
    private val horizontalWarningDialog: PowerMeterHorizontalWarningDialogFragment by lazy {
        PowerMeterHorizontalWarningDialogFragment.newInstance()
    }
    private lateinit var binding: FragmentPowerMeterMagnetCalibrationShootingBinding
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    /**
     * These are fractions of view size, not pixels; rotationView scales them by the current view
     * dimensions to get the rotation pivot.
     */
    private val initAxisRevolution = PointF(0.62266666f, 0.5f)

    override fun rotationView(
        fromDegrees: Float,
        toDegrees: Float,
    ) {
        // The x fraction is scaled by viewTrimRect's width and the y fraction by preview's height;
        // for example, a 900-wide trim rect and a 1600-high preview give a pivot of about (560.4,
        // 800).
        val pivotX: Float = binding.viewTrimRect.width * initAxisRevolution.x
        val pivotY: Float = binding.preview.height * initAxisRevolution.y
        val pivot = PointF(pivotX, pivotY)
        val rotate =
            RotateAnimation(
                fromDegrees,
                toDegrees,
                pivot.x,
                pivot.y,
            )

        // fillAfter keeps the still image at toDegrees after the animation ends; without it the
        // image would snap back to 0. Each new call animates from the fromDegrees it is given.
        rotate.fillAfter = true
        binding.imagePreview.startAnimation(rotate)
    }

    /**
     * The provider is fetched asynchronously, and the listener runs on the main executor, so
     * binding and view access happen on the UI thread. resumeCamera also calls this to rebind
     * after a capture.
     */
    override fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                // Angle tracking is switched on only once a provider exists, just before the use
                // cases are bound.
                presenter.setAngleTrackerNeeds(true)
                bindCameraUseCases()
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    private fun bindCameraUseCases() {
        // The only caller is the setUpCamera listener, which assigns cameraProvider first, so the
        // throw guards a state that call order avoids.
        val cameraProvider =
            this.cameraProvider
                ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        preview =
            Preview.Builder().build()

        imageCapture =
            ImageCapture.Builder()
                .setTargetResolution(CAMERA_RESOLUTION)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()

        // Unbinding first means a second setUpCamera call from resumeCamera starts from an empty
        // set instead of adding to use cases already bound to this lifecycle.
        cameraProvider.unbindAll()

        // A binding failure is only logged; camera keeps its earlier value, so later touch focus
        // may act on the old camera or on none.
        try {
            camera =
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture,
                )
            // The surface provider is attached after binding, so frames go to binding.preview only
            // when bindToLifecycle succeeded.
            preview?.setSurfaceProvider(
                binding.preview.surfaceProvider,
            )
        } catch (e: Exception) {
            Log.exceptionLog(e, "Use case binding failed")
        }
    }

    override fun setUpPreviewView() {
        binding.preview.visibility = View.VISIBLE
        // ACTION_DOWN is consumed and reported as a click, and ACTION_UP triggers focusing. Every
        // other action returns false, so moves and cancels are not handled here.
        binding.preview.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.performClick()
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // A tap before the camera is bound is consumed without any focus request.
                    val displayCamera = camera ?: return@setOnTouchListener true
                    val factory = SurfaceOrientedMeteringPointFactory(binding.preview.width.toFloat(), binding.preview.height.toFloat())
                    // The metering point is always the centre of the preview, wherever the finger
                    // lifts, and it is used for both autofocus and auto-exposure.
                    val autoFocusPoint =
                        factory.createPoint(
                            binding.preview.width / 2f,
                            binding.preview.height / 2f,
                        )
                    try {
                        val autoFocusAction =
                            FocusMeteringAction.Builder(
                                autoFocusPoint,
                                FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE,
                            ).build()
                        displayCamera.cameraControl.startFocusAndMetering(autoFocusAction)
                    } catch (e: CameraControl.OperationCanceledException) {
                        Log.exceptionLog("Focus Error: ${e.message}")
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * The provider reference is kept, so resumeCamera can rebind without fetching a new instance.
     */
    override fun stopCamera() {
        cameraProvider?.unbindAll()
    }

    override fun updateAngle(
        text: String,
        rotation: Float,
    ) {
        binding.angleView.setText(text)
        binding.angleView.rotation = rotation
    }

    override fun setAngleViewVisibility(isVisible: Boolean) {
        binding.angleView.isVisible = isVisible
    }

    override fun setShootingButtonVisibility(isVisible: Boolean) {
        binding.buttonShooting.isVisible = isVisible
    }

    override fun setStartButtonVisibility(isVisible: Boolean) {
        binding.buttonStart.isVisible = isVisible
    }

    override fun setConfirmationButtonsVisibility(isVisible: Boolean) {
        binding.groupConfirmationButtons.isVisible = isVisible
    }

    override fun setIncreaseFooterVisibility(isVisible: Boolean) {
        binding.layoutIncreaseFooter.isVisible = isVisible
    }

    override fun setFluctuateButtonsVisibility(isVisible: Boolean) {
        binding.apply {
            buttonIncrement.isVisible = isVisible
            buttonDecrement.isVisible = isVisible
        }
    }

    override fun hideSampleView() {
        binding.imageSample.isVisible = false
    }

    /**
     * The still is taken from PreviewView's current bitmap, not from the imageCapture use case.
     * The live preview is hidden so that later rotationView calls animate this frozen frame.
     */
    override fun capture() {
        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
        binding.imagePreview.setImageBitmap(binding.preview.bitmap)
        binding.imagePreview.isVisible = true
        binding.preview.isVisible = false
    }

    /**
     * This reverses capture: it clears the still, shows the live preview again, and rebinds the
     * camera from scratch.
     */
    override fun resumeCamera() {
        binding.imagePreview.setImageBitmap(null)
        binding.preview.isVisible = true
        setUpCamera()
    }

    override fun goToZeroOffsetSettingScreen() {
        // If the fragment has no view any more, navigation is skipped silently.
        val navController = view?.findNavController() ?: return
        navController.navigate(R.id.action_powerMeterMagnetCalibrationShootingFragment_to_powerMeterZeroOffsetFragment)
    }

    override fun checkPermission() {
        // If CAMERA is already granted this runs onPermissionVerified; otherwise it requests the
        // permission, and the outcome arrives through onRequestPermissionsResult.
        PowerMeterMagnetCalibrationShootingFragmentPermissionsDispatcher.onPermissionVerifiedWithPermissionCheck(this)
    }

    /**
     * This opens this app's system details page, so the user can grant the camera there after
     * denying it in the app.
     */
    override fun goToApplicationSettings() {
        val intent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                "package:${requireActivity().packageName}".toUri(),
            )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun goBackToPowerMeterTopScreen() {
        // Pops the stack back to powerMeterTopFragment and leaves that screen itself on the stack.
        findNavController().popBackStack(R.id.powerMeterTopFragment, false)
    }

    override fun showHorizontalWarningDialog(dialogValue: String) {
        // Nothing is shown without the main activity. While the dialog is already added, repeated
        // calls return early, so a new angle must go through onChangeHorizontalWarningDialogAngle
        // instead.
        val activity = getMainActivity() ?: return
        if (horizontalWarningDialog.isAdded) return
        horizontalWarningDialog.apply {
            this.dialogValue = dialogValue
            // showNow commits synchronously, so isAdded is true right after this and the guard
            // above holds even for back-to-back calls.
            showNow(activity.supportFragmentManager, "PowerMeterHorizontalWarningDialogFragment")
        }
    }

    override fun onChangeHorizontalWarningDialogAngle(dialogValue: String) {
        horizontalWarningDialog.dialogValue = dialogValue
    }

    override fun dismissHorizontalWarningDialog() {
        if (!horizontalWarningDialog.isAdded) return
        horizontalWarningDialog.dismiss()
    }

    override fun showIconMessageTwoButtonsDialog() {
        findNavController().navigate(
            R.id.action_powerMeterMagnetCalibrationShootingFragment_to_iconMessageTwoButtonsDialogFragment,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher turns the grant result into a call to onPermissionVerified or
        // onPermissionDenied.
        PowerMeterMagnetCalibrationShootingFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun setPowerMeterImage(powerMeter: PowerMeterUnit) {
        // Each image is set only when the unit supplies one; a null leaves the layout's current
        // drawable in place.
        powerMeter.magnetCalibrationSampleImage?.let {
            binding.imageSample.setImageResource(it.resourceId())
        }
        powerMeter.magnetCalibrationTrimImage?.let {
            binding.imageTrim.setImageResource(it.resourceId())
        }
    }

    override fun setDescriptionTextVisibility(isVisible: Boolean) {
        binding.textDescription.isVisible = isVisible
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun onPermissionVerified() {
        presenter.onPermissionVerified()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onPermissionDenied() {
        presenter.onDeniedCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_power_meter_magnet_calibration_shooting, container, false)
        binding = FragmentPowerMeterMagnetCalibrationShootingBinding.bind(view)
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The binding already exists from onCreateView, so listeners and texts are set before
        // presenter.onCreate can drive the view.
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        presenter.onCreate()
    }

    private fun setUpViews() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.apply {
            textTweakDescription.text = localization.m11TweakDescription
            textDescription.text = localization.m11MagnetCalibrationShootingDescription
            buttonBack.setSafeClickListener {
                presenter.onBackButtonTapped()
            }
            buttonClose.setSafeClickListener {
                presenter.onCloseButtonTapped()
            }
            buttonStart.text = localization.m11StartShooting
            buttonOk.text = localization.commonOK
            buttonRetake.text = localization.m11Retake
            // Start, shooting and retake update viewID after notifying the presenter, while OK
            // leaves it unchanged.
            buttonStart.setSafeClickListener {
                presenter.onClickStartButton()
                viewID = ViewID.M11_011
            }
            buttonShooting.setSafeClickListener {
                presenter.onClickShootingButton()
                viewID = ViewID.M11_012
            }
            buttonOk.setSafeClickListener {
                presenter.onClickOkButton()
            }
            buttonRetake.setSafeClickListener {
                presenter.onClickRetakeButton()
                viewID = ViewID.M11_011
            }
            // Increment and decrement use the plain setOnClickListener instead of
            // setSafeClickListener, which the other buttons use.
            buttonIncrement.setOnClickListener {
                presenter.onClickIncrementButton()
            }
            buttonDecrement.setOnClickListener {
                presenter.onClickDecrementButton()
            }
        }
    }
}
