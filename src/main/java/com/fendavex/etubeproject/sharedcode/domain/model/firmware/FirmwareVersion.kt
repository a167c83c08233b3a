/*
 * Models a four-part firmware version that can be built from a dotted string, from a device
 * reply's parameters, or from a packed integer. The packed form puts major from bit 20 up, minor
 * in bits 16-19, subMinor in bits 8-15 and revision in bits 0-7. Ordering and equality compare
 * only this packed number from toInteger. Major, minor and subMinor all at 255 mark the invalid
 * version, which prints as "N/A".
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmware

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply

open class FirmwareVersion(
    open val major: Int = 0,
    open val minor: Int = 0,
    open val subMinor: Int = 0,
    open val revision: Int = 0
) : Comparable<FirmwareVersion> {

    companion object
    {
        val INVALID = FirmwareVersion(255, 255, 255, 0) // Revision actually is UByte value 0 - 255
        // Declared var, so any code can replace this minimum for every caller.
        var MINIMUM = FirmwareVersion(0, 0, 0, 0)
        val MAXIMUM = FirmwareVersion(254, 254, 254, 0) // Revision actually is UByte value 0 - 255
        fun fromStringOrNull(s: String?): FirmwareVersion?
        {
            s ?: return null
            return from(s)
        }

        fun from(s: String): FirmwareVersion?
        {
            val items = s.split(".")
            var fw: FirmwareVersion? = null
            return try {
                when {
                    items.size > 3 -> fw = FirmwareVersion(
                        items[0].toInt(),
                        items[1].toInt(),
                        items[2].toUByte().toInt(),
                        items[3].toUByte().toInt()
                    )

                    items.size > 2 -> fw = FirmwareVersion(
                        items[0].toInt(),
                        items[1].toInt(),
                        items[2].toUByte().toInt()
                    )
                }
                fw
            }
            catch(_: NumberFormatException)
            {
                null
            }
        }

        fun fromUnitCommandReply(reply: UnitCommandReply): FirmwareVersion?
        {
            // Only a SUCCESS reply with non-null parameters yields a version; any other reply
            // returns null.
            when (reply.result)
            {
                CommunicationResult.SUCCESS -> Unit
                else -> return null
            }

            val parameters = reply.parameters
            parameters ?: return null

            // The first entry holds major in its high nibble and minor in its low nibble, so 0x12
            // gives major 1 and minor 2. The next two entries are read as unsigned 0-255.
            val major = (parameters[0]).toInt() and 0xF0 shr 4
            val minor = (parameters[0]).toInt() and 0xF
            val subMinor = parameters[1].toUByte().toInt()
            val revision = parameters[2].toUByte().toInt()

            return FirmwareVersion(major, minor, subMinor, revision)
        }

        /**
         * Creates a FirmwareVersion from an integer value.
         * @param v Integer representation of the firmware version in major, minor, subMinor and revision format.
         */
        fun fromInt(v: Int): FirmwareVersion
        {
            // Peels the fields off from the top: 0x120304 gives major 1, then 0x20304 shr 16 gives
            // minor 2, 0x304 shr 8 gives subMinor 3, and the remainder gives revision 4.
            val major = (v shr 20)
            val minor = (v - (major shl 20)) shr 16
            val subMinor = (v - (major shl 20) - (minor shl 16)) shr 8
            val revision = (v - (major shl 20) - (minor shl 16) - (subMinor shl 8)) and 0xFF

            return FirmwareVersion(major, minor, subMinor, revision)
        }
    }

    private fun getValue(major: Int, minor: Int, subMinor: Int, revision: Int): Int
    {
        return (major shl 20) or (minor shl 16) or (subMinor shl 8) or revision
    }

    val value: Int = getValue(major, minor, subMinor, revision)

    /**
     * Minor 15 is the largest value its 4-bit field holds.
     */
    val isPrototype: Boolean = (minor == 15)

    val isPcInterfaceUnitPrototype: Boolean = (major == 15 && minor == 14 && subMinor == 254)

    /**
     * Orders by the full packed integer, so revision counts and isRevisionDisplay does not.
     */
    override fun compareTo(other: FirmwareVersion): Int
    {
        if(toInteger() > other.toInteger())
            return 1

        if(toInteger() >= other.toInteger())
            return 0

        return -1
    }

    /**
     * Two versions are equal when their packed integers match, whatever their isRevisionDisplay
     * setting.
     */
    override fun equals(other: Any?): Boolean
    {
        if(other == null)
            return false

        if(other !is FirmwareVersion)
            return false

        return toInteger() == other.toInteger()
    }

    override fun hashCode(): Int
    {
        var result = major
        result = 31 * result + minor
        result = 31 * result + subMinor
        result = 31 * result + revision
        result = 31 * result + value
        result = 31 * result + isPcInterfaceUnitPrototype.hashCode()
        result = 31 * result + isPrototype.hashCode()
        return result
    }

    /**
     * Revision is not checked, so 255.255.255.x is invalid for any x.
     */
    val isInvalid: Boolean
        get()
        {
            if(major != 255)
                return false

            if(minor != 255)
                return false

            if(subMinor != 255)
                return false

            return true
        }

    val isValid: Boolean
    get() = !isInvalid


    fun toInteger(level: Int = 4): Int
    {
        // If level == 1 then only major number will be exported
        val major = if(level > 0) major else 0
        // If level == 2 then major and minor numbers will be exported
        val minor = if(level > 1) minor else 0
        // If level == 3 then major, minor and subMinor bytes will be exported
        val subMinor = if(level > 2) subMinor else 0
        // If level == 4 then all bytes will be exported
        val revision = if(level > 3) revision else 0
        return (major shl 20) or (minor shl 16) or (subMinor shl 8) or revision
    }

    /**
     * Gives three fields, e.g. "1.2.3", unless the version is invalid or isRevisionDisplay is set.
     */
    override fun toString():String = toString(3)

    fun toString(fieldCount: Int): String
    {
        val items = ArrayList<Int>()

        if (fieldCount > 0)
            items.add(major)

        if (fieldCount > 1)
            items.add(minor)

        if (fieldCount > 2)
            items.add(subMinor)

        if (fieldCount > 3)
            items.add(revision)

        // Invalid takes priority over isRevisionDisplay, and isRevisionDisplay overrides
        // fieldCount by printing all four fields.
        val result = when {
            isInvalid -> "N/A"
            isRevisionDisplay -> toStringFull()
            else -> items.joinToString(".")
        }
        return result
    }


    /**
     * If true, then toString outputs all 4 fields including the revision.
     */
    var isRevisionDisplay: Boolean = false

    fun toStringFull():String{
        val items = listOf(major, minor, subMinor, revision)
        return items.joinToString(".")
    }
}
