/*
 * Holds a set of update-check items in a class marked Serializable.
 */
package com.fendavex.etubeproject.presentation.updatecheck.item

import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems

import java.io.Serializable

class UpdateCheckTargets(val set: Set<UpdateCheckItems>) : Serializable
