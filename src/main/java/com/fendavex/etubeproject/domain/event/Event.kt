package com.fendavex.etubeproject.domain.event

/**
 * Wraps content that may be handed out at most [handleCount] times.
 */
class Event<out T>(
    private val content: T,
    private val handleCount: Int = 1
) {
    var handledCount: Int = 0
        private set

    fun getContentIfNotHandled(): T? {

        // Each handout counts: with the default handleCount of 1, only the first call gets content
        // and later calls get null.
        val contentIfNotHandled = if (handledCount < handleCount) {
            handledCount++

            content
        } else {
            null
        }
        return contentIfNotHandled

    }

    fun peekContent(): T = content
}
