/*
 * Exposes all ConnectionTaskError constants, in declaration order, as a list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

fun listConnectionTaskError(): List<ConnectionTaskError> = ConnectionTaskError.values().toList()
