/*
 * Asks the actor for the oldest array, or null when the queue is empty.
 */
package com.fendavex.etubeproject.utils

import kotlinx.coroutines.CompletableDeferred

class DequeOrNull(val response: CompletableDeferred<ByteArray?>) :
    ByteArrayQueueMsg()
