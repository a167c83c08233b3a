package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument bound reference; the receiver must be a HomePresenter, or invoke throws
 * ClassCastException.
 */
internal class HomeFragmentAccountProfileRef(receiver: Any) :
    FunctionReferenceImpl(0, receiver, HomePresenter::class.java, "onClickAccountProfileButton", 
    "onClickAccountProfileButton()V", 0), () -> Unit {
  override fun invoke() {
    (this.receiver as HomePresenter).onClickAccountProfileButton()
  }
}
