/*
 * Maps a shared BasicModeProfileDataSet to its Parcelable form by copying each field and
 * converting eco, trail and boost through their own toParcelable extensions.
 */
@file:JvmName("BasicModeProfileDataSetParcelableKt")

package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.basicmode.BasicModeProfileDataSet

fun BasicModeProfileDataSet.toParcelable() = BasicModeProfileDataSetParcelable(
    fileName = fileName,
    profileModeType = profileModeType,
    displayName = displayName,
    createdAt = createdAt,
    eco     = eco.toParcelable(),
    trail = trail.toParcelable(),
    boost = boost.toParcelable(),
    assistMode = assistMode
)
