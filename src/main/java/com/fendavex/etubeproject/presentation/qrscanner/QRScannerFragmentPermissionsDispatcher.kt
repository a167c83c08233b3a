/*
 * Gates the fragment's camera setup behind the CAMERA runtime permission. It runs setupCamera at
 * once if the permission is already granted, and otherwise requests it. The fragment must pass its
 * permission result here so that the grant starts setupCamera.
 */
@file:JvmName("QRScannerFragmentPermissionsDispatcher")

package com.fendavex.etubeproject.presentation.qrscanner

import android.content.Context
import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SETUPCAMERA = 4

private val PERMISSION_SETUPCAMERA = arrayOf("android.permission.CAMERA")

fun QRScannerFragment.setupCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity() as Context, *PERMISSION_SETUPCAMERA)) {
        setupCamera()
    } else {
        requestPermissions(PERMISSION_SETUPCAMERA,
                REQUEST_SETUPCAMERA)
    }
}

fun QRScannerFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SETUPCAMERA -> {
            // Every grant result must be granted; an empty array counts as denied.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                setupCamera()
            } else {
                // When no rationale is due, deniedCameraPermission runs. If a rationale is due, a
                // denial does nothing.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this as Fragment, *PERMISSION_SETUPCAMERA)) {
                    deniedCameraPermission()
                }
            }
        }
    }
}
