package com.fendavex.etubeproject.jobs

import android.os.Looper
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackActionType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.feedback.DatePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackPresenter
import com.fendavex.etubeproject.sharedcode.presentation.feedback.FeedbackView
import com.fendavex.etubeproject.sharedcode.presentation.feedback.OccurredTimePickerDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.pickerdialog.PickerDialogResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J29: Send is enabled only once content, time of occurrence and function are given; offline, sending stops at the error. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest : JobTest() {

    @Test
    fun sendNeedsRequiredInputAndTheNetwork() {
        val rec = Recorder()
        val presenter = FeedbackPresenter(rec.view(FeedbackView::class.java))
        presenter.onCreate()
        assertEquals(listOf(false), rec.args("updateSendButton"))

        presenter.onSelectContentPickerDialogResult(PickerDialogResult(0))
        val yesterday = CommonDate(CommonDate.nowUnix() - 24 * 60 * 60 * 1000L)
        presenter.onDatePickerDialogResult(DatePickerDialogResult(yesterday.year, yesterday.month, yesterday.day))
        presenter.onOccurredTimePickerDialogResult(OccurredTimePickerDialogResult(12, 0))
        assertEquals(listOf(false), rec.args("updateSendButton"))
        presenter.onItemTapped(FeedbackActionType.SELECT_OTHER)
        assertEquals(listOf(true), rec.args("updateSendButton"))

        offline()
        presenter.onItemTapped(FeedbackActionType.SELECT_SEND_BUTTON)
        assertEquals(listOf(localization.dialog79ConnectToTheInternetMessage, false), rec.args("showCommonErrorDialog"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(rec.has("showProgressDialogSuspending"))
    }
}
