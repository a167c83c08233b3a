// Stand-in for the project's fork of the BleGattCoroutines library (not served): the exceptions
// its GATT operations throw.
package com.lantatix.bluetooth.gattcoroutines

/**
 * The connection ended, or a connection attempt failed, with Android's GATT status.
 */
class ConnectionClosedException(val status: Int, message: String = "Connection closed, status $status") :
    Exception(message)

/**
 * The device answered a GATT operation with a status other than GATT_SUCCESS.
 */
class OperationFailedException(val statusCode: Int) :
    Exception("GATT operation failed, status $statusCode")

/**
 * Android refused to start a GATT operation (no connection, or another operation in progress).
 */
class OperationInitiationFailedException(message: String = "GATT operation could not be started") :
    Exception(message)
