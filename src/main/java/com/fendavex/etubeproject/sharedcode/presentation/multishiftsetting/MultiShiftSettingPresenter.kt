package com.fendavex.etubeproject.sharedcode.presentation.multishiftsetting

import com.fendavex.etubeproject.sharedcode.Actual
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master.Di2MasterWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class MultiShiftSettingPresenter(view: MultiShiftSettingView) : CoroutinePresenter(mainLoopDispatcher, view) {

	private var weakView: WeakReference<MultiShiftSettingView> = WeakReference(view)
	private var customizeTargetUnits = Units(emptyList())
	private val bikeSettings: Preset? = repository.getCurrentBike()?.loadLatestPreset()
	private val allUnits: Units = unitManager.getConnectedUnitsWithWirelessSwitch().mergedPreset(bikeSettings)

	private lateinit var listSections: ListSections
	private var masterReadWriter: MasterReadWriter? = null
	private lateinit var rdMUReadWriter: RDMUReadWriter

	//	変数用のデータ型宣言
	private lateinit var initialSettings: Settings
	private lateinit var settings: Settings

	private var isIllegalValue = false

	/**
	 * Writes only what changed since the initial settings, or everything when isIllegalValue is
	 * set. Returns false as soon as any write or preset save fails, or when the limit or interval
	 * is unset.
	 */
	private suspend fun apply(): Boolean {
		val rdmuWriters = makeRDMUWriters()
		val masterWriters:  CustomizeWriters? =  when(masterReadWriter){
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
				 // A master unit with a read-writer other than DU, Di2Master or FH throws. With no
				 // master unit, the master steps are skipped.
				 if (isExistMasterUnit()) throw IllegalStateException("Di2MasterまたはDUまたはFH以外のReadWriterが設定されている")
				null
			}
		}

		var gearNumberLimit = settings.gearNumberLimit ?: return false
		var gearShiftingIntervalType = settings.gearShiftingIntervalType ?: return false
		var multiShiftSwitchOnOff = settings.multiShiftSwitchOnOff

		// With multi-shift disabled, the interval is forced OFF and the limit goes back to its
		// initial value, so no limit change is written.
		if(!isEnabledMultiShiftSetting(settings)) {
			gearShiftingIntervalType = SynchroShiftIntervalType.OFF
			gearNumberLimit = initialSettings.gearNumberLimit ?: gearNumberLimit
		}

		//	マルチシフト設定
		if (multiShiftSwitchOnOff != initialSettings.multiShiftSwitchOnOff
			||	gearShiftingIntervalType != initialSettings.gearShiftingIntervalType
			||	isIllegalValue){
			val isConnected = isConnected()
			if (!rdmuWriters.writeMultiShiftPattern(gearShiftingIntervalType, isConnected)) return false
		}

		//	マルチシフトスイッチOnOff切替設定
		if(multiShiftSwitchOnOff != initialSettings.multiShiftSwitchOnOff || isIllegalValue){
			// The on/off value is written only when the RD unit supports a 2-step switch.
			if(rdMUReadWriter.rdMUUnit.is2StepSwitchSupported()){
				val isConnected = isConnected()
				if (!rdmuWriters.writeMultiShiftSwitchOnOff(multiShiftSwitchOnOff, isConnected)) return false
			}
		}

		//	ギア制限設定
		if (gearNumberLimit != initialSettings.gearNumberLimit || isIllegalValue) {
			val rdmuUnit = allUnits.rdMUUnit
			if (rdmuUnit?.canSetShiftLimit == true) {
				val front = gearNumberLimit.value
				// The same limit value is passed for both limit arguments.
				if (!rdmuWriters.writeShiftLimit(front, front, isConnected()))
					return false
			}
		}

		if (!rdmuWriters.savePresetFile()) return false
		// The sync notice is launched without waiting. It can fire twice, once per saved preset
		// file.
		launch{
			Actual.onSyncSettingChanged()
		}

//		ギア制限 or マルチシフト設定値 を含むsetting

		if (masterWriters == null) return true

		// When the master limit is unchanged and legal, only the master preset file is saved.
		if (gearNumberLimit == initialSettings.gearNumberLimit && !isIllegalValue) {
			if (!masterWriters.savePresetFile()) return false
			launch{
				Actual.onSyncSettingChanged()
			}
			return true
		}

		val limitValue = gearNumberLimit.value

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
		// A null result (writer type not matched) is not treated as a failure.
		if (ok == false) return false

		if (!masterWriters.savePresetFile()) return false
		launch{
			Actual.onSyncSettingChanged()
		}
		return true
	}

	companion object {
		private val GEAR_SHIFTING_INTERVAL_DEFAULT_FOR_PICKER = SynchroShiftIntervalType.NORMAL
		const val TUTORIAL_DISPLAY_INTERVAL_DAYS = 7L
		const val DCC_PRM_MULTI_CONF3_INVALID: Byte = 0x00
	}
}
