/*
 * Adds the reverse conversion, copying a SynchroItem's four fields into SynchroItemParcelable in
 * constructor order.
 */
@file:JvmName("SynchroItemParcelableKt")

package com.fendavex.etubeproject.domain.shiftmode

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem

fun SynchroItem.toParcelable() = SynchroItemParcelable(
    fdPosition,
    rdPosition,
    aimPoint,
    direction
)
