/*
 * Marker interface with no members, implemented by the side-effect classes.
 */
package com.fendavex.etubeproject.sharedcode.app

interface Effect
