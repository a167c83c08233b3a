/*
 * Declares an empty interface, so implementing it requires no members.
 */
package com.fendavex.etubeproject.sharedcode.presentation

interface NavigationManager
