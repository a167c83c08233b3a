/*
 * List item for one DcasW battery row that derives its image from a nullable battery state and
 * blinks it by toggling alpha. Callers invoke changeAlpha repeatedly, and the current image type
 * decides whether each call toggles or resets.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class MaintenanceDcasWBatteryItem(
    val confirmDialogImage: CommonImage,
    batteryName: String,
    var batteryState: Int?,
    val pairingField: Byte,
    val productSerial: String,
    val minorCategory: UnitMinorCategory?,
    val name: String
) : MaintenanceItem(
    title = batteryName,
    type = MaintenanceItemType.DCAS_W_BATTERY
) {
    var alpha: Float = 1.0f

    /**
     * While the type blinks, each non-default call flips alpha between full and zero, as in 1.0,
     * 0.0, 1.0; with isDefault true or a non-blinking type, it resets to 1.0.
     */
    fun changeAlpha(isDefault: Boolean = false) {
        if (dcasWBatteryImageType.isBlinking && !isDefault) {
            alpha = if (alpha == 1.0f) {
                0.0f
            } else {
                1.0f
            }
        } else {
            alpha = 1.0f
        }
    }

    /**
     * A null batteryState yields NO_INFO without calling fromBatteryState.
     */
    val dcasWBatteryImageType: DcasWBatteryImageType
        get() = batteryState?.let { DcasWBatteryImageType.fromBatteryState(it) }
            ?: DcasWBatteryImageType.NO_INFO

    val image: CommonImage
        get() {
            return CommonImage(
                dcasWBatteryImageType.imageName
            )
        }

    val leverDirectionText: String
        get() {
            // Any other category, including null, gets the right-switch text.
            return when (minorCategory) {
                UnitMinorCategory.ST_L -> localization.m10LeverLeft
                UnitMinorCategory.ST_R -> localization.m10LeverRight
                UnitMinorCategory.SW_B -> localization.unitUnitSwitch
                else -> localization.m10SwitchRight
            }
        }
}
