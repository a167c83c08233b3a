/*
 * Builds a fixed two-section list of customize items and pushes it to the view when the presenter
 * is created. The view is reached only through a weak reference, so updates meant for a collected
 * view are silently dropped. For DI2 bikes the push runs in a coroutine launched in the
 * presenter's own scope, which is built with mainLoopDispatcher; other bike types get it
 * synchronously.
 */
package com.fendavex.etubeproject.sharedcode.presentation.biketop.customize

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.biketop.customize.item.BikeTopCustomizeItem
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class BikeTopCustomizePresenter(view: BikeTopCustomizeView) : CoroutinePresenter(
    mainLoopDispatcher,
    view
) {
    /**
     * This reference alone does not keep the view alive.
     */
    private var weakView = WeakReference(view)

    /**
     * Null once the view has been collected, hence the safe calls on every use.
     */
    private val view
        get() = weakView.get()

    fun onClickItem(item: BikeTopCustomizeItem) {
    }

    /**
     * Yields an ST section with one item, then an SW section with two identically named items, in
     * that order.
     */
    private fun makeListSections(): ListSections {
        val sections = ArrayList<BikeTopCustomizeSection>()

        val item1List = ArrayList<BikeTopCustomizeItem>()
        item1List.add(
            BikeTopCustomizeItem(
                UnitCategory.ST,
                "Fuga",
                "",
                "",
                ""
            )
        )
        sections.add(
            BikeTopCustomizeSection(
                UnitCategory.ST,
                item1List
            )
        )

        sections.add(
            BikeTopCustomizeSection(
                UnitCategory.SW, listOf(
                    BikeTopCustomizeItem(
                        UnitCategory.SW,
                        "ST-R9150-L",
                        "",
                        "",
                        ""
                    ),
                    BikeTopCustomizeItem(
                        UnitCategory.SW,
                        "ST-R9150-L",
                        "",
                        "",
                        ""
                    )
                )
            )
        )
        return ListSections(sections)
    }

    override fun onCreate() {
        super.onCreate()
        if (unitManager.bikeType == BikeType.DI2) {
            // Runs in a new coroutine, so the list may reach the view after onCreate returns.
            launch {
                view?.updateListSections(makeListSections())
            }
        } else {
            // Delivered before onCreate returns.
            view?.updateListSections(makeListSections())
        }
    }
}
