/*
 * Wraps a ShiftModeSettingParameter so it can be written to and rebuilt from an Android Parcel.
 * The toParcelable extension builds the wrapper from the domain model, turning each synchro and
 * prohibition item into its parcelable form, and toShiftModeSettingParameter maps everything back.
 * writeToParcel and the Parcel constructor read and write the same fields in the same order, so
 * changing a field means changing both.
 */
package com.fendavex.etubeproject.presentation.shiftmodesetting.item

import android.os.Parcel
import android.os.Parcelable
import com.fendavex.etubeproject.domain.shiftmode.ProhibitionItemParcelable
import com.fendavex.etubeproject.domain.shiftmode.SynchroItemParcelable
import com.fendavex.etubeproject.domain.shiftmode.toParcelable
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmodesetting.ShiftModeSettingParameter

/**
 * Most fields are var, so the wrapper can be edited in place before it is converted back to the
 * domain model.
 */
data class ShiftModeSettingParameterParcelable(
    val isSlot1: Boolean,
    val oldFileName: String?,
    var fileName: String,
    var fcTeethPattern: FCTeethPattern,
    var csTeethPattern: CSTeethPattern,
    var shiftLimit: ShiftLimit? = null,
    var gearPositionControlType: GearPositionControlType,
    var synchroItems: List<SynchroItemParcelable> = listOf(),
    var prohibitionArea: List<ProhibitionItemParcelable>,
    val createdAt: Long
) : Parcelable{
    // Reads the fields in the same order writeToParcel writes them; shiftLimit is preceded by a presence flag.
    constructor(parcel: Parcel) : this(parcel.readInt() != 0,parcel.readString(),parcel.readString()!!,FCTeethPattern.valueOf(
        parcel.readString()!!), CSTeethPattern.valueOf(parcel.readString()!!), if (parcel.readInt() != 0) {
        // Enums are stored by name. valueOf throws IllegalArgumentException if the stored string
        // names no constant, and the !! throws if a null string was read.
        ShiftLimit.valueOf(parcel.readString()!!)
    } else {
        null
    },GearPositionControlType.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { SynchroItemParcelable.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ProhibitionItemParcelable.CREATOR.createFromParcel(parcel) },
        parcel.readLong()
    ) {
    }

    /**
     * Builds a new domain object. Both lists are mapped element by element, keeping their order,
     * and the arguments are positional, so they must follow ShiftModeSettingParameter's
     * constructor order.
     */
    fun toShiftModeSettingParameter(): ShiftModeSettingParameter {
        val synchroItemList = this.synchroItems.map { it.toSynchroItem() }
        val prohibitionItemList = this.prohibitionArea.map { it.toProhibisitonItem() }

        return ShiftModeSettingParameter(
            this.isSlot1,
            this.oldFileName,
            this.fileName,
            this.fcTeethPattern,
            this.csTeethPattern,
            this.shiftLimit,
            this.gearPositionControlType,
            synchroItemList,
            prohibitionItemList,
            this.createdAt
        )
    }

    @Override
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int: true writes 1, and the constructor reads any nonzero
        // value back as true.
        parcel.writeInt(if (isSlot1)1 else 0)
        // oldFileName may be null; writeString accepts null, and readString gives null back.
        parcel.writeString(oldFileName)
        parcel.writeString(fileName)
        parcel.writeString(fcTeethPattern.name)
        parcel.writeString(csTeethPattern.name)
        // A presence flag comes before the optional name. For example, a null shiftLimit writes
        // only 0 and no string, so the reader skips valueOf and passes null.
        if (shiftLimit != null) {
            parcel.writeInt(1)
            parcel.writeString(shiftLimit!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(gearPositionControlType.name)
        // Writing the size first lets the constructor's List(size) read exactly that many items.
        // For example, two synchro items write 2 and then two item records.
        parcel.writeInt(synchroItems.size)
        synchroItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(prohibitionArea.size)
        prohibitionArea.forEach { it.writeToParcel(parcel,flags) }
        // This is written last, so it must also be read last.
        parcel.writeLong(createdAt)
    }

    @Override
    override fun describeContents(): Int {
        // Returns 0 because no special objects such as file descriptors are written.
        return 0
    }

    /**
     * Android looks up the companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShiftModeSettingParameterParcelable> {
        override fun createFromParcel(parcel: Parcel): ShiftModeSettingParameterParcelable {
            return ShiftModeSettingParameterParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ShiftModeSettingParameterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Converts the domain model into its parcelable wrapper, mapping each list element with its own
 * toParcelable.
 */
fun ShiftModeSettingParameter.toParcelable(): ShiftModeSettingParameterParcelable {
    return ShiftModeSettingParameterParcelable(
        isSlot1 = isSlot1,
        oldFileName = oldFileName,
        fileName = fileName,
        fcTeethPattern = fcTeethPattern,
        csTeethPattern = csTeethPattern,
        shiftLimit = shiftLimit,
        gearPositionControlType = gearPositionControlType,
        synchroItems = synchroItems.map{
            it.toParcelable()
        },
        prohibitionArea = prohibitionArea.map{
            it.toParcelable()
        },
        createdAt = createdAt
    )
}
