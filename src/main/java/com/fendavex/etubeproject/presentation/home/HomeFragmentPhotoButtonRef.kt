package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single HomeBikeItem parameter in the signature string; the receiver is cast
 * to HomePresenter on each call.
 */
internal class HomeFragmentPhotoButtonRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, HomePresenter::class.java, "onClickPhotoButton", 
    "onClickPhotoButton(Lcom/fendavex/etubeproject/sharedcode/presentation/home/item/HomeBikeItem;)V", 0),
     (HomeBikeItem) -> Unit {
  override fun invoke(item: HomeBikeItem) {
    (this.receiver as HomePresenter).onClickPhotoButton(item)
  }
}
