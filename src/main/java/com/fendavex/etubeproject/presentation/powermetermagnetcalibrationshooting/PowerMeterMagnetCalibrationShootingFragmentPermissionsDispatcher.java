/*
 * Asking for the camera permission takes two steps. onPermissionVerifiedWithPermissionCheck either
 * runs the target at once or starts a system request. The fragment must then pass the request's
 * result to onRequestPermissionsResult. That method calls onPermissionVerified when the grant
 * results all pass and onPermissionDenied otherwise.
 */
package com.fendavex.etubeproject.presentation.powermetermagnetcalibrationshooting;

import androidx.annotation.NonNull;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs PowerMeterMagnetCalibrationShootingFragment.onPermissionVerified once the camera
 * permission is granted, asking for it first when needed.
 */
final class PowerMeterMagnetCalibrationShootingFragmentPermissionsDispatcher {
  /**
   * This request code is what ties a later permission result back to this request.
   */
  private static final int REQUEST_ONPERMISSIONVERIFIED = 0;

  private static final String[] PERMISSION_ONPERMISSIONVERIFIED = new String[] {"android.permission.CAMERA"};

  private PowerMeterMagnetCalibrationShootingFragmentPermissionsDispatcher() {
  }

  static void onPermissionVerifiedWithPermissionCheck(
      @NonNull PowerMeterMagnetCalibrationShootingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONPERMISSIONVERIFIED)) {
      target.onPermissionVerified();
    } else {
      target.requestPermissions(PERMISSION_ONPERMISSIONVERIFIED, REQUEST_ONPERMISSIONVERIFIED);
    }
  }

  static void onRequestPermissionsResult(@NonNull PowerMeterMagnetCalibrationShootingFragment target,
      int requestCode, int[] grantResults) {
    // A result with any other request code is ignored here, so other permission requests of the
    // fragment pass through untouched.
    if (requestCode == REQUEST_ONPERMISSIONVERIFIED) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onPermissionVerified();
      } else {
        target.onPermissionDenied();
      }
    }
  }
}
