package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

/**
 * Callback that runs one of [ConnectedUnitStatusChecker]'s lambdas.
 */
class ConnectedUnitStatusCheckerLambda0(
    val connectedUnitStatusChecker: ConnectedUnitStatusChecker
) : () -> Unit {
    /**
     * Calls r8Lambda0 on the held checker on every invocation; keeps no other state.
     */
    override fun invoke() = connectedUnitStatusChecker.r8Lambda0()
}
