/*
 * A home-list row for one registered bike: make() fixes the pending update count as the badge
 * count, and the derived properties turn the bike's connection state into labels, a badge and a
 * last-connection date. All of these are hidden when the state is UNPAIRED. loadedThumbImageUrl is
 * view state used to skip reloading an unchanged thumbnail. The notify methods forward changes to
 * the listener. The class is open so subclasses can override the bike, the badge count and the
 * connection state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home.item

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

open class HomeBikeItem(open val bike: MyBike, open val badgeCount: Int = 0): ListItemWithPath() {
    companion object {
        /**
         * The count is read once here; badgeCount is a val, so it is not refreshed when the bike's
         * units change later.
         */
        suspend fun make(bike: MyBike): HomeBikeItem {
            val pending = bike.updatableUnitCount()
            return HomeBikeItem(bike, pending)
        }
    }

    // VIEW STATE
    var listener: Listener? = null
    /**
     * This is compared with thumbImageUrl in shouldUpdateImage; nothing in this class assigns it.
     */
    var loadedThumbImageUrl: String? = null


    // VIEW VARIABLE VALUE
    val isBlankBike: Boolean
        get() = connectionState == BikeConnectionState.UNPAIRED

    /**
     * If thumbImageUrl is "x" and "x" was loaded, this is false; if nothing was loaded, it is
     * true; with no URL it is always false.
     */
    val shouldUpdateImage: Boolean
        get() = thumbImageUrl != null && thumbImageUrl != loadedThumbImageUrl

    val thumbImageUrl: String?
        get() = bike.thumbImageUrl

    val shouldHideButtonBadge: Boolean
        get() {
            // For example, a count of 3 on an UNPAIRED bike still hides the badge.
            if (badgeCount == 0) return true
            return isBlankBike
        }

    /**
     * The text is non-null even when the count is 0, so shouldHideButtonBadge decides visibility.
     */
    val buttonBadgeText: String?
        get() = if (!isBlankBike) badgeCount.toString() else null

    /**
     * Subclasses override this, and isBlankBike and every text below then follow the overridden
     * state.
     */
    open val connectionState: BikeConnectionState
        get() = BikeConnectionState.forBike(bike = bike, logic = true)

    val buttonConnectionStateText: String?
        get() = if(!isBlankBike) connectionState.innerText else null

    val textConnectionState: String?
        get() = if(!isBlankBike) connectionState.label else null

    val textLastConnectionTitle: String
        get() = if(!isBlankBike) localization.m1LastConnection else ""

    val lastConnectionDate: CommonDate?
        get() = if (isBlankBike) null else CommonDate(unixMillis = bike.lastConnectedUnixMillis)


    // INTERFACE
    interface Listener {
        fun onUpdate(item: HomeBikeItem)
        // The empty default lets listeners ignore scan-state changes.
        fun onUpdate(isBleScanning: Boolean) {}
    }


    // OPERATION
    fun notifyBleScanState(isScanning: Boolean) {
        listener?.onUpdate(isScanning)
    }

    fun notifyUpdate() {
        listener?.onUpdate(this)
    }
}
