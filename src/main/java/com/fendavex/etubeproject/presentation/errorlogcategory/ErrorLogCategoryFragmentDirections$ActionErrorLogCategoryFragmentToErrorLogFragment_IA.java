/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.fendavex.etubeproject.presentation.errorlogcategory;

public final class ErrorLogCategoryFragmentDirections$ActionErrorLogCategoryFragmentToErrorLogFragment_IA {
}
