package com.fendavex.etubeproject.sharedcode.presentation.displaycontentscustomize

/**
 * The data field panels of the cycle computer picture. tag is the field number, the same number
 * the subfield rows carry as fieldNo.
 */
enum class DisplayContentsCustomizePanelType(val tag: Int) {
    FIELD1(1),
    FIELD2(2),
    FIELD3(3),
    FIELD4(4),
    FIELD5(5),
    FIELD6(6);

    val title: String
        get() = tag.toString()

    companion object {
        fun fromTag(tag: Int): DisplayContentsCustomizePanelType? = values().firstOrNull { it.tag == tag }
    }
}
