/*
 * Shows the RD information that was acquired earlier and lets the user pair the connected power
 * meter with that RD. onCreate builds the list once from repository values. It reads either the
 * plain RD fields or, when the current bike has both an RD and a power meter, the bikeRdInfoMap
 * entry for that bike's RD serial, and hands the result to the view as one section. Tapping
 * pairing launches a helper coroutine built from this presenter, and read results from
 * commonInformationReceiver are forwarded as result types through setPairChannel.
 * savePairHistoryInfo records the pairing locally and on the bike unit, and didSuccessPair
 * confirms it and navigates. The view is held weakly, so every view call is skipped once it is
 * gone.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationResult
import com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver.CommonInformationResultType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item.CustomizePowerAccuracyRDInfoItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracyrd.item.CustomizePowerAccuracyRDInfoItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracySection
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizePowerAccuracyRDInfoPresenter(view: CustomizePowerAccuracyRDInfoView) :
    CoroutinePresenter(mainLoopDispatcher, view), CommonInformationReceiverListener {

    /**
     * Held weakly so the presenter never keeps a closed screen alive; getView and view both return
     * null after it is collected.
     */
    private val weakView = WeakReference(view)

    private fun getView(): CustomizePowerAccuracyRDInfoView? = weakView.get()
    internal val view: CustomizePowerAccuracyRDInfoView? get() = weakView.get()

    internal val powerMeterDataLinks: PowerMeterDataLinks = PowerMeterDataLinks()

    /**
     * Built with this presenter as its listener, so its read results arrive in
     * onReceiveReadResult.
     */
    internal val commonInformationReceiver: CommonInformationReceiver = CommonInformationReceiver(this)
    /**
     * CONFLATED keeps only the latest result type: a newer send replaces an unread one, and
     * trySend never has to wait for a reader.
     */
    val setPairChannel = Channel<CommonInformationResultType>(Channel.CONFLATED)

    companion object {
        private const val DCC_CMD_PWM_DI2_PAIR_SET_FAILED: Byte = 0
        private const val DCC_CMD_PWM_DI2_PAIR_SET_TIMEOUT: Byte = 0
        private const val TIME_OUT_DURATION: Long = 11000
        private const val SINGLE_RECEIVE_TIME_OUT: Long = 100
        // Milliseconds passed to delay in didSuccessPair, so the success dialog stays up for one
        // second.
        private const val LIMIT_DELAY_TIME = 1000L
        private const val LIMIT_DELAY_TIME_198 = 5000L
        private const val SET_PAIR_RECEIVE_DATA_MIN_LENGTH = 5
        private const val SET_PAIR_RECEIVE_FAILED_DATA_MIN_LENGTH = 3
    }

    /**
     * Builds four items in a fixed order: title, description, help link, then one RD info row. In
     * bikeRdInfoMap lists, index 0 is read as the RD name, 1 as the ANT number, 2 as the serial
     * and 3 as the acquisition time in Unix milliseconds.
     */
    private fun makeItems(): List<ListItem> {
        val listItems: MutableList<ListItem> = mutableListOf()

        // Serial of the first RD unit on the current bike; null when there is no current bike or
        // it has no RD unit.
        val rdSerialNo = repository.currentBike?.myBikeUnits?.
        firstOrNull { it.unit is RDUnit }?.productionSerialNO

        val rdNameNormal = if (repository.isExistRDAndPMInCurrentBike) {
            repository.bikeRdInfoMap[rdSerialNo]?.get(0) ?: ""
        } else {
            repository.rdNameNormal
        }

        // The stored date is a string of Unix milliseconds, so a blank value shows an empty date
        // rather than being parsed.
        val acquiredDi2Time = if (repository.rdDateStrNormal.isNotBlank()) {
            CommonDate(unixMillis = repository.rdDateStrNormal.toLong()).systemDateTimeString
        } else {
            ""
        }

        // These start from the plain RD fields and are overwritten below when the bike has both an
        // RD and a power meter.
        var productSerialNoTimeText = localize(localization.commonGetInfoDate, acquiredDi2Time)
        var bikeNameText: String? = null
        var antNoText = localize(localization.commonAntId, repository.rdAntNoNormal)
        var productSerialText = localize(localization.commonProductSerialNo, repository.rdSerialNoNormal)

        if (repository.isExistRDAndPMInCurrentBike) {
            val productSerialTimeText = repository.bikeRdInfoMap[rdSerialNo]?.get(3)
            // The if-expression's value, either an empty string or the formatted time from index
            // 3, is what also passes into the date label.
            if (productSerialTimeText.isNullOrBlank()) "" else {
                CommonDate(unixMillis = repository.bikeRdInfoMap[rdSerialNo]?.get(3)!!.toLong()).systemDateTimeString
            }.also { productSerialNoTimeText = localize(localization.commonGetInfoDate, it) }

            // Falls back to the literal name "Bike-1" when the bike has no nickname.
            bikeNameText = localize(localization.commonMyBikeName,
                repository.currentBike?.nickname ?: "Bike-1")

            antNoText = localize(localization.commonAntId,
                repository.bikeRdInfoMap[rdSerialNo]?.get(1) ?: "")

            productSerialText = localize(localization.commonProductSerialNo,
                repository.bikeRdInfoMap[rdSerialNo]?.get(2) ?: "")

        }

        // タイトル
        listItems.add(
            CustomizePowerAccuracyRDInfoItem(
                itemType = CustomizePowerAccuracyRDInfoItemType.TITLE,
                title = localization.commonAcquiredDi2Info
            )
        )

        // 説明文
        listItems.add(
            CustomizePowerAccuracyRDInfoItem(
                itemType = CustomizePowerAccuracyRDInfoItemType.TOP,
                title = localization.fcAccuracyImprovementDetail3
            )
        )

        // ヘルプ
        listItems.add(
            CustomizePowerAccuracyRDInfoItem(
                itemType = CustomizePowerAccuracyRDInfoItemType.HELP,
                title = localization.commonSetupMethod,
                isEnabled = true
            )
        )

        // RD_INFO_HAVE_BIKE is the only variant that also carries the bike name, which is set only
        // in the bike branch above.
        if (!repository.isExistRDAndPMInCurrentBike) {
            // 取得時のRD
            listItems.add(
                CustomizePowerAccuracyRDInfoItem(
                    itemType = CustomizePowerAccuracyRDInfoItemType.RD_INFO,
                    title = rdNameNormal,
                    mainText = productSerialNoTimeText,
                    antNo = antNoText,
                    productSerialNo = productSerialText
                )
            )
        } else {
            // 取得時の自転車名
            listItems.add(
                CustomizePowerAccuracyRDInfoItem(
                    itemType = CustomizePowerAccuracyRDInfoItemType.RD_INFO_HAVE_BIKE,
                    title = rdNameNormal,
                    myBikeName = bikeNameText,
                    mainText = productSerialNoTimeText,
                    antNo = antNoText,
                    productSerialNo = productSerialText
                )
            )
        }

        return listItems
    }

    // リストビュー生成
    private fun makeListSections(items: List<ListItem>): ListSections {

        // All items go into a single section, so row order is exactly the order makeItems added
        // them.
        val sections = arrayListOf(CustomizePowerAccuracySection(items))

        // Row paths are set on the built sections before they reach the view.
        return ListSections(sections =sections.toList()).also {
            it.setListRowPath()
        }
    }

    /**
     * Takes the RD values from the same source makeItems shows. It adds the connected power
     * meter's ID to that RD serial's history, asks UnitDataManager to acquire the power meter's
     * data, then copies the RD name, serial and date onto the bike's power meter unit.
     */
    suspend fun savePairHistoryInfo() {
        // 既存データを上書きして保存
        val readData: String
        val readName: String
        val readSerialNo: String
        val readDate: String
        val rdSerialNo = repository.currentBike?.myBikeUnits?.
        firstOrNull { it.unit is RDUnit }?.productionSerialNO

        if (!repository.isExistRDAndPMInCurrentBike) {
            readData = repository.rdAntNoNormal
            readName = repository.rdNameNormal
            readSerialNo = repository.rdSerialNoNormal
            readDate = repository.rdDateStrNormal
            // antNoValue is written before the early returns below, so it changes even if no power
            // meter is connected.
            repository.antNoValue = repository.rdAntNoNormal
        } else {
            readData = repository.bikeRdInfoMap[rdSerialNo]?.get(1) ?: ""
            readName = repository.bikeRdInfoMap[rdSerialNo]?.get(0) ?: ""
            readSerialNo = repository.bikeRdInfoMap[rdSerialNo]?.get(2) ?: ""
            readDate = repository.bikeRdInfoMap[rdSerialNo]?.get(3) ?: ""
            repository.antNoValue = repository.bikeRdInfoMap[rdSerialNo]?.get(1)
        }
        // Without a connected power meter or a known ID, nothing further is saved.
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit ?: return
        val powerMeterID = powerMeterUnit.getPowerMeterIDWithCache() ?: return
        // The copy is edited and then assigned back whole. With {"S1": ["P1"]}, saving P2 for S1
        // gives {"S1": ["P1", "P2"]}, while saving P1 again leaves the map as it was.
        val tempMap = repository.writeHistoryMap.toMutableMap()
        if (!tempMap.containsKey(readSerialNo)) {
            tempMap[readSerialNo] = listOf(powerMeterID)
        } else {
            val tempList = tempMap[readSerialNo]?.toMutableList() ?: mutableListOf()
            if (!tempList.contains(powerMeterID)) {
                tempList.add(powerMeterID)
                tempMap[readSerialNo] = tempList
            }
        }
        repository.writeHistoryMap = tempMap

        val unitDataManager = UnitDataManager.onDi2PairingCompleted()
        // The connected unit is cast to PowerMeterUnit; any other type makes this throw.
        val units = Units(listOf(powerMeterUnit as PowerMeterUnit))
        unitDataManager.acquireUnitData(units)

        // The history written above stays even when there is no current bike to update.
        val currentBike = repository.currentBike ?: return
        currentBike.powerMeterUnit?.let { bikePowerMeterUnit ->
            // The server keeps the paired RD's name, serial and date; the ANT number stays local.
            val updatedUnit = bikePowerMeterUnit.copy(
                pairedProductName = readName,
                pairedProductionSerialNo = readSerialNo,
                pairedConnectionDate = if (readDate.isEmpty()) "" else CommonDate.millisToIso8601(
                    readDate.toLong()
                )
            )
            // A failed server update is only logged, so the caller sees no error and the local
            // history remains saved.
            try {
                repository.updateMyBikeUnit(updatedUnit)
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
            }
        }
    }

    // ヒント
    fun onClickHintButton() {
        // Behaves the same as tapping the HELP row: the help page opens only when the network is
        // reachable, otherwise a network error dialog is shown.
        if (isNetworkConnected(repository.reachability)) {
            getView()?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    // リスト押下時
    fun onClickItem(item: CustomizePowerAccuracyRDInfoItem) {
        // Disabled rows are ignored, and among enabled rows only HELP does anything.
        if (!item.isEnabled) return

        when (item.itemType) {
            CustomizePowerAccuracyRDInfoItemType.HELP -> {
                if (isNetworkConnected(repository.reachability)) {
                    getView()?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
                } else {
                    getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                }
            }
            else -> Unit
        }
    }

    /**
     * Background, title and list are set once here; nothing in this presenter rebuilds the list
     * later.
     */
    override fun onCreate() {
        super.onCreate()

        getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        getView()?.setScreenTitle(localization.fcAccuracyImprovement)
        val listSections = makeListSections(makeItems())
        getView()?.updateListSections(listSections)
    }

    fun onPairingButtonTapped() {
        // The tap is logged first, then pairing runs in the presenter's coroutine scope, so the
        // button handler returns at once.
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Pairing Button(11)")
        // Pairs the power meter with the RD's ANT number; the pair history is saved on success.
        launch { CustomizePowerAccuracyRDInfoPresenterOnPairingButtonTapped(this@CustomizePowerAccuracyRDInfoPresenter).pairPowerMeter() }
    }

    /**
     * Closes the pairing prompt and polls every 10 ms until no dialog is visible, so the success
     * dialog is not shown over the closing one. It then clears isAccuracyPairHistory, shows the
     * dialog for LIMIT_DELAY_TIME, dismisses it and moves to the pairing screen.
     */
    suspend fun didSuccessPair() {
        getView()?.closeAccuracyPowerMeterWritingSwitchPromptDialog()
        while (true) {
            if (!application.isDialogVisible()) break
            delay(10)
        }
        repository.isAccuracyPairHistory = false
        getView()?.showIconTitleMessageDialog(
            icon = CommonImage(imageName = "ic_check_ok"),
            title = "",
            message = localization.dialog202Message
        )
        delay(LIMIT_DELAY_TIME)
        getView()?.dismissIconTitleMessageDialog()
        getView()?.goToAccuracyPairScreen()
    }

    /**
     * Stops the receiver before forwarding, so no further reads arrive for this request. Only the
     * result type crosses the channel, and a newer one overwrites any result type that has not yet
     * been read.
     */
    override suspend fun onReceiveReadResult(result: CommonInformationResult) {
        launch {
            commonInformationReceiver.onStop()
            setPairChannel.trySend(result.resultType)
        }
    }
}
