/*
 * Private suspending extension on GattConnection whose body calls connect().
 */
package com.fendavex.etubeproject.domain.ble

import com.lantatix.bluetooth.gattcoroutines.GattConnection

private suspend fun GattConnection.connect() {

    connect()
}
