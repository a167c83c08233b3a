/*
 * Gates showCamera behind the camera permission: showCameraWithPermissionCheck opens the camera at
 * once if it is already granted and otherwise asks the system. The fragment must pass the answer
 * to onRequestPermissionsResult.
 */
@file:JvmName("HomeFragmentPermissionsDispatcher")

package com.fendavex.etubeproject.presentation.home

import android.content.Context
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SHOWCAMERA = 0

private val PERMISSION_SHOWCAMERA = arrayOf("android.permission.CAMERA")

fun HomeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showCamera()
            } else {
                // A rationale is expected only after a plain denial, so false here after a refusal
                // means the user chose never to be asked again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCAMERA)) {
                    onCameraPermissionDenied()
                } else {
                    onCameraPermissionNeverAskAgain()
                }
            }
        }
    }
}

fun HomeFragment.showCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity() as Context, *PERMISSION_SHOWCAMERA)) {
        showCamera()
    } else {
        requestPermissions(PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA)
    }
}
