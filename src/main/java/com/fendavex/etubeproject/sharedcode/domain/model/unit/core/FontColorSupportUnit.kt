/*
 * Declares no members, so implementing it only tags a type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

interface FontColorSupportUnit
