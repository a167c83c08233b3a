/*
 * Builds the help screen on create: a localized title and two-paragraph overview, passed once to
 * the view with the main background.
 */
package com.fendavex.etubeproject.sharedcode.presentation.helpdriveunit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference

class HelpDriveUnitPresenter(view: HelpDriveUnitView): CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView: WeakReference<HelpDriveUnitView> = WeakReference(view)

    /**
     * Read via the weak reference; a null view skips setupView.
     */
    private val view get() = weakView.get()

    override fun onCreate() {
        val title = localization.m13DisplaySpeedAdjustment
        // trimMargin strips up to each bar, leaving the two messages separated by a blank line.
        val overview =
            """
        |${localization.m13DisplaySpeedAdjustmentOverview}
        |
        |${localization.m13SettingIsNotAvailableMessage}
        """

        view?.setupView(
            title = title,
            overview = overview.trimMargin(),
            backgroundImageType = BackgroundImageType.MAIN
        )
    }
}
