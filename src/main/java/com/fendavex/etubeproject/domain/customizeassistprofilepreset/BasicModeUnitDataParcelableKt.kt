/*
 * Maps a shared BasicModeUnitData to BasicModeUnitDataParcelable, copying the names and enum
 * fields as they are and converting eco, trail and boost with their own toParcelable extensions.
 */
@file:JvmName("BasicModeUnitDataParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData

fun BasicModeUnitData.toParcelable() = BasicModeUnitDataParcelable(
    displayName = displayName,
    profileMode = profileMode,
    profileNo = profileNo,
    assistModeType = assistModeType,
    eco     = eco.toParcelable(),
    trail   = trail.toParcelable(),
    boost   = boost.toParcelable()
)
