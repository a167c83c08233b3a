package com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift

import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference

/**
 * マルチシフト設定説明画面のプレゼンター
 *
 * The screen shows one page of the multi shift explanation at a time; the swap button moves on to
 * the next page and wraps back to the first.
 */
class HelpCustomizeMultiShiftPresenter(
    view: HelpCustomizeMultiShiftView,
    private val helpTransitionType: HelpTransitionType
) {
    /**
     * 説明の種類
     */
    enum class ContentType(val image: CommonImage) {
        /** What multi shift is good for. */
        CHARACTERISTICS(CommonImage("arrow_green_top")),
        /** What to mind when using it. */
        NOTE(CommonImage("arrow_blue_bottom")),
        /** The crank speed it is meant for. */
        CRANK(CommonImage("arrow_up_down"));

        val title: String
            get() = when (this) {
                CHARACTERISTICS -> localization.m13Characteristics
                NOTE -> localization.m13Note
                CRANK -> localization.m13Clank
            }

        val mainText: String
            get() = when (this) {
                CHARACTERISTICS -> localization.m13CharacteristicsFeature1
                NOTE -> localization.m13OperatingPrecautionsUse1
                CRANK -> localization.m13ClankFeature
            }

        /** CRANK has no sub text; the screen hides it. */
        val subText: String
            get() = when (this) {
                CHARACTERISTICS -> localization.m13CharacteristicsFeature2
                NOTE -> localization.m13OperatingPrecautionsUse2
                CRANK -> ""
            }

        fun next(): ContentType = values()[(ordinal + 1) % values().size]
    }

    /**
     * Held weakly so the presenter never keeps the view alive; view calls do nothing once it is
     * collected.
     */
    private val weakView = WeakReference(view)
    private val view: HelpCustomizeMultiShiftView?
        get() = weakView.get()

    private var contentType = ContentType.CHARACTERISTICS

    fun onCreate() {
        val view = view ?: return
        // Opened from the help tab it sits on the main background; opened modally from the multi
        // shift setting, on the customize one.
        view.setBackgroundImageType(
            if (view.transitionsFromHelpView || helpTransitionType == HelpTransitionType.PUSH) {
                BackgroundImageType.MAIN
            } else {
                BackgroundImageType.CUSTOMIZE
            }
        )
        view.updateView(contentType)
    }

    fun onSwapButtonTapped() {
        contentType = contentType.next()
        view?.updateView(contentType)
    }
}
