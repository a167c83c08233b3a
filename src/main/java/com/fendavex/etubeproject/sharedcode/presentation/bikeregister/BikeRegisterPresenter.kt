package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.bikeregister.item.BikeRegisterUnitItem
import java.lang.ref.WeakReference

class BikeRegisterPresenter(
    view: BikeRegisterView,
    private val repository: DataRepository,
    private val transitionType: BleConnectionTransitionType
) : CoroutinePresenter(
    coroutineContext = mainLoopDispatcher,
    view = view
) {
    companion object {
        private const val BIKE_NAME = "BIKE"
    }

    /**
     * Lazy, so built on first access, not during construction.
     */
    private val viewConfig by lazy { viewConfigDelegate(this) }

    /**
     * Held weakly so this presenter does not keep the view alive; get() can return null once it is
     * gone.
     */
    private var weakView: WeakReference<BikeRegisterView> = WeakReference<BikeRegisterView>(view)

    // Unit items shown in the view and the currently selected one
    private var unitItems: List<BikeRegisterUnitItem> = listOf()
    private var currentItem: BikeRegisterUnitItem? = null
    /**
     * Computed during construction, after the properties declared above are initialised.
     */
    private var nickname: String = makeDefaultNickname()
    private val sprinterSwitchConnectableUnitsBySpec: Map<*, *> by lazy { sprinterSwitchConnectableUnitsBySpecDelegate() }
}
