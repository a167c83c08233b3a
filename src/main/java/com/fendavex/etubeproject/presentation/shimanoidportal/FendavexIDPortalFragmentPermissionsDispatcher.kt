/*
 * Gates FendavexIDPortalFragment.setupCamera behind the CAMERA permission:
 * setupCameraWithPermissionCheck runs it at once if already granted or asks with request code 5,
 * and onRequestPermissionsResult later runs setupCamera or cancelTakePhoto from the user's answer.
 */
@file:JvmName("FendavexIDPortalFragmentPermissionsDispatcher")

package com.fendavex.etubeproject.presentation.shimanoidportal

import android.Manifest

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SETUPCAMERA = 5

private val PERMISSION_SETUPCAMERA =
    arrayOf(
    Manifest.permission.CAMERA
)

internal fun FendavexIDPortalFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when(requestCode) {
        REQUEST_SETUPCAMERA -> {
            // On a grant the plain setupCamera runs, not the checking wrapper, so the permission
            // is not asked for a second time.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                setupCamera()
            } else {
                cancelTakePhoto()
            }
        }
    }
}

internal fun FendavexIDPortalFragment.setupCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SETUPCAMERA)) {
        setupCamera()
    } else {
        requestPermissions(PERMISSION_SETUPCAMERA, REQUEST_SETUPCAMERA)
    }
}
