package com.fendavex.etubeproject.sharedcode.domain.model.mybike

/**
 * 自転車画像のサイズ。size は API の size パラメーターの値。
 */
enum class MyBikeImageSize(val size: Int) {
    THUMB(1),
    FULL(2),
}
