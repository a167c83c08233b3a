/*
 * Moves a hand-made LifecycleOwner between states and records, in a list, when OnActiveRunnerImpl
 * runs the blocks given to runOnActive. The tests expect blocks to be held while the owner is
 * below STARTED, run in the order given once it reaches STARTED, and run at once while it is
 * started. Blocks kept for a destroyed owner are expected to be dropped, and blocks given before
 * any owner are expected to wait for one.
 */
package com.fendavex.etubeproject.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Work handed over while the screen is in the background runs when it comes back, in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnActiveRunnerImplTest {

    /**
     * Setting registry.currentState sends the lifecycle events up to that state to observers at
     * once on the test thread, so each assert sees the result.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun runsAtOnceWhileStartedAndLaterOtherwise() {
        val owner = Owner()
        val runner = OnActiveRunnerImpl()
        val ran = mutableListOf<String>()
        runner.setOwner(owner)

        owner.registry.currentState = Lifecycle.State.CREATED
        runner.runOnActive { ran += "first" }
        runner.runOnActive { ran += "second" }
        // CREATED is below STARTED, so both blocks are held.
        assertEquals(emptyList<String>(), ran)

        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf("first", "second"), ran)

        runner.runOnActive { ran += "now" }
        assertEquals(listOf("first", "second", "now"), ran)

        // Kept work runs once only, not again on the next start.
        owner.registry.currentState = Lifecycle.State.CREATED
        // Going from CREATED to RESUMED passes through STARTED again; a size of 3 shows first and
        // second did not run twice.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(3, ran.size)
    }

    @Test
    fun workKeptForADestroyedOwnerIsDropped() {
        val owner = Owner()
        val runner = OnActiveRunnerImpl()
        val ran = mutableListOf<String>()
        runner.setOwner(owner)
        owner.registry.currentState = Lifecycle.State.CREATED
        runner.runOnActive { ran += "late" }
        owner.registry.currentState = Lifecycle.State.DESTROYED

        // A new owner reaching STARTED must not run the block kept for the destroyed one.
        val next = Owner()
        runner.setOwner(next)
        next.registry.currentState = Lifecycle.State.STARTED
        assertEquals(emptyList<String>(), ran)
    }

    @Test
    fun withoutAnOwnerWorkWaitsForOne() {
        val runner = OnActiveRunnerImpl()
        val ran = mutableListOf<String>()
        // No owner is set yet, so the block must wait until one is set and reaches STARTED.
        runner.runOnActive { ran += "waiting" }
        val owner = Owner()
        runner.setOwner(owner)
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals(listOf("waiting"), ran)
    }
}
