/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.updateagreementforfwupdatedialog;

public final class UpdateAgreementForFWUpdateDialogFragmentDirections$ActionUpdateAgreementForFWUpdateDialogFragmentToFunctionAgreementDialogFragment_IA {
}
