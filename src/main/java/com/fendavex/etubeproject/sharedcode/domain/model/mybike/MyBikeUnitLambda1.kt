/*
 * Adapts a MyBikeUnit to Function0, calling unit.lambda1 on every invoke.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class MyBikeUnitLambda1(private val unit: MyBikeUnit) : Function0<Any?> {
  override operator fun invoke(): Any? = unit.lambda1()
}
