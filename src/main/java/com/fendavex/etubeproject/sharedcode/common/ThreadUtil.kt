/*
 * Shared dispatcher for background work, backed by the Dispatchers.IO blocking-I/O thread pool.
 */
package com.fendavex.etubeproject.sharedcode.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
