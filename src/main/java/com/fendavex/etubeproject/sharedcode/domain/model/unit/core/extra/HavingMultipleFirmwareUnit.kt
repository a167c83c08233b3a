/*
 * Exposes a unit's MultipleFirmwareUnit, which holds its firmware mismatch and powered-off micom
 * flags.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * 複数のファームウェアを持つユニットのインターフェース
 */
interface HavingMultipleFirmwareUnit {
  val multipleFirmwareUnit: MultipleFirmwareUnit
}
