/*
 * Empty open class with no members, open to subclassing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

open class CustomizeSpec
