package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * One-argument reference that forwards the given HomeBikeItem to onClickBikeButton; the signature
 * string names that method's JVM descriptor.
 */
internal class HomeFragmentBikeButtonRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, HomePresenter::class.java, "onClickBikeButton", 
    "onClickBikeButton(Lcom/fendavex/etubeproject/sharedcode/presentation/home/item/HomeBikeItem;)V", 0),
     (HomeBikeItem) -> Unit {
  override fun invoke(item: HomeBikeItem) {
    (this.receiver as HomePresenter).onClickBikeButton(item)
  }
}
