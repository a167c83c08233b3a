/*
 * Sealed base type for the messages the byte-array queue actor handles.
 */
package com.fendavex.etubeproject.utils

sealed class ByteArrayQueueMsg {

}
