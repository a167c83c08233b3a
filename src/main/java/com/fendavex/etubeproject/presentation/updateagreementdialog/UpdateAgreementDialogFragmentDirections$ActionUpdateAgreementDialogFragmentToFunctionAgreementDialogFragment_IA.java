/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.updateagreementdialog;

public final class UpdateAgreementDialogFragmentDirections$ActionUpdateAgreementDialogFragmentToFunctionAgreementDialogFragment_IA {
}
