/*
 * A React Native native module that downloads batches of URLs into a directory, reuses results by
 * job identifier, and gives JavaScript helpers to list and delete files. batchDownload starts a
 * parent coroutine that runs downloadUrlsLogic. That function launches one IO coroutine per URL,
 * capped by a semaphore sized from CPU count, RAM, free disk space and network type. Each
 * downloadFileWithOkHttp call reports through two shared channels, which downloadUrlsLogic drains
 * into a Payload. Finished payloads live in batchResultCache and running jobs in ongoingBatchJobs
 * and ongoingUrlJobs; cancelJob and resetDirectory read and clear these maps. All work runs on
 * docentCacheScope, whose children are cancelled when the host is destroyed.
 */
package org.torlelor.connects.docent.kotlinreactmodules.module

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.StatFs
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.modules.network.ForwardingCookieHandler
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okio.buffer
import okio.sink

class DocentCacheModule(reactContext: ReactApplicationContext) :
      ReactContextBaseJavaModule(reactContext) {

    private val TAG = "DocentCacheModule"
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope. The entry
     * coroutines run on Default, while the downloads switch to IO.
     */
    private val docentCacheScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val okHttpClient: OkHttpClient

    private val connectionPool = ConnectionPool()

    private data class JobWrapper(val jobId: String, val job: Job)

    init {
        // Requests read and store cookies through React Native's ForwardingCookieHandler, adapted
        // to OkHttp by JavaNetCookieJar.
        val cookieHandler = ForwardingCookieHandler(reactContext)
        // The client speaks HTTP/1.1 only and allows 60 seconds for each timeout. OkHttp's
        // callTimeout spans the whole call, including reading the body, so a single file that
        // takes longer than 60 seconds to stream fails.
        okHttpClient =
                OkHttpClient.Builder()
                        .cookieJar(JavaNetCookieJar(cookieHandler))
                        .protocols(listOf(Protocol.HTTP_1_1))
                        .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .callTimeout(60, TimeUnit.SECONDS)
                        .connectionPool(connectionPool)
                        .build()

        // Register a LifecycleEventListener
        reactContext.addLifecycleEventListener(
                object : LifecycleEventListener {
                    override fun onHostResume() {
                        // Do nothing
                    }

                    override fun onHostPause() {
                        // Do nothing
                    }

                    // Both batch parent jobs and per-URL jobs are direct children of
                    // docentCacheScope, so this cancels all of them, while the scope itself can
                    // still launch new work.
                    override fun onHostDestroy() {
                        // Cancel all child coroutines
                        docentCacheScope.coroutineContext.cancelChildren()
                    }
                }
        )
    }

    /**
     * JavaScript receives the app cache directory's absolute path and the name of the progress
     * event that downloadUrlsLogic emits.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return hashMapOf(
                "CACHES_DIRECTORY" to
                        reactApplicationContext.applicationContext.cacheDir.absolutePath,
                "PROGRESS_EVENT" to "PROGRESS_EVENT"
        )
    }

    override fun getName(): String {
        return "DocentCacheModule"
    }

    /**
     * Maps a jobIdentifier to the parent Job of its running batch. The entry is added when the
     * batch starts and removed in that job's completion handler.
     */
    private val ongoingBatchJobs = ConcurrentHashMap<String, Job>()

    /**
     * Emits through RCTDeviceEventEmitter; params may be null.
     */
    private fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap?) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(eventName, params)
    }

    /**
     * Builds a lowercase hex MD5 of the input. BigInteger(1, digest) treats the digest as
     * positive, so there is no sign. toString(16) drops leading zeros, so the loop pads the text
     * back to 32 characters. For example, a digest whose first byte is 0x0a yields 31 digits and
     * gets one "0" prepended.
     */
    private fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        val bigInt = BigInteger(1, digest)
        var hashText = bigInt.toString(16)
        while (hashText.length < 32) {
            hashText = "0$hashText"
        }
        return hashText
    }

    /**
     * Produces { jobIdentifier, completedFiles: {url: fileName}, failedFiles: {url: errorText} }
     * for the JS side. Null map values are written through putString as null.
     */
    private fun payloadToWritableMap(payload: Payload): WritableMap {
        val returnMap = Arguments.createMap()
        returnMap.putString("jobIdentifier", payload.jobIdentifier)

        val completedFilesMap = Arguments.createMap()
        payload.completedFiles.forEach { (key, value) -> completedFilesMap.putString(key, value) }
        returnMap.putMap("completedFiles", completedFilesMap)

        val failedFilesMap = Arguments.createMap()
        payload.failedFiles.forEach { (key, value) -> failedFilesMap.putString(key, value) }
        returnMap.putMap("failedFiles", failedFilesMap)

        return returnMap
    }

    /**
     * Maps a jobIdentifier to its finished Payload, so a repeat call can answer without
     * downloading. resetDirectory clears it, and cancellation removes single entries.
     */
    private val batchResultCache = ConcurrentHashMap<String, PayloadResult>()

    @ReactMethod
    fun batchDownload(configuration: ReadableMap, promise: Promise) {
        // Everything runs inside this coroutine, so a missing or mistyped configuration key throws
        // into the catch below and rejects the promise.
        docentCacheScope.launch {
            try {
                // Assuming configuration contains files URls and jobIdentifier
                val configMap = configuration.toHashMap()
                // The casts are unchecked for the list's elements, so a non-string URL only fails
                // later, when it is used.
                val jobIdentifier = configMap["docent#DownloadJobIdentifier"] as String
                val files = configMap["docent#DownloadJobFiles"] as ArrayList<String>
                val destinationDir = configMap["docent#DownloadJobDestinationDir"] as String

                // There are three branches: join a batch still running under this identifier,
                // answer from the cache, or start a new batch.
                if (ongoingBatchJobs.containsKey(jobIdentifier)) {
                    // A job with the same jobIdentifier is still running:
                    // answer from the cached result once it completes
                    ongoingBatchJobs[jobIdentifier]?.invokeOnCompletion {
                        // Runs after the running job finishes by any route. If no cache entry
                        // exists at that moment, for example because a cancellation removed it,
                        // this caller is rejected.
                        val cachedResult = batchResultCache[jobIdentifier]
                        if (cachedResult != null) {
                            val payloadMap = payloadToWritableMap(cachedResult.payload)
                            promise.resolve(payloadMap)
                        } else {
                            promise.reject(
                                    "Reading Cached Result Error",
                                    "No cached result found for jobId $jobIdentifier"
                            )
                        }
                    }
                } else if (batchResultCache.containsKey(jobIdentifier)) {
                    // Fast path, if cached result already exists, return it immediately
                    val cachedResult = batchResultCache[jobIdentifier]
                    // The !! relies on the containsKey check just above.
                    val payloadMap = payloadToWritableMap(cachedResult!!.payload)
                    promise.resolve(payloadMap)
                } else {
                    // Set parent job
                    val job =
                            docentCacheScope.launch {
                                // The first caller's promise is resolved from here, with the
                                // payload of this one download pass.
                                val payload = downloadUrlsLogic(files, jobIdentifier, destinationDir)
                                // Stored before the coroutine body ends and so before the job
                                // completes, which lets completion handlers in the join branch
                                // find it.
                                batchResultCache[jobIdentifier] = PayloadResult(payload)
                                // Turn the payload into a WritableMap and resolve the promise
                                val payloadMap = payloadToWritableMap(payload)
                                promise.resolve(payloadMap)
                            }

                    // Store the job, so it can be cancelled or reused later
                    ongoingBatchJobs[jobIdentifier] = job

                    // Runs on normal finish, failure or cancellation. A cancelled batch resolves
                    // rather than rejects, with empty maps plus an error key such as "Job abc was
                    // cancelled". Removing the entry afterwards sends later calls to the cache
                    // branch or to a fresh download.
                    job.invokeOnCompletion {
                        if (job.isCancelled) {
                            val cancelledPayload = Payload(jobIdentifier, emptyMap(), emptyMap())
                            val cancelledPayloadMap = payloadToWritableMap(cancelledPayload)
                            cancelledPayloadMap.putString("error", "Job $jobIdentifier was cancelled")
                            // Drop any cached result of the cancelled job
                            batchResultCache.remove(jobIdentifier)
                            promise.resolve(cancelledPayloadMap)
                        }
                        ongoingBatchJobs.remove(jobIdentifier)
                    }
                }
            } catch (e: Exception) {
                promise.reject("Error in batch download", e.toString())
            }
        }
    }

    /**
     * completedFiles maps each URL to the saved file's name, and failedFiles maps each URL to the
     * error text.
     */
    data class Payload(
            val jobIdentifier: String,
            val completedFiles: Map<String, String?>,
            val failedFiles: Map<String, String?>
    )
    data class PayloadResult(val payload: Payload)

    /**
     * Failures are reported rather than thrown: a success sends {url: fileName} on channel, and a
     * failure sends {url: null} on channel followed by {url: error} on failChannel.
     * downloadUrlsLogic depends on this pairing when it counts its receives.
     */
    private suspend fun downloadFileWithOkHttp(
            url: String,
            saveFile: File,
            channel: Channel<Map<String, String?>>,
            failChannel: Channel<Map<String, String?>>
    ) {
        withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).build()
                // Use Firebase Performance Monitoring to track the network request
                val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))
                // Any status of 400 or above counts as a failure, and the reason phrase becomes
                // the error text, e.g. "Not Found" for a 404.
                if (response.code >= 400) {
                    response.close()
                    throw Exception(response.message)
                }
                try {
                    // Okio streams the body straight into the file; use closes both the source and
                    // the sink even when writing throws.
                    response.body!!.source().use { source ->
                        saveFile.sink().buffer().use { sink -> sink.writeAll(source) }
                    }
                    // The send runs in its own coroutine. The channel holds one result per URL, so
                    // it never waits for the collector, even one whose batch was cancelled.
                    docentCacheScope.async {
                        // Only the file name after the last slash is reported, not the full path.
                        channel.send(mapOf(url to saveFile.path.substringAfterLast("/")))
                    }
                } catch (e: Exception) {
                    Log.d(TAG, "Error in save file with ok http $e")
                    docentCacheScope.async {
                        channel.send(mapOf(url to null))
                        failChannel.send(mapOf(url to e.toString()))
                    }
                    response.body?.close()
                    response.close()
                } finally {
                    // Runs on every path after the status check, so the response is closed whether
                    // or not saving succeeded.
                    response.body?.close()
                    response.close()
                }
            } catch (e: Exception) {
                Log.d(TAG, "Error in download file with ok http $e")
                docentCacheScope.async {
                    channel.send(mapOf(url to null))
                    failChannel.send(mapOf(url to e.toString()))
                }
            }
        }
    }

    /**
     * Maps a URL to its batch identifier and job, so cancelJob can find every download of a batch.
     * Because the key is the URL, a URL in two running batches keeps only the wrapper stored last.
     */
    private val ongoingUrlJobs = ConcurrentHashMap<String, JobWrapper>()

    /**
     * Returns the device's total memory in bytes, as reported by
     * ActivityManager.MemoryInfo.totalMem.
     */
    private fun getTotalRam(): Long {
        val activityManager =
                reactApplicationContext.applicationContext.getSystemService(
                        Context.ACTIVITY_SERVICE
                ) as
                        ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    /**
     * Wi-Fi is checked first, so a network with both transports counts as WIFI. No active network,
     * or neither transport, gives NONE.
     */
    private fun getNetworkType(): NetworkType {
        val connectivityManager =
                reactApplicationContext.applicationContext.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                ) as
                        ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

        return when {
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                NetworkType.WIFI
            }
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                NetworkType.MOBILE
            }
            else -> NetworkType.NONE
        }
    }

    /**
     * These are binary units: gigabyte is 1024³ = 1,073,741,824 bytes.
     */
    private val kilobyte = BigInteger.valueOf(1024L)
    private val megabyte = kilobyte.multiply(kilobyte)
    private val gigabyte = megabyte.multiply(kilobyte)

    /**
     * True when the receiver, in bytes, is at least gigs GiB. For example, 3 GiB of RAM
     * (3,221,225,472) checked against 4 gives false.
     */
    private fun Long.compareToGigabytes(gigs: Int): Boolean {
        val currentBytes = this.toBigInteger()
        val targetBytes = gigs.toBigInteger().multiply(gigabyte)
        return currentBytes >= targetBytes
    }

    /**
     * Returns the free bytes the app can use on the filesystem holding the cache directory, as
     * block size times available blocks.
     */
    private fun getAvailableDiskSpace(): Long {
        val stat =
                StatFs(reactApplicationContext.applicationContext.cacheDir.path)
        return stat.blockSizeLong * stat.availableBlocksLong
    }

    /**
     * For example, Wi-Fi with 8 cores, 6 GiB of RAM and 3 GiB free fails the first branch's 10 GiB
     * disk test and the second branch's 5 GiB test, so it gets 2. Mobile with 4 cores, 3 GiB of
     * RAM and 3 GiB free passes the second mobile branch and also gets 2.
     */
    private fun calculateMaxParallelDownloads(): Int {
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        val totalRam = getTotalRam()
        val availableDiskSpace = getAvailableDiskSpace()
        val networkType = getNetworkType()

        return when (networkType) {
            NetworkType.WIFI -> {
                when {
                    availableProcessors >= 8 &&
                            totalRam.compareToGigabytes(4) &&
                            availableDiskSpace.compareToGigabytes(10) ->
                            8
                    availableProcessors >= 4 &&
                            totalRam.compareToGigabytes(2) &&
                            availableDiskSpace.compareToGigabytes(5) -> 4
                    else -> 2
                }
            }
            NetworkType.MOBILE -> {
                when {
                    availableProcessors >= 8 &&
                            totalRam.compareToGigabytes(4) &&
                            availableDiskSpace.compareToGigabytes(5) ->
                            4
                    availableProcessors >= 4 &&
                            totalRam.compareToGigabytes(2) &&
                            availableDiskSpace.compareToGigabytes(2) -> 2
                    else -> 1
                }
            }
            else -> 2 // No Wi-Fi or cellular transport detected
        }
    }

    private suspend fun downloadUrlsLogic(
            urls: ArrayList<String>,
            jobIdentifier: String,
            destinationDir: String
    ): Payload {
        // Unlimited capacity means a send never suspends. Each URL produces one message here, and
        // each failed URL also produces one on failChannel.
        val channel = Channel<Map<String, String?>>(Channel.UNLIMITED)
        val failChannel = Channel<Map<String, String?>>(Channel.UNLIMITED)
        val maxParallelDownloads = calculateMaxParallelDownloads()
        val semaphore = Semaphore(maxParallelDownloads)
        // Number of finished URL jobs, shared by all of them for progress reporting
        val completedCount = AtomicInteger()

        // mkdirs also creates missing parent directories; its result is not checked.
        if (!File(destinationDir).exists()) {
            File(destinationDir).mkdirs()
        }

        urls.forEach { url ->
            // Keep the file extension of the URL's last path segment, if it has one, on the hashed
            // file name
            val hasExtension = url.substringAfterLast("/").contains(".")
            val strippedUrl = if (hasExtension) url.substringBeforeLast(".") else url
            val fileExtension = if (hasExtension) "." + url.substringAfterLast(".") else ""
            val fileName = md5(strippedUrl) + fileExtension
            // This is the same path the download writes to, kept so the cancellation handler can
            // delete it.
            val filePath = "$destinationDir/$fileName"

            // Download on the IO dispatcher and report progress after each file
            val downloadJob =
                    docentCacheScope.launch(Dispatchers.IO) {
                        // acquire sits outside the try, so a coroutine cancelled while waiting
                        // never releases a permit it did not get.
                        semaphore.acquire() // limits no. of parallel downloads
                        try {
                            downloadFileWithOkHttp(url, File(destinationDir, fileName), channel, failChannel)

                            // Increment the completed count and update the progress
                            val progress = completedCount.incrementAndGet().toFloat() / urls.size

                            val params = Arguments.createMap()
                            params.putDouble("percent", progress.toDouble())
                            params.putString("jobIdentifier", jobIdentifier)

                            sendEvent(
                                    reactApplicationContext,
                                    "PROGRESS_EVENT",
                                    params
                            )

                            // Remove the URL from ongoingUrlJobs after download is complete
                            ongoingUrlJobs.remove(url)
                        } finally {
                            semaphore.release()
                        }
                    }

            // Store the job wrapper with the specific URL
            ongoingUrlJobs[url] = JobWrapper(jobIdentifier, downloadJob)

            // handle cases when the job is individually cancelled
            downloadJob.invokeOnCompletion {
                if (downloadJob.isCancelled) {
                    val partiallyDownloadedFile = File(filePath)
                    if (partiallyDownloadedFile.exists()) {
                        partiallyDownloadedFile.delete()
                    }
                }
            }
        }

        val completedFiles = mutableMapOf<String, String?>()
        val failedFiles = mutableMapOf<String, String?>()

        // Collect one result per URL; a failed URL also delivers its error on failChannel
        urls.indices.forEach {
            val result = channel.receive()
            if (result.containsValue(null)) {
                val failResult = failChannel.receive()
                failedFiles.putAll(failResult)
            } else {
                completedFiles.putAll(result)
            }
        }

        // Return once all URLs have been processed
        return Payload(jobIdentifier, completedFiles, failedFiles)
    }

    /**
     * Resolves with null even when no job has this identifier. The cached result is removed only
     * if at least one URL job of the batch is still active.
     */
    @ReactMethod
    fun cancelJob(jobId: String, promise: Promise) {
        docentCacheScope.launch {
            try {
                ongoingBatchJobs[jobId]?.cancel()

                // Cancel every still-active URL job belonging to this batch
                ongoingUrlJobs.values.filter { it.job.isActive && it.jobId == jobId }.forEach {
                    if (batchResultCache[jobId] != null) {
                        batchResultCache.remove(jobId)
                    }
                    it.job.cancel()
                }

                promise.resolve(null)
            } catch (e: Throwable) {
                Log.d(TAG, e.toString())
                promise.reject("Cancel Job Error", e.toString())
            }
        }
    }

    /**
     * Resolves with the full path of each entry. listFiles returns null for a non-directory or an
     * I/O error, so !! throws and the promise is rejected with the "Create Event Error" code.
     */
    @ReactMethod
    fun contentsOfDirectory(dirPath: String, promise: Promise) {
        docentCacheScope.launch {
            try {
                val filesInDirectory = File(dirPath).listFiles()
                val files = Arguments.createArray()
                filesInDirectory!!.forEach {
                    files.pushString(it.toString())
                }
                promise.resolve(files)
            } catch (e: Throwable) {
                promise.reject("Create Event Error", e.toString())
            }
        }
    }

    /**
     * File.delete's false result is ignored, so missing files still resolve. A non-string element
     * throws and rejects after the earlier paths have already been deleted.
     */
    @ReactMethod
    fun deleteFiles(filePaths: ReadableArray, promise: Promise) {
        docentCacheScope.launch {
            try {
                val paths = filePaths.toArrayList()

                paths.forEach {
                    val file = File(it as String)
                    file.delete()
                }

                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("Error in delete files", e.toString())
            }
        }
    }

    /**
     * As with any File.delete, a directory is removed only if it is empty, and a failed delete
     * still resolves.
     */
    @ReactMethod
    fun deleteFile(filePath: String, promise: Promise) {
        // Deletes a file
        docentCacheScope.launch {
            try {
                val file = File(filePath)
                file.delete()
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("Error in delete file", e.toString())
            }
        }
    }

    /**
     * deleteRecursively removes the directory and everything under it. The whole batchResultCache
     * is then cleared, whichever directory was passed, so every known identifier downloads again
     * on its next batchDownload.
     */
    @ReactMethod
    fun resetDirectory(dirPath: String, promise: Promise) {
        // Deletes a Directory
        docentCacheScope.launch {
            try {
                val folder = File(dirPath)
                folder.deleteRecursively()
                batchResultCache.clear()
                Log.d(TAG, "Logging reset directory here: $dirPath")
                promise.resolve(null)
            } catch (e: Throwable) {
                promise.reject("Error in reset directory", e.toString())
            }
        }
    }
}
