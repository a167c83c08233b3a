/*
 * Exposes the raw Long bit pattern that BitSet operations combine.
 */
package com.fendavex.etubeproject.sharedcode.utils

interface BitsHaving {
    val bits: Long
}
