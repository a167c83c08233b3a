/*
 * Holds one file's download details: name, revision, size, and an optional URL and MD5. Every
 * field is mutable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.service.download

//下载所使用的数据模型
data class AgreementFileDownloadInfo(
        var fileName:String,                   //文件名称
        var revision:Int = 0,
        var fileSize:Long = 0,                 //文件大小
        var downloadUrl:String? = null,     //网络路径
        var md5:String? = null              //MD5值
){
    /**
     * Shows only the file name and omits the URL and MD5.
     */
    override fun toString(): String {
        return "#<AgreementFileDownloadInfo ${fileName}>"
    }
}
