/*
 * Exposes the presenter's disconnect method as a bound callback for later invocation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

internal fun PowerMeterMonitorPresenter.disconnectAction(): () -> Unit = this::disconnect
