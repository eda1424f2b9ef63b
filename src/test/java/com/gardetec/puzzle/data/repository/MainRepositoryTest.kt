/*
 * Checks MainRepositoryImpl and MainInteractorImpl against a local GameServer reached through a
 * recording HTTP proxy. setUp starts the server, then the proxy, and points the puzzle.api.url
 * property at the proxy. It then builds Retrofit from the app's NetworkModule providers, so
 * requests go through the app's own client, interceptor and cache. Every path the proxy receives
 * lands in the shared paths list, which lets tests check which endpoints each cloud mode uses and
 * that local-only flows send nothing. Each test chooses the profile id, contest and mode through
 * SingleData before it calls the repository or interactor.
 */
package com.gardetec.puzzle.data.repository

import com.gardetec.puzzle.R
import com.gardetec.puzzle.TestHost
import com.gardetec.puzzle.data.PrefsStorageSource
import com.gardetec.puzzle.di.ApiModule
import com.gardetec.puzzle.di.AppModule
import com.gardetec.puzzle.di.NetworkModule
import com.gardetec.puzzle.domain.interactors.MainInteractorImpl
import com.gardetec.puzzle.domain.models.Config
import com.gardetec.puzzle.domain.models.ScoreInfo
import com.gardetec.puzzle.domain.models.User
import com.gardetec.puzzle.stubs.GameServer
import com.gardetec.puzzle.ui.shared.SingleData
import com.sun.net.httpserver.HttpServer
import dagger.Lazy
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The graph has no public accessor for MainRepository, so the repository is built from the app's
 * own NetworkModule and ApiModule providers. A recording proxy in front of the stand-in server
 * shows which paths the app calls.
 */
@RunWith(RobolectricTestRunner::class)
class MainRepositoryTest {

    private lateinit var server: GameServer
    private lateinit var proxy: HttpServer
    /**
     * Synchronized because the proxy's handler adds to this list on the HttpServer's dispatcher
     * thread while assertions read it on the test thread.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private lateinit var repository: MainRepositoryImpl
    private lateinit var interactor: MainInteractorImpl

    @Before
    fun setUp() {
        server = TestHost.startServer()
        // Port 0 lets the system pick a free port, which is read back later from proxy.address;
        // backlog 0 means the system default.
        proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        proxy.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths += path
            // Only the path is forwarded, so any query string is dropped, and every request goes
            // on to the server as a POST with its body copied unchanged.
            val forward = URL("http://127.0.0.1:${server.port}$path").openConnection() as HttpURLConnection
            forward.requestMethod = "POST"
            forward.doOutput = true
            forward.outputStream.use { it.write(exchange.requestBody.readAllBytes()) }
            val code = forward.responseCode
            // HttpURLConnection throws from inputStream for codes of 400 and above, so those
            // bodies come from errorStream instead; that lets a 404 reach the app with its body
            // intact.
            val body = (if (code < 400) forward.inputStream else forward.errorStream)?.readAllBytes()
            // A length of -1 tells HttpServer there is no body; otherwise the exact byte count
            // gives a fixed-length response.
            exchange.sendResponseHeaders(code, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        proxy.start()
        // The trailing slash is needed because Retrofit resolves endpoint paths against a base URL
        // that ends in "/".
        System.setProperty("puzzle.api.url", "http://127.0.0.1:${proxy.address.port}/")
        val network = NetworkModule()
        val retrofit = network.provideRetrofit(
            network.provideOkHttpClient(network.provideCache(), network.provideInterceptor())
        )
        // The APIs are wrapped in Lazy, so each one is created only on first use.
        repository = MainRepositoryImpl(
            Lazy { ApiModule().provideAuthApi(retrofit) },
            Lazy { ApiModule().provideYaApi(retrofit) }
        )
        val storage = PrefsStorageSource(AppModule().provideSharedPreferences(TestHost.app))
        // Seven answers in local storage give the no-id test a value to expect back: User("", 7,
        // 0).
        storage.answers = 7
        interactor = MainInteractorImpl(repository, storage)
    }

    @After
    fun tearDown() {
        proxy.stop(0)
        server.stop()
    }

    @Test
    fun eachModeCallsItsOwnPaths() = runBlocking {
        // The non-cloud pass runs first, so the final list holds its three paths first, followed
        // by the cloud pass's authQuiz, profile and updateScore.
        for (cloud in listOf(false, true)) {
            SingleData.cloudAm = cloud
            // The id is "false" or "true", which keeps the two passes' profiles apart on the
            // server.
            val id = "$cloud"
            SingleData.profileStore = User(id, 0, 0)
            val auth = repository.authQuiz()
            // A freshly authorised profile comes back with 0 answers and rate 20.
            assertEquals(User(id, 0, 20), auth.profile)
            assertEquals(listOf(Config(GameServer.VERSION_KEY, "8")), auth.config)
            assertEquals(User(id, 0, 20), repository.checkProfile())
            // Sending 3 answers returns the profile with answers 3 and its rate of 20 kept.
            assertEquals(User(id, 3, 20), repository.updateAnswerWork(ScoreInfo(id, 3, 0, "", 0.0)))
        }
        assertEquals(
            listOf(
                "/d4etjm0rpsbt62ffkl9e", "/d4educ1j9uinjfrlbvp6", "/d4e04rmuf08dh83a89gc",
                "/authQuiz", "/profile", "/updateScore"
            ),
            paths
        )
    }

    @Test
    fun withoutAnIdTheInteractorStaysLocal() = runBlocking {
        // These calls rely on profileStore having an empty id. The answers come from the 7 in
        // local storage, and updateAnswer returns them unchanged rather than adding 5.
        assertEquals(User("", 7, 0), interactor.checkProfile())
        assertEquals(User("", 7, 0), interactor.updateAnswer(5, 1.5))
        assertEquals(emptyList<String>(), paths)
        // The empty paths list and a null lastScore together show that no request reached the
        // server.
        assertNull(server.lastScore)
    }

    @Test
    fun withAnIdTheInteractorSendsTheScore() = runBlocking {
        SingleData.profileStore = User("p", 0, 0)
        SingleData.contestId = "c1"
        // authQuiz first registers "p" on the server, so the later score update and profile read
        // find it.
        repository.authQuiz()
        assertEquals(User("p", 5, 20), interactor.updateAnswer(5, 1.5))
        // Compared as an exact string, so field names, field order and the cpm of 1.5 passed to
        // updateAnswer must all match.
        assertEquals(
            """{"profileId":"p","answers":5,"coins":0,"contestId":"c1","cpm":1.5}""",
            server.lastScore
        )
        assertEquals(User("p", 5, 20), interactor.checkProfile())
    }

    @Test
    fun unknownIdIsNotFound() = runBlocking {
        SingleData.profileStore = User("nobody", 0, 0)
        // "nobody" was never authorised, so the server answers 404. The error surfaces as an
        // HttpException whose message is the localised not-found text.
        val error = runCatching { interactor.checkProfile() }.exceptionOrNull()
        assertEquals(HttpException::class.java, error?.javaClass)
        assertEquals(TestHost.app.getString(R.string.http_404_not_found), error?.message)
    }
}
