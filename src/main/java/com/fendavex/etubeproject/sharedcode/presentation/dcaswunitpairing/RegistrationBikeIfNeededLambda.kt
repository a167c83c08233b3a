package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

// registrationBikeIfNeeded 内のラムダ本体へ presenter を渡して呼び出す
class RegistrationBikeIfNeededLambda(private val presenter: DcasWUnitPairingPresenter) : () -> Any? {
    override fun invoke(): Any? {
        // The result is returned unchanged; Any? matches the () -> Any? type.
        return registrationBikeIfNeededLambda(presenter)
    }
}
