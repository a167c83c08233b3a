/*
 * Empty marker interface; implementing it only tags a type, adding no members.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

interface StepsNrfFirmwareUnit
