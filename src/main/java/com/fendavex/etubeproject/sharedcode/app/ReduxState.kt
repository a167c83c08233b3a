/*
 * Marker interface with no members that bounds the state type of Store.
 */
package com.fendavex.etubeproject.sharedcode.app

interface ReduxState
