// Stand-in for the app's content server (ETubeApi, https://api.example): answers the firmware and
// manual lists, update information and preset and function borders from the files of its content
// folder (stubs/localserver/content), for any app version, and serves the listed files themselves
// at the download URLs it gives; 404 for what the folder doesn't hold.
//   firmware/<file>                 GET /etube/firmware/{v}: every file, named <base name>.<version>.<ext>
//   manuals/<language>/<file>       GET /etube/manuals/{v}/{language}
//   updateinfo/<model>/<language>   GET /etube/updateinfo/{v}/{model}/{language}: every language of the
//                                   model; first line "<version> <release date yyyy-mm-dd>", then the message
//   preset/<model>.json             GET /etube/preset/{v}/{model}, in the app's PresetBorderResponse
//   functionborder/<model>.json     GET /etube/functionborder/{v}/{model}, in the app's FunctionBorderResponse
package localserver

import com.fendavex.etubeproject.sharedcode.api.StatusCode
import com.fendavex.etubeproject.sharedcode.data.DownloadFile
import com.fendavex.etubeproject.sharedcode.data.FunctionBorderResponse
import com.fendavex.etubeproject.sharedcode.data.PresetBorderResponse
import com.fendavex.etubeproject.sharedcode.data.UnitUpdateInfo
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class ContentServer(private val folder: File) {

    fun handle(request: Request): Reply {
        if (request.method != "GET") return Reply.status(StatusCode.NOT_FOUND)
        val path = request.path.removePrefix("/etube/").split('/')
        return when {
            path[0] == "firmware" && path.size == 2 -> list(File(folder, "firmware"), "firmware")
            path[0] == "manuals" && path.size == 3 -> list(File(folder, "manuals/${path[2]}"), "manual")
            path[0] == "updateinfo" && path.size == 4 -> updateInfo(File(folder, "updateinfo/${path[2]}"))
            path[0] == "preset" && path.size == 3 -> border(File(folder, "preset/${path[2]}.json"), PresetBorderResponse.serializer())
            path[0] == "functionborder" && path.size == 3 ->
                border(File(folder, "functionborder/${path[2]}.json"), FunctionBorderResponse.serializer())
            path[0] == "files" -> File(folder, path.drop(1).joinToString("/")).takeIf { it.isFile && ".." !in path }
                ?.let { Reply.file(it) } ?: Reply.status(StatusCode.NOT_FOUND)
            else -> Reply.status(StatusCode.NOT_FOUND)
        }
    }

    /** The folder's files, each with its size, MD5 and download URL. */
    private fun list(directory: File, type: String): Reply {
        val files = directory.listFiles()?.filter { it.isFile }?.sortedBy { it.name } ?: return Reply.status(StatusCode.NOT_FOUND)
        return Reply.of(ListSerializer(DownloadFile.serializer()), files.map { file ->
            DownloadFile(
                version = VERSION.find(file.name)?.groupValues?.get(1).orEmpty(),
                fileName = file.name,
                fileSize = file.length(),
                md5 = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) },
                type = type,
                downloadUrl = "https://${LocalServers.CONTENT_HOST}/etube/files/${file.relativeTo(folder).invariantSeparatorsPath}",
            )
        })
    }

    private fun updateInfo(directory: File): Reply {
        val files = directory.listFiles()?.filter { it.isFile } ?: return Reply.status(StatusCode.NOT_FOUND)
        return Reply.of(MapSerializer(String.serializer(), UnitUpdateInfo.serializer()), files.associate { file ->
            val lines = file.readLines()
            val (version, date) = lines.first().split(Regex("\\s+"))
            val timestamp = LocalDate.parse(date).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            file.name to UnitUpdateInfo(directory.name, version, timestamp, lines.drop(1).joinToString("<br>"))
        })
    }

    private fun <T> border(file: File, serializer: KSerializer<T>): Reply =
        if (file.isFile) Reply.of(serializer, json.decodeFromString(serializer, file.readText())) else Reply.status(StatusCode.NOT_FOUND)

    companion object {
        /** A firmware file's version, as the app's FirmwareFileManager reads it from the name. */
        private val VERSION = Regex("""\.([0-9]+(?:\.[0-9]+){2,3})\.[a-zA-Z]{3}$""")
    }
}
