/*
 * Maps a bootloader version to a generation type using a table of minimum versions read through
 * the companion's get operator.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion

class BootloaderGeneration(
  val minimumVersion: BootloaderVersion,
  val generationType: BootloaderGenerationType
) {
  companion object {
    /**
     * Order matters: get scans from the end.
     */
    val generations: List<BootloaderGeneration> = listOf(
      BootloaderGeneration(BootloaderVersion(0, 0, 0, 0), BootloaderGenerationType.GEN1),
      BootloaderGeneration(BootloaderVersion(3, 1, 2, 0), BootloaderGenerationType.GEN2),
      BootloaderGeneration(BootloaderVersion(3, 2, 0, 0), BootloaderGenerationType.GEN1),
      BootloaderGeneration(BootloaderVersion(3, 2, 4, 0), BootloaderGenerationType.GEN2),
      BootloaderGeneration(BootloaderVersion(4, 0, 0, 0), BootloaderGenerationType.GEN3),
      BootloaderGeneration(BootloaderVersion(5, 0, 0, 0), BootloaderGenerationType.GEN4),
    )

    operator fun get(bootloaderVersion: BootloaderVersion?): BootloaderGeneration? {
      val version = bootloaderVersion?.toInteger() ?: 0
      // Returns the last entry whose minimum, as an integer, does not exceed the version; null
      // counts as 0, and no match gives null.
      return generations.reversed().firstOrNull { version >= it.minimumVersion.toInteger() }
    }
  }
}
