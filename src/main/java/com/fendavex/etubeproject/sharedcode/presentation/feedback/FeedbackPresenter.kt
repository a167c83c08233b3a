/*
 * Drives a feedback form screen: it builds the list sections (required note, content type, bug
 * date and time, function, detail comment, footer), reacts to taps and picker results, and uploads
 * a FeedbackRequest carrying device data, connected units and nearby log files. Every edit goes
 * through updateItem, which saves the whole form into repository.selectedFeedbackItems, and the
 * make* builders read that saved draft back, so a recreated presenter restores earlier input.
 * onCreate must run before any handler, because listSections is lateinit and most handlers read
 * it. The send button is enabled only when a content type, a full date and time, and one function
 * are chosen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.feedback

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.modelForLog
import com.fendavex.etubeproject.sharedcode.operatingSystemForLog
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackActionType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackAuxiliaryUnit
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackBugDateTimeItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackBugDateTimeSectionItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackContentSectionItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackContentType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackDetailSectionItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackFooterItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackFunctionItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackFunctionItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackHeaderItemType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackSection
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackUnitsRequest
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.SelectedFeedbackItems
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FeedbackPresenter(view: FeedbackView) : CoroutinePresenter(mainLoopDispatcher, view) {
    companion object {
        /**
         * Matches names that start with "Log_" and end with ".dat", with anything in between;
         * makeSendLogFileList uploads only such files.
         */
        private const val LOG_FILE_NAME_FORMAT_PATTERN = "^Log_.*\\.dat$"
        /**
         * Upper bound on the summed size of uploaded log files: 100 * 1024 * 1024 = 104,857,600
         * bytes.
         */
        private const val MAX_FILE_SIZE_BYTE = 100L * 1024 * 1024 // 100MB
        /**
         * 12 * 60 * 60 * 1000 = 43,200,000 ms; log files modified within this distance on either
         * side of the bug time are picked, giving a 24-hour window.
         */
        private const val FOR_TWELVE_HOURS = 12 * 60 * 60 * 1000
        /**
         * Latest time the time picker allows when the chosen day is not today.
         */
        private const val MAX_TIME = "23:59"
        /**
         * Earliest date the date picker allows; it is also the picker's latest date if it ever
         * lies after now.
         */
        private val MIN_DATE = CommonDate.new(2016, 12, 26).unixMillis

        /**
         * The send flow waits at most 10,000 ms for the upload before closing the progress dialog.
         */
        private const val MAX_WAITING_TIME = 10 * 1000L
        /**
         * Poll interval of the send wait loop, so at most 10 checks happen before MAX_WAITING_TIME
         * is reached.
         */
        private const val LIMIT_DELAY_TIME = 1000L
    }

    /**
     * Bundles possibly-missing date and time parts so setSelectedDate can set selectedDate only
     * once all five are known.
     */
    data class SelectedDateTime(
        val year: Int?,
        val month: Int?,
        val day: Int?,
        val hour: Int?,
        val minute: Int?
    )

    /**
     * Held weakly so a destroyed screen can be collected; every call on the view goes through
     * getView() and is skipped once it is gone.
     */
    private var weakView: WeakReference<FeedbackView> = WeakReference(view)
    /**
     * Enum order defines the indexes stored in selectedContentItemIndex and in the saved draft, so
     * reordering FeedbackContentType changes what a saved index means.
     */
    private val selectableContentItems = FeedbackContentType.values().toList()

    private var comment = ""
    /**
     * Index into selectableContentItems; null until the user picks a content type.
     */
    private var selectedContentItemIndex: Int? = null
    private var selectedYear: Int? = null
    private var selectedMonth: Int? = null
    private var selectedDay: Int? = null
    private var selectedHour: Int? = null
    private var selectedMinute: Int? = null
    /**
     * Full bug moment; stays null until year, month, day, hour and minute are all known, and both
     * the send button and the request depend on it.
     */
    private var selectedDate: CommonDate? = null

    private lateinit var listSections: ListSections

    /**
     * Returns the first selected function row; onItemTapped clears the old choice before checking
     * a new one, so at most one is selected through the tap path.
     */
    private fun getCheckedFunctionItem(): FeedbackFunctionItem? {
        return getFeedbackFunctionItems().firstOrNull { it.isSelected }
    }

    /**
     * Looks up the row that shows the bug date and time; date and time picker results write into
     * it.
     */
    private fun getFeedbackBugDateTimeItem(): FeedbackBugDateTimeItem? {
        return listSections.listRows.filterIsInstance<FeedbackBugDateTimeItem>().firstOrNull {
            it.item == FeedbackBugDateTimeSectionItemType.BUG_DATE_TIME_SECTION
        }
    }

    /**
     * first throws NoSuchElementException if no function section exists, and the casts assume that
     * section holds only FeedbackFunctionItem rows, which makeFunctionItems guarantees.
     */
    private fun getFeedbackFunctionItems(): List<FeedbackFunctionItem> {
        return listSections.sections.first {
            (it as FeedbackSection).type == FeedbackHeaderItemType.FUNCTION_SECTION_TITLE
        }.items.map { it as FeedbackFunctionItem }
    }

    private fun getView(): FeedbackView? {
        return weakView.get()
    }

    /**
     * Builds one row per content item type and, when a draft is saved, restores its index and
     * shows the matching title from selectableContentItems.
     */
    private fun makeContentItems(): FeedbackSection {
        val items = mutableListOf<FeedbackItem>()
        FeedbackContentSectionItemType.values().forEach { type ->
            val item = FeedbackItem(type).apply {
                repository.selectedFeedbackItems?.selectedContentItemIndex?.let {
                    selectedContentItemIndex = it
                    title = selectableContentItems[it].text
                }
            }
            items.add(item)
        }
        return FeedbackSection(FeedbackHeaderItemType.CONTENT_SECTION_TITLE, items)
    }

    /**
     * Restores the saved bug date and time from the draft: year, month and day go to the presenter
     * and the row's date text only when all three exist, the time text only when both hour and
     * minute exist, and selectedDate only when all five exist.
     */
    private fun makeDateTimeContentItems(): FeedbackSection {
        val items = mutableListOf<FeedbackBugDateTimeItem>()
        FeedbackBugDateTimeSectionItemType.values().forEach { type ->
            val item = FeedbackBugDateTimeItem(type).apply {
                if (repository.selectedFeedbackItems != null) {
                    val year = repository.selectedFeedbackItems?.selectedYear
                    val month = repository.selectedFeedbackItems?.selectedMonth
                    val day = repository.selectedFeedbackItems?.selectedDay
                    val hour = repository.selectedFeedbackItems?.selectedHour
                    val minute = repository.selectedFeedbackItems?.selectedMinute

                    if (year != null && month != null && day != null) {
                        this@FeedbackPresenter.selectedYear = year
                        this@FeedbackPresenter.selectedMonth = month
                        this@FeedbackPresenter.selectedDay = day
                        date = CommonDate.new(year, month, day).systemOmittedMonthDateString
                    }

                    if (hour != null && minute != null) {
                        selectedHour = hour
                        selectedMinute = minute
                        makeDisplayDateTime(this, hour, minute)
                    }
                    // setSelectedDate returns early on any missing part, so a partial draft leaves
                    // selectedDate null and the send button disabled.
                    setSelectedDate(SelectedDateTime(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute))
                }
            }
            items.add(item)
        }
        return FeedbackSection(FeedbackHeaderItemType.BUG_DATE_TIME_SECTION_TITLE, items)
    }

    /**
     * Restores the saved detail comment into both the presenter, which sends it and checks it on
     * back, and the row, which displays it; with no draft it is empty.
     */
    private fun makeDetailItems(): FeedbackSection {
        val items = mutableListOf<FeedbackItem>()
        FeedbackDetailSectionItemType.values().forEach { type ->
            val detail = repository.selectedFeedbackItems?.comment ?: ""
            comment = detail
            val item = FeedbackItem(type).apply {
                comment = detail
            }
            items.add(item)
        }
        return FeedbackSection(FeedbackHeaderItemType.DETAIL_SECTION_TITLE, items)
    }

    /**
     * Formats the row's time as zero-padded hour and minute, for example hour 9 and minute 5 give
     * "09:05".
     */
    private fun makeDisplayDateTime(dateTimeItem: FeedbackBugDateTimeItem, hour: Int, minute: Int) {
        dateTimeItem.time = setDisplayTime(hour) + ":" + setDisplayTime(minute)
    }

    /**
     * Returns null, and sends nothing, if the terminal info, country ID, content type, checked
     * function or full bug date is missing, checked in that order.
     */
    private fun makeFeedbackData(): FeedbackRequest? {
        val terminalInfo = repository.terminalInfo ?: return null
        val countryId = repository.countryID ?: return null
        if (selectedContentItemIndex == null) return null
        val typeInt = selectableContentItems[selectedContentItemIndex!!]

        // Sends the function's database value, not its enum value.
        val checkedItemInt = getCheckedFunctionItem()?.actionType?.selectedFunctionItemForDBInt ?: return null
        val dateInt = selectedDate?.unixMillis ?: return null
        // The saved draft is cleared only after every required value is present, just before the
        // request is built.
        repository.selectedFeedbackItems = null
        return FeedbackRequest(
            bugOccurredAt = CommonDate.millisToIso8601(dateInt),
            feedback = listOf(typeInt.value),
            functions = listOf(checkedItemInt),
            comment = comment,
            osType = osType.value,
            osVersion = operatingSystemForLog,
            deviceName = modelForLog,
            deviceId = terminalInfo,
            countryId = countryId,
            units = makeFeedbackUnitsRequest(),
            logFileList = makeSendLogFileList()
        )
    }

    /**
     * Units are reported only while BLE is connected; otherwise the request carries null.
     */
    private fun makeFeedbackUnitsRequest(): FeedbackUnitsRequest? {
        return if (bleManager.isConnected) {
            val connectedUnitRequests = FeedbackAuxiliaryUnit.fromUnit(unitManager.connectedUnits)
            FeedbackUnitsRequest(connectedUnitRequests)
        } else {
            null
        }
    }

    /**
     * The cautionary note row appears only for users logged in with an ID; other footer rows
     * always appear, and this section has no header.
     */
    private fun makeFooterItems(): FeedbackSection {
        val items = mutableListOf<FeedbackItem>()
        FeedbackFooterItemType.values().forEach { type ->
            if (type != FeedbackFooterItemType.CAUTIONARY_NOTE || repository.loginState.isLoggedInFendavexId) {
                val item = FeedbackItem(type)
                items.add(item)
            }
        }
        return FeedbackSection(null, items)
    }

    /**
     * Marks a function row as selected when its type value equals the saved checkedItemValue; with
     * no draft, none is selected.
     */
    private fun makeFunctionItems(): FeedbackSection {
        val items = mutableListOf<FeedbackFunctionItem>()
        FeedbackFunctionItemType.values().forEach { type ->
            val item = FeedbackFunctionItem(type).apply {
                val check = repository.selectedFeedbackItems?.checkedItemValue
                val selectedItemValue = check != null && check == type.value
                isSelected = selectedItemValue
            }
            items.add(item)
        }
        return FeedbackSection(FeedbackHeaderItemType.FUNCTION_SECTION_TITLE, items)
    }

    /**
     * The section order here is the screen order.
     */
    private fun makeListSections(): List<FeedbackSection> {
        return listOf(
            makeTopItems(),
            makeContentItems(),
            makeDateTimeContentItems(),
            makeFunctionItems(),
            makeDetailItems(),
            makeFooterItems()
        )
    }

    /**
     * Picks log files whose last-modified time is within 12 hours of the bug time, newest first,
     * and adds them while the running total stays within 100 MB. Returns null when no bug date is
     * set, when no file falls in the window, or when reading fails.
     */
    private fun makeSendLogFileList(): List<CommonFile>? {
        val fileListUpdatedWithin24h = mutableListOf<CommonFile>()
        val fileListWithin100MB = mutableListOf<CommonFile>()
        val selectedDate = this.selectedDate ?: return null
        val dateInt = selectedDate.unixMillis

        return try {
            // The window is inclusive at both ends: a bug at 12:00 takes files modified from 00:00
            // to 24:00 of that day.
            val dateMinusHour = dateInt - FOR_TWELVE_HOURS
            val datePlusHour = dateInt + FOR_TWELVE_HOURS

            CommonFile(applicationDirectoryManager.logDirectoryPath).listFiles { !it.isDirectory() }.forEach {
                if (Regex(LOG_FILE_NAME_FORMAT_PATTERN).matches(it.name)) {
                    val lastModified = it.lastModified
                    if (lastModified in dateMinusHour..datePlusHour) {
                        fileListUpdatedWithin24h.add(it)
                    }
                }
            }

            if (fileListUpdatedWithin24h.isEmpty()) return null
            // Newest-first order means recent logs win the size budget.
            if (fileListUpdatedWithin24h.size > 1) fileListUpdatedWithin24h.sortByDescending { it.lastModified }

            var currentFileSize = 0L
            // A file that would overflow the budget is skipped but later, smaller files can still
            // fit: 60 MB, 50 MB and 30 MB give 60 taken, 50 skipped (110 > 100), 30 taken (total
            // 90). If every file alone exceeds 100 MB the result is an empty list, not null.
            fileListUpdatedWithin24h.forEach {
                if (currentFileSize + it.length() <= MAX_FILE_SIZE_BYTE) {
                    currentFileSize += it.length()
                    fileListWithin100MB.add(it)
                }
            }

            fileListWithin100MB
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    /**
     * Header-only section with no rows, used for the required-field description.
     */
    private fun makeTopItems(): FeedbackSection {
        return FeedbackSection(FeedbackHeaderItemType.REQUIRED_DESCRIPTION, listOf())
    }

    private fun onClickBackButton() {
        // Ignores the tap until onCreate has built listSections, since getCheckedFunctionItem
        // reads it.
        if (!::listSections.isInitialized) return
        val checkedFunctionItem = getCheckedFunctionItem()
        // Leaves at once only when nothing at all was entered; any single input, even a comment,
        // asks for confirmation first.
        if (selectedContentItemIndex == null &&
            selectedYear == null &&
            selectedMonth == null &&
            selectedDay == null &&
            selectedHour == null &&
            selectedMinute == null &&
            checkedFunctionItem == null &&
            comment.isEmpty()
        ) {
            getView()?.goBack()
        } else {
            showConfirmInputDataDialog()
        }
    }

    private fun onClickSendButton() {
        // Without a connection an error dialog is shown and nothing is built or sent.
        if (!isNetworkConnected(repository.reachability)) {
            getView()?.showCommonErrorDialog(localization.dialog79ConnectToTheInternetMessage)
            return
        } else {
            // The upload runs in GlobalScope, so it is not tied to this presenter's scope and may
            // go on after the wait loop gives up. The loop ends when isRequestFinishedRef.element
            // becomes true or after MAX_WAITING_TIME.
            launch {
                // Interaction is blocked and a progress dialog shown for the whole send, then
                // restored at the end.
                getView()?.setupUserInteractive(false)
                getView()?.showProgressDialog()
                // When makeFeedbackData returns null, nothing is sent and the progress dialog is
                // just closed.
                makeFeedbackData()?.let { feedback ->
                    var timer = 0L
                    val isRequestFinishedRef = Ref.BooleanRef()
                    GlobalScope.launch {
                        sendFeedbackAndMarkFinished(isRequestFinishedRef, feedback)
                    }
                    while (true) {
                        if (timer >= MAX_WAITING_TIME) break
                        if (isRequestFinishedRef.element) break
                        delay(LIMIT_DELAY_TIME)
                        timer += LIMIT_DELAY_TIME
                    }
                    // Reached after the request flag turns true or after about 10 s, whichever
                    // comes first.
                    getView()?.dismissProgressDialog()
                } ?: getView()?.dismissProgressDialog()
                // The finish dialog is shown on every path through this block.
                showUploadFinishDialog()
                getView()?.setupUserInteractive(true)
            }
        }
    }

    /**
     * Pads only 0 to 9 with a leading zero: 7 gives "07", 12 gives "12".
     */
    private fun setDisplayTime(time: Int): String {
        return if (time < 10 && time >= 0) "0".plus(time) else time.toString()
    }

    /**
     * Each elvis return leaves the previous selectedDate unchanged when any part is missing.
     */
    private fun setSelectedDate(dateTime: SelectedDateTime) {
        val year = dateTime.year ?: return
        val month = dateTime.month ?: return
        val day = dateTime.day ?: return
        val hour = dateTime.hour ?: return
        val minute = dateTime.minute ?: return
        // CommonDate.new builds the moment from the five parts; its milliseconds later pick the
        // log window and the request time.
        selectedDate = CommonDate.new(year, month, day, hour, minute)
    }

    /**
     * Snapshots the whole form into the repository so the make* builders can rebuild it; the
     * function is stored by its type value, matched in makeFunctionItems.
     */
    private fun setSelectedFeedbackItems() {
        val checkedFunctionItem = getCheckedFunctionItem()?.item as? FeedbackFunctionItemType
        repository.selectedFeedbackItems = SelectedFeedbackItems(
            selectedContentItemIndex = selectedContentItemIndex,
            selectedYear = selectedYear,
            selectedMonth = selectedMonth,
            selectedDay = selectedDay,
            selectedHour = selectedHour,
            selectedMinute = selectedMinute,
            checkedItemValue = checkedFunctionItem?.value,
            comment = comment
        )
    }

    /**
     * The positive button leaves the screen; the saved draft in the repository stays as it was.
     */
    private fun showConfirmInputDataDialog() {
        val data = AlertDialogData(
            title = null,
            message = localization.dialog229Message,
            negativeText = localization.commonCancel,
            positiveText = localization.commonMoving,
            positiveCallback = {
                getView()?.goBack()
            }
        )
        getView()?.showAlertDialog(data)
    }

    /**
     * Closing this dialog with OK always leaves the screen.
     */
    private fun showUploadFinishDialog() {
        // The OK button and its action take the third and fourth positions
        val data = AlertDialogData(
            title = null,
            message = localization.dialog230Message,
            positiveText = localization.commonOK,
            {
                getView()?.goBack()
            }
        )
        getView()?.showAlertDialog(data)
    }

    /**
     * Every row change saves the whole form to the repository before redrawing the row.
     */
    private fun updateItem(item: ListItemWithPath) {
        setSelectedFeedbackItems()
        getView()?.updateItem(item)
    }

    /**
     * The detail comment is not required, so it plays no part in enabling the button.
     */
    private fun updateSendButton() {
        val checkedFunctionItem = getCheckedFunctionItem()
        val isButtonEnable = selectedContentItemIndex != null &&
                selectedDate != null &&
                checkedFunctionItem != null
        getView()?.updateSendButton(isButtonEnable)
    }

    /**
     * Stores the typed text in both the row and the presenter; the send button is not touched
     * because the comment is optional.
     */
    fun onChangeDetailValue(detail: String) {
        val detailItem = listSections.listRows.filterIsInstance<FeedbackItem>()
            .firstOrNull { it.item == FeedbackDetailSectionItemType.DETAIL_ITEM }
        detailItem?.let {
            it.comment = detail
            comment = detail
            updateItem(it)
        } ?: return
    }

    override fun onCreate() {
        super.onCreate()
        // Row paths must be set before any updateItem call, since the view updates a row by its
        // path.
        listSections = ListSections(makeListSections())
        listSections.setListRowPath()
        // Writes the restored draft back to the repository right away so it matches the presenter
        // state.
        setSelectedFeedbackItems()
        updateSendButton()
        getView()?.setScreenTitle("")
        getView()?.updateListSections(listSections)
        getView()?.setButtonText(localization.commonSend)
        // Disconnect events are ignored while this screen is alive; onDestroy turns this back off.
        bleManager.shouldIgnoreDisconnectEvent = true
    }

    /**
     * Sets the day, builds the bug moment with hour and minute defaulting to 0, and updates the
     * row and button.
     */
    fun onDatePickerDialogResult(result: DatePickerDialogResult) {
        getFeedbackBugDateTimeItem()?.let { bugDateItem ->
            selectedYear = result.year
            selectedMonth = result.month
            selectedDay = result.day

            // The !! calls fail if the picker result has no year, month or day.
            val selectedDate = CommonDate.new(selectedYear!!, selectedMonth!!, selectedDay!!, selectedHour ?: 0, selectedMinute ?: 0)

            // A saved time on the new day may lie in the future, so it is pulled back to now:
            // picking today with 23:30 saved at 14:20 sets the time to 14:20.
            if (selectedHour != null && selectedMinute != null) {
                val nowDate = CommonDate.now()
                if (nowDate.unixMillis < selectedDate.unixMillis) {
                    selectedHour = nowDate.hour
                    selectedMinute = nowDate.minute
                    makeDisplayDateTime(bugDateItem, selectedHour!!, selectedMinute!!)
                }
            }

            // The date text comes from the local moment, which uses 0:00 when no time was chosen
            // yet.
            bugDateItem.date = selectedDate.systemOmittedMonthDateString
            setSelectedDate(SelectedDateTime(result.year, result.month, result.day, selectedHour, selectedMinute))
            updateItem(bugDateItem)
            updateSendButton()
        }
    }

    /**
     * Restores normal handling of BLE disconnect events that onCreate suppressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        bleManager.shouldIgnoreDisconnectEvent = false
    }

    fun onItemTapped(item: FeedbackActionType) {
        // The keyboard is hidden before handling any tap, so the detail field loses focus first.
        getView()?.hideKeyboardIfNeeded()
        when (item) {
            FeedbackActionType.SELECT_BACK_BUTTON -> {
                onClickBackButton()
            }
            FeedbackActionType.SELECT_SEND_BUTTON -> {
                onClickSendButton()
            }
            FeedbackActionType.SELECT_CONTENT -> {
                val titles = selectableContentItems.map { PickerDialogParam(it.text) }
                // The picker opens on the current choice, or on the first item when none is
                // chosen.
                getView()?.showSelectContentPickerDialog("", titles, selectedContentItemIndex ?: 0)
            }
            FeedbackActionType.SELECT_DATE -> {
                val valueYear = selectedYear
                val valueMonth = selectedMonth
                val valueDay = selectedDay

                val minDate = MIN_DATE
                // Passes the current date to the picker only when year, month and day are all set.
                val selectedDate = if (valueYear != null && valueMonth != null && valueDay != null) {
                    CommonDate.new(valueYear, valueMonth, valueDay)
                } else {
                    null
                }
                // The latest selectable date is now, unless MIN_DATE lies after now, in which case
                // the range collapses to MIN_DATE.
                getView()?.showDatePicker(
                    minDate,
                    if (minDate < CommonDate.now().unixMillis) CommonDate.now().unixMillis else minDate,
                    selectedDate,
                    localization.commonsDone,
                    localization.commonsCancel
                )
            }
            FeedbackActionType.SELECT_TIME -> {
                val nowDate = CommonDate.now()
                // For today the latest time is the current hour and minute; any other day allows
                // up to MAX_TIME.
                val maxTime = if (selectedYear == nowDate.year && selectedMonth == nowDate.month && selectedDay == nowDate.day) {
                    "${nowDate.hour}:${nowDate.minute}"
                } else {
                    MAX_TIME
                }
                val defa = nowDate.hour to nowDate.minute
                // With no saved time, the picker opens on the current hour and minute.
                val selectedTimeHour = selectedHour ?: defa.first
                val selectedTimeMinute = selectedMinute ?: defa.second
                getView()?.showTimePicker(maxTime, selectedTimeHour, selectedTimeMinute, localization.commonsDone, localization.commonsCancel)
            }
            // Function rows act as a single choice that can be cleared: tapping the checked row
            // unchecks it, and tapping another unchecks the old one and checks the new one.
            FeedbackActionType.SELECT_BIKE_CONNECTION,
            FeedbackActionType.SELECT_FIRMWARE_UPDATE,
            FeedbackActionType.SELECT_REGISTER_MY_BIKE,
            FeedbackActionType.SELECT_CUSTOMIZE,
            FeedbackActionType.SELECT_MAINTENANCE,
            FeedbackActionType.SELECT_APPLICATION_SETTINGS,
            FeedbackActionType.SELECT_HELP,
            FeedbackActionType.SELECT_OTHER, -> {
                val checkedFunctionItem = getCheckedFunctionItem()
                // first throws if no function row has this action type.
                val targetFunctionItem = getFeedbackFunctionItems().first { it.item.actionType == item }
                if (targetFunctionItem == checkedFunctionItem) {
                    targetFunctionItem.isSelected = false
                    updateItem(targetFunctionItem)
                    updateSendButton()
                } else {
                    checkedFunctionItem?.let {
                        it.isSelected = false
                        updateItem(it)
                        updateSendButton()
                    }
                    targetFunctionItem.isSelected = true
                    updateItem(targetFunctionItem)
                    updateSendButton()
                }
            }
        }
    }

    /**
     * Sets hour and minute, refreshes the time text when both are present, and rebuilds
     * selectedDate, which stays unchanged until year, month and day are also known.
     */
    fun onOccurredTimePickerDialogResult(result: OccurredTimePickerDialogResult) {
        getFeedbackBugDateTimeItem()?.let { bugDateItem ->
            selectedHour = result.hour
            selectedMinute = result.minute
            if (selectedHour != null && selectedMinute != null) {
                makeDisplayDateTime(bugDateItem, selectedHour!!, selectedMinute!!)
            }
            setSelectedDate(SelectedDateTime(selectedYear, selectedMonth, selectedDay, result.hour, result.minute))
            updateItem(bugDateItem)
            updateSendButton()
        }
    }

    /**
     * Stores the picked index and shows its title; a null result leaves the index null and returns
     * without updating the row or the button.
     */
    fun onSelectContentPickerDialogResult(result: PickerDialogResult) {
        listSections.listRows.filterIsInstance<FeedbackItem>()
            .firstOrNull { it.item.actionType == FeedbackActionType.SELECT_CONTENT }?.let {
                selectedContentItemIndex = result.result
                // This return leaves onSelectContentPickerDialogResult itself, because let is
                // inline.
                if (selectedContentItemIndex == null) return
                it.title = selectableContentItems[result.result!!].text
                updateItem(it)
                updateSendButton()
            }
    }
}
