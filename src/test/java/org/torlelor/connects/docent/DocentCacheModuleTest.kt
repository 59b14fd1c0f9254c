/*
 * Tests DocentCacheModule's batch downloads, cancelling, listing, deleting and directory reset
 * under Robolectric, against a local HttpServer started before each test. Setup starts the server
 * first, then launches the app, looks up the module and sets the destination folder under the
 * app's cache directory. The server counts every request it handles, so tests can show that a
 * repeated batch was answered without the network. Two latches hold /held.mp4 half sent, so
 * duplicate calls and cancelling can be tried while a download is still running.
 */
package org.torlelor.connects.docent

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torlelor.connects.docent.kotlinreactmodules.module.DocentCacheModule

@RunWith(RobolectricTestRunner::class)
class DocentCacheModuleTest {
    /**
     * Counts every request, 404s included; tests take a snapshot and compare it after a second
     * call to see whether that call reached the server.
     */
    private val requests = AtomicInteger()
    /**
     * Opened by the /held.mp4 handler after the first 65536 bytes are flushed, so a test knows
     * that download is under way.
     */
    private val heldRequestArrived = CountDownLatch(1)
    /**
     * The /held.mp4 handler blocks on this; tests count it down to let the second half out, and
     * stopFileServer always does.
     */
    private val releaseHeldResponse = CountDownLatch(1)
    private lateinit var server: HttpServer
    private lateinit var cache: DocentCacheModule
    private lateinit var destination: File

    @Before
    fun startAppAndFileServer() {
        server = serve { exchange ->
            requests.incrementAndGet()
            // Each known path answers with a body of one repeated byte, 2048, 4096 or 1024 bytes
            // long; any other path gets a 404 with an empty body, which the batch reports under
            // failedFiles.
            when (exchange.requestURI.path) {
                "/hero.jpg" -> exchange.respond(200, ByteArray(2048) { 1 })
                "/tour.mp3" -> exchange.respond(200, ByteArray(4096) { 2 })
                "/guides/intro" -> exchange.respond(200, ByteArray(1024) { 3 })
                "/held.mp4" -> {
                    // Half the body now, the rest once the test lets it go.
                    exchange.sendResponseHeaders(200, 2L * 65536)
                    // The declared length is 2 × 65536 = 131072 bytes, so after this first half
                    // the client keeps reading instead of seeing the end of the body.
                    exchange.responseBody.write(ByteArray(65536))
                    exchange.responseBody.flush()
                    heldRequestArrived.countDown()
                    // The boolean result is ignored: if nothing releases the latch, the handler
                    // still writes the second half after 10 seconds.
                    releaseHeldResponse.await(10, TimeUnit.SECONDS)
                    exchange.responseBody.write(ByteArray(65536))
                }
                else -> exchange.respond(404, ByteArray(0))
            }
        }
        launchApp()
        cache = jsModule("DocentCacheModule")
        destination = File(app.cacheDir, "guides/HARBOR")
    }

    @After
    fun stopFileServer() {
        // Releasing first lets a handler still waiting on /held.mp4 finish, instead of sitting out
        // its 10 seconds while the server stops.
        releaseHeldResponse.countDown()
        server.stop(0)
    }

    /**
     * Each path is prefixed with server.url, so the keys of completedFiles and failedFiles are
     * full URLs; the promise is returned at once and read later through result().
     */
    private fun batch(jobId: String, vararg paths: String): JsPromise = JsPromise().also {
        cache.batchDownload(JavaOnlyMap.of(
            "docent#DownloadJobIdentifier", jobId,
            "docent#DownloadJobFiles", JavaOnlyArray.of(*paths.map { path -> server.url + path }.toTypedArray()),
            "docent#DownloadJobDestinationDir", destination.path), it)
    }

    /**
     * Converts the resolved ReadableMap to a plain map, so two batch results can be compared with
     * assertEquals.
     */
    private fun JsPromise.result(): Map<*, *> = (resolved() as ReadableMap).toHashMap()

    @Test
    fun batchDownloadSavesFilesUnderMd5NamesReportsProgressAndCachesTheResult() {
        // Two paths are served and /gone.png answers 404, so one batch gives both outcomes.
        val result = batch("tour-1", "/hero.jpg", "/tour.mp3", "/gone.png").result()

        val completed = result["completedFiles"] as Map<*, *>
        assertEquals(setOf(server.url + "/hero.jpg", server.url + "/tour.mp3"), completed.keys)
        // A saved name is 32 lowercase hex digits, the length of an MD5 hex digest, plus the URL's
        // extension; for example, hero.jpg becomes 32 hex digits followed by .jpg.
        completed.values.forEach { name -> assertTrue(name as String, name.matches(Regex("[0-9a-f]{32}\\.(jpg|mp3)"))) }
        assertEquals(2048L, File(destination, completed[server.url + "/hero.jpg"] as String).length())
        assertEquals(setOf(server.url + "/gone.png"), (result["failedFiles"] as Map<*, *>).keys)
        // Three events are awaited for the three URLs, all tagged with the job id, and at least
        // one must reach 1.0.
        val progress = awaitEvents("PROGRESS_EVENT", 3).map { (it as ReadableMap).toHashMap() }
        assertEquals(3, progress.size)
        assertTrue(progress.all { it["jobIdentifier"] == "tour-1" })
        assertEquals(1.0, progress.maxOf { it["percent"] as Double }, 0.0)

        // The same job id asked again must give an equal result with no new request, so the first
        // result is served from a cache.
        val requestsSoFar = requests.get()
        assertEquals(result, batch("tour-1", "/hero.jpg", "/tour.mp3", "/gone.png").result())
        assertEquals(requestsSoFar, requests.get())
    }

    @Test
    fun aUrlWhoseLastSegmentHasNoExtensionIsSavedUnderItsMd5NameAlone() {
        // The last segment, intro, has no dot, so the saved name must have no extension and no
        // trailing dot.
        val completed = batch("tour-5", "/guides/intro").result()["completedFiles"] as Map<*, *>

        val name = completed[server.url + "/guides/intro"] as String
        assertTrue(name, name.matches(Regex("[0-9a-f]{32}")))
        assertEquals(1024L, File(destination, name).length())
    }

    @Test
    fun aDuplicateCallDuringARunningJobWaitsForIt() {
        val first = batch("tour-2", "/held.mp4")
        assertTrue(heldRequestArrived.await(10, TimeUnit.SECONDS))
        // Sent with the same job id while the first download runs; 200 ms later it must still be
        // pending, neither settled early nor failed.
        val duplicate = batch("tour-2", "/held.mp4")
        Thread.sleep(200)
        assertFalse(duplicate.isSettled)

        releaseHeldResponse.countDown()
        assertEquals(first.result(), duplicate.result())
        // One request in total shows that the duplicate shared the first download instead of
        // fetching the file again.
        assertEquals(1, requests.get())
    }

    @Test
    fun cancelJobResolvesTheBatchWithAnErrorAndRemovesThePartialFile() {
        val running = batch("tour-3", "/held.mp4")
        assertTrue(heldRequestArrived.await(10, TimeUnit.SECONDS))
        // Polls until a file of non-zero length exists, meaning the flushed first half has reached
        // disk, so the cancel meets a real partial file.
        awaitCondition("a partial file") { destination.listFiles().orEmpty().any { it.length() > 0 } }

        val cancel = JsPromise()
        cache.cancelJob("tour-3", cancel)
        // cancelJob resolves with null; the running batch then resolves rather than rejects, with
        // an error message and no completed files.
        assertEquals(null, cancel.resolved())
        val result = running.result()
        assertEquals("Job tour-3 was cancelled", result["error"])
        assertEquals(emptyMap<String, String>(), result["completedFiles"])

        // The held response is released only after the cancel, and the folder must then empty, so
        // the partial file is removed rather than finished.
        releaseHeldResponse.countDown()
        awaitCondition("the partial file removed") { destination.listFiles().orEmpty().isEmpty() }
    }

    @Test
    fun contentsOfDirectoryListsFullPathsAndRejectsForAMissingFolder() {
        destination.mkdirs()
        val files = listOf(File(destination, "a.jpg"), File(destination, "b.mp3")).onEach { it.writeText("x") }

        val listed = JsPromise().also { cache.contentsOfDirectory(destination.path, it) }
        // Full paths are expected, compared as sets because the order of the listing is not
        // asserted.
        assertEquals(files.map { it.path }.toSet(), (listed.resolved() as ReadableArray).toArrayList().toSet())

        val missing = JsPromise().also { cache.contentsOfDirectory(File(destination, "none").path, it) }
        // A folder that does not exist rejects with a message starting Create Event Error.
        assertTrue(missing.rejected().startsWith("Create Event Error"))
    }

    @Test
    fun deleteFilesAndDeleteFileRemoveFiles() {
        destination.mkdirs()
        val (a, b, c) = listOf("a.jpg", "b.mp3", "c.png").map { File(destination, it).apply { writeText("x") } }

        // Both calls are awaited through resolved() before the folder is listed, covering the
        // batch delete and the single delete.
        JsPromise().also { cache.deleteFiles(JavaOnlyArray.of(a.path, b.path), it) }.resolved()
        JsPromise().also { cache.deleteFile(c.path, it) }.resolved()

        assertEquals(emptyList<File>(), destination.listFiles()!!.toList())
    }

    @Test
    fun resetDirectoryRemovesTheFolderAndTheCachedResults() {
        batch("tour-4", "/hero.jpg").result()
        val requestsBefore = requests.get()

        JsPromise().also { cache.resetDirectory(destination.path, it) }.resolved()
        // The folder itself must be gone, not just emptied.
        assertFalse(destination.exists())

        batch("tour-4", "/hero.jpg").result()
        // Exactly one new request and one file again show that the reset also dropped the cached
        // result for tour-4, not only the files.
        assertEquals(requestsBefore + 1, requests.get())
        assertEquals(1, destination.listFiles()!!.size)
    }

    @Test
    fun constantsGiveTheCacheDirectoryAndTheProgressEventName() {
        // Exactly these two constants, with the event name equal to its own key.
        assertEquals(
            mapOf("CACHES_DIRECTORY" to app.cacheDir.absolutePath, "PROGRESS_EVENT" to "PROGRESS_EVENT"),
            cache.constants)
    }

    @Test
    fun aConfigurationWithoutAJobIdentifierRejects() {
        val promise = JsPromise()
        // The map lacks docent#DownloadJobIdentifier, which makes the call reject.
        cache.batchDownload(JavaOnlyMap.of(
            "docent#DownloadJobFiles", JavaOnlyArray.of(server.url + "/hero.jpg"),
            "docent#DownloadJobDestinationDir", destination.path), promise)

        assertTrue(promise.rejected().startsWith("Error in batch download"))
    }

    private fun awaitCondition(what: String, condition: () -> Boolean) {
        // Polls every 20 ms and fails with "waited for" plus the description once 10 seconds have
        // passed.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
