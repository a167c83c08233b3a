/*
 * Checks how eTubeDBApiErrorHandler turns failed HTTP calls into ApiException subclasses. Before
 * each test a JDK HttpServer starts on a free loopback port and answers every path from the
 * replies table. A Ktor Android client is built with expectSuccess on and the handler installed.
 * failureOf issues a GET and returns whatever it throws, and teardown closes the client and stops
 * the server. The cases cover mapping by the body's code, unknown or null error types, 5xx replies
 * and a port with nothing listening.
 */
package com.fendavex.etubeproject.sharedcode.api

import android.app.Application
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How a failed DB API call becomes a typed ApiException: the client is wired like ETubeDBApi's
 * (expectSuccess, eTubeDBApiErrorHandler) and talks to a local server. The Android engine reads
 * android.os.Build, so this runs under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorMappingTest {
    /**
     * A new server and client are created in setUp for each test, so no state carries between
     * tests.
     */
    private lateinit var server: HttpServer
    private lateinit var client: HttpClient

    /** path -> (HTTP status, body) */
    private val replies = mapOf(
        "/bad" to (400 to """{"MESSAGE":"too many","code":400,"errorType":"TOO_MANY_BIKE"}"""),
        "/auth" to (401 to """{"MESSAGE":"pw","code":401,"errorType":"LOGIN_STATUS_INVALID_PASSWORD"}"""),
        "/expired" to (402 to """{"MESSAGE":"old","code":402,"errorType":"LOGIN_STATUS_TEMP_PASSWORD_EXPIRED"}"""),
        "/locked" to (403 to """{"MESSAGE":"lock","code":403,"errorType":"LOGIN_STATUS_ACCOUNT_LOCK"}"""),
        "/missing" to (404 to """{"MESSAGE":"none","code":404,"errorType":"SOMETHING_NEW"}"""),
        "/teapot" to (418 to """{"MESSAGE":"tea","code":418,"errorType":null}"""),
        "/bodycode" to (400 to """{"MESSAGE":"moved","code":401,"errorType":"LOGIN_STATUS_AUTH_ERROR"}"""),
        "/server" to (503 to """{"MESSAGE":"down","code":503,"errorType":"TOO_MANY_BIKE"}""")
    )

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, which is read back through server.address.port, and
        // a backlog of 0 uses the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request path goes to this one handler, and getValue throws for a path that is not
        // in replies.
        server.createContext("/") { exchange ->
            val (status, body) = replies.getValue(exchange.requestURI.path)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte count is sent as the response length, so the body goes out with a
            // fixed length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response body stream ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        client = HttpClient(Android) {
            // With expectSuccess set, any non-2xx status raises a response exception that the
            // validator below can replace.
            expectSuccess = true
            HttpResponseValidator {
                // eTubeDBApiErrorHandler receives the exception and the request, and any exception
                // it throws is what the call throws.
                handleResponseExceptionWithRequest(eTubeDBApiErrorHandler)
            }
        }
    }

    @After
    fun tearDown() {
        client.close()
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * The port defaults to the running server's, but can be passed in so that a port saved before
     * server.stop can still be called.
     */
    private fun failureOf(path: String, port: Int = server.address.port): Throwable = runBlocking {
        try {
            client.get("http://127.0.0.1:$port$path")
        } catch (e: Throwable) {
            // The thrown exception becomes the value of runBlocking instead of propagating.
            return@runBlocking e
        }
        // A call that succeeds fails the test, and the throw after fail only satisfies the
        // Throwable return type, since fail already throws.
        fail("the call to $path did not fail")
        throw AssertionError()
    }

    @Test
    fun clientErrorsBecomeTheirOwnExceptionWithTheServersErrorType() {
        val bad = failureOf("/bad")
        assertTrue(bad is BadRequestException)
        assertEquals(ErrorType.TOO_MANY_BIKE, (bad as ApiException).type)
        // response() gives an HttpError whose message is the body's MESSAGE with the
        // ETubeDBApiException: prefix, and whose code is 400.
        assertEquals(HttpError("ETubeDBApiException: too many", 400), bad.response())

        // Statuses 401, 402 and 403 each map to their own subclass and keep the errorType named in
        // the body.
        val auth = failureOf("/auth") as UnauthorizedException
        assertEquals(ErrorType.LOGIN_STATUS_INVALID_PASSWORD, auth.type)

        val expired = failureOf("/expired") as PaymentRequiredException
        assertEquals(ErrorType.LOGIN_STATUS_TEMP_PASSWORD_EXPIRED, expired.type)

        val locked = failureOf("/locked") as ForbiddenException
        assertEquals(ErrorType.LOGIN_STATUS_ACCOUNT_LOCK, locked.type)
    }

    @Test
    fun unknownErrorTypesAndUnlistedCodesStayGeneric() {
        // An errorType string that ErrorType does not know still yields the 404 subclass, but with
        // UNKNOWN_ERROR.
        val missing = failureOf("/missing") as NotFoundException
        assertEquals(ErrorType.UNKNOWN_ERROR, missing.type)

        // Code 418 has no subclass, so the result is exactly ApiException; it keeps code 418, and
        // the null errorType reads as UNKNOWN_ERROR.
        val teapot = failureOf("/teapot")
        assertEquals(ApiException::class.java, teapot.javaClass)
        assertEquals(418, (teapot as ApiException).code)
        assertEquals(ErrorType.UNKNOWN_ERROR, teapot.type)
    }

    @Test
    fun theCodeInTheBodyDecidesTheExceptionNotTheHttpStatus() {
        // The HTTP status is 400 but the body carries code 401, and the 401 subclass and code are
        // what come out.
        val e = failureOf("/bodycode")
        assertTrue(e is UnauthorizedException)
        assertEquals(401, (e as ApiException).code)
        assertEquals(ErrorType.LOGIN_STATUS_AUTH_ERROR, e.type)
    }

    @Test
    fun serverErrorsAndUnreachableServersBecomeInternalServerErrors() {
        // A 5xx reply is not read: the body's error type is dropped.
        val down = failureOf("/server") as InternalServerErrorException
        // The 503 reply is reported as code 500, and the body's TOO_MANY_BIKE is not kept.
        assertEquals(500, down.code)
        assertEquals(ErrorType.UNKNOWN_ERROR, down.type)

        // Nothing listens on the port of a stopped server.
        val port = server.address.port
        // The port is saved first because the server is stopped before the call is made.
        server.stop(0)
        // A refused connection gives no HTTP reply at all, yet it is also wrapped as
        // InternalServerErrorException with the same message prefix.
        val unreachable = failureOf("/bad", port)
        assertTrue(unreachable is InternalServerErrorException)
        assertTrue(unreachable.message!!.startsWith("ETubeDBApiException: "))
    }
}
