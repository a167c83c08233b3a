/*
 * Copies a FineTuneData into its Parcelable form so the profile can be passed through a Parcel.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneData

/**
 * Maps each field by name; a field later added to both types must also be added here, or it
 * silently takes the constructor default.
 */
fun FineTuneData.toParcelable(): FineTuneDataParcelable {
    return FineTuneDataParcelable(
        fileName = this.fileName,
        profileModeType = this.profileModeType,
        displayName = this.displayName,
        createdAt = this.createdAt,
        assistCharacterPositions = this.assistCharacterPositions,
        torqueMinPos = this.torqueMinPos,
        torqueMaxPos = this.torqueMaxPos,
        assistStartPosition = this.assistStartPosition,
        assistCarryOverPosition = this.assistCarryOverPosition,
        assistCutOffPosition = this.assistCutOffPosition
    )
}
