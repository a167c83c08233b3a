package com.fendavex.etubeproject.jobs

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.ErrorLogCategoryPresenter
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.ErrorLogCategoryView
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item.ErrorLogCategoryItem
import com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item.ErrorLogCategoryItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: the error-log categories of an e-bike without a second-generation battery lead to the drive unit's log. */
@RunWith(RobolectricTestRunner::class)
class ErrorLogJobTest : JobTest() {

    @Test
    fun driveUnitErrorLogIsOffered() {
        MockUnitGroup.E_MTB_EP801.setup()
        val rec = Recorder()
        val presenter = ErrorLogCategoryPresenter(rec.view(ErrorLogCategoryView::class.java))
        presenter.onCreate()
        val rows = (rec.args("updateList")[0] as ListSections).listRows.filterIsInstance<ErrorLogCategoryItem>()
        assertEquals(listOf(ErrorLogCategoryItemType.DU), rows.mapNotNull { it.type.takeIf { t -> t.transitionType != null } })

        presenter.onClickItem(rows.last().type.transitionType)
        assertEquals(listOf(ErrorLogTransitionType.DU), rec.args("goToErrorLogScreen"))
    }
}
