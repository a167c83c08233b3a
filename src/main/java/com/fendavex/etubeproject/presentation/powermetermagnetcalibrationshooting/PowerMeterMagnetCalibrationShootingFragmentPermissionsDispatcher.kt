/*
 * Gates the fragment's onPermissionVerified and setUpCamera behind the camera permission. Each
 * WithPermissionCheck function runs its target at once when the permission is already held, or
 * otherwise asks for it with its own request code. The fragment must then hand the result to
 * onRequestPermissionsResult, which uses that code to call the target or onPermissionDenied.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting

import permissions.dispatcher.PermissionUtils

/**
 * Request codes 2 and 3 ask for the same permission and differ only in which callback runs once it
 * is granted.
 */
private const val REQUEST_ONPERMISSIONVERIFIED = 2

private const val REQUEST_SETUPCAMERA = 3

private val PERMISSION_ONPERMISSIONVERIFIED = arrayOf("android.permission.CAMERA")

// Runs onPermissionVerified if the camera permission is granted, otherwise requests it.
fun PowerMeterMagnetCalibrationShootingFragment.onPermissionVerifiedWithPermissionCheck() {
    val permissions = PERMISSION_ONPERMISSIONVERIFIED
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *permissions)) {
        this.onPermissionVerified()
    } else {
        requestPermissions(permissions, REQUEST_ONPERMISSIONVERIFIED)
    }
}

private val PERMISSION_SETUPCAMERA = arrayOf("android.permission.CAMERA")

// Dispatches the permission request result to the matching callback.
fun PowerMeterMagnetCalibrationShootingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Unknown request codes are ignored, so other results the fragment forwards here do nothing.
    when (requestCode) {
        REQUEST_ONPERMISSIONVERIFIED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.onPermissionVerified()
            } else {
                this.onPermissionDenied()
            }
        }
        REQUEST_SETUPCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.setUpCamera()
            } else {
                this.onPermissionDenied()
            }
        }
        else -> {
            // NOP
        }
    }
}

// Runs setUpCamera if the camera permission is granted, otherwise requests it.
fun PowerMeterMagnetCalibrationShootingFragment.setUpCameraWithPermissionCheck() {
    val permissions = PERMISSION_SETUPCAMERA
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *permissions)) {
        this.setUpCamera()
    } else {
        requestPermissions(permissions, REQUEST_SETUPCAMERA)
    }
}
