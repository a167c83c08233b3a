package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * 작성된 데이터 아이템
 */
data class CreatedDataItem(
    /**
     * 데이터 인덱스
     */
    var dataIndex: Int = 0,
    /**
     * 데이터 정보 byte 배열
     */
    var fwDataArray: ByteArray = byteArrayOf(),
    /**
     * 부분 체크섬
     */
    var partCheckSum: Byte = 0,
    /**
     * 패킷 넘버
     */
    var packetNumber: Byte = 0,
    /**
     * 체크섬 여부
     */
    var isCheckSum: Boolean = false,
    /**
     * 이전 부분 체크섬
     */
    var beforePartCheckSum: Byte = 0,
    /**
     * 이전 전체 체크섬
     */
    var beforeAllCheckSum: Byte = 0,
)
