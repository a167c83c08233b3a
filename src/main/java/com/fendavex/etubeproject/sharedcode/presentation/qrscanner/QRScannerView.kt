/*
 * Declares what a QR scanning screen must provide: camera executor setup, starting and stopping
 * the preview, handling a decoded code, vibrating, and checking for an open dialog or camera
 * permission.
 */
package com.fendavex.etubeproject.sharedcode.presentation.qrscanner

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface QRScannerView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M2_010

    fun setup()

    fun setupCameraExecutor()

    fun startPreview()

    fun stopPreview()

    /**
     * Handles detected QR code values
     * @param qrCode
     */
    fun onDetectQRCode(qrCode: String)

    /**
     * The duration is given in milliseconds.
     */
    fun vibrate(millis: Long)

    fun isDialogShowing(): Boolean

    fun isCameraPermissionGranted(): Boolean

    fun goToApplicationSettings()
}
