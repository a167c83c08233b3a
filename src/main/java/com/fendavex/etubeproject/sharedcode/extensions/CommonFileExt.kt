/*
 * Divides freeSpace by 1024 twice with truncation, so 1,572,864 yields 1.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.common.CommonFile

val CommonFile.freeSpaceInMB: Long get() = freeSpace / 1024 / 1024
