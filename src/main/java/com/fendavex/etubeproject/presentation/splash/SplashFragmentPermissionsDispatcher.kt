/*
 * Gates four SplashFragment steps behind runtime permissions, each with its own request code (6 to
 * 9) and permission array. Each WithPermissionCheck wrapper runs its step at once when every
 * permission in its array is already held, and otherwise requests them. onRequestPermissionsResult
 * then matches the code and runs the step if all results are granted, or else calls the matching
 * denied handler. The codes must stay distinct, since the code alone picks the branch.
 */
@file:JvmName("SplashFragmentPermissionsDispatcher")

package com.fendavex.etubeproject.presentation.splash

import android.Manifest

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKALLPERMISSIONS = 6

private const val REQUEST_CHECKBACKGROUNDLOCATIONPERMISSION = 7

private const val REQUEST_CHECKBLEPERMISSIONSIFNEEDED = 8

private const val REQUEST_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED = 9

private val PERMISSION_CHECKALLPERMISSIONS =
    arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
)

private val PERMISSION_CHECKBACKGROUNDLOCATIONPERMISSION =
    arrayOf(
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
)

/**
 * Both Bluetooth permissions go in one request, so granting BLUETOOTH_SCAN but denying
 * BLUETOOTH_CONNECT still counts as a denial and calls onBlePermissionDenied.
 */
private val PERMISSION_CHECKBLEPERMISSIONSIFNEEDED =
    arrayOf(
    Manifest.permission.BLUETOOTH_SCAN,
    Manifest.permission.BLUETOOTH_CONNECT
)

private val PERMISSION_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED =
    arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

internal fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Codes other than 6 to 9 fall through the when and are ignored.
    when(requestCode) {
        REQUEST_CHECKALLPERMISSIONS -> {
            // On a grant the plain step runs, not its wrapper, so the permission is not asked for
            // again.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkAllPermissions()
            } else {
                onStoragePermissionDenied()
            }
        }
        REQUEST_CHECKBACKGROUNDLOCATIONPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkBackgroundLocationPermission()
            } else {
                onBackgroundLocationPermissionDenied()
            }
        }
        REQUEST_CHECKBLEPERMISSIONSIFNEEDED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkBlePermissionsIfNeeded()
            } else {
                onBlePermissionDenied()
            }
        }
        REQUEST_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkForegroundLocationPermissionsIfNeeded()
            } else {
                onForegroundLocationPermissionDenied()
            }
        }
    }
}

internal fun SplashFragment.checkAllPermissionsWithPermissionCheck() {
    // hasSelfPermissions needs every listed permission; here READ_EXTERNAL_STORAGE is the only
    // entry, so checkAllPermissions is gated on that one alone.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKALLPERMISSIONS)) {
        checkAllPermissions()
    } else {
        requestPermissions(PERMISSION_CHECKALLPERMISSIONS, REQUEST_CHECKALLPERMISSIONS)
    }
}

internal fun SplashFragment.checkBackgroundLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKBACKGROUNDLOCATIONPERMISSION)) {
        checkBackgroundLocationPermission()
    } else {
        requestPermissions(PERMISSION_CHECKBACKGROUNDLOCATIONPERMISSION, REQUEST_CHECKBACKGROUNDLOCATIONPERMISSION)
    }
}

internal fun SplashFragment.checkBlePermissionsIfNeededWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKBLEPERMISSIONSIFNEEDED)) {
        checkBlePermissionsIfNeeded()
    } else {
        requestPermissions(PERMISSION_CHECKBLEPERMISSIONSIFNEEDED, REQUEST_CHECKBLEPERMISSIONSIFNEEDED)
    }
}

internal fun SplashFragment.checkForegroundLocationPermissionsIfNeededWithPermissionCheck() {
    // Coarse and fine location are checked together, so holding only coarse location still leads
    // to a request for both.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED)) {
        checkForegroundLocationPermissionsIfNeeded()
    } else {
        requestPermissions(PERMISSION_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED, REQUEST_CHECKFOREGROUNDLOCATIONPERMISSIONSIFNEEDED)
    }
}
