/*
 * Drives the multi-shift settings screen. onCreate picks read-writers for the RD/MU unit and any
 * master unit, reads the interval, switch on/off and gear-limit values into settings, copies them
 * into initialSettings and builds the list sections. Item taps and picker results change settings
 * in place and call updateDisplay, which rebuilds the rows and recomputes the apply and default
 * buttons against initialSettings and getDefaultSettings. Apply writes only the values that
 * changed, or all of them when isIllegalValue is set, first to the RD/MU writers and then to the
 * master writers, and saves a preset after each group. setupReadWriters must finish before
 * anything reads rdMUReadWriter, and settings must come from loadData or the revert dialog before
 * any row is built.
 */
package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.Actual
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.extensions.toUnits
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting.item.MultiShiftSettingItemType
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Presenter for the multi-shift settings screen. It handles taps on setting items, the
// result of the gear shifting interval picker, and reverting to the default settings.
class MultiShiftSettingPresenter(view: MultiShiftSettingView) : CoroutinePresenter(mainLoopDispatcher, view) {

	/**
	 * A weak reference, so once the view is collected the view getter yields null and every view?.
	 * call here does nothing.
	 */
	private var weakView: WeakReference<MultiShiftSettingView> = WeakReference(view)
	/**
	 * Filled by setupReadWriters with the RD/MU unit plus the chosen master unit. After a
	 * connected apply, unit data is re-acquired for exactly these units.
	 */
	private var customizeTargetUnits = Units(emptyList())
	/**
	 * Latest preset of the current bike, or null when there is none. It is passed to every
	 * read-writer and preset read-writer created here.
	 */
	private val bikeSettings: Preset? = repository.currentBike?.loadLatestPreset()
	/**
	 * Connected units, including wireless switches, merged with bikeSettings. It is read once at
	 * construction, so later unit changes do not reach this presenter.
	 */
	private val allUnits: Units = unitManager.getConnectedUnitsWithWirelessSwitch().mergedPreset(bikeSettings)
	/**
	 * Built and stored by setupView. updateDisplay passes a fresh ListSections to the view without
	 * storing it here.
	 */
	private lateinit var listSections: ListSections
	/**
	 * Null when no master unit was found and the RD/MU supports the shift limit on its own.
	 * isExistMasterUnit tests exactly this.
	 */
	private var masterReadWriter: MasterReadWriter? = null
	/**
	 * Assigned in setupReadWriters. Checkers and builders such as isConnected and
	 * canSet2StepSwitch read it, so they must not run before that.
	 */
	private lateinit var rdMUReadWriter: RDMUReadWriter

	//	変数用のデータ型宣言
	private lateinit var initialSettings: Settings

	/**
	 * Working copy that item taps edit. Apply and back compare it with initialSettings, and the
	 * default button compares it with getDefaultSettings.
	 */
	private lateinit var settings: Settings

    /**
     * Set only when the user accepts the unexpected-value dialog. While it is true, apply writes
     * every value whether changed or not, the apply button stays enabled, and back always asks for
     * confirmation.
     */
    private var isIllegalValue = false

	/**
	 * Returns false at the first failed write or save, and true once the RD/MU preset and, if
	 * there is a master, the master preset are saved. Example: if both switches are off and the
	 * interval is NORMAL, isEnabledMultiShiftSetting is false. OFF is then written as the pattern,
	 * and the limit falls back to the initial one, so the limit write is skipped unless
	 * isIllegalValue.
	 */
	private suspend fun apply(): Boolean {
		// When isConnected, this holds the RD/MU read-writer plus an RDMUPresetReadWriter;
		// otherwise it holds only the read-writer.
		val rdmuWriters = makeRDMUWriters()
		// The writer group follows the concrete type of masterReadWriter. A null masterReadWriter
		// gives null, and the master steps at the end are skipped.
		val masterWriters:  CustomizeWriters<*>? =  when(masterReadWriter){
			is DUReadWriter -> {
				 makeDUWriters()
			}
			is Di2MasterReadWriter -> {
				 makeDi2MasterWriters()
			}
			is FHReadWriter ->{
				 makeFHMasterWriters()
			}
			else -> {
				 // Any other non-null read-writer type makes isExistMasterUnit true and throws.
				 // onApplyButtonTapped catches this and goes to the connection error screen.
				 if (isExistMasterUnit()) throw IllegalStateException("Di2MasterまたはDUまたはFH以外のReadWriterが設定されている")
				null
			}
		}

		// A null limit or interval ends apply with false, and the caller then shows the
		// apply-failed dialog.
		var gearNumberLimit = settings.gearNumberLimit ?: return false
		var gearShiftingIntervalType = settings.gearShiftingIntervalType ?: return false
		// This is the same MultiShiftSwitchOnOff object that settings holds, not a copy.
		var multiShiftSwitchOnOff = settings.multiShiftSwitchOnOff

		// With multi-shift off, OFF is written as the pattern and the limit stays at its initial
		// value, so a limit chosen while disabled is not written.
		if(!isEnabledMultiShiftSetting(settings)) {
			gearShiftingIntervalType = SynchroShiftIntervalType.OFF
			gearNumberLimit = initialSettings.gearNumberLimit ?: gearNumberLimit
		}

		//	マルチシフト設定
		if (multiShiftSwitchOnOff != initialSettings.multiShiftSwitchOnOff
			||	gearShiftingIntervalType != initialSettings.gearShiftingIntervalType
			||	isIllegalValue){
			// True unless rdMUReadWriter is a preset read-writer. The flag is passed to each
			// writer call.
			val isConnected = isConnected()
			if (!rdmuWriters.writeMultiShiftPattern(gearShiftingIntervalType, isConnected)) return false
		}

		//	マルチシフトスイッチOnOff切替設定
		if(multiShiftSwitchOnOff != initialSettings.multiShiftSwitchOnOff || isIllegalValue){
			// Units without 2-step switch support never get the on/off write. loadSettings derived
			// their switch state from the pattern.
			if(rdMUReadWriter.rdMUUnit.is2StepSwitchSupported){
				val isConnected = isConnected()
				if (!rdmuWriters.writeMultiShiftSwitchOnOff(multiShiftSwitchOnOff, isConnected)) return false
			}
		}

		//	ギア制限設定
		if (gearNumberLimit != initialSettings.gearNumberLimit || isIllegalValue) {
			// Reads the unit from allUnits rather than from the read-writer. A null unit, or one
			// without shift-limit support, skips the write.
			val rdmuUnit = allUnits.rdMUUnit
			if (rdmuUnit?.canSetShiftLimit == true) {
				// The same limit value is passed as both arguments of writeShiftLimit, here and
				// for the master writers below.
				val front = gearNumberLimit.value
				if (!rdmuWriters.writeShiftLimit(front, front, isConnected()))
					return false
			}
		}

		// The RD/MU preset is saved even when nothing was written. A failed save returns false
		// before the master is touched.
		if (!rdmuWriters.savePresetFile()) return false
		// Launched as a separate coroutine in the presenter scope, so apply returns without
		// waiting for it.
		launch{
			Actual.onSyncSettingChanged()
		}

//		ギア制限 or マルチシフト設定値 を含むsetting

		if (masterWriters == null) return true

		// With no limit change and no illegal value, the master only has its preset saved and gets
		// no limit write.
		if (gearNumberLimit == initialSettings.gearNumberLimit && !isIllegalValue) {
			if (!masterWriters.savePresetFile()) return false
			launch{
				Actual.onSyncSettingChanged()
			}
			return true
		}

		val limitValue = gearNumberLimit.value

		// ok is null only for a writer type not listed here, and that case goes on to the save.
		// Only an explicit false ends apply.
		val ok: Boolean? = when (masterWriters) {
			is DUWriters -> masterWriters.writeShiftLimit(
				limitValue,
				limitValue,
				isConnected()
			)

			is Di2MasterWriters -> masterWriters.writeShiftLimit(
				limitValue,
				limitValue,
				isConnected()
			)

			is FHWriters -> masterWriters.writeShiftLimit(
				limitValue,
				limitValue,
				isConnected()
			)

			else -> null // 登録されたwriter以外の場合は通常到達しない
		}
		if (ok == false) return false

		if (!masterWriters.savePresetFile()) return false
		launch{
			Actual.onSyncSettingChanged()
		}
		return true
	}

	companion object {
		/**
		 * Shown in place of OFF in the interval row, and chosen when an OFF interval is switched
		 * on.
		 */
		private val GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER = SynchroShiftIntervalType.NORMAL
		/**
		 * Compared with the whole days computed in shouldShowTutorial.
		 */
		const val TUTORIAL_DISPLAY_INTERVAL_DAYS = 7L
		const val DCC_PRM_MULTI_CONF3_INVALID: Byte = 0x00
        /**
         * Polling step for the dialog and task waits in showProgressDialog.
         */
        private const val DELAY_TIME_MS: Long = 1000
        /**
         * Bounds the task wait in showProgressDialog. The loop delays 1000 ms at i = 0, 1 and 2,
         * so a task still running at i = 3 makes it return false after about three seconds.
         */
        private const val MAX_INDEX = 3
	}

    /**
     * Same name as the view extension it calls. After closing the view's dialog, it sends true on
     * the apply task channel, pairing with the false that showProgressDialog sends under the same
     * FH conditions.
     */
    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()

        // Only an FH master unit connected after the initial connection triggers the apply task
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.masterUnit !is FHUnit) return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * Recomputed on every read from the read-writer and allUnits. It chooses between the two
     * switch rows and the single on/off row.
     */
    private val canSet2StepSwitch: Boolean
        get() = rdMUReadWriter.canSet2StepMultiShift(allUnits)

    /**
     * The gear-limit default comes from the master unit if there is one, else from the MU, else
     * from the RD. The interval and switch defaults always come from the RD/MU unit. If rdUnit is
     * null in the last branch, the limit is null. Each call constructs a new Settings, but the
     * switch object inside comes straight from the unit, and revertToDefaultSetting copies it
     * before storing.
     */
    private fun getDefaultSettings(): Settings {
        // Auto shift only counts for units that support it and have no clutch.
        return when {
            // The cast requires the master read-writer's unit to be a MasterUnit.
            isExistMasterUnit() -> (masterReadWriter?.unit as MasterUnit).let {
                Settings(
                    it.defaultGearNumberLimit(
                        rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                    ),
                    rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                    rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
                )
            }

            rdMUReadWriter.muUnit != null -> Settings(
                rdMUReadWriter.muUnit?.defaultGearNumberLimit(
                    rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                ),
                rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
            )

            else -> Settings(
                rdMUReadWriter.rdUnit?.defaultGearNumberLimit(
                    rdMUReadWriter.rdMUUnit.isAutoShiftSupported && !rdMUReadWriter.rdMUUnit.hasClutch,
                ),
                rdMUReadWriter.rdMUUnit.defaultShiftInterval,
                rdMUReadWriter.rdMUUnit.defaultMultiShiftSwitchOnOff,
            )
        }
    }

    /**
     * The first section's type follows canSet2StepSwitch. The gear-limit section takes the enabled
     * flag from the current settings, so each rebuild greys it out or enables it with the
     * switches.
     */
    private fun getMultiShiftSettingSections(): List<MultiShiftSettingSection> {
        val firstSection = MultiShiftSettingSection(
            type,
            makeMultiShiftItems(),
        )

        val secondSection = MultiShiftSettingSection(
            MultiShiftSettingSectionType.GEAR_NUMBER_LIMIT,
            makeShiftLimitItems(),
            isEnabledMultiShiftSetting(settings),
        )

        return listOf(firstSection, secondSection)
    }

    // The tutorial is shown again once at least 7 days have passed since it was last displayed.
    private val shouldShowTutorial: Boolean
        get() {
            // The difference is divided by 1000, 60, 60 and 24, so it is treated as milliseconds,
            // and integer division truncates it. For example, 6.9 days gives 6, which is below 7,
            // so the tutorial is not shown yet.
            val elapsedDays = (CommonDate.nowUnix() - repository.dateDisplayedMultiShiftSettingTutorial) / 1000 / 60 / 60 / 24
            return elapsedDays >= TUTORIAL_DISPLAY_INTERVAL_DAYS
        }

    private val type: MultiShiftSettingSectionType
        get() {
            // BLANK_0 goes with the single on/off row that makeMultiShiftItems builds when the
            // 2-step switch cannot be set.
            return if (canSet2StepSwitch) {
                MultiShiftSettingSectionType.TWO_STEP_SHIFT_SECTION
            } else {
                MultiShiftSettingSectionType.BLANK_0
            }
        }

    private val view: MultiShiftSettingView?
        get() = weakView.get()

    /**
     * Closes the progress dialog, cancels the BLE connection attempt, then opens the
     * device-connection error screen. It is used for any throwable raised during apply.
     */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        dismissProgressDialog()
        BleConnectingCanceler().execute()
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    // region checker

    private fun isConnected(): Boolean = rdMUReadWriter !is RDMUPresetReadWriter

    /**
     * Without 2-step support only switch 2 counts; the single on/off row sets both switches
     * together. With 2-step support either switch enables the feature. Example: switch 1 on and
     * switch 2 off gives true when 2-step can be set, and false otherwise.
     */
    private fun isEnabledMultiShiftSetting(settings: Settings): Boolean {
        return if (rdMUReadWriter.canSet2StepMultiShift(allUnits)) {
            settings.multiShiftSwitchOnOff.isSwitch1On || settings.multiShiftSwitchOnOff.isSwitch2On
        } else {
            settings.multiShiftSwitchOnOff.isSwitch2On
        }
    }

    private fun isExistMasterUnit(): Boolean = masterReadWriter != null

    // endregion checker

    private suspend fun loadData(): Boolean {
        // A null result leaves settings uninitialized. onCreate then either offers the defaults
        // through the revert dialog (unconnected) or goes through onLoadFailed.
        val loadedSettings = loadSettings() ?: return false
        settings = loadedSettings
        // The switch object is copied as well, because data-class copy is shallow and taps change
        // settings.multiShiftSwitchOnOff in place. Without this, initialSettings would change with
        // every tap.
        initialSettings = settings.copy(
            multiShiftSwitchOnOff = settings.multiShiftSwitchOnOff.copy()
        )
        // Closes the dialog that showProgressDialog opened in onCreate. On failure this step is
        // skipped, and the caller closes the dialog.
        dismissProgressDialog()
        return true
    }

    /**
     * マルチシフトの設定を読み込みます。読み込めない項目がある場合は null を返します。
     */
    private suspend fun loadSettings(): Settings? {
        // Set in exactly one branch below. A null limit read is passed on to
        // GearNumberLimit.fromValue and does not end the load, unlike the pattern and switch
        // reads.
        val shiftLimit: GearNumberLimit
        if (isExistMasterUnit().not()) {
            val rdMUUnit = allUnits.rdMUUnit
            // setupReadWriters already throws for a masterless RD/MU without shift-limit support,
            // before this runs.
            require(rdMUUnit == null || rdMUUnit.canSetShiftLimit) {
                "マスタが接続されていないかつ段数リミット対応のリア変速機が接続されていない"
            }
            val shiftLimitForSettings = rdMUReadWriter.readShiftLimit()
            // Only the up value of the read limit is used.
            shiftLimit = GearNumberLimit.fromValue(shiftLimitForSettings?.up)
        } else {
            val shiftLimitForSettings = masterReadWriter?.readShiftLimit()
            shiftLimit = GearNumberLimit.fromValue(shiftLimitForSettings?.up)
        }

        // A missing pattern, or on 2-step units a missing switch state, makes the whole load
        // return null.
        val multiShiftPattern = rdMUReadWriter.readMultiShiftPattern() ?: return null
        val isOff = multiShiftPattern == SynchroShiftIntervalType.OFF

        val isSupported2StepSwitch = rdMUReadWriter.rdMUUnit.is2StepSwitchSupported
        val multiShiftSwitch = run {
            if (isSupported2StepSwitch.not()) {
                // Without 2-step switch support, both switches mirror the pattern: OFF gives
                // (false, false), and any other pattern gives (true, true).
                return@run MultiShiftSwitchOnOff(!isOff, !isOff)
            }
            rdMUReadWriter.readMultiShiftSwitchOnOff() ?: return null
        }

        return Settings(shiftLimit, multiShiftPattern, multiShiftSwitch)
    }

    /**
     * Starts with the master read-writer and adds a DU preset read-writer for allUnits.masterUnit
     * only while connected. The cast and !! rely on setupReadWriters having picked a DU.
     */
    private fun makeDUWriters(): DUWriters {
        val duWriters = DUWriters(mutableListOf(masterReadWriter as DUReadWriter))
        if (!isConnected()) return duWriters

        duWriters.addWriter(DUPresetReadWriter(allUnits.masterUnit!! as UnitProtocol, bikeSettings))
        return duWriters
    }

    private fun makeDi2MasterWriters(): Di2MasterWriters {
        // Same shape as makeDUWriters, but for a Di2Master read-writer and its preset read-writer.
        val di2MasterWriters = Di2MasterWriters(mutableListOf(masterReadWriter as Di2MasterReadWriter))

        if (!isConnected()) return di2MasterWriters
        val di2Master = allUnits.masterUnit!! as UnitProtocol
        di2MasterWriters.addWriter(Di2MasterPresetReadWriter(di2Master, bikeSettings))
        return di2MasterWriters
    }

    private fun makeFHMasterWriters(): FHWriters {
        // Same shape as makeDUWriters, but for an FH read-writer and its preset read-writer.
        val fhWriters = FHWriters(mutableListOf(masterReadWriter as FHReadWriter))

        if (!isConnected()) return fhWriters

        fhWriters.addWriter(FHPresetReadWriter(allUnits.masterUnit!! as UnitProtocol, bikeSettings))
        return fhWriters
    }

    /**
     * Builds the first section's rows in one of two layouts chosen by canSet2StepSwitch: a single
     * on/off row, or separate one-step and two-step rows. The two-row layout may add a message row
     * naming a switch model. In both layouts the interval row appears only when the interval is
     * non-null and the unit allows values other than on and off.
     */
    private fun makeMultiShiftItems(): List<ListItem> {
        val items: MutableList<ListItem> = mutableListOf()
        // Read once here and reused in both layouts.
        val canSetShiftIntervalOtherThanOnOff = rdMUReadWriter.rdMUUnit.canSetShiftIntervalOtherThanOnOff
        val canSet2StepSwitch = this.canSet2StepSwitch

        if (!canSet2StepSwitch) {
            items.add(MultiShiftSettingItem(MultiShiftSettingItemType.BLANK_WITH_BORDER_20))
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.MULTI_SHIFT_SETTING,
                    isOn = isEnabledMultiShiftSetting(settings)
                )
            )
            settings.gearShiftingIntervalType?.let {
                if (canSetShiftIntervalOtherThanOnOff) {
                    // OFFはアイテム的にNORMALの位置にあたるため、表示上はOFF以外から選択させる
                    val nonOffIntervalType: SynchroShiftIntervalType = if (it == SynchroShiftIntervalType.OFF) {
                        GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
                    } else {
                        it
                    }
                    // While multi-shift is off, this row is disabled but still listed.
                    items.add(
                        MultiShiftSettingItem(
                            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL,
                            valueText = nonOffIntervalType.title,
                            isEnabled = isEnabledMultiShiftSetting(settings)
                        )
                    )
                }
            }
        } else {
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.ONE_STEP_SHIFT_POINT,
                    isOn = settings.multiShiftSwitchOnOff.isSwitch1On,
                )
            )
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.TWO_STEP_SHIFT_POINT,
                    isOn = settings.multiShiftSwitchOnOff.isSwitch2On,
                )
            )
            settings.gearShiftingIntervalType?.let {
                if (canSetShiftIntervalOtherThanOnOff) {
                    // OFFはアイテム的にNORMALの位置にあたるため、表示上はOFF以外から選択させる
                    val nonOffIntervalType: SynchroShiftIntervalType = if (it == SynchroShiftIntervalType.OFF) {
                        GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
                    } else {
                        it
                    }
                    items.add(
                        MultiShiftSettingItem(
                            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL,
                            valueText = nonOffIntervalType.title,
                            isEnabled = isEnabledMultiShiftSetting(settings),
                        )
                    )
                }
            }

            // When only 2-step switches are connected, no message row is added.
            if (allUnits.is2StepSwitchOnly()) return items

            // First switch with an X2/Y2 button whose 2-step signal differs
            val signalDiff2StepSW =
                allUnits.firstOrNull { it is STSWUnit && it.hasX2Y2Button && it.isSignalDifferent2StepSwitch }
            // If no switch matches, or its model number is null, the list ends without the message
            // row.
            val modelNo = signalDiff2StepSW?.modelNo ?: return items
            items.add(
                MultiShiftSettingItem(
                    MultiShiftSettingItemType.OTHER_SWITCH_MESSAGE,
                    isEnabled = isEnabledMultiShiftSetting(settings),
                    modelNo = modelNo
                )
            )
        }

        return items
    }

    // RD及びMUの書き込みクラスを作成
    private fun makeRDMUWriters(): RDMUWriters {
        // The preset read-writer is added only while connected. The unit passed to it must be an
        // RD or MU; anything else throws.
        val writers: RDMUWriters = RDMUWriters(mutableListOf(rdMUReadWriter))
        if (!isConnected()) return writers
        val unitPotocol: UnitProtocol = when (val rdMUUnit = allUnits.rdMUUnit) {
            is RDUnit -> rdMUUnit
            is MUUnit -> rdMUUnit
            else -> throw IllegalStateException("RDまたはMUユニットが未定状態")
        }
        writers.addWriter(RDMUPresetReadWriter(unitPotocol, bikeSettings))
        return writers
    }

    /**
     *  多段変速上限設定のリストアイテム作成
     */
    private fun makeShiftLimitItems(): List<ListItem> {
        // Each limit row is checked when its type's limit value equals the current gearNumberLimit
        // value. With a null gearNumberLimit, only the three spacer rows are returned.
        val items: MutableList<ListItem> = mutableListOf()

        // 変速上限（ノーリミット、２段上限、３段上限）
        settings.gearNumberLimit?.let {
            items.add(
                MultiShiftSettingItem(
                    type = MultiShiftSettingItemType.NO_LIMIT,
                    isChecked = MultiShiftSettingItemType.NO_LIMIT.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
            items.add(
                MultiShiftSettingItem(
                    type = MultiShiftSettingItemType.TWO_GEARS,
                    isChecked = MultiShiftSettingItemType.TWO_GEARS.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
            items.add(
                MultiShiftSettingItem(
                    type = MultiShiftSettingItemType.THREE_GEARS,
                    isChecked = MultiShiftSettingItemType.THREE_GEARS.limit?.value == settings.gearNumberLimit?.value,
                    isEnabled = isEnabledMultiShiftSetting(settings)
                )
            )
        }
        // 空白の ListItem
        items.add(MultiShiftSettingItem(type = MultiShiftSettingItemType.BLANK_20))
        items.add(MultiShiftSettingItem(type = MultiShiftSettingItemType.BLANK_50))
        items.add(MultiShiftSettingItem(type = MultiShiftSettingItemType.BLANK_20))
        return items
    }

    /**
     * 読み込み失敗時処理
     */
    private suspend fun onLoadFailed() {
        // ProgressDialogを閉じる
        dismissProgressDialog()

        // キャンセル処理
        val cancel = BleConnectingCanceler()
        // Same sequence as goToConnectionErrorAfterBleDisconnect; this one is used when a
        // connected load fails.
        cancel.execute()

        // 共通エラー画面へ遷移
        view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

  /**
   * Called after every switch change and before the picker opens. Turning a switch on while the
   * interval is OFF therefore moves the interval to NORMAL.
   */
  private fun onMultiShiftOnOffItemTapped() {
    // Only an OFF setting is switched on, and only when multi-shift is allowed; anything else is kept.
    val isOff = settings.gearShiftingIntervalType == SynchroShiftIntervalType.OFF
    settings.gearShiftingIntervalType =
      when {
        isOff && isEnabledMultiShiftSetting(settings).not() -> SynchroShiftIntervalType.OFF
        isOff -> GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER
        else -> settings.gearShiftingIntervalType
      }
  }

  /**
   * Sets rdMUReadWriter, masterReadWriter and customizeTargetUnits, so it runs first in onCreate.
   * An RD/MU unit is required, and the !! throws without one. The master is picked in the order
   * Di2Master, DU, FH. With none of them, the RD/MU must support the shift limit or this throws.
   */
  private suspend fun setupReadWriters() {
    val units = mutableListOf<UnitProtocol>()
    val rdMunit = allUnits.rdMUUnit
    rdMUReadWriter = RDMUReadWriter.new(rdMunit!!, bikeSettings)
    // Gives the read-writer the full unit list, which canSet2StepMultiShift later also receives.
    rdMUReadWriter.setUnits(allUnits)
    // The RD/MU entry is added through its unit property, and the masters are added directly.
    units.add(rdMunit.unit)

    masterReadWriter = when {
      allUnits.di2MasterUnit != null -> {
        val di2Master = allUnits.di2MasterUnit
        units.add(di2Master!!)
        Di2MasterReadWriter.new(di2Master, bikeSettings)
      }
      allUnits.duUnit != null -> {
        val du = allUnits.duUnit
        units.add(du!!)
        DUReadWriter.new(du, bikeSettings)
      }
      allUnits.fhUnit != null -> {
        var fh = allUnits.fhUnit
        units.add(fh!!)
        FHReadWriter.new(fh, bikeSettings)
      }
      // Without a master unit, an RD/MU that supports the shift limit is customized on its own.
      allUnits.rdMUUnit != null -> {
        // A null master read-writer means loadSettings reads the limit from the RD/MU, and apply
        // writes only to the RD/MU.
        if (allUnits.rdMUUnit!!.canSetShiftLimit) {
          null
        } else
          throw IllegalStateException("Di2MasterまたはDUまたはFHが未接続，かつ段数リミット対応RD/MUが未接続")
      }
      else -> throw IllegalStateException("Di2MasterまたはDUまたはFHが未接続，かつ段数リミット対応RD/MUが未接続")
    }
    // These are the units whose data is re-acquired after a connected apply.
    customizeTargetUnits = units.toUnits()
  }

  /**
   * Called after a load or after the revert dialog. Unlike updateDisplay, it also stores the
   * sections, sets their row paths and shows the apply button.
   */
  private fun setupView() {
    listSections = ListSections(getMultiShiftSettingSections())
    listSections.setListRowPath()
    view?.updateListSections(listSections)
    updateApplyButton()
    updateDefaultButton()
    view?.showApplyButton()
  }

    /**
     * A progress dialog is open only in the connected flow, so only then is it closed. Customizing
     * without a connection shows dialog212Message; otherwise dialog183Message is shown.
     */
    private suspend fun showApplyFailedDialog() {
        if (isConnected()) {
            dismissProgressDialog()
        }
        view?.showDialogG(
            if (!isConnected()) localization.dialog212Message else localization.dialog183Message,
            localization.commonOK,
            null
        )
        view?.setupUserInteractive(true)
    }

    /**
     * Returns whether the caller may go on. It first polls each second until no other dialog is
     * showing, giving up if BLE drops, and then shows the progress dialog. Unconnected
     * customization returns true at once. Otherwise it returns the BLE state. For an FH master
     * after the initial connection, it first waits for a running task and sends false on the apply
     * task channel.
     */
    private suspend fun showProgressDialog(): Boolean {
        // Wait until no other dialog is showing
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (bleManager.isConnected.not()) {
                    return false
                }
                delay(DELAY_TIME_MS)
            }
        }

        view?.showProgressDialog()

        if (repository.isUnconnectedCustomize) {
            return true
        }

        if (repository.isAfterConnection.not()) return bleManager.isConnected
        if (bleManager.isConnected.not()) return bleManager.isConnected
        if (unitManager.getMasterUnit() !is FHUnit) return bleManager.isConnected

        // Wait for a running task to finish, giving up after a few seconds
        var i = 0
        while (GlobalTimer.isDoingTask) {
            if (i > MAX_INDEX) {
                break
            }

            if (GlobalTimer.isDoingTask && i == MAX_INDEX) {
                return false
            }

            if (bleManager.isConnected.not()) {
                return false
            }
            delay(DELAY_TIME_MS)
            i++
        }
        // The scope function only wraps the block. This second wait covers a dialog that appeared
        // during the task wait.
        GlobalTimer.apply {
            while (GlobalTimer.isShowDialog) {
                if (bleManager.isConnected.not()) {
                    return false
                }
                delay(DELAY_TIME_MS)
            }
            // Sends false here; the member dismissProgressDialog sends true under the same
            // FH-after-connection conditions.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected
    }

    /**
     * The only place isIllegalValue is set. onCreate calls it when the loaded values fail
     * validation, and when an unconnected load fails.
     */
    private fun showRevertIllegalValueToDefaultDialog() {
        view?.showAlertDialog(
            AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = {
                    isIllegalValue = true
                    // After a failed load nothing was read, so the defaults stand in for both the
                    // current and the initial settings.
                    if (!::settings.isInitialized) {
                        settings = getDefaultSettings()
                        initialSettings = getDefaultSettings()
                    }
                    revertToDefaultSetting()
                    if (shouldShowTutorial) {
                        // As in onCreate, help opens only when the tutorial is due, and the
                        // display date is then stored.
                        view?.goToHelpScreen()
                        repository.dateDisplayedMultiShiftSettingTutorial = CommonDate.nowUnix()
                    }
                    setupView()
                }
            )
        )
    }

    /**
     * Rebuilds the rows from the current settings on every change, without storing them in
     * listSections.
     */
    private fun updateDisplay() {
        view?.updateListSections(ListSections(getMultiShiftSettingSections()))
        updateApplyButton()
        updateDefaultButton()
    }

    /**
     * While multi-shift is on, any difference from initialSettings enables apply. While it is off,
     * only a change in the enabled state counts. Example: if both switches were off and stay off,
     * apply stays disabled; apply would also write the initial limit in that state.
     */
    private fun updateApplyButton() {
        // An illegal value keeps the apply button enabled.
        val enabledApply = if (isIllegalValue) {
            true
        } else {
            if (isEnabledMultiShiftSetting(settings)) {
                settings != initialSettings
            } else {
                isEnabledMultiShiftSetting(settings) != isEnabledMultiShiftSetting(initialSettings)
            }
        }
        view?.updateApplyButton(enabledApply)
    }

    private fun updateDefaultButton() {
        // Values that do not apply in the current state are taken from the defaults before comparing.
        val comparedSettings = if (isEnabledMultiShiftSetting(settings)) {
            // Example: when the default interval is OFF, the current interval is swapped for OFF
            // before comparing, so only the limit and the switches decide.
            if (getDefaultSettings().gearShiftingIntervalType != SynchroShiftIntervalType.OFF) {
                settings
            } else {
                settings.copy(gearShiftingIntervalType = getDefaultSettings().gearShiftingIntervalType)
            }
        } else {
            // With multi-shift off, the limit and interval are taken from the defaults, so only
            // the switch state is compared.
            settings.copy(
                gearNumberLimit = getDefaultSettings().gearNumberLimit,
                gearShiftingIntervalType = getDefaultSettings().gearShiftingIntervalType
            )
        }
        // The flag is true when the compared settings equal a freshly built default.
        view?.updateDefaultButton(comparedSettings == getDefaultSettings())
    }

    /**
     * Checks initialSettings, not settings. An INVALID limit or interval fails, and so does a
     * missing RD/MU unit. On 2-step units, switches that differ are accepted only if the 2-step
     * switch can be set. Example: switch 1 on, switch 2 off and canSet2StepSwitch false give
     * hasTwoSwitches true, so the result is false.
     */
    private fun validateSettingValues(): Boolean {
        if (initialSettings.gearNumberLimit == GearNumberLimit.INVALID) {
            return false
        }
        if (initialSettings.gearShiftingIntervalType == SynchroShiftIntervalType.INVALID) {
            return false
        }
        val rdMUUnit = allUnits.rdMUUnit ?: return false
        if (rdMUUnit.is2StepSwitchSupported.not()) {
            return true
        }
        val hasTwoSwitches =
            (initialSettings.multiShiftSwitchOnOff.isSwitch1On
                    != initialSettings.multiShiftSwitchOnOff.isSwitch2On)
        return canSet2StepSwitch
                || hasTwoSwitches.not()
    }

    // Logs the tap, then runs the apply flow in a coroutine and updates the view
    // according to the connection state and the result of each step.
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(08)"
        )

        launch {
            try {
                // Input is blocked for the whole flow. It is unblocked on every exit except the
                // exception path, which moves to the error screen.
                view?.setupUserInteractive(false)
                if (isConnected()) {
                    // Unconnected customization skips the progress dialog and its waits.
                    if (!showProgressDialog()) {
                        dismissProgressDialog()
                        view?.setupUserInteractive(true)
                        return@launch
                    }
                }
                if (!apply()) {
                    showApplyFailedDialog()
                    view?.setupUserInteractive(true)
                    return@launch
                }
                // Unit data is only re-read while a unit is connected
                if (isConnected()) {
                    // Re-reads data for the RD/MU and master units chosen in setupReadWriters.
                    UnitDataManager.onCustomizeCompleted()
                        .acquireUnitData(customizeTargetUnits)
                }
            } catch (t: Throwable) {
                // Any throwable lands here, including the IllegalStateException from the writer
                // builders.
                Log.exceptionLog(t.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            if (isConnected()) {
                dismissProgressDialog()
                view?.showAndDismissSuccessDialog()
            } else {
                view?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            // The screen closes only after a successful apply.
            view?.goBack()
            view?.setupUserInteractive(true)
        }
    }

    /**
     * Asks for confirmation only when a change would matter, using the same checks as
     * updateApplyButton.
     */
    fun onBackButtonTapped() {
        // Nothing to confirm until the settings have been loaded
        if (!::settings.isInitialized) return
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Back Button(01)")
        // If multi-shift was off before and is still off, changes to the disabled rows do not ask
        // for confirmation.
        if (!isEnabledMultiShiftSetting(settings) && !isEnabledMultiShiftSetting(initialSettings) && !isIllegalValue) {
            view?.goBack()
            return
        }
        if (settings == initialSettings && !isIllegalValue) {
            view?.goBack()
            return
        }
        // The cancel button of this dialog is handled by
        // onBreakSettingAlertDialogCancelButtonTapped, which leaves the screen.
        view?.showBreakSettingAlertDialog(
            localization.m7ConfirmCancelSettingsTitle,
            localization.dialog44ConfirmCancelSettingMessage
        )
    }

    fun onBreakSettingAlertDialogCancelButtonTapped() {
        view?.goBack()
    }

    override fun onCreate() {
        super.onCreate()

        view?.setHelpType(HelpType.CUSTOMIZE_MULTI_SHIFT)

        // The order matters: read-writers first, then the progress dialog, then the load. Every
        // later step reads rdMUReadWriter.
        launch {
            setupReadWriters()

            if (showProgressDialog()) {
                if (loadData()) {
                    // When the tutorial is due, help opens and setupView runs without calling
                    // validateSettingValues.
                    if (!shouldShowTutorial) {
                        if (validateSettingValues()) {
                            setupView()
                        } else {
                            showRevertIllegalValueToDefaultDialog()
                        }
                    } else {
                        view?.goToHelpScreen()

                        repository.dateDisplayedMultiShiftSettingTutorial = CommonDate.nowUnix()
                        setupView()
                    }
                } else {
                    // When unconnected, the dialog is closed and the defaults are offered through
                    // the revert dialog, which initializes settings itself.
                    if (!isConnected()) {
                        dismissProgressDialog()
                        showRevertIllegalValueToDefaultDialog()
                        return@launch
                    }
                    // A connected failure cancels the connection and goes to the error screen.
                    onLoadFailed()
                }
            } else {
                // The dialog is closed here whether or not showProgressDialog got as far as
                // showing it.
                dismissProgressDialog()
            }
        }
    }

    /**
     * Only asks for confirmation. The reset itself is the public revertToDefaultSetting.
     */
    fun onDefaultButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(03)")
        view?.showDefaultAlertDialog(
            localization.m7ConfirmDefaultTitle,
            localization.dialog41ConfirmDefaultMessage
        )
    }

    /**
     * Changes the tapped item and settings in place, then rebuilds the whole list. Because the
     * switch object is shared, loadData copies it deeply.
     */
    fun onItemTapped(item: MultiShiftSettingItem) {
        when (item.type) {
            MultiShiftSettingItemType.MULTI_SHIFT_SETTING -> {
                // The single row sets both switches, keeping them equal.
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.isSwitch1On = item.isOn
                settings.multiShiftSwitchOnOff.isSwitch2On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.ONE_STEP_SHIFT_POINT -> {
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.isSwitch1On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.TWO_STEP_SHIFT_POINT -> {
                item.isOn = item.isOn.not()
                settings.multiShiftSwitchOnOff.isSwitch2On = item.isOn
                onMultiShiftOnOffItemTapped()
                updateDisplay()
            }
            MultiShiftSettingItemType.GEAR_SHIFTING_INTERVAL -> {
                // If multi-shift is still off, the interval stays OFF, and indexOf below gives -1
                // as the initial index.
                onMultiShiftOnOffItemTapped()

                // The picker lists every interval type except OFF, SUPER_FAST and INVALID, in enum
                // order.
                val pickerDialogParams = SynchroShiftIntervalType.values().filterNot {
                    it == SynchroShiftIntervalType.OFF
                    || it == SynchroShiftIntervalType.SUPER_FAST
                    || it == SynchroShiftIntervalType.INVALID
                }.map {
                    PickerDialogParam(it.title)
                }

                val index = SynchroShiftIntervalType.values().filterNot {
                    it == SynchroShiftIntervalType.OFF
                    || it == SynchroShiftIntervalType.SUPER_FAST
                    || it == SynchroShiftIntervalType.INVALID
                }.indexOf(settings.gearShiftingIntervalType)

                // A null view ends the tap here. The choice comes back through
                // onPickerDialogInputResult.
                view?.gearShiftingIntervalDialog(
                    localization.unitShiftInterval,
                    pickerDialogParams,
                    index
                ) ?: return

            }
            MultiShiftSettingItemType.NO_LIMIT -> {
                // Limit taps change only the value. The row check marks follow on the rebuild.
                settings.gearNumberLimit = GearNumberLimit.NO_LIMIT
                updateDisplay()
            }
            MultiShiftSettingItemType.TWO_GEARS -> {
                settings.gearNumberLimit = GearNumberLimit.SECOND_GEARS
                updateDisplay()
            }
            MultiShiftSettingItemType.THREE_GEARS -> {
                settings.gearNumberLimit = GearNumberLimit.THIRD_GEARS
                updateDisplay()
            }
            else -> throw IllegalArgumentException("$item is not supported")
        }
    }

    /**
     * Maps the picker index back to a type by position in the enum values with only OFF removed.
     * An index outside that list throws.
     */
    fun onPickerDialogInputResult(result : PickerDialogResult) {
        val synchroShiftIntervalType = SynchroShiftIntervalType.values().filterNot {
            it == SynchroShiftIntervalType.OFF
        }
        settings.gearShiftingIntervalType = synchroShiftIntervalType[result.result]

        updateDisplay()
    }

    /**
     * With a non-OFF default interval, the whole Settings is replaced by a fresh default that
     * holds its own copy of the switches. With an OFF default, the switches and limit come from
     * the defaults and the interval is forced to OFF.
     */
    fun revertToDefaultSetting() {
        val defaultSettingGearShiftingIntervalType = getDefaultSettings().gearShiftingIntervalType
        if (defaultSettingGearShiftingIntervalType != SynchroShiftIntervalType.OFF) {
            settings = getDefaultSettings().copy(
                multiShiftSwitchOnOff = getDefaultSettings().multiShiftSwitchOnOff.copy()
            )
            updateDisplay()
            return
        }
        // This branch changes the existing Settings object in place instead of replacing it.
        settings.multiShiftSwitchOnOff = getDefaultSettings().multiShiftSwitchOnOff.copy()
        settings.gearNumberLimit = getDefaultSettings().gearNumberLimit
        settings.gearShiftingIntervalType = SynchroShiftIntervalType.OFF
        updateDisplay()
    }

    // Groups the multi-shift configuration values.
    data class Settings(
        var gearNumberLimit: GearNumberLimit? = null,
        var gearShiftingIntervalType: SynchroShiftIntervalType? = null,
        var multiShiftSwitchOnOff: MultiShiftSwitchOnOff,
    )
}
