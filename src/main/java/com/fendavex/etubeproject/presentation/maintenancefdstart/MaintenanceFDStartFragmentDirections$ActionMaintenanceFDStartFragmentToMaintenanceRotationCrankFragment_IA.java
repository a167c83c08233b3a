/*
 * Declares an empty final class with no fields or methods, so it holds no state and does nothing
 * at run time.
 */
package com.fendavex.etubeproject.presentation.maintenancefdstart;

public final class MaintenanceFDStartFragmentDirections$ActionMaintenanceFDStartFragmentToMaintenanceRotationCrankFragment_IA {
}
