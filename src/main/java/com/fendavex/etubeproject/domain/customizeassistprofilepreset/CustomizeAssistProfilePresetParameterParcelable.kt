/*
 * Wraps the parameters for customizing an assist profile preset so they can be written to and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must agree field by
 * field on order and encoding. The list count comes first, then the two default settings, the
 * inline torque limits and three strings. The field order differs from the copy parameter's, so
 * the two parcel layouts cannot be read as each other.
 */
package com.fendavex.etubeproject.domain.customizeassistprofilepreset

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileType

class CustomizeAssistProfilePresetParameterParcelable(
    val userSettings: List<AssistProfilePresetItemParcelable>,
    val defaultProfile1Setting: AssistProfileUnitDataParcelable,
    val defaultProfile2Setting: AssistProfileUnitDataParcelable,
    val maxTorqueMinMax: MaxTorqueMinMaxParcelable,
    val selectedProfileType: ProfileType,
    val directoryPath: String,
    val destinationType: DestinationType,
) :
    Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size of userSettings is written ahead of the entries: three settings give 3 followed
        // by three parcelables, and the reader loops that many times.
        dest.writeInt(userSettings.size)
        userSettings.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeParcelable(defaultProfile1Setting, flags)
        dest.writeParcelable(defaultProfile2Setting, flags)
        // This is an inline write with no class header, so it must stay paired with the direct
        // CREATOR.createFromParcel call on the reading side.
        maxTorqueMinMax.writeToParcel(dest, flags)
        // Enums are stored by name and restored with valueOf, which throws
        // IllegalArgumentException for an unknown name.
        dest.writeString(selectedProfileType.name)
        dest.writeString(directoryPath)
        dest.writeString(destinationType.name)
    }

    companion object CREATOR :
        Parcelable.Creator<CustomizeAssistProfilePresetParameterParcelable> {
        override fun createFromParcel(parcel: Parcel): CustomizeAssistProfilePresetParameterParcelable {
            val size = parcel.readInt()
            val userSettings = mutableListOf<AssistProfilePresetItemParcelable>()
            // A null entry fails the !! with NullPointerException instead of producing a shorter
            // list.
            repeat(size) {
                userSettings.add(
                    parcel.readParcelable(
                        CustomizeAssistProfilePresetParameterParcelable::class.java.classLoader
                    )!!
                )
            }
            val defaultProfile1Setting = parcel.readParcelable<AssistProfileUnitDataParcelable>(
                CustomizeAssistProfilePresetParameterParcelable::class.java.classLoader
            )!!
            val defaultProfile2Setting = parcel.readParcelable<AssistProfileUnitDataParcelable>(
                CustomizeAssistProfilePresetParameterParcelable::class.java.classLoader
            )!!
            val maxTorqueMinMax = MaxTorqueMinMaxParcelable.CREATOR.createFromParcel(parcel)
            // Reads must keep the order of writeToParcel: the profile type name comes before the
            // path, and swapping them would hand the path string to valueOf.
            val selectedProfileType = ProfileType.valueOf(parcel.readString()!!)
            val directoryPath = parcel.readString()!!
            val destinationType = DestinationType.valueOf(parcel.readString()!!)
            return CustomizeAssistProfilePresetParameterParcelable(
                userSettings = userSettings,
                defaultProfile1Setting = defaultProfile1Setting,
                defaultProfile2Setting = defaultProfile2Setting,
                maxTorqueMinMax = maxTorqueMinMax,
                selectedProfileType = selectedProfileType,
                directoryPath = directoryPath,
                destinationType = destinationType,
            )
        }

        override fun newArray(size: Int): Array<CustomizeAssistProfilePresetParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
