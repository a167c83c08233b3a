/*
 * Gates showCamera behind the CAMERA runtime permission. showCameraWithPermissionCheck calls
 * showCamera at once if the permission is held, otherwise it requests it. The fragment's result
 * callback must route here so the result leads to showCamera, onCameraPermissionDenied or
 * onCameraPermissionNeverAskAgain.
 */
@file:JvmName("BikeRegisterConfirmFragmentPermissionsDispatcher")

package com.fendavex.etubeproject.presentation.bikeregisterconfirm

import permissions.dispatcher.PermissionUtils

private val REQUEST_SHOWCAMERA = 0
private val PERMISSION_SHOWCAMERA = arrayOf("android.permission.CAMERA")

fun BikeRegisterConfirmFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored.
    if (requestCode == REQUEST_SHOWCAMERA) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            showCamera()
        } else {
            // If Android offers no rationale after a denial, the user has chosen not to be asked
            // again, so the never-ask path runs.
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERA)) {
                onCameraPermissionDenied()
            } else {
                onCameraPermissionNeverAskAgain()
            }
        }
    }
}

fun BikeRegisterConfirmFragment.showCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWCAMERA)) {
        showCamera()
    } else {
        requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
    }
}
