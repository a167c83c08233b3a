package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceScreenType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvanceSubfieldType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.SCTimeType

/**
 * SC unit (SC_E)
 */
@Suppress("PropertyName")
abstract class SCEUnit(slotNo: Byte = -1) : UnitProtocol(slotNo), SCUnit {

    /** Big category */
    @Suppress("unused")
    override var category = UnitCategory.SC

    /** Small category */
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.SC_E

    /** Bar type (SC_E support) */
    abstract var displayContents: DisplayContents?

    /** Whether display contents can be selected (SC_E support) */
    open val canSelectDisplayContents: Boolean
        get() = selectableDisplayContentTypes.isNotEmpty()

    /** Whether display contents can be set (SC_E support) */
    open val canSetDisplayContents: Boolean
        get() = false

    /** Selectable bar contents (SC_E support) */
    open val selectableDisplayContentTypes: List<DisplayContentType>
        get() = listOf()

    /** Bar contents maximum split count (SC_E support) */
    open val maxSplit: Int
        get() = 0

    /** Default bar contents (SC_E support) */
    open val defaultDisplayContents: DisplayContents
        get() = DisplayContents.NONE


    /** Whether advanced display contents can be set (SC_E support) */
    open val canSetDisplayContentsAdvance: Boolean
        get() = false

    /** Available advanced screen pages (SC_E support) */
    open val displayContentsAdvancePageRange = 0..3

    /** Selectable advanced screen types (SC_E support) */
    open val selectableDisplayContentsAdvanceScreenTypes: List<DisplayContentsAdvanceScreenType> = listOf()

    /** Default advanced screen type of a page (SC_E support) */
    @Suppress("UNUSED_PARAMETER")
    open fun getDisplayContentsAdvanceScreenTypeDefault(pageNo: Int): DisplayContentsAdvanceScreenType? = null

    /** Default advanced display contents for a shift power type (SCE support) */
    @Suppress("UNUSED_PARAMETER")
    open fun getDisplayContentsAdvanceDefault(shiftPowerType: ShiftPowerType): List<DisplayContentsAdvance>? = null

    /** Advance setting candidates (SCE support) */
    open val selectableDisplayContentsSettingSubfieldTypes: List<DisplayContentsAdvanceSubfieldType>? = null

    /** Language is customizable (SC_E support) */
    open val canCustomizeLanguage: Boolean
        get() = false

    /** Default language (SC_E support) */
    open val defaultLanguage: DisplayLanguage
        get() = DisplayLanguage.ENGLISH

    /** Time is customizable (SC_E support) */
    open val canCustomizeTime: Boolean
        get() = false

    /** Default time (SC_E support) */
    open val defaultTimeType: SCTimeType
        get() = SCTimeType.PC

    /** Time can be set automatically (SC_E support) */
    open val canSetAutoTime: Boolean
        get() = false

    /** Whether bar setting is possible (SC_E support) */
    open val isBarTypeSettingSupported: Boolean
        get() = false

    /** Buzzer is customizable (SC_E support) */
    open val canCustomizeBeep: Boolean
        get() = false

    /** Default buzzer (SC_E support) */
    open val defaultBuzzerMode: BuzzerMode
        get() = BuzzerMode.ON

    /** Backlight is customizable (SC_E support) */
    open val canCustomizeBackLight: Boolean
        get() = false

    /** Default backlight (SC_E support) */
    open val defaultBackLight: BackLightMode
        get() = BackLightMode.ON

    /** Backlight brightness is customizable (SC_E support) */
    open val canCustomizeBackLightBrightness: Boolean
        get() = false

    /** Default backlight brightness (SC_E support) */
    open val defaultBackLightBrightness: BackLightBrightnessLevel
        get() = BackLightBrightnessLevel.LEVEL3

    /** Font color is customizable (SCE support) */
    open val canCustomizeFontColor: Boolean
        get() = false

    /** Default font color (SC_E support) */
    open val defaultFontColor: DisplayFontColor
        get() = DisplayFontColor.WHITE

    /** Distance unit is customizable (SCE support) */
    open val canCustomizeDistanceUnit: Boolean
        get() = false
}
