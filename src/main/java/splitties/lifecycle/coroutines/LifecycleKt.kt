package splitties.lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Returns a [CompletableJob] that will be cancelled on the main thread when [this][Lifecycle] is
 * not [active][Lifecycle.getCurrentState] anymore.
 *
 * @param[activeWhile] The minimum (inclusive) [Lifecycle.State] for this [CompletableJob] to remain
 * active. This parameter **must not be [Lifecycle.State.DESTROYED]** to prevent leaks.
 *
 * @throws[IllegalArgumentException] If [activeWhile] is equal to [Lifecycle.State.DESTROYED].
 */
public fun Lifecycle.createJob(activeWhile: State = State.INITIALIZED): Job {
    // Every state is at or above DESTROYED, so the observer would never be removed and the job
    // never cancelled.
    require(activeWhile != State.DESTROYED) {
        "DESTROYED is a terminal state that is forbidden for createJob(…), to avoid leaks."
    }
    val job: CompletableJob = SupervisorJob()
    // An already-destroyed lifecycle sends no further events, so the job is cancelled here
    // instead.
    if (currentState == State.DESTROYED) {
        job.cancel()
    } else {
        //noinspection GlobalCoroutine
        GlobalScope.launch(Dispatchers.Main) {
            // The observer is added on the main thread, so it is attached only after this function
            // has returned the job.
            addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // States compare by declaration order, so the job stays active while the state
                    // is at or above activeWhile. With the default INITIALIZED, only DESTROYED
                    // cancels it.
                    if (this@createJob.currentState >= activeWhile) {
                        return
                    }
                    // Detaching first ensures the observer no longer holds the job once it is
                    // cancelled.
                    this@createJob.removeObserver(this)
                    job.cancel()
                }
            })
        }
    }
    return job
}

/**
 * Returns a [CoroutineScope] that will be cancelled on the main thread when [this][Lifecycle] is
 * not [active][Lifecycle.getCurrentState] anymore.
 *
 * @param[activeWhile] The minimum (inclusive) [Lifecycle.State] for this
 * [CoroutineScope][CompletableJob] to remain active. This parameter **must not be
 * [Lifecycle.State.DESTROYED]** to prevent leaks.
 *
 * @throws[IllegalArgumentException] If [activeWhile] is equal to [Lifecycle.State.DESTROYED].
 */
public fun Lifecycle.createScope(activeWhile: State): CoroutineScope =
    CoroutineScope(createJob(activeWhile) + Dispatchers.Main.immediate)
