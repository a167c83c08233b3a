/*
 * Gives the bike connecting dialog eight static shortcuts, each returning the matching global
 * action from NavGraphConnectionDirections unchanged: passkey input and passkey change, help
 * detail, detail diagnosis, the update agreement dialog and several error screens. None of the
 * calls takes arguments, and the destination of each action is defined in
 * NavGraphConnectionDirections, not in this class.
 */
package com.fendavex.etubeproject.presentation.bikeconnectingdialog;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fendavex.etubeproject.NavGraphConnectionDirections;

@SuppressWarnings("unused")
public class BikeConnectingDialogFragmentDirections {
    /**
     * The private constructor keeps this class a holder of static methods that cannot be
     * instantiated.
     */
    private BikeConnectingDialogFragmentDirections() {
    }

    /**
     * Each method forwards directly, so changing where an action leads is done in
     * NavGraphConnectionDirections and applies here without edits.
     */
    @NonNull
    public static NavDirections actionGlobalPasskeyInputDialogFragment() {
        return NavGraphConnectionDirections.actionGlobalPasskeyInputDialogFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPasskeyChangeFragment() {
        return NavGraphConnectionDirections.actionGlobalPasskeyChangeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalHelpDetailFragment() {
        return NavGraphConnectionDirections.actionGlobalHelpDetailFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDetailDiagnosisFragment() {
        return NavGraphConnectionDirections.actionGlobalDetailDiagnosisFragment();
    }

    @NonNull
    public static NavDirections actionGlobalRestoreUnitDetectionErrorFragment() {
        return NavGraphConnectionDirections.actionGlobalRestoreUnitDetectionErrorFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDualMiconErrorFragment() {
        return NavGraphConnectionDirections.actionGlobalDualMiconErrorFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUpdateAgreementDialogFragment() {
        return NavGraphConnectionDirections.actionGlobalUpdateAgreementDialogFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCompatibilityErrorFragment() {
        return NavGraphConnectionDirections.actionGlobalCompatibilityErrorFragment();
    }
}
