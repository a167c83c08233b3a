/*
 * Screen contract for the adaptive-learning reset; adds nothing to BaseView.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhautoshiftsettinglearning

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface FHAutoShiftSettingLearningView : BaseView {
}
