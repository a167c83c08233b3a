// Stand-in for the app's manual server (FendavexManualApi, https://docs.example): answers the error
// set the app asks for (GET /api/public/v1/error/errorsets/STP0A) from error-descriptions.json in
// this folder, a list of error categories in the app's ErrorLogData.Category form; any other set is
// not found.
package localserver

import com.fendavex.etubeproject.sharedcode.api.StatusCode
import com.fendavex.etubeproject.sharedcode.data.ErrorLogData
import com.fendavex.etubeproject.sharedcode.data.ErrorLogResponse
import com.fendavex.etubeproject.sharedcode.data.MetaData
import java.io.File
import kotlinx.serialization.builtins.ListSerializer

class ManualServer(private val folder: File) {

    fun handle(request: Request): Reply {
        if (request.method != "GET" || request.path != "/api/public/v1/error/errorsets/STP0A") return Reply.status(StatusCode.NOT_FOUND)
        val categories = json.decodeFromString(ListSerializer(ErrorLogData.Category.serializer()),
            File(folder, "error-descriptions.json").readText())
        return Reply.of(ErrorLogResponse.serializer(),
            ErrorLogResponse(true, MetaData(200, "OK"), categories.sumOf { it.errors.size }, ErrorLogData(name = "STP0A", categories = categories)))
    }
}
