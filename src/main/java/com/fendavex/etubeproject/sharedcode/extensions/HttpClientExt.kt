/*
 * Downloads a URL's response body with Ktor into a CommonFile. getAsTempFile creates a temp file
 * and fills it through downloadFile. The callback overload builds on that and deletes the file
 * once the callback finishes or throws.
 */
package com.fendavex.etubeproject.sharedcode.extensions

import com.fendavex.etubeproject.sharedcode.common.CommonFile
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.isSuccess

/**
 * - 取得した HTTP ステータス コードが成功を意味しない場合例外を発生させます。
 * */
suspend fun HttpClient.downloadFile(url: String, file: CommonFile) {
    val response: HttpResponse = get(url).body()
    // A non-success status throws before anything is written to the file.
    if (!response.status.isSuccess()) throw HttpClientException(response)
    file.writeBytes(response.readBytes())
}

/**
 * 指定された URL からダウンロードされたデータを一時ファイルとして返します。
 * */
suspend fun HttpClient.getAsTempFile(url: String): CommonFile {
    val file = CommonFile.createTempFile("ktor", "http-client")
    downloadFile(url, file)
    return file
}

/**
 * 指定された URL からダウンロードされたデータを一時ファイルとして返します。ファイルはブロック内処理後に削除されます。
 * */
suspend fun HttpClient.getAsTempFile(url: String, callback: suspend (CommonFile) -> Unit) {
    val file = getAsTempFile(url)
    try {
        callback(file)
    } finally {
        file.delete()
    }
}
