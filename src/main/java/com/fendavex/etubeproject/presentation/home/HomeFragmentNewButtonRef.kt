package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument bound reference to onClickNewButton; a receiver that is not a HomePresenter fails
 * at invoke.
 */
internal class HomeFragmentNewButtonRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, HomePresenter::class.java, "onClickNewButton", 
    "onClickNewButton()V", 0), () -> Unit {
  override fun invoke() {
    (this.receiver as HomePresenter).onClickNewButton()
  }
}
