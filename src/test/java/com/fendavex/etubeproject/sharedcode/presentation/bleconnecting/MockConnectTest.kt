package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import android.os.Looper
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorPresenter
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.MockUnitSelectorView
import com.fendavex.etubeproject.sharedcode.presentation.mockunitselector.item.MockUnitSelectorItemUnitGroup
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J31 then J5's connection step on the app's own mock units: the mock unit selector's pick swaps in
 * the mock BLE and unit managers and stores the connection args (as its screen does), then the
 * connecting screen's presenter runs the connection and sends the view on to the bike register
 * screen (a power meter goes on along its own path). The app is ETubeApplication from the manifest,
 * which sets the dependency holders.
 */
@RunWith(RobolectricTestRunner::class)
class MockConnectTest {

    @After
    fun stopKoinAfterTest() = stopKoin()

    @Test
    fun mockUnitsConnectAndGoToBikeRegister() = connectAndGoToRegister(MockUnitGroup.ROAD_DI2_R9250)

    /** The MTB Di2 group's units share a compatibility genre, so the status check passes on to bike register. */
    @Test
    fun mtbDi2SuspensionConnectsAndGoesToBikeRegister() = connectAndGoToRegister(MockUnitGroup.MTB_DI2_SUSPENSION)

    /** The power meter group connects as a power meter (BLE_CONNECT_POWER_METER), not through unit recognition. */
    @Test
    fun powerMeterConnectsOnThePowerMeterPath() {
        // logged out, the power meter is registered on a provisional bike and monitor mode follows
        val screen = if (repository.isLoggedIn) "goToPowerMeterRegisterScreen" else "goToMonitorModeScreen"
        val calls = connect(MockUnitGroup.POWER_METER, screen, "goToCommonErrorAScreen")
        assertTrue("calls: $calls", calls.any { it.first == screen } && calls.none { it.first == "goToCommonErrorAScreen" })
        assertTrue(bleManager.isConnectPowerMeter)
        assertEquals(MockUnitGroup.POWER_METER.units.map { it.modelNo }, unitManager.connectedUnits.map { it.modelNo })
        if (!repository.isLoggedIn) assertTrue(repository.currentBike?.powerMeterUnit != null)
    }

    private fun connectAndGoToRegister(group: MockUnitGroup) {
        val calls = connect(group, "goToBikeRegisterScreen")
        assertEquals(listOf(BleConnectionTransitionType.REGISTER), calls.last { it.first == "goToBikeRegisterScreen" }.second)
        assertTrue(bleManager.isConnected)
        assertEquals(
            group.units.map { it.modelNo },
            unitManager.connectedUnits.map { it.modelNo },
        )
    }

    private fun connect(group: MockUnitGroup, vararg screens: String): List<Pair<String, List<Any?>>> {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val selector = MockUnitSelectorPresenter(recordingView(MockUnitSelectorView::class.java, calls) { name, _ ->
            // MockUnitSelectorFragment.goToBleConnectingScreen stores the args before it navigates
            if (name == "goToBleConnectingScreen") {
                repository.bleConnectionArgs =
                    BleConnectionArgs(bleManager.connectedDeviceAddress!!, BleConnectionTransitionType.REGISTER)
            }
        })
        selector.onCreate()
        selector.onClickUnitGroupItem(MockUnitSelectorItemUnitGroup(group))
        assertTrue(bleManager.isMock)

        val view = recordingView(BleConnectingView::class.java, calls) { name, args ->
            // the screen's progress bar runs its callback when the animation ends
            if (name == "progressChanged") {
                @Suppress("UNCHECKED_CAST")
                (args[2] as (() -> Unit)?)?.invoke()
            }
        }
        val presenter = BleConnectingPresenter(view)
        presenter.onCreate()

        val end = System.currentTimeMillis() + 20_000
        while (calls.none { it.first in screens }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError("not at ${screens.toList()}; calls: $calls")
            Thread.sleep(10)
        }
        return calls
    }

    /**
     * Records every call by name; members with a body in the interface run it, "…Suspending"
     * completions are called at once, the rest answer the zero value of their type.
     */
    private fun <T> recordingView(
        type: Class<T>,
        calls: MutableList<Pair<String, List<Any?>>>,
        onCall: (String, List<Any?>) -> Unit,
    ): T {
        val handler = InvocationHandler { proxy, method, args ->
            val list = args?.toList() ?: emptyList()
            when (method.name) {
                "equals" -> return@InvocationHandler proxy === list[0]
                "hashCode" -> return@InvocationHandler System.identityHashCode(proxy)
                "toString" -> return@InvocationHandler "RecordingView"
            }
            defaultImpl(method)?.let { return@InvocationHandler it.invoke(null, proxy, *list.toTypedArray()) }
            synchronized(calls) { calls += method.name to list }
            onCall(method.name, list)
            if (method.name.endsWith("Suspending")) {
                @Suppress("UNCHECKED_CAST")
                (list.lastOrNull() as? Function0<Unit>)?.invoke()
            }
            zero(if (list.lastOrNull() is Continuation<*>) Unit::class.java else method.returnType)
        }
        @Suppress("UNCHECKED_CAST")
        return (Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T).also { views += it as Any }
    }

    private val views = mutableListOf<Any>() // the presenters hold their views weakly

    private fun defaultImpl(method: Method): Method? {
        val impls = runCatching { Class.forName(method.declaringClass.name + "\$DefaultImpls") }.getOrNull()
            ?: return null
        return impls.methods.firstOrNull {
            it.name == method.name && it.parameterTypes.size == method.parameterTypes.size + 1 &&
                it.parameterTypes.drop(1) == method.parameterTypes.toList()
        }
    }

    private fun zero(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Character.TYPE -> ' '
        Unit::class.java, Any::class.java -> Unit
        else -> null
    }
}
