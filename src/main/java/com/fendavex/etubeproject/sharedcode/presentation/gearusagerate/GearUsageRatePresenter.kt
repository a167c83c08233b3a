/*
 * Drives the gear usage rate screen: it picks the connected shifting units, reads per-gear usage
 * data through the shared gear usage rate loader, turns it into percentages and hands the view a
 * list of display items. onCreate stores the units and the rear gear count first and then loads
 * the history, because the load, reset and refresh paths read the lateinit unit fields that step
 * sets. Each load and reset is wrapped by showProgressDialog and dismissProgressDialog, which also
 * coordinate with other tasks through GlobalTimer and the apply-task channel when an FH unit is
 * master. A reset goes from the confirmation dialog to resetGearUsageRate and afterReset, which
 * clears the loader and redraws; a failed reset shows a dialog whose OK reloads the history. The
 * zero-share flags computed in refreshView decide both the checkbox states and whether front items
 * appear.
 */
package com.fendavex.etubeproject.sharedcode.presentation.gearusagerate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh.FHUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksMemoryData
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateBlank11
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateBlank35
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateBlank80
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateDescriptionItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateFrontStatusBarItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateRearStatusBarItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateSwitchItem
import com.fendavex.etubeproject.sharedcode.domain.model.gearusagerate.GearUsageRateTitleItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.GearUsageRateLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.gearUsageRateLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.utils.LargestRemainderMethod
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

import java.lang.ref.WeakReference
import kotlin.math.roundToLong

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GearUsageRatePresenter(view: GearUsageRateView) : CoroutinePresenter(mainLoopDispatcher, view) {
    companion object {
        /**
         * Front chainring count; also the length of the empty-name fallback for the front teeth.
         */
        private const val FRONT_GEAR_POSITION_SIZE = 2
        /**
         * Rear gear count used when no max gear was read, or when the read value was null or not
         * positive.
         */
        private const val MAX_REAR_GEAR_POSITION_SIZE = 12
        /**
         * Divisor that splits the summed usage values into an hour part and a remainder in
         * refreshView.
         */
        private const val ONE_HOUR_TIME = 60
    }

    /**
     * Refreshed by getGearUsageHistory and read by refreshView; null means the fallback tooth
     * names are shown.
     */
    private var fcTeethPattern: FCTeethPattern? = null
    private var csTeethPattern: CSTeethPattern? = null
    /**
     * Set in setUnitAndRearMaxGear only when the matching unit is connected; the reset, afterReset
     * and history paths read them under the same connection checks, and reading one that was never
     * set throws.
     */
    private lateinit var di2MasterUnit: DI2MasterUnit
    private lateinit var fhUnit: FHUnit
    private lateinit var muUnit: MUUnit
    private lateinit var rdUnit: RDUnit
    /**
     * Null until setUnitAndRearMaxGear reads it; refreshView and createRearHistoryItem then use 12
     * instead.
     */
    private var rearMaxGear: Int? = null

    /**
     * The view is held weakly, and every call goes through the nullable view getter, so calls made
     * after the view is collected are skipped.
     */
    private var weakView = WeakReference(view)
    /**
     * Both start true and are recomputed by each refreshView before the checkbox states and items
     * are built, so the checkbox getters only reflect loaded data after the first refresh.
     */
    private var isZeroLowPercent: Boolean = true
    private var isZeroTopPercent: Boolean = true

    /**
     * Evaluated once at construction: the DI2 master unit's own flag when one is connected,
     * otherwise true if any connected unit can report a gear usage rate. It only sets whether the
     * reset button is enabled.
     */
    private val canResetGearUsageRate: Boolean =
        if (unitManager.connectedUnits.di2MasterUnit != null)
            (unitManager.connectedUnits.di2MasterUnit as DI2MasterUnit).canResetGearUsageRate
        else unitManager.connectedUnits.any { it.canGetGearUsageRate }

    /**
     * These genre checks are getters, so each read sees the current connection state;
     * resetGearUsageRate and afterReset test them in the same order to choose the unit to reset
     * and reload.
     */
    private val isBES3
        get() = unitManager.connectedUnits.compatibilityGenresFull.containsBES3
    private val isDU22ExceptEWSW300
        get() = unitManager.connectedUnits.compatibilityGenresFull.containsDU22ExceptEWSW300
    private val isFH
        get() = unitManager.connectedUnits.compatibilityGenresFull.containsFH && unitManager.connectedUnits.fhUnit != null
    private val isDN32
        get() = unitManager.connectedUnits.compatibilityGenresFull.containsDN32
    /**
     * topData and lowData go through the loader on every access, so they reflect the latest fetch
     * or reset.
     */
    private val loader: GearUsageRateLoader
        get() = gearUsageRateLoader
    private val fdUnit: FDUnit? get() = unitManager.connectedUnits.fdUnit
    private val topData get() = loader.topData
    private val lowData get() = loader.lowData

    private val view get() = weakView.get()

    // Both zero: unchecked; only top zero: checked; otherwise the stored choice
    private val isLowChecked: Boolean
        get() = when {
            isZeroLowPercent && isZeroTopPercent -> false
            !isZeroLowPercent && isZeroTopPercent -> true
            else -> repository.isGearUsageRateLowChecked && !isZeroLowPercent
        }
    /**
     * When low is zero, top is forced checked; otherwise the stored choice applies unless top is
     * zero. With no FD connected, low is flagged nonzero and top zero, so low is checked and top
     * unchecked.
     */
    private val isTopChecked: Boolean
        get() = if (isZeroLowPercent) true
        else repository.isGearUsageRateTopChecked && !isZeroTopPercent

    /**
     * Runs after the progress dialog is dismissed. On failure only the error dialog is shown, and
     * its OK leads to onResetErrorOk. On success the loader is cleared, UnitDataManager is told
     * gear usage data was loaded for the same unit that was reset, and the view is redrawn with
     * isReset true.
     */
    private suspend fun afterReset(isSuccess: Boolean) {
        if (!isSuccess) {
            view?.showDialogG(localization.dialog77UnexpectedErrorMessage, localization.commonOK, GearUsageRateResetErrorOkCallback(this))
            return
        }
        loader.reset()
        when {
            // Same unit choice as resetGearUsageRate: for these genres the RD when connected, else
            // the MU.
            isBES3 || isDN32 || isDU22ExceptEWSW300 -> {
                if (unitManager.connectedUnits.rdUnit == null)
                    UnitDataManager.onGearUsageRateLoaded().acquireUnitData(Units(listOf(muUnit)))
                else UnitDataManager.onGearUsageRateLoaded().acquireUnitData(Units(listOf(rdUnit)))
            }
            isFH -> UnitDataManager.onGearUsageRateLoaded().acquireUnitData(Units(listOf(fhUnit)))
            else -> UnitDataManager.onGearUsageRateLoaded().acquireUnitData(Units(listOf(di2MasterUnit)))
        }
        refreshView(isSuccess)
    }

    /**
     * OK of the error dialog after a failed reset: reloads the history.
     */
    internal fun onResetErrorOk() {
        launch {
            getGearUsageHistory()
        }
    }

    /**
     * Hides the progress dialog; after a connection, with an FH master still connected, it sends
     * true on the apply-task channel, the counterpart of the false sent in showProgressDialog.
     */
    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        if (repository.isAfterConnection && bleManager.isConnected)
            if (unitManager.masterUnit is FHUnit) deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * Splits a hyphen-joined teeth string, reverses the order and wraps each count in the
     * localized tooth label. For "50-34" it gives the labels for 34 and then 50, so on the front
     * index 0 names the low ring and index 1 the top ring.
     */
    private fun getCSTeethPatternName(teethPattern: String): List<String> {
        val teethPatterns = teethPattern.split("-").asReversed()
        return teethPatterns.map { pattern ->
            localize(localization.m10GearUsageRateToothName, pattern)
        }
    }

    /**
     * If the progress gate fails it only dismisses and returns. Otherwise it resolves the front
     * pattern from the FD slot and the rear pattern from the connected unit, fetches the history
     * into the loader and redraws.
     */
    internal suspend fun getGearUsageHistory() {
        if (!showProgressDialog()) {
            dismissProgressDialog()
            return
        }
        fcTeethPattern = fdUnit?.let {
            SynchroCommons.getSynchroFCTeethPattern(it.unit.slotNo)
        }
        when {
            unitManager.connectedUnits.fhUnit != null ->
                csTeethPattern = SynchroCommons.getSynchroCSTeethPattern(fhUnit.slotNo, null)
            unitManager.connectedUnits.muUnit == null && unitManager.connectedUnits.rdUnit == null ->
                csTeethPattern = null
            unitManager.connectedUnits.rdUnit == null || !rdUnit.canAdjust ->
                csTeethPattern = SynchroCommons.getSynchroCSTeethPattern(muUnit.slotNo, null)
            else ->
                csTeethPattern = SynchroCommons.getSynchroCSTeethPattern(rdUnit.slotNo, rdUnit.selectableCSTeethPatterns)
        }
        loader.fetchGearUsageHistory()
        refreshView()
    }

    /**
     * Builds every display value from the loader data: the front low/top split, the per-gear low,
     * top and combined percentages, each gear's own low/top split, and the total time.
     */
    private suspend fun refreshView(isReset: Boolean = false) {
        val maxGearSize = rearMaxGear ?: MAX_REAR_GEAR_POSITION_SIZE
        // Only the first maxGearSize entries of the loader data are copied, so the loader data
        // must hold at least that many.
        val rearLowData = LongArray(maxGearSize) { lowData[it] }
        val rearTopData = LongArray(maxGearSize) { topData[it] }
        // Without a front pattern the front names are two empty strings; without a rear pattern
        // each rear gear gets the default tooth name.
        val frontResult = fcTeethPattern?.teethPatternName?.let(::getCSTeethPatternName)
            ?: List(FRONT_GEAR_POSITION_SIZE) { "" }
        val rearResult =
            csTeethPattern?.teethPatternDetail?.let(::getCSTeethPatternName)
                ?: List(maxGearSize) {
                    localization.m10GearUsageRateDefaultToothName
                }
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        val rearLowTopData = LargestRemainderMethod.calculate(longArrayOf(rearLowData.sum(), rearTopData.sum()))
        // Low counts as zero only when an FD is connected. With no FD, top is always treated as
        // zero, which empties the front items and so also hides the low/top switch.
        isZeroLowPercent = rearLowTopData[0] == 0L && fdUnit != null
        isZeroTopPercent = rearLowTopData[1] == 0L || fdUnit == null
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        val rearLowPercents = LargestRemainderMethod.calculate(rearLowData)
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        val rearTopPercents = LargestRemainderMethod.calculate(rearTopData)
        val rearSumData = (0 until maxGearSize).map { index ->
            rearLowData[index] + rearTopData[index]
        }.toLongArray()
        @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
        val rearSumPercents = LargestRemainderMethod.calculate(rearSumData)
        // Per gear, the split of that gear's own time between low and top; createRearHistoryItem
        // uses index 1 to divide the combined bar.
        val lowTopPercents = Array(maxGearSize) { index ->
            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            LargestRemainderMethod.calculate(longArrayOf(rearLowData[index], rearTopData[index]))
        }
        // The total sums all of the loader data, not only the first maxGearSize entries. Example:
        // a sum of 135 gives hour "2" and minute "15"; a sum of 65 gives "1" and "05".
        val sumTime = lowData.sum() + topData.sum()
        val hour = sumTime / ONE_HOUR_TIME
        val minutes = sumTime % ONE_HOUR_TIME
        // Dismissed before the view update; after a reset this follows the dismissal already done
        // in resetGearUsageRate.
        dismissProgressDialog()
        // The checkbox getters are evaluated here, after the zero flags above were updated.
        view?.showGearUsageRateView(
            isLowCheckBoxChecked = isLowChecked,
            isTopCheckBoxChecked = isTopChecked,
            items = toItems(
                frontItems = createFrontHistoryItem(
                    frontPercentValues = rearLowTopData,
                    fcTeethList = frontResult
                ),
                rearItems = createRearHistoryItem(
                    lowDataPercentValues = rearLowPercents,
                    topDataPercentValues = rearTopPercents,
                    totalDataPercentValues = rearSumPercents,
                    lowAndTopRate = lowTopPercents,
                    csTeethList = rearResult,
                    isReset = isReset
                ),
                hour = "$hour",
                minute = commonStringFormat("%02d", minutes.toInt())
            )
        )
    }

    /**
     * Stores the choice so later refreshes read it through isLowChecked, then tells the view.
     */
    internal fun onLowCheckBoxCheckedChange(isChecked: Boolean) {
        repository.isGearUsageRateLowChecked = isChecked
        view?.notifyLowCheckBoxChanged(isChecked)
    }

    /**
     * Same as the low handler, for the top checkbox and isTopChecked.
     */
    internal fun onTopCheckBoxCheckedChange(isChecked: Boolean) {
        repository.isGearUsageRateTopChecked = isChecked
        view?.notifyTopCheckBoxChanged(isChecked)
    }

    /**
     * Sets the static screen parts first, with the reset button enabled from
     * canResetGearUsageRate. Units are stored before the history loads, because
     * getGearUsageHistory reads the lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        view?.setScreenTitle(
            title = localization.m10GearUsageRateTitle,
        )
        view?.setBackgroundImage(BackgroundImageType.MAINTENANCE)
        view?.setupResetRecordingTimeButton(
            title = localization.m10ButtonResetRecordingTime,
            isEnabled = canResetGearUsageRate
        )
        launch {
            setUnitAndRearMaxGear()
            getGearUsageHistory()
        }
    }

    /**
     * Only the first connected unit among FH, MU and RD is stored, except that an RD connected
     * alongside an MU is stored too. Reads of the other lateinit
     * fields need their own assignment to have happened. With none of these connected it returns
     * early, and rearMaxGear stays null, which later falls back to 12.
     */
    private suspend fun setUnitAndRearMaxGear() {
        if (unitManager.connectedUnits.di2MasterUnit != null) {
            di2MasterUnit = unitManager.connectedUnits.di2MasterUnit as DI2MasterUnit
        }
        if (unitManager.connectedUnits.fhUnit != null) {
            fhUnit = unitManager.connectedUnits.fhUnit!!
            rearMaxGear = FHUnitReadWriter(fhUnit)
                .getGearShiftingType()?.maxGear?.toInt()
        } else if (unitManager.connectedUnits.muUnit != null) {
            muUnit = unitManager.connectedUnits.muUnit!!
            unitManager.connectedUnits.rdUnit?.let { rdUnit = it }
            rearMaxGear = RDMUUnitReadWriter(muUnit)
                .readMUMaxShiftCount()?.value
        } else if (unitManager.connectedUnits.rdUnit != null) {
            rdUnit = unitManager.connectedUnits.rdUnit!!
            rearMaxGear = RDMUUnitReadWriter(rdUnit)
                .readRdTeethPattern()
        } else {
            return
        }
        // A missing or non-positive max gear read from the unit also falls back to 12.
        if (rearMaxGear == null || rearMaxGear!! <= 0) {
            rearMaxGear = MAX_REAR_GEAR_POSITION_SIZE
        }
    }

    /**
     * Confirmation dialog; its OK reaches onResetConfirmed through the callback object.
     */
    fun showResetRecordingDialog() {
        val data = AlertDialogData(
            message = localization.dialog160Message,
            positiveText = localization.commonOK,
            positiveCallback = GearUsageRateResetConfirmCallback(this),
            negativeText = localization.commonCancel
        )
        view?.showAlertDialog(data)
    }

    /**
     * OK of the reset confirmation dialog: runs the reset.
     */
    internal fun onResetConfirmed() {
        launch { resetGearUsageRate() }
    }

    // Waits for open dialogs and running tasks; returns whether the connection is still up
    private suspend fun showProgressDialog(): Boolean {
        if (GlobalTimer.isShowDialog) {
            while (GlobalTimer.isShowDialog) {
                if (!bleManager.isConnected) return false
                delay(1000)
            }
        }
        view?.showProgressDialog()
        if (repository.isAfterConnection) {
            if (bleManager.isConnected) {
                if (unitManager.masterUnit is FHUnit) {
                    // Waits about three seconds at most for a running task: each pass sleeps one
                    // second, and a task still running when i reaches 3 makes the gate fail.
                    var i = 0
                    while (GlobalTimer.isDoingTask) {
                        if (i > 3) break
                        if (GlobalTimer.isDoingTask && i == 3) return false
                        if (!bleManager.isConnected) return false
                        delay(1000L); i++
                    }
                    while (GlobalTimer.isShowDialog) {
                        if (!bleManager.isConnected) return false
                        delay(1000)
                    }
                    // Sent once the task and dialogs are clear; dismissProgressDialog later sends
                    // true.
                    deps.notificationCenter.applyTaskChannel.send(false)
                }
            }
        }
        // The result is the connection state at the end; callers dismiss the dialog and stop when
        // it is false.
        return bleManager.isConnected
    }

    /**
     * Resets on the unit chosen by genre: for BES3, DN32 and DU22 genres the RD if connected, else
     * the MU; then FH; otherwise the DI2 master. The dialog is dismissed before afterReset runs.
     */
    internal suspend fun resetGearUsageRate() {
        if (!showProgressDialog()) {
            dismissProgressDialog()
            return
        }
        val isSuccess = when {
            isBES3 || isDN32 || isDU22ExceptEWSW300 ->
                if (unitManager.connectedUnits.rdUnit == null)
                    EtubeDataLinksMemoryData.resetGearUsageRate(muUnit.slotNo)
                else
                    EtubeDataLinksMemoryData.resetGearUsageRate(rdUnit.slotNo)
            isFH -> EtubeDataLinksMemoryData.resetGearUsageRate(fhUnit.slotNo)
            else -> EtubeDataLinksMemoryData.resetGearUsageRate(di2MasterUnit.slotNo)
        }
        dismissProgressDialog()
        afterReset(isSuccess)
    }

    /**
     * Returns no front items when either share is zero; otherwise top comes before low, with index
     * 1 for top and index 0 for low in both lists.
     */
    private fun createFrontHistoryItem(
        frontPercentValues: List<Long>, fcTeethList: List<String>
    ): List<GearUsageFrontHistoryItem> {
        val items = mutableListOf<GearUsageFrontHistoryItem>()
        if (isZeroLowPercent) return items
        if (isZeroTopPercent) return items

        val topFrontHistoryItem = GearUsageFrontHistoryItem(
            isTop = true,
            gearTitle = localization.m10GearUsageRateTop,
            gearTeethName = fcTeethList[1],
            percentValue = frontPercentValues[1]
        )
        val lowFrontHistoryItem = GearUsageFrontHistoryItem(
            isTop = false,
            gearTitle = localization.m10GearUsageRateLow,
            gearTeethName = fcTeethList[0],
            percentValue = frontPercentValues[0]
        )
        items.add(topFrontHistoryItem)
        items.add(lowFrontHistoryItem)
        return items
    }

    /**
     * Each rear gear gets four bar lengths, each scaled so that the largest gear in its series is
     * 100, plus the unscaled percentages as text.
     */
    private fun createRearHistoryItem(
        lowDataPercentValues: List<Long>,
        topDataPercentValues: List<Long>,
        totalDataPercentValues: List<Long>,
        lowAndTopRate: Array<List<Long>>,
        csTeethList: List<String>,
        isReset: Boolean
    ): List<GearUsageRearHistoryItem> {
        val items = mutableListOf<GearUsageRearHistoryItem>()
        val maxLow = lowDataPercentValues.maxOrNull() ?: 0L
        val maxTop = topDataPercentValues.maxOrNull() ?: 0L
        val maxTotal = totalDataPercentValues.maxOrNull() ?: 0L
        val maxGearSize = rearMaxGear ?: MAX_REAR_GEAR_POSITION_SIZE
        // Builds only as many gears as there are tooth names, capped at the rear gear count.
        repeat(minOf(csTeethList.size, maxGearSize)) { index ->
            val topData = topDataPercentValues[index]
            val lowData = lowDataPercentValues[index]
            val totalData = totalDataPercentValues[index]

            // The division runs only for nonzero values, so the maximum is positive there.
            // Example: top 20 with maxTop 40 gives 50.
            val topOuter = if (topData == 0L) 0L else (topData * 100.0 / maxTop).roundToLong()
            val topInner = if (lowData == 0L) 0L else (lowData * 100.0 / maxLow).roundToLong()
            // Splits the combined bar into the gear's top share times its scaled total. Example:
            // total 20 with maxTotal 40 scales to 50; a top share of 25 gives 12.5, which rounds
            // to 13, and lowOuter below becomes 50 minus 13, or 37.
            val topSubLow = if (lowAndTopRate[index][1] == 0L || totalDataPercentValues[index] == 0L) 0L
            else ((lowAndTopRate[index][1].toDouble() / 100.0) * (totalDataPercentValues[index].toDouble() * 100.0 / maxTotal)).roundToLong()
            val lowOuter = if (totalData == 0L) 0L else (totalData * 100.0 / maxTotal).roundToLong() - topSubLow

            items.add(
                GearUsageRearHistoryItem(
                    gearTitle = "${index + 1}",
                    gearTeethName = csTeethList[index],
                    percentTopValue = topOuter,
                    percentLowValue = topInner,
                    percentTotalTopValue = topSubLow,
                    percentTotalLowValue = lowOuter,
                    percentTopText = "$topData",
                    percentLowText = "$lowData",
                    percentTotalText = "$totalData",
                    isZeroTopPercent = isZeroTopPercent,
                    isZeroLowPercent = isZeroLowPercent,
                    isReset = isReset
                )
            )
        }
        // Reversed so the highest-numbered gear comes first; gear titles still count from 1 at the
        // lowest index.
        return items.asReversed()
    }

    /**
     * Assembles the screen list in a fixed order: the front block or a spacer, the rear block, the
     * low/top switch only when front items exist, the time description and a bottom spacer.
     */
    private fun toItems(
        frontItems: List<GearUsageFrontHistoryItem>,
        rearItems: List<GearUsageRearHistoryItem>,
        hour: String,
        minute: String
    ) = mutableListOf<GearUsageRateItem>().apply {
        if (frontItems.isEmpty()) add(GearUsageRateBlank35())
        else {
            // iOS gets an extra small spacer before the front title.
            if (osType == OsType.IOS) add(GearUsageRateBlank11())
            add(
                GearUsageRateTitleItem(
                title = localization.m10GearUsageRateFront,
                icon = CommonImage("ic_fc")
            ))
            addAll(frontItems.map { GearUsageRateFrontStatusBarItem(it) })
        }
        if (rearItems.isNotEmpty()) {
            // The rear title text is the same either way; only the icon depends on whether an MU
            // is connected.
            if (unitManager.connectedUnits.muUnit == null)
                add(GearUsageRateTitleItem(
                        title = localization.commonGroupRD,
                        icon = CommonImage("ic_cs")
                ))
            else add(GearUsageRateTitleItem(
                    title = localization.commonGroupRD,
                    icon = CommonImage("ic_mu")
            ))
            addAll(rearItems.map { GearUsageRateRearStatusBarItem(it) })
        }
        if (frontItems.isNotEmpty()) add(
            GearUsageRateSwitchItem(
                ::onLowCheckBoxCheckedChange,
                ::onTopCheckBoxCheckedChange
            )
        )
        add(
            GearUsageRateDescriptionItem(
                hour = hour,
                minute = minute
            )
        )
        add(GearUsageRateBlank80())
    }
}
