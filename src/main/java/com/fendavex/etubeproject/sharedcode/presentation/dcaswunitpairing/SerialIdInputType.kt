package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * How a switch's serial ID reached the pairing screen.
 */
enum class SerialIdInputType {
    /** Typed into the ID field by the user. */
    USER_INPUT,
    /** Read from the switch's QR code. */
    QR_SCANNER,
    /** Typed in by hand. */
    MANUAL,
    /** Entered automatically from the first switch of a pair. */
    AUTO_ENTER_A,
    /** Entered automatically from the second switch of a pair. */
    AUTO_ENTER_B,
    /** Taken from a chosen BLE device. */
    SPECIFIED_DEVICE,
    /** Found by searching the connected units. */
    SEARCH,
    /** Entered directly, with no search. */
    INPUT
}
