package com.fendavex.etubeproject.presentation.home

import com.fendavex.etubeproject.sharedcode.presentation.home.HomePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Returns loadBikeImage's String result, which may be null; the descriptor ends in
 * Ljava/lang/String; to match that return type.
 */
internal class HomeFragmentBikeImageRef(receiver: Any) :
    FunctionReferenceImpl(1, receiver, HomePresenter::class.java, "loadBikeImage", 
    "loadBikeImage(Lcom/fendavex/etubeproject/sharedcode/presentation/home/item/HomeBikeItem;)Ljava/lang/String;", 0),
     (HomeBikeItem) -> String? {
  override fun invoke(item: HomeBikeItem): String? = (this.receiver as HomePresenter)
      .loadBikeImage(item)
}
