/*
 * Stores normal and edge sizes for a vertical scale line; each accessor below returns the edge
 * value when isEdge is true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class ScaleVerticalLineData(
	val height: Float,
	val edgeHeight: Float,
	val width: Float,
	val edgeWidth: Float,
	val marginTop: Float = 0.0f,
	val edgeMarginTop: Float = 0.0f,
) {
	fun height(isEdge: Boolean): Float = if (isEdge) edgeHeight else height
	/**
	 * Both margins default to 0, so a line built without them has no top offset.
	 */
	fun marginTop(isEdge: Boolean): Float = if (isEdge) edgeMarginTop else marginTop
	fun width(isEdge: Boolean): Float = if (isEdge) edgeWidth else width
}
