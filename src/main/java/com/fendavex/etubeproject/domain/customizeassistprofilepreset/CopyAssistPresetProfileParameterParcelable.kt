/*
 * Carries the parameters for copying an assist preset profile through an Android Parcel and turns
 * them back into the shared CopyAssistPresetProfileParameter. writeToParcel writes the fields in a
 * fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. Any field
 * that is added, removed or reordered must be changed in both places together. Nested values
 * travel as their own Parcelable wrappers and convert themselves back when
 * toCopyAssistPresetProfileParameter is called.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.presentation.copyassistpresetprofile.CopyAssistPresetProfileParameter

class CopyAssistPresetProfileParameterParcelable(
    val isProfile1: Boolean,
    val maxTorqueMinMax: MaxTorqueMinMaxParcelable,
    val items: List<AssistProfilePresetItemParcelable>,
    val defaultProfile1Setting: AssistProfileUnitDataParcelable,
    val defaultProfile2Setting: AssistProfileUnitDataParcelable,
    val directoryPath: String,
    val destinationType: DestinationType,
    val canSetAssistCarryOver: Boolean,
    val otherProfileData: AssistProfilePresetDataParcelable? = null,
) : Parcelable {
    /**
     * Converts each nested wrapper back to its shared model; a null otherProfileData stays null
     * instead of failing.
     */
    fun toCopyAssistPresetProfileParameter(): CopyAssistPresetProfileParameter {
        return CopyAssistPresetProfileParameter(
            isProfile1 = isProfile1,
            maxTorqueMinMax = maxTorqueMinMax.toMaxTorqueMinMax(),
            items = items.map { it.toAssistProfilePresetItem() },
            defaultProfile1Setting = defaultProfile1Setting.toAssistProfileUnitData(),
            defaultProfile2Setting = defaultProfile2Setting.toAssistProfileUnitData(),
            directoryPath = directoryPath,
            destinationType = destinationType,
            canSetAssistCarryOver = canSetAssistCarryOver,
            otherProfileData = otherProfileData?.toAssistProfilePresetData(),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and read back with != 0, so true goes out as 1 and comes
        // back as true.
        dest.writeInt(if (isProfile1) 1 else 0)
        // Written inline with no class-name header, which is why the reader calls
        // MaxTorqueMinMaxParcelable.CREATOR directly instead of readParcelable.
        maxTorqueMinMax.writeToParcel(dest, flags)
        // The count comes before the entries so the reader knows how many to read: a list of two
        // writes 2 and then two parcelables, and an empty list writes only 0.
        dest.writeInt(items.size)
        items.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeParcelable(defaultProfile1Setting, flags)
        dest.writeParcelable(defaultProfile2Setting, flags)
        dest.writeString(directoryPath)
        // The enum is stored by its name; on the reading side, valueOf throws
        // IllegalArgumentException for a name it does not know.
        dest.writeString(destinationType.name)
        dest.writeInt(if (canSetAssistCarryOver) 1 else 0)
        // This value may be null; writeParcelable records the null so the reader gets null back,
        // which is why its read has no !!.
        dest.writeParcelable(otherProfileData, flags)
    }

    companion object CREATOR : Parcelable.Creator<CopyAssistPresetProfileParameterParcelable> {
        override fun createFromParcel(parcel: Parcel): CopyAssistPresetProfileParameterParcelable {
            val isProfile1 = parcel.readInt() != 0
            val maxTorqueMinMax = MaxTorqueMinMaxParcelable.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val items = mutableListOf<AssistProfilePresetItemParcelable>()
            // Every entry is required, so a null entry in the parcel throws NullPointerException
            // at the !! instead of giving a shorter list.
            repeat(size) {
                items.add(
                    parcel.readParcelable(CopyAssistPresetProfileParameterParcelable::class.java.classLoader)!!
                )
            }
            val defaultProfile1Setting = parcel.readParcelable<AssistProfileUnitDataParcelable>(
                CopyAssistPresetProfileParameterParcelable::class.java.classLoader
            )!!
            val defaultProfile2Setting = parcel.readParcelable<AssistProfileUnitDataParcelable>(
                CopyAssistPresetProfileParameterParcelable::class.java.classLoader
            )!!
            val directoryPath = parcel.readString()!!
            val destinationType = DestinationType.valueOf(parcel.readString()!!)
            val canSetAssistCarryOver = parcel.readInt() != 0
            val otherProfileData = parcel.readParcelable<AssistProfilePresetDataParcelable>(
                CopyAssistPresetProfileParameterParcelable::class.java.classLoader
            )


            return CopyAssistPresetProfileParameterParcelable(
                isProfile1 = isProfile1,
                maxTorqueMinMax = maxTorqueMinMax,
                items = items,
                defaultProfile1Setting = defaultProfile1Setting,
                defaultProfile2Setting = defaultProfile2Setting,
                directoryPath = directoryPath,
                destinationType = destinationType,
                canSetAssistCarryOver = canSetAssistCarryOver,
                otherProfileData = otherProfileData
            )
        }

        override fun newArray(size: Int): Array<CopyAssistPresetProfileParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
