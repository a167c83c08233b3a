/*
 * Contract for the feedback screen: it reports its screen ID and lets a presenter rebuild or patch
 * the list, label and enable the send button, and open content, date and time pickers.
 */
package com.fendavex.etubeproject.sharedcode.presentation.feedback

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.domain.model.pickerdialog.PickerDialogParam
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

interface FeedbackView : BaseView {

    override val viewID: ViewID
        get() = ViewID.M12_008

    fun setButtonText(text: String)

    fun updateListSections(listSections: ListSections)

    fun updateSendButton(isEnabled: Boolean)

    fun hideKeyboardIfNeeded()

    fun showSelectContentPickerDialog(
        title: String,
        params: List<PickerDialogParam>,
        position: Int
    )

    /**
     * minDate and maxDate bound the dates that can be picked, and selectedDate is nullable.
     */
    fun showDatePicker(
        minDate: Long,
        maxDate: Long,
        selectedDate: CommonDate?,
        positiveButtonText: String,
        negativeButtonText: String,
    )

    fun showTimePicker(
        maxTime: String,
        selectHour: Int,
        selectMinute: Int,
        positiveButtonText: String,
        negativeButtonText: String
    )

    /**
     * Updates a single item found by its path, rather than sending every section again as
     * updateListSections does.
     */
    fun updateItem(item: ListItemWithPath)
}
