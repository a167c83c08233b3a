package com.fendavex.etubeproject.fragment

import androidx.lifecycle.LifecycleOwner

/**
 * アクティブ時に処理を実行するインターフェース
 */
interface OnActiveRunner {

	/**
	 * ライフサイクルオーナーをセットする
	 *
	 * @param owner ライフサイクルオーナー
	 */
	fun setOwner(owner: LifecycleOwner)

	/**
	 * アクティブ時に処理を実行する
	 *
	 * @param handle 実行内容
	 */
	fun runOnActive(handle: () ->Unit)
}
