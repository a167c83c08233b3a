/*
 * The QRScannerView methods run the screen. setup fills the texts and buttons, adds tap-to-focus
 * and starts the permission-checked camera setup. That setup binds a back-camera Preview to the
 * view lifecycle once ProcessCameraProvider is ready. While isScanning is true, scanRunnable
 * repeats on a main-thread handler and hands the preview bitmap to the single-thread
 * cameraExecutor. A found code is posted back to the main thread for the presenter. stopPreview
 * runs on detection and in onDestroyView, clearing isScanning, dropping the pending tick and
 * unbinding the camera. setupCameraExecutor must run before scanning starts, and onDestroy shuts
 * the executor down.
 */
package com.fendavex.etubeproject.presentation.qrscanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.fendavex.etubeproject.application.ETubeApplication
import com.fendavex.etubeproject.databinding.FragmentQrScannerBinding
import com.fendavex.etubeproject.domain.event.Event
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.qrscanner.QRScannerPresenter
import com.fendavex.etubeproject.sharedcode.presentation.qrscanner.QRScannerView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads the QR code of a DCAS-W unit with the back camera and hands the read ID back to the
 * pairing screen. Frames of the preview are decoded with zxing on a background executor.
 */
class QRScannerFragment : BaseFragment(), QRScannerView {

    companion object {
        /**
         * Milliseconds between two looks at the preview for a QR code.
         */
        private const val SCAN_INTERVAL = 200L
    }

    /**
     * Built on first use, with this fragment as its view.
     */
    private val presenter by lazy { QRScannerPresenter(this) }

    private var _binding: FragmentQrScannerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where it throws; code that may run
     * outside that span reads _binding instead, as scanRunnable and startPreview do.
     */
    private val binding get() = _binding!!

    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    /**
     * Main-looper handler that both repeats scanRunnable and brings decoded codes back to the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in startPreview and cleared in stopPreview. scanRunnable checks it before taking a frame
     * and again before passing a decoded code on, so a code found after stopping is dropped.
     */
    private var isScanning = false

    override val viewID: ViewID
        get() = super<QRScannerView>.viewID

    override val shouldShowDefaultToolbar: Boolean
        get() = false

    override val shouldShowBottomNavigation: Boolean
        get() = false

    /**
     * Takes the current preview frame and, off the main thread, looks for a QR code in it.
     */
    private val scanRunnable = object : Runnable {
        override fun run() {
            // Returning here without reposting is what ends the loop.
            if (!isScanning) return
            // The bitmap is null while no frame is shown or after the view is gone, and such ticks
            // skip decoding but still reschedule.
            val frame = _binding?.preview?.bitmap
            // The executor is shut down in onDestroy, and execute on a shut-down executor throws,
            // so frames are no longer handed over once that has happened.
            if (frame != null && !cameraExecutor.isShutdown) {
                cameraExecutor.execute {
                    val code = QRCodeDecoder.decode(frame)
                    if (code != null) {
                        // isScanning is checked again because stopPreview may have run while this
                        // frame was being decoded.
                        handler.post { if (isScanning) presenter.onDetectCode(code) }
                    }
                }
            }
            // Reposted after every tick whatever the result; the single executor thread decodes
            // the handed-over frames one at a time in the order taken.
            handler.postDelayed(this, SCAN_INTERVAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the scan loop before the binding is cleared, so no tick reads a frame from a
        // destroyed view.
        stopPreview()
        cameraProvider?.unbindAll()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is lateinit and set only by setupCameraExecutor, so this check avoids
        // touching it when that never ran.
        if (::cameraExecutor.isInitialized) {
            cameraExecutor.shutdown()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Called by the permission dispatcher once the camera permission is granted.
     */
    fun setupCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The provider arrives asynchronously; the listener runs on the main executor, stores it
        // and calls startPreview, which does nothing while cameraProvider is still null.
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                startPreview()
            },
            ContextCompat.getMainExecutor(requireContext()),
        )
    }

    /**
     * Called by the permission dispatcher when the camera permission was denied for good.
     */
    fun deniedCameraPermission() {
        presenter.onDeniedCameraPermission()
    }

    private fun bindCameraUseCases() {
        val cameraProvider = this.cameraProvider ?: return
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // Each bind builds a new Preview; the earlier one is released by unbindAll below.
        preview = Preview.Builder().build()

        // Unbinding first leaves only the new preview bound when startPreview runs more than once.
        cameraProvider.unbindAll()
        try {
            // Tied to the view's lifecycle, so CameraX also stops the camera when the view is
            // destroyed; if binding throws, only a log entry is written and camera keeps its
            // earlier value.
            camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
            preview?.setSurfaceProvider(binding.preview.surfaceProvider)
        } catch (e: Exception) {
            Log.exceptionLog(e, "Use case binding failed")
        }
    }

    private fun setUpPreviewView() {
        // A tap focuses on the middle of the preview, where the QR code is framed.
        binding.preview.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning true on the press claims the gesture, which is what lets the
                    // matching ACTION_UP reach this listener.
                    view.performClick()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // With no bound camera the tap is still consumed but nothing is focused.
                    val displayCamera = camera ?: return@setOnTouchListener true
                    val factory = SurfaceOrientedMeteringPointFactory(
                        binding.preview.width.toFloat(), binding.preview.height.toFloat()
                    )
                    // The factory takes the view size, so the centre is width / 2, height / 2; for
                    // a 1080 by 1920 view that is (540, 960).
                    val point = factory.createPoint(binding.preview.width / 2f, binding.preview.height / 2f)
                    try {
                        // Auto-focus and auto-exposure both meter at that single point.
                        displayCamera.cameraControl.startFocusAndMetering(
                            FocusMeteringAction.Builder(
                                point,
                                FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE,
                            ).build()
                        )
                    } catch (e: CameraControl.OperationCanceledException) {
                        Log.exceptionLog("Focus Error: ${e.message}")
                    }
                    true
                }
                else -> false
            }
        }
    }

    // region QRScannerView

    override fun setup() {
        binding.textDescription.text = localization.m2QRScanMsg
        binding.textConfirmQrCodeLocation.text = localization.m2QRConfirm
        binding.buttonManualInput.text = localization.m2SerialManualInput

        binding.buttonClose.setSafeClickListener { presenter.onClickCloseButton() }
        binding.viewConfirmQrCodeLocation.setSafeClickListener {
            presenter.onClickConfirmQRCodeLocationButton()
        }
        binding.buttonConfirmQrCodeLocation.setSafeClickListener {
            presenter.onClickConfirmQRCodeLocationButton()
        }
        // An empty code tells the pairing screen to let the user type the ID.
        binding.buttonManualInput.setSafeClickListener { onDetectQRCode("") }

        setUpPreviewView()
        setupCameraWithPermissionCheck()
    }

    override fun setupCameraExecutor() {
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun startPreview() {
        // Both the view and the provider are needed; when called before the provider is ready this
        // does nothing, and setupCamera calls it again once the provider arrives.
        if (_binding == null || cameraProvider == null) return
        bindCameraUseCases()
        // The guard keeps a repeated call from starting a second scan loop beside the first.
        if (!isScanning) {
            isScanning = true
            handler.post(scanRunnable)
        }
    }

    override fun stopPreview() {
        isScanning = false
        // Removes only a pending tick; a decode already running is caught by the isScanning check
        // when its result is posted.
        handler.removeCallbacks(scanRunnable)
        cameraProvider?.unbindAll()
        // Cleared so a later tap on the preview skips focusing instead of using an unbound camera.
        camera = null
    }

    override fun onDetectQRCode(qrCode: String) {
        stopPreview()
        // The pairing screen observes this with the activity as owner; the code is posted after
        // the pop, so it reaches the screen once the screen is current and made again.
        findNavController().popBackStack()
        sharedViewModel.qrScannerOnDetect?.postValue(Event(qrCode))
    }

    override fun vibrate(millis: Long) {
        // Returns without vibrating when the service is not a Vibrator.
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun isDialogShowing(): Boolean =
        ETubeApplication.instance.currentAlertDialog?.isShowing == true

    override fun isCameraPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    override fun goToApplicationSettings() {
        // Opens this app's own details page in system settings, where the camera permission can be
        // granted by hand.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        startActivity(intent)
    }

    // endregion QRScannerView
}
