/*
 * Carries the full set of assist-profile preset inputs across Android process or component
 * boundaries as one Parcelable. writeToParcel and createFromParcel must handle the fields in
 * exactly the same order, because a Parcel is read back sequentially without field names. Nested
 * profile objects travel as Parcelables, the torque range is written inline through its own
 * creator, and enums travel as their constant names.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType

/**
 * The four user and initial settings may be null, while the two defaults, the torque range, both
 * enums and the path are always present.
 */
class AssistProfilePresetDataParameterParcelable (
    val userProfile1Setting : AssistProfilePresetDataParcelable?,
    val userProfile2Setting : AssistProfilePresetDataParcelable?,
    val initialProfile1Setting : AssistProfilePresetDataParcelable?,
    val initialProfile2Setting : AssistProfilePresetDataParcelable?,
    val defaultProfile1Setting : AssistProfileUnitDataParcelable,
    val defaultProfile2Setting : AssistProfileUnitDataParcelable,
    val maxTorqueMinMax : MaxTorqueMinMaxParcelable,
    val selectedProfileType: ProfileType,
    val directoryPath: String,
    val destinationType: DestinationType
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records class information, so the matching readParcelable calls can
        // rebuild the concrete type and return null where null was written.
        dest.writeParcelable(userProfile1Setting, flags)
        dest.writeParcelable(userProfile2Setting, flags)
        dest.writeParcelable(initialProfile1Setting, flags)
        dest.writeParcelable(initialProfile2Setting, flags)
        dest.writeParcelable(defaultProfile1Setting, flags)
        dest.writeParcelable(defaultProfile2Setting, flags)
        // The torque range is written without the class header that writeParcelable adds, so
        // reading must call MaxTorqueMinMaxParcelable.CREATOR directly rather than readParcelable.
        maxTorqueMinMax.writeToParcel(dest, flags)
        // Enums are stored by name; on read, valueOf throws IllegalArgumentException if the stored
        // name is not a constant of the enum.
        dest.writeString(selectedProfileType.name)
        dest.writeString(directoryPath)
        dest.writeString(destinationType.name)
    }

    companion object CREATOR : Parcelable.Creator<AssistProfilePresetDataParameterParcelable> {
        override fun createFromParcel(parcel: Parcel):  AssistProfilePresetDataParameterParcelable {
            // Reads the fields in the same order writeToParcel wrote them; the two default
            // profiles and the strings are unwrapped with !!, so a null there fails with
            // NullPointerException.
            return AssistProfilePresetDataParameterParcelable(
                parcel.readParcelable(AssistProfilePresetDataParameterParcelable::class.java.classLoader),
                parcel.readParcelable(AssistProfilePresetDataParameterParcelable::class.java.classLoader),
                parcel.readParcelable(AssistProfilePresetDataParameterParcelable::class.java.classLoader),
                parcel.readParcelable(AssistProfilePresetDataParameterParcelable::class.java.classLoader),
                parcel.readParcelable<AssistProfileUnitDataParcelable>(AssistProfilePresetDataParameterParcelable::class.java.classLoader)!!,
                parcel.readParcelable<AssistProfileUnitDataParcelable>(AssistProfilePresetDataParameterParcelable::class.java.classLoader)!!,
                MaxTorqueMinMaxParcelable.CREATOR.createFromParcel(parcel),
                ProfileType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                DestinationType.valueOf(parcel.readString()!!),
            )
        }
        /**
         * Fills the array with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array< AssistProfilePresetDataParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
