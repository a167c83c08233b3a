/*
 * Shows a ride-data screen with two distances read from the drive unit, total and trip, and lets
 * the user reset the trip distance. onCreate sets up the screen and launches loadValues, which
 * chooses the distance unit, reads both raw values, formats them through makeDistanceString and
 * pushes a one-section list to the view. Any missing drive unit or failed read goes through
 * onLoadFailed. The reset path runs from an alert dialog to resetTravelingDistance. Because duUnit
 * is lateinit and set only in loadValues, every device read or clear needs loadValues to have
 * found a drive unit first.
 */
package com.fendavex.etubeproject.sharedcode.presentation.ridedata

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce.SCEReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.extensions.changeDecimalPoint
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RideDataPresenter(view: RideDataView) : CoroutinePresenter(
    mainLoopDispatcher,
    view
) {
    companion object {
        private const val INITIAL_TRAVEL_DISTANCE = 0L
        private const val MILE_COEFFICIENT = 1.609
    }

    /**
     * The view is held weakly, so every view call goes through getView()?. and does nothing once
     * the view is gone.
     */
    private val weakView = WeakReference(view)
    /**
     * Null when there is no current bike; it is passed as is to both read/writers.
     */
    private val latestPreset = repository.currentBike?.loadLatestPreset()
    private val allUnits = unitManager.getConnectedUnits().mergedPreset(latestPreset)
    private var distanceUnit: DistanceUnit = DistanceUnit.KM
    private val scEUnit: SCEUnit? = allUnits.scEUnit
    /**
     * Assigned only in loadValues when a drive unit is connected. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var duUnit: DUUnit
    /**
     * Raw values as read from the device, divided by 1000 before display.
     */
    private var totalDistance: Long = 0
    private var travelingDistance: Long = 0

    private suspend fun getDistance(addr : Byte): Long? {
        val slot = duUnit.slotNo
        // Reads four bytes at the given address from this slot's usage history. A null result
        // means the read failed, and loadValues treats that as a load failure.
        val dis = EtubeDataLinksMemoryData.getUseHistoryData(
            slot, addr , 4 , true)
        return dis?.toLong()
    }

    /**
     * The SCE unit's setting wins. If there is no SCE unit, or it returns null or INVALID, the
     * unit comes from the drive unit's destination type.
     */
    private suspend fun getDistanceUnit(): DistanceUnit {
        if (scEUnit != null) {
            val scE = SCEReadWriter.new(scEUnit, latestPreset)
            val distanceUnit = scE.readDistanceUnit()
            if (distanceUnit != null && distanceUnit != DistanceUnit.INVALID) {
                return distanceUnit
            }
        }
        return getDistanceUnitFromDU(duUnit, latestPreset)
    }

    private suspend fun getDistanceUnitFromDU(duUnit: DUUnit, preset: Preset?): DistanceUnit {
        val du = DUReadWriter.new(duUnit, preset)
        return when {
            // Each branch calls readDestinationType again, so a non-US unit is read twice. US and
            // US_CLASS3 give miles, and anything else gives km.
            du.readDestinationType() == DestinationType.US -> DistanceUnit.MILE
            du.readDestinationType() == DestinationType.US_CLASS3 -> DistanceUnit.MILE
            else -> DistanceUnit.KM
        }
    }

    private fun getView() = weakView.get()

    /**
     * The unit must be set before either distance is formatted. Address 0x0C feeds ODO and 0x0B
     * feeds DST. The return inside run leaves loadValues early, and onLoadFailed then dismisses
     * the progress dialog.
     */
    internal suspend fun loadValues() {
        getView()?.showProgressDialog()
        val unit = allUnits.duUnit
        if (unit != null) {
            duUnit = unit
            distanceUnit = getDistanceUnit()
            getDistance(0x0C)?.let {
                totalDistance = it
            } ?: run {
                onLoadFailed()
                return
            }

            getDistance(0x0B)?.let {
                travelingDistance = it
            } ?: run {
                onLoadFailed()
                return
            }

            getView()?.updateListSections(makeListSection())
            getView()?.dismissProgressDialog()
        } else {
            onLoadFailed()
        }
    }

    private fun makeDistanceString(distance: Long): String {
        // Example with 12345: this gives 12.345. For KM, rint(1234.5) rounds half to even, giving
        // 1234, so the value is 12.34. For MILE, 12.345 / 1.609 × 100 ≈ 767.24, which rounds to
        // 767, so the value is 7.67.
        var data = (distance / 1000.0).let {
            when (distanceUnit) {
                DistanceUnit.KM -> {
                    (Math.rint(it * 100) / 100)
                }
                DistanceUnit.MILE -> {
                    // milの計算で割り切れない場合、小数点2桁目まで表示
                    (Math.rint(it / MILE_COEFFICIENT * 100) / 100)
                }
                else -> 0.0
            }
        }
        // Zero prints as "0.0" and any other value with two decimals. Both then pass through
        // changeDecimalPoint.
        val decimalFractionStr =
            if (data != 0.0) commonStringFormat("%.2f",data).changeDecimalPoint() else commonStringFormat("%.1f",data).changeDecimalPoint()
        return when (distanceUnit) {
            DistanceUnit.KM -> {
                localize(localization.m10Km, decimalFractionStr)
            }
            DistanceUnit.MILE -> {
                localize(localization.m10Mile, decimalFractionStr)
            }
            else -> {
                // INVALID or any other unit shows the km label with a fixed "0.0" and ignores the
                // distance.
                localize(localization.m10Km, "0.0")
            }
        }
    }

    private fun makeItem(type: RideDataType, distance: Long): RideDataItem {
        return RideDataItem(type, valueText = makeDistanceString(distance))
    }

    private fun makeListSection(): ListSections {
        val items = listOf(
            makeItem(RideDataType.ODO, totalDistance),
            makeItem(RideDataType.DST, travelingDistance)
        )
        // A single section holds ODO followed by DST.
        val sections = listOf(RideDataSection(items))
        return ListSections(sections)
    }

    /**
     * Dismisses the progress dialog, cancels the BLE connection, then opens the device-connection
     * error screen.
     */
    private suspend fun onLoadFailed() {
        getView()?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /**
     * Only the positive button does anything here: it launches the reset in the presenter's scope.
     */
    fun onResetButtonTapped() {
        val data = AlertDialogData(
            message = localization.dialog118Message,
            title = localization.m10ButtonResetRecordingTime,
            positiveCallback = { launch { resetTravelingDistance() } },
            positiveText = localization.commonOK,
            negativeText = localization.commonCancel,
        )
        getView()?.showAlertDialog(data)
    }

    internal suspend fun resetTravelingDistance() {
        getView()?.showProgressDialog()
        // If the clear fails, the error dialog's button reloads both distances from the device.
        if (!DUUnitDataLink.setDistanceClear(duUnit.slotNo, 0)) {
            getView()?.dismissProgressDialog()
            getView()?.showDialogG(
                localization.dialog77UnexpectedErrorMessage,
                localization.commonOK
            ) { launch { loadValues() } }
            return
        }

        // Only the local trip value is zeroed; nothing is read back from the device to confirm it.
        travelingDistance = INITIAL_TRAVEL_DISTANCE
        getView()?.dismissProgressDialog()
        getView()?.showSuccessDialog()
        // 完了ダイアログ表示時間
        delay(500)
        getView()?.dismissSuccessDialog()
        // The list is rebuilt from the stored total and the zeroed trip value.
        getView()?.updateListSections(makeListSection())
    }

    override fun onCreate() {
        super.onCreate()
        getView()?.setBackgroundImage(BackgroundImageType.MAINTENANCE)
        getView()?.setScreenTitle(localization.m10RideData)
        // Device reads start only after the background and title are set.
        launch { loadValues() }
    }
}
