package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

// Receives the next data item from a new subscription to the received data event
private suspend fun DataLinksPce.receivePceRunModeData(): AbsSerialDataReceivedEventArgs =
    dataLinksMain.receivedDataEvent.openSubscription().receive()
