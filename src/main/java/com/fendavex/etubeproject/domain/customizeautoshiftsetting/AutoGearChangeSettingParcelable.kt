/*
 * Wraps the auto gear change setting so it can travel through an Android Parcel, and turns it back
 * into the shared domain model with toAutoGearChangeSetting. All eight fields are nullable.
 * writeToParcel stores each field as an int presence flag followed by its value, and
 * Creator.createFromParcel reads them back in the same order. Any change to the field order on one
 * side must be made on the other. Nested timing and start values are written and read by their own
 * parcelable types.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting

class AutoGearChangeSettingParcelable(
    var isAutoShiftWhilePedalingOn: Boolean? = null,
    var isAutoFreeShiftingOn: Boolean? = null,
    var isSelfLearning: Boolean? = null,
    var ridingScene: Byte? = null,
    var climbingResponse: Byte? = null,
    var shiftingTiming: AutoGearChangeAdjustParcelable? = null,
    var startGear: StartModeParcelable? = null,
    var startMode: StartModeParcelable? = null
) : Parcelable {
    /**
     * Scalars are passed through unchanged, and nested wrappers are converted by their own
     * methods. A null nested field stays null.
     */
    fun toAutoGearChangeSetting(): AutoGearChangeSetting {
        return AutoGearChangeSetting(
            this.isAutoShiftWhilePedalingOn,
            this.isAutoFreeShiftingOn,
                this.isSelfLearning,
            this.ridingScene,
            this.climbingResponse,
            this.shiftingTiming?.toAutoGearChangeAdjust(),
            this.startGear?.toStartMode(),
            this.startMode?.toStartMode()
        )
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each field is written as a presence flag (1/0) followed by its value when present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A present Boolean takes two ints, so true is written as 1,1 and false as 1,0, while null
        // takes a single 0.
        isAutoShiftWhilePedalingOn?.let {
            writeInt(1)
            writeInt(it.toInt())
        } ?: run { writeInt(0) }
        isAutoFreeShiftingOn?.let {
            writeInt(1)
            writeInt(it.toInt())
        } ?: run { writeInt(0) }
        isSelfLearning?.let {
            writeInt(1)
            writeInt(it.toInt())
        } ?: run { writeInt(0) }
        // Byte fields use the same int flag, but their value is written with writeByte.
        ridingScene?.let {
            writeInt(1)
            writeByte(it)
        } ?: run { writeInt(0) }
        climbingResponse?.let {
            writeInt(1)
            writeByte(it)
        } ?: run { writeInt(0) }
        // The nested object writes its own fields inline into this parcel, so the reader must
        // consume exactly what it wrote before the next flag is read.
        shiftingTiming?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run { writeInt(0) }
        startGear?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run { writeInt(0) }
        startMode?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: run { writeInt(0) }
        // Makes the block's result Unit, which matches the override's return type.
        Unit
    }

    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }

    class Creator : Parcelable.Creator<AutoGearChangeSettingParcelable> {
        /**
         * Kotlin evaluates named arguments in call-site order, so the order of these arguments is
         * the read order and must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = AutoGearChangeSettingParcelable(
            isAutoShiftWhilePedalingOn =
                if (parcel.readInt() != 0) parcel.readInt().toBoolean()
                else null,
            isAutoFreeShiftingOn =
            if (parcel.readInt() != 0 ) parcel.readInt().toBoolean()
            else null,
            isSelfLearning = if (parcel.readInt() != 0 ) parcel.readInt().toBoolean()
            else null,
            ridingScene = if (parcel.readInt() != 0 ) parcel.readByte()
            else null,
            climbingResponse =
                if (parcel.readInt() != 0) parcel.readByte()
                else null,
            shiftingTiming =
                if (parcel.readInt() != 0) parcelableCreator<AutoGearChangeAdjustParcelable>().createFromParcel(parcel)
                else null,
            startGear =
                if (parcel.readInt() != 0) StartModeParcelable.CREATOR.createFromParcel(parcel)
                else null,
            startMode = if (parcel.readInt() != 0) StartModeParcelable.CREATOR.createFromParcel(parcel)
            else null

        )

        override fun newArray(size: Int) = arrayOfNulls<AutoGearChangeSettingParcelable>(size)

        /**
         * Any nonzero value maps to true, which covers the 1 that writeToParcel writes.
         */
        private fun Int.toBoolean(): Boolean {
            return this != 0
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoGearChangeSettingParcelable> = AutoGearChangeSettingParcelable.Creator()
    }
}
