/*
 * Builds the list for a power-meter accuracy screen that shows which Di2 RDUnit the power meter is
 * paired with, and lets the user unpair it. onCreate sets up the view, marks the history flag and
 * calls makeListInfo, which runs makeItems in a coroutine, wraps the rows in one section and hands
 * them to the view. makeItems picks the RD row from local maps keyed by ANT value or RD serial, or
 * from server data fetched by getServerDataNeeded when logged in, preferring the newer pairing
 * time. showAccuracyUnpairDialog asks for confirmation before removePairAntNo clears the pairing
 * through PowerMeterDataLinks and reloads unit data.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item.CustomizePowerAccuracyPairItem
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracypair.item.CustomizePowerAccuracyPairItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizepoweraccuracystep.item.CustomizePowerAccuracySection
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

/**
 * The view is held only through weakView, so every view call goes through getView and is skipped
 * once the view has been collected.
 */
class CustomizePowerAccuracyPairPresenter(view: CustomizePowerAccuracyPairView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Viewの弱参照
     */
    private var weakView = WeakReference(view)

    /**
     * DataLinks呼び出し
     */
    private val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * ペアリング状態チェック
     */
    private fun checkPairStatus(): Boolean {
        //カレントバイクのRDのシリアルNo取得
        val ricId = repository.currentBike?.myBikeUnits?.firstOrNull { it.unit is RDUnit }?.productionSerialNO
        // rd or any pm not present
        if (!repository.isExistRDAndPMInCurrentBike) {
            // Without both an RDUnit and a power meter on the bike, the pairing counts as current
            // only when the normal RD ANT number equals the power meter's ANT value.
            return repository.rdAntNoNormal == repository.antNoValue
        }
        // return ANTID with current status
        val rdInfo = repository.bikeRdInfoMap[ricId]
        if (rdInfo == null) {
            // No stored info for this RD serial: only an empty ANT value counts as a match, so a
            // null antNoValue gives false here.
            return "" == repository.antNoValue
        } else {
            // Slot 1 of the stored array is the ANT ID, the same slot makeItems shows as antId; a
            // missing slot is compared as "".
            return (rdInfo[1] ?: "") == repository.antNoValue
        }
    }

    /**
     * View取得
     *
     * @return View
     */
    private fun getView() = weakView.get()

    /**
     * Display ListSectionsを作成
     *
     * @return List<ListItem>
     */
    private suspend fun makeItems(): List<ListItem> {

        // Rows are appended in a fixed order, and rdData must be assigned on every branch below
        // before it is added after the Di2 title.
        val items: ArrayList<ListItem> = arrayListOf()
        //ペアリング中パワーメーター名
        val pmName = unitManager.connectedUnits.powerMeterUnit?.name ?: ""
        //カレントバイク名
        val currentBikeName: String = repository.currentBike?.nickname ?: ""
        // Declared without a value, so Kotlin requires every branch below to assign it exactly
        // once.
        val rdData: CustomizePowerAccuracyPairItem

        //カレントバイクのRDユニットとパワーメーターユニット取得
        val rdUnit = repository.currentBike?.myBikeUnits?.firstOrNull { it.unit is RDUnit }
        // Holds the bike's first PowerMeterUnit entry; it is used only to match the server list by
        // powerMeterID.
        val newsPairStatusText = repository.currentBike?.myBikeUnits?.firstOrNull { it.unit is PowerMeterUnit }
        // When logged in, the power meter row uses the type that also shows the bike name.
        val newsCountTitleItemType: CustomizePowerAccuracyPairItemType =
                if (repository.isLoggedIn) CustomizePowerAccuracyPairItemType.PM_INFO_HAVE_BIKE
                else CustomizePowerAccuracyPairItemType.PM_INFO


        if (!repository.isLoggedIn) {
            // The logged-out path reads only the local map keyed by ANT value, whose slots are
            // read as 0 product name, 1 ANT ID, 2 serial, 3 date as millis text.
            val pairInfo = repository.bikeRdInfoMapAnt[repository.antNoValue]
            if (pairInfo != null) {
                rdData = makeRdData(
                    nickName = "",
                    antId = pairInfo[1] ?: "",
                    productSerialNo = pairInfo[2] ?: "",
                    date = pairInfo[3] ?: "",
                    productName = pairInfo[0] ?: "",
                    itemType = CustomizePowerAccuracyPairItemType.RD_INFO
                )
            } else {
                // With no local entry, an ANT row is built; makeRdData's fallback branch keeps
                // only the ANT ID line.
                rdData = makeRdData(
                    nickName = "",
                    antId = repository.antNoValue ?: "",
                    productSerialNo = "",
                    date = "",
                    productName = "",
                    itemType = CustomizePowerAccuracyPairItemType.ANT
                )
            }
        } else {
            //ログイン中はサーバーのペアリング情報を取得
            val pmData = getServerDataNeeded(unit = newsPairStatusText)
            // The server data is fetched before this check, and the comparison path runs only when
            // the bike has both units and checkPairStatus confirms the stored RD entry matches the
            // current ANT value.
            if (repository.isExistRDAndPMInCurrentBike &&  checkPairStatus()) {

                val bleData = repository.bikeRdInfoMap[rdUnit?.productionSerialNO]
                // The server date is converted from ISO 8601 to millis, and a missing date becomes
                // 0 so local data wins the comparison.
                val pairConnectionData = pmData?.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) } ?: 0L
                // Slot 3 holds millis as text and is parsed to compare with the server time; a
                // missing entry gives 0.
                val getpairData = bleData?.get(3)?.toLong() ?: 0L


                //新しい方のペアリング情報を表示する
                val latestPairIndex = if (getpairData >= pairConnectionData) 0 else 1
                // Ties go to local data: with local 5000 and server 5000 the index is 0, and with
                // both at 0 local is shown too. The server branch still takes the ANT ID from
                // local slot 1.
                rdData =
                    if (latestPairIndex == 0) makeRdData(currentBikeName,
                        antId = bleData?.get(1) ?: "",
                        productSerialNo = bleData?.get(2) ?: "",
                        date = bleData?.get(3) ?: "",
                        productName = bleData?.get(0) ?: "",
                        CustomizePowerAccuracyPairItemType.RD_INFO_HAVE_BIKE) else
                        
                        makeRdData(
                            nickName = currentBikeName,
                            antId = bleData?.get(1) ?: "",
                            productSerialNo = pmData?.pairedProductionSerialNo ?: "",
                            date = pmData?.pairedConnectionDate?.let {
                                // The server date is passed on as millis text because makeRdData
                                // parses date as a Long.
                                CommonDate.iso8601ToMillis(it)
                            }.toString(),
                            productName = pmData?.pairedProductName ?: "",
                            CustomizePowerAccuracyPairItemType.RD_INFO_HAVE_BIKE
                        )

            } else {

                // When the pairing can't be confirmed, the same ANT-keyed local lookup as the
                // logged-out path is tried first.
                val pairInfo = repository.bikeRdInfoMapAnt[repository.antNoValue]
                if (pairInfo != null) {
                    rdData = makeRdData(
                        nickName = "",
                        antId = pairInfo[1] ?: "",
                        productSerialNo = pairInfo[2] ?: "",
                        date = pairInfo[3] ?: "",
                        productName = pairInfo[0] ?: "",
                        itemType = CustomizePowerAccuracyPairItemType.RD_INFO
                    )
                } else {
                    // Without usable server data, only the ANT row with the bike name is shown;
                    // otherwise the server's pairing fields are shown under the current ANT value.
                    rdData =
                        if (pmData == null) makeRdData(
                          nickName = currentBikeName,
                          antId = repository.antNoValue ?: "",
                          productSerialNo = "",
                          date = "",
                          productName = "",
                          itemType = CustomizePowerAccuracyPairItemType.ANT
                        )
                        else makeRdData(
                                nickName = currentBikeName,
                                antId = repository.antNoValue ?: "",
                                productSerialNo = pmData.pairedProductionSerialNo ?: "",
                                date = pmData.pairedConnectionDate?.let { CommonDate.iso8601ToMillis(it) }.toString(),
                                productName = pmData.pairedProductName ?: "",
                                CustomizePowerAccuracyPairItemType.RD_INFO_HAVE_BIKE
                            )
                }
            }
        }

        //リスト項目作成
        items.add(
            CustomizePowerAccuracyPairItem(
            CustomizePowerAccuracyPairItemType.TOP_TITLE,
            localization.commonPairedComponent,
            null,
            null,
            null,
            null))
        // Fixed rows carry only a type and one localized text, the other fields null.
        items.add(
            CustomizePowerAccuracyPairItem(
                CustomizePowerAccuracyPairItemType.TOP,
                localization.fcAccuracyImprovementDetail4,
                null,
                null,
                null,
                null))
        items.add(
            CustomizePowerAccuracyPairItem(
                CustomizePowerAccuracyPairItemType.TITLE,
                localization.unitUnitPowerMeter,
                null,
                null,
                null,
                null))
        // The power meter row shows the connected meter's name with the localized bike name; both
        // fall back to "" when missing.
        items.add(
            CustomizePowerAccuracyPairItem(
                newsCountTitleItemType,
                pmName,
                localize(localization.commonMyBikeName, currentBikeName),
                null,
                null,
                null))
        // Spacer row separating the power meter block from the Di2 block.
        items.add(
            CustomizePowerAccuracyPairItem(
                CustomizePowerAccuracyPairItemType.BLANK_30,
                null,
                null,
                null,
                null,
                null))
        items.add(
            CustomizePowerAccuracyPairItem(
                CustomizePowerAccuracyPairItemType.TITLE,
                localization.commonDi2System,
                null,
                null,
                null,
                null))
        // The RD row chosen above sits directly under the Di2 System title.
        items.add(rdData)
        items.add(
            CustomizePowerAccuracyPairItem(
                CustomizePowerAccuracyPairItemType.BOTTOM_HIGHT,
                null,
                null,
                null,
                null,
                null))
        // Returns the same eight rows in the same order on every path; only the power meter and RD
        // rows vary.
        return items
    }

    //サーバーからパワーメーターのペアリング情報を取得
    private suspend fun getServerDataNeeded (
        unit: MyBikeUnit?
    ): MyBikeUnit? {
        //network connection check
        if (!isNetworkConnected(repository.reachability)) {
            // Offline returns null, so makeItems falls back to local or ANT-only rows.
            return null
        }
        // No power meter entry on the current bike means nothing to match on the server.
        unit ?: return null
        try {
            val currentBikeId = repository.currentBike?.id ?: return null
            // Suspends while the bike's unit list is fetched for the current bike id.
            val myBikeUnitListDataPM : List<MyBikeUnit>? = repository.getMyBikeUnits(currentBikeId)

            // The server entry is matched to the local power meter by powerMeterID.
            val getData = myBikeUnitListDataPM?.firstOrNull { it.powerMeterID == unit.powerMeterID } ?: return null

            // All three pairing fields must be present; partial data returns null, so callers
            // treat it as no server data.
            getData.pairedProductName ?: return null
            getData.pairedProductionSerialNo ?: return null
            getData.pairedConnectionDate ?: return null

            return getData

        } catch (errorPM: Throwable) {
            // Errors are logged and the method falls through to null like the other miss cases.
            Log.exceptionLog(errorPM.message)
        }
        return null
    }

    /**
     * RD部分データ作成
     *
     * @param nickName : カレントバイクのニックネーム
     * @param antId : アントID
     * @param productSerialNo : ペアリング対象のプロダクトシリアルNo
     * @param date : ペアリング日付
     * @param productName : ペアリング対象のプロダクト名（ProductName）
     * @param itemType : 項目種別
     * @return CustomizePowerAccuracyPairItem
     */
    private fun makeRdData(nickName: String, antId: String, productSerialNo: String, date: String, productName: String, itemType: CustomizePowerAccuracyPairItemType): CustomizePowerAccuracyPairItem {
        // Each text is the localized label filled with its value, built before the item type
        // decides which ones are kept.
        val name = localize(localization.commonMyBikeName, nickName)
        val ant = localize(localization.commonAntId, antId)
        val product = localize(localization.commonProductSerialNo, productSerialNo)
        // A blank date yields "" so the date line is empty; otherwise date is read as epoch millis
        // and formatted through CommonDate.
        val gettingInfoDate = if(date.isBlank()) ""
        else localize(localization.commonGetInfoDate, CommonDate(date.toLong()).systemDateTimeString)


        // RD_INFO_HAVE_BIKE keeps every field, RD_INFO drops the bike name, ANT_AND_BIKE_NAME
        // keeps name and ANT, and any other type such as ANT keeps only the ANT line.
        return when (itemType) {
            CustomizePowerAccuracyPairItemType.RD_INFO_HAVE_BIKE-> CustomizePowerAccuracyPairItem(itemType, productName, name, ant, product, gettingInfoDate)
            CustomizePowerAccuracyPairItemType.RD_INFO    -> CustomizePowerAccuracyPairItem(itemType, productName, null, ant, product, gettingInfoDate)
            CustomizePowerAccuracyPairItemType.ANT_AND_BIKE_NAME -> CustomizePowerAccuracyPairItem(itemType, null, name, ant, null, null)
            else -> CustomizePowerAccuracyPairItem(itemType, null, null, ant, null, null)
        }
    }

    /**
     * ListSections作成
     */
    private fun makeListInfo() {
        // Runs in a coroutine because makeItems suspends on the server fetch; the view is updated
        // only if it still exists when the rows are ready.
        launch {
            val items = makeItems()
            val listSections = makeListSections(items)
            getView()?.updateListSections(listSections)
        }
    }

    /**
     * ListSectionsを作成
     *
     * @param items : Display ListSections
     * @return ListSections
     */
    private fun makeListSections(items: List<ListItem>): ListSections {
        val sections: ArrayList<CustomizePowerAccuracySection> = arrayListOf()
        // Every row goes into one CustomizePowerAccuracySection.
        sections.add(CustomizePowerAccuracySection(items))
        val listSections = ListSections(sections.toList())
        // Row paths are set once the single section is in place, before the view receives it.
        listSections.setListRowPath()
        return listSections
    }

    /**
     * Unpair Dataの削除
     */
    private fun removePairAntNo() {
        // Without a connected power meter, nothing runs, not even the progress dialog.
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit ?: return
        launch {
            getView()?.showProgressDialog()
            // The write's result decides the path: false cancels the BLE connection and shows the
            // error screen.
            val dataLinksResult = powerMeterDataLinks.setPairValue(null, true)
            if (dataLinksResult) {
                try {
                    // The local ANT value is cleared only after the write succeeds, then the power
                    // meter's unit data is reacquired.
                    repository.antNoValue = null
                    UnitDataManager.onDi2PairingCompleted().acquireUnitData(units = Units(listOf(powerMeterUnit as PowerMeterUnit)))
                    getView()?.dismissProgressDialog()
                    getView()?.goToPowerMeterTopScreen()
                } catch (e: Exception) {
                    // A failed cast or unit data reload ends here with the same error screen as a
                    // failed write.
                    Log.exceptionLog(e)
                    getView()?.dismissProgressDialog()
                    getView()?.goToCommonErrorFreeScreen(localization.m0ConnectErrorMessage, CommonErrorFactory.SubViewType.B)
                }
            } else {
                getView()?.dismissProgressDialog()
                // The progress dialog is dismissed before the BLE connection is cancelled and the
                // error screen is shown.
                BleConnectingCanceler().execute()
                getView()?.goToCommonErrorFreeScreen(localization.m0ConnectErrorMessage, CommonErrorFactory.SubViewType.B)
            }
        }
    }

    //region CoroutinePresenter：Overried

    /**
     * onCreate
     */
    override fun onCreate() {
        super.onCreate()

        // Read before it is set, so setupView gets the value from before this visit: false the
        // first time, true afterwards.
        val isHistory = repository.isAccuracyPairHistory
        // viewの初期化。
        getView()?.setupView(isHistory)

        if (!isHistory)
            // Set only once; later visits leave it as it is.
            repository.isAccuracyPairHistory = true

        getView()?.setBackgroundImage(BackgroundImageType.MAIN)
        getView()?.setScreenTitle(localization.fcAccuracyImprovement)
        // The list is built last, after the view is set up, and fills in asynchronously.
        makeListInfo()


    }

    //endregion

    //region Dialog

    /**
     *
     * Show a DialogA confirming the Unpair call for the Di2
     */

    fun showAccuracyUnpairDialog() {
        // operationログ　UNPAIR
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Unpairing Button(15)")

        // This message is shown in the confirmation dialog.
        val message: String = localization.dialog196Message //message 196

        // Only the OK callback starts the unpair; cancel passes null and does nothing.
        getView()?.showDialogA(
            message = message,
            cancelCallback = null,
            type = BaseView.DialogAType.UNPAIR_CANCEL,  // Unpair/Cancel
            okCallback = {
                removePairAntNo()
            }
        )
    }
    //endregion
}
