/*
 * Holds two mutable flags for a unit with several firmwares, and both stay false until something
 * sets them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

open class MultipleFirmwareUnit {
  var isFirmwareVersionDisagreement: Boolean = false

  /**
   * 電源オフのままのマイコンが存在するかを表す。
   */
  var areAnyMicomPoweredOff: Boolean = false
}
