/*
 * Exercises the data layer through the app's Dagger graph against a local GraphQL server. Each
 * test saves a server URL with pointAppAt, either a CmsGraphQLServer or an ad hoc loopback server
 * from serve, then calls a use case or the repository and checks the result. The tests cover plain
 * reads, the serializable variants with their error lists, the flow variant, caller cancellation,
 * the SQLite cache outliving a client, and GraphQL errors. Each test sets its URL before its first
 * call.
 */
package org.torlelor.connects.docent

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.torlelor.connects.docent.di.components.DaggerAppComponent
import org.torlelor.connects.docent.stubs.cms.CmsGraphQLServer

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var cms: CmsGraphQLServer
    /**
     * Read through app on each access, so every test uses the graph that MainApplication built in
     * onCreate.
     */
    private val component
        get() = app.appComponent

    @Before
    fun startCms() {
        cms = CmsGraphQLServer()
        // Every test begins against a fresh CmsGraphQLServer whose URL is saved as the app's
        // server.
        pointAppAt(cms.url)
    }

    @After
    fun stopCms() {
        cms.close()
    }

    @Test
    fun guideNamesAndLocationsOfAllMuseums() {
        val museums = runBlocking { component.getGuideNamesAndLocationsUseCase().getAllAssetsData() }!!.museums!!

        assertEquals(listOf("HARBOR", "NILE", "ALPINE"), museums.map { it.code })
        assertEquals("Harbor Museum", museums[0].displayName)
        assertEquals("https://cdn.example/harbor/icon.png", museums[0].images.exploreIcon!!.url)
        assertEquals(listOf("maritime", "ships", "history"), museums[0].keywords)
        // NILE has no explore icon and no keywords, so both read as null rather than as empty
        // values.
        assertNull(museums[1].images.exploreIcon)
        assertNull(museums[1].keywords)
        assertEquals(listOf("Museumstrasse 2", "Hofgasse 12"), museums[2].locations.map { it.shortAddress })
    }

    @Test
    fun guideDetailsByMuseumCodeAndNoMuseumForAnUnknownCode() {
        val useCase = component.getGuideDetailsUseCase()
        val harbor = runBlocking { useCase.getGuideDetails("HARBOR") }!!.museum!!

        assertEquals("Harbor Museum of Maritime History", harbor.fullName)
        assertEquals("The great hall", harbor.images.exploreHero!!.altText)
        assertEquals(2, harbor.locations.single().days.single { it.name == "Thursday" }.hours.size)
        assertEquals(listOf("en-US", "fr-FR"), harbor.museumLanguages.map { it.locale.code })
        assertEquals("en", harbor.defaultLanguage.languageCode)
        assertEquals(501, harbor.exteriorMap!!.id)
        assertEquals(-1.1089, harbor.longitude!!, 0.0)

        // An unknown code yields a response whose museum is null, rather than a null result or an
        // exception.
        assertNull(runBlocking { useCase.getGuideDetails("LOUVRE") }!!.museum)
    }

    @Test
    fun serializableVariantsCarryTheJsonOrTheCaughtErrorMessage() {
        val nile = runBlocking { component.apolloClientRepository().getGuideDetailsSerializable("NILE") }
        assertTrue(nile.json!!, nile.json!!.startsWith("{\"museum\":{\"code\":\"NILE\""))
        assertEquals(emptyList<String>(), nile.errors)

        // Closing the server makes the next request fail. With nothing cached for this query, the
        // serializable call records the failure as a message instead of throwing.
        cms.close()
        val down = runBlocking { component.apolloClientRepository().getGuideNamesAndLocationsSerializable() }
        assertNull(down.json)
        // The cache missed and the network failed.
        assertEquals(listOf("multiple exceptions happened"), down.errors)
    }

    @Test
    fun asFlowHandsEachResponseToTheHandler() {
        val responses = mutableListOf<ApolloResponse<GetGuideNamesAndLocationsQuery.Data>>()
        runBlocking { component.getGuideNamesAndLocationsAsFlowUseCase().getGuideNamesAndLocationsAsFlow { responses += it } }

        // The handler receives exactly one response, and it holds all three museums.
        assertEquals(3, responses.single().data!!.museums!!.size)
    }

    @Test
    fun cancellingTheCallerStopsTheFlowBeforeItsHandlerRuns() {
        val arrived = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The handler signals when the request arrives, then holds its answer until release, so
        // the caller can be cancelled mid-request.
        val server = serve { exchange ->
            arrived.countDown()
            release.await(10, TimeUnit.SECONDS)
            exchange.respond(200, """{"data":{"museums":[]}}""".toByteArray())
        }
        pointAppAt(server.url)
        val handled = AtomicInteger()

        runBlocking {
            val caller = launch(Dispatchers.Default) {
                component.getGuideNamesAndLocationsAsFlowUseCase().getGuideNamesAndLocationsAsFlow { handled.incrementAndGet() }
            }
            assertTrue(arrived.await(10, TimeUnit.SECONDS))
            caller.cancel()
            // Release happens only after cancel, so any answer comes back to an already-cancelled
            // caller, and handled must stay zero.
            release.countDown()
            caller.join()
        }
        server.stop(0)

        assertEquals(0, handled.get())
    }

    @Test
    fun recordsInTheSqliteCacheOutliveTheClient() {
        // The first call fills the cache, and closing the server leaves only that cache able to
        // answer.
        runBlocking { component.getGuideDetailsUseCase().getGuideDetails("ALPINE") }
        cms.close()

        // A new component means a new graph and a new Apollo client, so ALPINE can only come from
        // the SQLite cache on disk.
        val secondClient = DaggerAppComponent.factory().create(app)
        val alpine = runBlocking { secondClient.getGuideDetailsUseCase().getGuideDetails("ALPINE") }!!.museum!!
        assertEquals("Alpine Museum of Art", alpine.fullName)
        assertEquals(2, alpine.locations.size)
    }

    @Test
    fun graphQlErrorsAreLoggedAndCopiedIntoTheSerializableErrors() {
        val server = serve { exchange ->
            exchange.respond(200, """{"data":{"museums":null},"errors":[{"message":"CMS index rebuilding"}]}""".toByteArray())
        }
        pointAppAt(server.url)

        val result = runBlocking { component.apolloClientRepository().getGuideNamesAndLocationsSerializable() }
        server.stop(0)

        assertEquals("{\"museums\":null}", result.json)
        assertEquals(listOf("CMS index rebuilding"), result.errors)
        // The error is logged exactly once at error level, under the ApolloClient tag, prefixed
        // with the operation name.
        val logged = ShadowLog.getLogsForTag("ApolloClient").single { it.type == Log.ERROR }.msg
        assertTrue(logged, logged.startsWith("getGuideNamesAndLocations: ") && "CMS index rebuilding" in logged)
    }

    @Test
    fun aSecondExecuteOnOneUseCaseCancelsTheFirst() {
        val requests = AtomicInteger()
        val firstArrived = CountDownLatch(1)
        val releaseFirst = CountDownLatch(1)
        val server = serve { exchange ->
            if (requests.incrementAndGet() == 1) {
                firstArrived.countDown()
                releaseFirst.await(10, TimeUnit.SECONDS)
            }
            exchange.respond(200, """{"data":{"museums":[]}}""".toByteArray())
        }
        pointAppAt(server.url)
        val useCase = component.getGuideNamesAndLocationsUseCase()

        runBlocking {
            // runCatching turns the first call's CancellationException into a value, so awaiting
            // it does not throw.
            val first = async(Dispatchers.Default) { runCatching { useCase.getAllAssetsData() } }
            assertTrue(firstArrived.await(10, TimeUnit.SECONDS))

            assertEquals(emptyList<Any>(), useCase.getAllAssetsData()!!.museums)
            // The second getAllAssetsData call on the same use case cancelled the first one.
            assertTrue(first.await().exceptionOrNull() is CancellationException)
        }
        // The held handler thread is released only after the assertions; the server stops after
        // that.
        releaseFirst.countDown()
        server.stop(0)
    }
}
