/*
 * Marker type for every action that the store's dispatch accepts.
 */
package com.fendavex.etubeproject.sharedcode.app

interface Action
