// Stand-in for the app's three servers (its bike/account database, its content server and its
// manual server), which this machine can't reach: one HTTPS server of the JDK on this machine's
// port 443, answering each of the app's production host names from its own part. The test JVM's
// settings point those names here (jdk.net.hosts.file = the hosts file in this folder) and trust
// its key (javax.net.ssl.trustStore = the trust store the build makes beside the key store, see
// build/prepare.py); the app's URLs stay as they are. Started by tests, never by the app.
package localserver

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.api.StatusCode
import com.fendavex.etubeproject.sharedcode.data.ErrorResponse
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object LocalServers {
    /** Host names of the database, content and manual servers (the production environment's). */
    const val DB_HOST = "db.example"
    const val CONTENT_HOST = "api.example"
    const val MANUAL_HOST = "docs.example"

    private const val PORT = 443
    private const val STORE_PASSWORD = "localserver"
    /** The running server's stop, kept where every test sandbox of the JVM sees it. */
    private const val RUNNING = "localserver.running"
    private const val HOSTS = "jdk.net.hosts.file"
    private const val TRUST = "javax.net.ssl.trustStore"

    /** This folder: the hosts file's, or stubs/localserver of the working directory. */
    val folder: File
        get() = File(System.getProperty(HOSTS) ?: "stubs/localserver/hosts").absoluteFile.parentFile

    lateinit var database: AccountDatabase
        private set
    lateinit var content: ContentServer
        private set
    lateinit var manual: ManualServer
        private set

    /** This sandbox's server's stop, while it holds the port. */
    private var running: AutoCloseable? = null

    /**
     * Starts the three servers once per test sandbox (until [stop]), with the build's key store; each Robolectric
     * sandbox (a test class of another configuration) has its own copy of these classes, so a server
     * that another sandbox started is stopped first, and a sandbox whose server another one stopped
     * starts its own again (test classes of two configurations can take turns). A JVM started without
     * the two settings (as ../shared/jobrun starts one) gets them here, which works only while it has
     * looked up no host name and opened no TLS connection yet.
     */
    @JvmStatic
    @Synchronized
    fun ensureStarted() {
        if (running != null && System.getProperties()[RUNNING] === running) return
        (System.getProperties()[RUNNING] as AutoCloseable?)?.close()
        if (System.getProperty(HOSTS) == null) System.setProperty(HOSTS, File("stubs/localserver/hosts").absolutePath)
        if (System.getProperty(TRUST) == null) System.setProperty(TRUST, File("target/localserver/truststore.p12").absolutePath)
        val keyStore = File(File(System.getProperty(TRUST)).parentFile, "server.p12")
        allowPatchRequests()
        database = AccountDatabase(folder)
        content = ContentServer(File(folder, "content"))
        manual = ManualServer(folder)
        val parts = mapOf(DB_HOST to database::handle, CONTENT_HOST to content::handle, MANUAL_HOST to manual::handle)
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0)
        server.httpsConfigurator = HttpsConfigurator(sslContext(keyStore))
        server.createContext("/") { exchange ->
            exchange.use {
                val request = Request(exchange)
                val reply = try {
                    parts[request.host]?.invoke(request) ?: Reply.status(StatusCode.NOT_FOUND)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Reply.error(StatusCode.BAD_REQUEST, e.toString())
                }
                exchange.responseHeaders.add("Content-Type", reply.contentType)
                exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
                if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
            }
        }
        server.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "localserver").apply { isDaemon = true } }
        server.start()
        running = AutoCloseable { server.stop(0) }
        System.getProperties()[RUNNING] = running
    }

    /** Stops this sandbox's server, if it runs, so that the next test's start begins from the folder's data alone. */
    @JvmStatic
    @Synchronized
    fun stop() {
        if (running == null || System.getProperties()[RUNNING] !== running) return
        running?.close()
        running = null
        System.getProperties().remove(RUNNING)
    }

    /**
     * Lets the JDK's HttpURLConnection, which the app's HTTP client uses in this JVM, send PATCH (the app's
     * unit list updates), as Android's does; the JDK's refuses it, so one of its seven known methods (TRACE,
     * which the app never sends) is taken for it. Needs --add-opens=java.base/java.net=ALL-UNNAMED.
     */
    private fun allowPatchRequests() {
        @Suppress("UNCHECKED_CAST")
        val methods = HttpURLConnection::class.java.getDeclaredField("methods").apply { isAccessible = true }.get(null) as Array<String>
        if ("PATCH" !in methods) methods[methods.indexOf("TRACE")] = "PATCH"
    }

    private fun sslContext(keyStoreFile: File): SSLContext {
        val keyStore = KeyStore.getInstance("PKCS12")
        keyStoreFile.inputStream().use { keyStore.load(it, STORE_PASSWORD.toCharArray()) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, STORE_PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }
}

/** The app's own JSON settings (ETubeDBApi's), for every body read and written here. */
val json = Json { ETubeDBApi.configureJson(this) }

/** One request: method, host, path without the query, query parameters, headers and body. */
class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val host: String = exchange.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')
    val path: String = exchange.requestURI.rawPath.trimEnd('/')
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val bearer: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
    val body: ByteArray = exchange.requestBody.readBytes()

    fun <T> read(serializer: KSerializer<T>): T = json.decodeFromString(serializer, body.decodeToString())

    /** The parts of a multipart/form-data body: name to (file name or null, bytes), in order. */
    fun parts(): List<Triple<String, String?, ByteArray>> {
        val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(String(boundary, Charsets.ISO_8859_1)).drop(1).filter { !it.startsWith("--") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("""(?<![a-z])name="?([^";\r\n]*)""").find(head)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)
            Triple(name, fileName, content.toByteArray(Charsets.ISO_8859_1))
        }
    }
}

class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json") {
    companion object {
        fun <T> of(serializer: KSerializer<T>, value: T, status: Int = 200) =
            Reply(status, json.encodeToString(serializer, value).toByteArray())

        fun text(value: String) = Reply(200, value.toByteArray(), "text/plain; charset=UTF-8")

        fun file(file: File) = Reply(200, file.readBytes(), "application/octet-stream")

        fun status(code: StatusCode) = error(code, code.name)

        /** An error the app's ETubeDBApiErrorHandler reads: its ErrorResponse with the status as code. */
        fun error(code: StatusCode, message: String, type: String? = null) =
            of(ErrorResponse.serializer(), ErrorResponse(message, code.code, type), code.code)
    }
}
