/*
 * An empty final class with no fields, methods or constructors.
 */
package com.fendavex.etubeproject.presentation.restoreunitcategoryselect;

public final class RestoreUnitCategorySelectFragmentDirections$ActionRestoreUnitCategorySelectFragmentToBleConnectingFragment_IA {
}
