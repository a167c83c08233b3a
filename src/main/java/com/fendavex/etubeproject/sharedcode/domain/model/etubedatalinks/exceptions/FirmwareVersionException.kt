/*
 * An Exception carrying six mutable boolean flags, each false by default, so one or more
 * conditions can be marked and then inspected by whoever catches it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions

class FirmwareVersionException(
    var isFirmwareVersionDisagreement: Boolean = false,

    var areAnyMicomPoweredOff: Boolean = false,

    var isNoData: Boolean = false,

    var invalidSlotNo: Boolean = false,

    var pairingRunning: Boolean = false,

    var systemError: Boolean = false,
) : Exception()
