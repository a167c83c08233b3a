/*
 * Appends its array to the queue's tail without waiting for any reply.
 */
package com.fendavex.etubeproject.utils

class Enque(val byteArray: ByteArray) : ByteArrayQueueMsg()
