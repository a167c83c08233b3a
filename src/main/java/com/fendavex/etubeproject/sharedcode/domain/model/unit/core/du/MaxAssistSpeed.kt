/*
 * Stores a maximum assist speed as km times 100 and converts it to and from whole miles per hour.
 * fromMile turns a picked mph value into this form and clamps it to a DUSettingDefine range.
 * makeIntList lists the whole values a picker offers for that range. getInt and makeDisplayText
 * read the value back, treating any unit other than MILE as km.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.du

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import kotlin.math.roundToInt

data class MaxAssistSpeed(
  /**
   * 速度 [km]、例) 28km の場合の値は 2800
   */
  val speedKm: Int,
) {
  companion object {
    /**
     * Returns km times 100, while kmToMile takes km times 100 and returns whole miles; e.g. 16 mph
     * gives 2574, which converts back to 16.
     */
    private fun mileToKm(speedMile: Int): Int = (speedMile * 1.609 * 100).roundToInt()
    fun kmToMile(speedKm: Int): Int = (speedKm / 1.609 / 100).roundToInt()

    fun fromMile(speedMile: Int, range: DUSettingDefine.MaxAssistSpeedRange): MaxAssistSpeed {
      var tmpSpeedKm = mileToKm(speedMile)

      // 範囲外の場合に値を補正する
      if (tmpSpeedKm > range.max) {
        tmpSpeedKm = range.max
      } else if (tmpSpeedKm < range.min) {
        tmpSpeedKm = range.min
      }

      val result = MaxAssistSpeed(speedKm = tmpSpeedKm)
      return result
    }

    fun makeIntList(distanceUnit: DistanceUnit, range: DUSettingDefine.MaxAssistSpeedRange): List<Int> {
      // Integer division drops the hundredths; e.g. range 2000..2500 gives 20..25 km, which the
      // MILE branch rounds to 12..16 mph.
      val min = (range.min / 100)
      val max = (range.max / 100)
      return when (distanceUnit) {
        DistanceUnit.KM -> (min..max).toList()
        DistanceUnit.MILE -> {
          val mileMin = (min / 1.609).roundToInt()
          val mileMax = (max / 1.609).roundToInt()
          (mileMin..mileMax).toList()
        }
        else -> {
          (min..max).toList()
        }
      }
    }
  }

  private val speedMile: Int
    get() = kmToMile(speedKm)

  fun getInt(distanceUnit: DistanceUnit): Int {
    val result: Int = when (distanceUnit) {
      DistanceUnit.KM -> speedKm / 100
      DistanceUnit.MILE -> speedMile
      else -> speedKm / 100
    }
    return result
  }

  fun makeDisplayText(distanceUnit: DistanceUnit): String {
    return when (distanceUnit) {
      DistanceUnit.KM -> "${speedKm / 100}${localization.commonsMaxAssistSpeedUnitKm}"
      DistanceUnit.MILE -> {
        var speedMileInText = "${speedMile}${localization.commonsMaxAssistSpeedUnitMph}"
        // For example, speedKm 2500 rounds to 16 mph, so the text gets a suffix of 25 in the km
        // unit text.
        if (speedMile == 16) {
          speedMileInText = "${speedMileInText}(25${localization.commonsMaxAssistSpeedUnitKm})"
        }
        speedMileInText
      }
      else -> "${speedKm / 100}${localization.commonsMaxAssistSpeedUnitKm}"
    }
  }
}
