/*
 * Declares an empty interface, so implementers have no members to provide.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

interface BleConnectingProgress {}
