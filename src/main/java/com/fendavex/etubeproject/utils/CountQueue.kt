/*
 * Asks the queue actor for its element count through the deferred.
 */
package com.fendavex.etubeproject.utils

import kotlinx.coroutines.CompletableDeferred

class CountQueue(val response: CompletableDeferred<Int>) : ByteArrayQueueMsg()
