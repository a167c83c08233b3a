package com.fendavex.etubeproject.jobs

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.fendavex.etubeproject.domain.model.shimanoid.FendavexIDAccountNative
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.repository
import com.gigya.android.sdk.Gigya
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import localserver.LocalServers
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * A recording implementation of a screen's View interface: every call is kept by name with its
 * arguments; members with a body in the interface run it, completions of "…Suspending" members are
 * called at once, everything else answers the type's zero value.
 */
class Recorder {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val views = mutableListOf<Any>() // presenters hold their views weakly

    /** Answers for calls by member name, in place of the zero value. */
    val answers = mutableMapOf<String, (List<Any?>) -> Any?>()

    fun names() = calls.map { it.first }
    fun args(name: String): List<Any?> = calls.last { it.first == name }.second
    fun has(name: String) = calls.any { it.first == name }

    /** Runs the main looper (and waits for background work) until [done] holds, or fails. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: Recorder.() -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("no $what; calls: ${names()}")
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> view(type: Class<T>): T =
        (Proxy.newProxyInstance(type.classLoader, arrayOf(type), Handler()) as T).also { views += it as Any }

    private inner class Handler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            val list = args?.toList() ?: emptyList()
            when (method.name) {
                "equals" -> return proxy === list[0]
                "hashCode" -> return System.identityHashCode(proxy)
                "toString" -> return "RecordingView"
            }
            if (method.isDefault) return InvocationHandler.invokeDefault(proxy, method, *list.toTypedArray())
            defaultImpl(method)?.let { return it.invoke(null, proxy, *list.toTypedArray()) }
            synchronized(calls) { calls += method.name to list }
            answers[method.name]?.let { return it(list) }
            if (method.name.endsWith("Suspending")) {
                @Suppress("UNCHECKED_CAST")
                (list.lastOrNull() as? Function0<Unit>)?.invoke()
            }
            val continuation = list.lastOrNull() is Continuation<*>
            return zero(if (continuation) Unit::class.java else method.returnType)
        }

        private fun defaultImpl(method: Method): Method? {
            val impls = runCatching { Class.forName(method.declaringClass.name + "\$DefaultImpls") }.getOrNull()
                ?: return null
            return impls.methods.firstOrNull {
                it.name == method.name && it.parameterTypes.size == method.parameterTypes.size + 1 &&
                    it.parameterTypes.drop(1) == method.parameterTypes.toList()
            }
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

/** Takes the device off the network, as the app sees it (this machine has none). */
fun offline() {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
}

/** Puts the device back on the network (Wi-Fi), as the app sees it. */
fun online() {
    val context = RuntimeEnvironment.getApplication()
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
    )
}

private var storedBikes = 0

/** A bike stored the way registration stores it (My Bikes belong to a signed-in user), made the current bike. */
fun storedBike(nickname: String = "Road", units: List<MyBikeUnit> = emptyList()): MyBike {
    repository.userID = repository.userID ?: 7
    val made = runBlocking {
        MyBike.create(
            MyBikeType.MY_BIKE,
            MyBike(
                id = null, nickname = nickname, units = units,
                // one second apart: the bike's directory is named by its creation second
                createdAt = System.currentTimeMillis() - 1000L * storedBikes++,
                syncStatus = SyncStatus.DIRTY,
            ),
        )
    }
    val bike = (made as CreateMyBikeResult.Success).myBike
    repository.currentBike = bike
    return bike
}

/**
 * Each test gets a fresh ETubeApplication from the manifest, whose onCreate starts Koin; the Koin
 * context, the sign-in stand-in and the server replacement outlive the application between tests,
 * so after each one Koin is stopped, nobody stays signed in and the server's data goes.
 */
abstract class JobTest {
    @After
    fun resetAfterTest() {
        stopKoin()
        Gigya.getInstance(FendavexIDAccountNative::class.java).logout()
        LocalServers.stop()
    }
}

/** The mock group's units, connected as the current bike the way the connecting screen opens it. */
fun connectedMockBike(group: MockUnitGroup): MyBike {
    group.setup()
    val bike = storedBike(group.name)
    bike.bleDeviceAddress = bleManager.connectedDeviceAddress
    bike.save()
    runBlocking { bleManager.open(bike.bleDeviceAddress!!) }
    return bike
}
