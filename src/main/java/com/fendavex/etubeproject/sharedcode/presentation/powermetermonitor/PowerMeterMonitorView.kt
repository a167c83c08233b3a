/*
 * Declares what the power meter monitor screen must show and do: the battery image, its opacity
 * and unit name, the visibility and values of the left and right monitors, button states, and
 * navigation to zero offset setting. Its view ID is fixed at M11_001 through a default getter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface PowerMeterMonitorView : BaseView {

  override val viewID: ViewID
    get() = ViewID.M11_001

  fun setBatteryImage(image: CommonImage)

  fun setBatteryImageAlpha(alpha: Float)

  fun setBatteryText(unitName: String)

  fun setMonitorVisible(left: Boolean, right: Boolean)

  fun setValues(powerValue: String, cadenceValue: String)

  fun setButtonsEnabled(isEnabled: Boolean)

  fun setDisconnectButtonVisibility(isVisible: Boolean)

  fun goToZeroOffsetSettingScreen()

  /**
   * Both column titles and units are replaced in one call, together with the value text size.
   */
  fun changeLeftAndRightTexts(leftTitle: String, leftUnit: String, rightTitle: String, rightUnit: String, valueTextSize: Int)

  fun setVectorButton(isVisible: Boolean, isEnabled: Boolean)
}
