/*
 * Asks the actor for the total bytes across all queued arrays.
 */
package com.fendavex.etubeproject.utils

import kotlinx.coroutines.CompletableDeferred

class GetByteLengthQueue(val response: CompletableDeferred<Int>) : ByteArrayQueueMsg()
