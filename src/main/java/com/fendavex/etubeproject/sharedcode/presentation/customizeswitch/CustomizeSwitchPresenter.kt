package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchFunctionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem

import java.lang.ref.WeakReference

/**
 * Presenter for the customize-switch screen. Sets up its state from the view
 * and the current bike, and holds the keys that order wireless switch units.
 */
class CustomizeSwitchPresenter(
    view: CustomizeSwitchView,
    /**
     * シフト接続しない場合にtrue
     */
    private val isUnconnectedCustomize: Boolean,
) : CoroutinePresenter(mainLoopDispatcher, view), DcasWInformationReceiverListener {

    /**
     * Weak, so this presenter does not keep the view from being collected; reads may find it
     * cleared.
     */
    private var weakView: WeakReference<CustomizeSwitchView> = WeakReference(view)

    private val switchFunctionSetting = SwitchFunctionSetting(unitManager)

    private var items: List<CustomizeSwitchViewItem> = mutableListOf()

    /**
     * 直近の Preset
     */
    private var latestPreset: Preset? = repository.currentBike?.loadLatestPreset()

    /**
     * 登録されているユニット ([Preset] でマージされたもの)
     */
    private val allUnits = Units(unitManager.connectedUnitsWithWirelessSwitch).mergedPreset(latestPreset)

    /**
     * This presenter is the receiver's listener.
     */
    private val dcasWInformationReceiver = DcasWInformationReceiver(this)

    // Localization used for Fox unit names
    private val localizationForFoxUnit = Localization.forFoxUnit(localization.languageCode)

    /**
     * Starts true: wireless switch info counts as loading until this is changed.
     */
    private var isWirelessSwitchInfoLoading = true

    private var optionalSwitchItems: List<OptionalSwitchItem> = mutableListOf()

    private var hasShownReadConfirmDialog = false

    companion object {

        const val NOT_USE_X2_AND_Y2: Byte = 0

        const val USE_Y2: Byte = 0
        const val USE_X2: Byte = 0
        const val USE_X2_AND_Y2: Byte = 0

        /**
         * Sort key for wireless switch units; pairingField is passed through as is, so it may be
         * null.
         */
        fun wirelessSwitchListSortKeyPairing(unit: DcasWSwitchUnit): Comparable<*>? = unit.pairingField

        /**
         * Null when the unit has no minor category; otherwise the key follows the enum's
         * declaration order.
         */
        fun wirelessSwitchListSortKeyMinorCategory(unit: DcasWSwitchUnit): Comparable<*>? = unit.minorCategory?.ordinal

        /**
         * List.indexOf gives -1 for a model number not in AllUnits.getAllModelNo(), so such units
         * sort before every listed model.
         */
        fun wirelessSwitchListSortKeyModelNo(unit: DcasWSwitchUnit): Comparable<*>? =
            AllUnits.getAllModelNo().indexOf(unit.modelNo)
    }
}
