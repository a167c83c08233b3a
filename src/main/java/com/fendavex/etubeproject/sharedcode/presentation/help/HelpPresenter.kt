/*
 * Builds the help screen's list and decides what each tap and back press does. On create,
 * updateAll assembles four fixed sections, sets their row paths and hands them to the view. A tap
 * on an item either does nothing, opens the multi-shift help screen or opens a web page, with a
 * network check only on the web page path. The view is held weakly, so every call on it is skipped
 * once it is gone. A back press disconnects from the bike over BLE only when the current bike is
 * missing or has no user ID.
 */
package com.fendavex.etubeproject.sharedcode.presentation.help

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.item.HelpItem
import com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift.HelpSection
import com.fendavex.etubeproject.sharedcode.view.list.ListFooterItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class HelpPresenter(view: HelpView) : CoroutinePresenter(getMainLoopDispatcher(), view) {
    /**
     * Every read through view may give null after the referent is cleared, so callers use ?. or
     * return early.
     */
    private val weakView: WeakReference<HelpView?> = WeakReference(view)
    private val view get() = weakView.get()

    override fun onCreate() {
        super.onCreate()
        updateAll()
    }

    fun onClickItem(item: HelpItem) {
        // TOP items ignore taps; this check runs before the multi-shift case and the web view
        // flag.
        if (item.type == HelpType.TOP) return
        if (item.type == HelpType.CUSTOMIZE_MULTI_SHIFT) {
            view?.goToHelpCustomizeMultiShift()
            return
        }

        // Types not meant for the web view also ignore taps, so they never trigger the network
        // check below.
        if (!item.type.shouldShowWithWebView) return

        //WebViewを開くときはネット接続が必須のためチェックする
        if (!repository.reachability.isNetworkConnected()) {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
            return
        }
        view?.goToWebViewScreen(item.type.url)
    }

    fun onBackButtonPressed() {
        // 自転車情報が存在するときはもとの画面に戻るだけ
        val userID = repository.currentBike?.userID
        // A missing bike and a bike without a user ID both fall through to the disconnect.
        if (userID != null) {
            return
        }

        // 以下、自転車情報一時利用の場合の処理
        launch {
            // The disconnect runs in a coroutine, so the back press returns without waiting for
            // it.
            val bleManager = getBleManager()
            // 接続を遮断
            bleManager.disconnect()
        }
    }

    private fun updateAll() {
        // With no view left, the list is not built at all.
        val view = this.view ?: return

        val listSections = makeListSections()
        view.updateList(listSections)
    }

    private fun makeListSections(): ListSections {
        val operationSection = HelpSection(
            type = HelpSectionType.OPERATION,
            items = listOf(
                HelpItem(type = HelpType.OPERATION_CONNECT_BIKE)
            )
        )

        val customizeSection = HelpSection(
            type = HelpSectionType.CUSTOMIZE,
            items = listOf(
                HelpItem(type = HelpType.CUSTOMIZE_SYNCHRONIZED_SHIFT),
                HelpItem(type = HelpType.CUSTOMIZE_MULTI_SHIFT),
                HelpItem(type = HelpType.CUSTOMIZE_AUTO_SHIFT),
                HelpItem(type = HelpType.CUSTOMIZE_ASSIST),
                HelpItem(type = HelpType.CUSTOMIZE_DRIVE_UNIT),
                HelpItem(type = HelpType.CUSTOMIZE_DISPLAY_CONTENTS),
            )
        )

        val maintenanceSection = HelpSection(
            type = HelpSectionType.MAINTENANCE,
            items = listOf(
                HelpItem(type = HelpType.MAINTENANCE_FRONT_DERAILLEUR_ADJUSTMENT),
                HelpItem(type = HelpType.MAINTENANCE_REAR_DERAILLEUR_ADJUSTMENT)
            )
        )

        val powerMeterSection = HelpSection(
            type = HelpSectionType.POWER_METER,
            items = listOf<ListItem>(
                HelpItem(type = HelpType.POWER_METER_ZERO_OFFSET_CALIBRATION),
                ListFooterItem(),
            )
        )

        val listSections = ListSections(
            listOf(
                operationSection,
                customizeSection,
                maintenanceSection,
                powerMeterSection,
            )
        )
        // Row paths are set once all four sections are in their final order, before the list is
        // returned for display.
        listSections.setListRowPath()
        return listSections
    }
}
