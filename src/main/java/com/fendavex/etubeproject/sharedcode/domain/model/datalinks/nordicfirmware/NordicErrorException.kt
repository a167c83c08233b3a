/*
 * Exception that carries the failing DFU operation status so handlers can inspect it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware

class NordicErrorException(val dfuError: DfuOperationStatus) : Exception()
