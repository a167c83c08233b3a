/*
 * Exposes a unit's MultipleFirmwareWirelessChipUnit, and isDFlySettingSupported stays false unless
 * an implementer overrides it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * 複数のファームウェアを持つユニットのうち、ワイヤレスチップを持つユニットのインターフェース
 */
interface HavingMultipleFirmwareWirelessChipUnit {

  val multipleFirmwareWirelessChipUnit: MultipleFirmwareWirelessChipUnit

  val isDFlySettingSupported: Boolean
    get() = false
}
