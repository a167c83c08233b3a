/*
 * Holds a switch's name, mutable checked state and optional serial numbers.
 */
package com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item

class OptionalSwitchItem(
    val name: String,
    var isChecked: Boolean,
    val serialNo: String?,
    val productSerialNo: String?
)
