/*
 * Serves a web request's body through a pipe, reading it from a file cache in a directory when a
 * copy exists and from the network otherwise. openStream creates a pipe with a 1 MiB buffer,
 * starts loading in a coroutine and returns the reading end at once. The loader names the cache
 * file by hashing the URL. On a miss, it streams the HTTP body into the pipe and, for status 200,
 * writes a copy to a temporary file that is renamed to the cache name once complete. Both paths
 * close the pipe when done, and a lifecycle observer cancels the loading job on ON_DESTROY.
 */
package com.zendelia.web.ui

import ad.HashUtils
import android.webkit.WebResourceRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zendelia.base.utils.CommonUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Feeds a web resource into a pipe, either from the cache in [dir] or from the network,
 * saving a downloaded copy into [dir] while it streams.
 */
class WebCacheInputStream(private val pipedOutputStream: PipedOutputStream, private val request: WebResourceRequest, private val dir: File) {

    /**
     * Each instance is started once, because both loading paths close the pipe when they finish.
     */
    private fun startLoading(owner: LifecycleOwner?) {
        val job = CommonUtils.launchCoroutine(block = {
            withContext(Dispatchers.IO) {
                val url = request.getUrl().toString()
                // The key hashes the whole URL string, query included, so URLs that differ only in
                // their parameters get separate cache files.
                val cacheFile = File(dir, md5Key(url))
                if (!cacheFile.exists()) {
                    var httpUrl: HttpURLConnection? = null
                    try {
                        val connection = URL(url).openConnection() as HttpURLConnection
                        // The request's method and headers are copied onto the connection, so the
                        // server sees the same request the WebView made.
                        connection.setRequestMethod(request.getMethod())
                        request.getRequestHeaders().forEach { (k, v) ->
                            connection.setRequestProperty(k, v)
                        }
                        httpUrl = connection
                        val responseCode = connection.getResponseCode()

                        // The body of any other status is never read, and the outer finally closes
                        // the pipe, so the reader sees an empty stream.
                        if (responseCode == 200 || responseCode == 206) {
                            // getContentLength gives -1 when the length is unknown, which sends
                            // completion to the check after the loop.
                            val contentLength = connection.getContentLength().toLong()
                            val ins: InputStream? = connection.getInputStream()
                            if (ins != null) {
                                var cacheFos: RandomAccessFile? = null
                                // The random UUID gives concurrent downloads of the same URL
                                // separate temporary files.
                                val tempName = tempKey(url) + "-" + UUID.randomUUID()
                                try {
                                    val buffer = ByteArray(4096)
                                    var len: Int
                                    var downloaded = 0L
                                    var cacheFailed = false
                                    while (ins.read(buffer).also { len = it } != -1) {
                                        // Cancellation is checked once per chunk. The exception
                                        // lands in the catch below, so the finally blocks still
                                        // close the streams and delete the temporary file.
                                        if (!isActive) {
                                            throw CancellationException()
                                        }
                                        // This write blocks while the pipe's 1 MiB buffer is full,
                                        // so the download proceeds no faster than the reader
                                        // consumes it.
                                        pipedOutputStream.write(buffer, 0, len)
                                        // Partial 206 bodies are passed through but never cached.
                                        // After a caching error, the remaining chunks only go to
                                        // the pipe.
                                        if (responseCode != 200 || cacheFailed || (len <= 0 && downloaded >= contentLength)) {
                                            continue
                                        }
                                        try {
                                        val saveFile = File(dir, md5Key(url))
                                        // A finished copy of the expected length, for example from
                                        // a parallel download, makes further caching of this body
                                        // unnecessary.
                                        if (saveFile.exists() && saveFile.length() == contentLength) {
                                            continue
                                        }
                                        saveFile.deleteOnExit()
                                        val tempTsFile = File(dir, tempName)
                                        // The temporary file is created on the first chunk that needs caching
                                        if (cacheFos == null) {
                                            if (!dir.exists()) {
                                                dir.mkdirs()
                                            }
                                            if (!dir.isDirectory) {
                                                throw RuntimeException("${dir.absolutePath} is not a directory!")
                                            }
                                            if (!dir.exists()) {
                                                dir.mkdirs()
                                            }
                                            tempTsFile.createNewFile()
                                            cacheFos = RandomAccessFile(tempTsFile, "rw")
                                            // Writing starts at offset 0 of the freshly created
                                            // file.
                                            cacheFos.seek(0L)
                                        }
                                        cacheFos.write(buffer, 0, len)
                                        downloaded += len.toLong()
                                        // For example, with a length of 10000, chunks of 4096,
                                        // 4096 and 1808 bring downloaded to 10000, and the
                                        // temporary file becomes the cache file.
                                        if (contentLength >= 0 && downloaded >= contentLength) {
                                            tempTsFile.renameTo(saveFile)
                                        }
                                        } catch (e: Exception) {
                                            // Only the caching stops; streaming to the reader
                                            // continues.
                                            cacheFailed = true
                                        }
                                    }
                                    // Without a content length the copy is complete only when the body ends normally.
                                    if (contentLength < 0 && cacheFos != null && !cacheFailed) {
                                        // This runs only when the read loop ended at end of
                                        // stream, not by cancellation or error.
                                        File(dir, tempName).renameTo(File(dir, md5Key(url)))
                                    }
                                } catch (e: Exception) {
                                } finally {
                                    try {
                                        ins.close()
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        cacheFos?.close()
                                    } catch (e: Exception) {
                                    }
                                    // A temporary file still here holds a cut-off or failed copy; a complete one was renamed.
                                    File(dir, tempName).delete()
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        try {
                            // Closing the writing end is what lets the reader see end of stream
                            // instead of waiting for more data.
                            pipedOutputStream.flush()
                            pipedOutputStream.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // The connection is released whether the request succeeded or not.
                            httpUrl?.disconnect()
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    try {
                        try {
                            val length = cacheFile.length()
                            // The buffer is capped at 1 MiB. A 300 KB file gets a buffer of
                            // exactly 300 KB and is read in one pass.
                            val buffer = ByteArray(if (length >= 1024 * 1024L) 1024 * 1024 else length.toInt())
                            FileInputStream(cacheFile).use { fis ->
                            var count: Int
                            while (fis.read(buffer).also { count = it } != -1) {
                                if (!isActive) {
                                    throw CancellationException()
                                }
                                pipedOutputStream.write(buffer, 0, count)
                            }
                            fis.close()
                            }
                        } catch (e: Exception) {
                        } finally {
                            // The pipe is closed even if the copy was cancelled or failed, so the
                            // reader is not left waiting.
                            pipedOutputStream.flush()
                            pipedOutputStream.close()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
        // The observer is registered on the main thread, where androidx Lifecycle requires
        // addObserver to be called. With a null owner, nothing cancels the job.
        CommonUtils.launchCoroutine(block = {
            withContext(Dispatchers.Main) {
                owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The loading loops notice the cancellation at their next isActive
                            // check.
                            job.cancel()
                        }
                    }
                })
            }
        })


    }

    companion object {

        /**
         * The cache file name is derived from the URL through HashUtils.
         */
        private fun md5Key(string: String): String {
            return HashUtils.parseStrToMd5L16(string)
        }

        private fun tempKey(string: String): String {
            // The "temp-" prefix keeps temporary names distinct from the cache name of the same
            // URL.
            return HashUtils.parseStrToMd5L16("temp-$string")
        }

        @Throws(IOException::class)
        fun openStream(owner: LifecycleOwner?, request: WebResourceRequest?, dir: File): InputStream? {
            // A missing request or URL yields null and starts no loading.
            if (request == null || request.url == null) return null
            val pipedOutputStream = PipedOutputStream()
            val pipedInputStream = PipedInputStream(pipedOutputStream, 1024 * 1024)
            WebCacheInputStream(pipedOutputStream, request, dir).startLoading(owner)
            // The stream is returned before any data exists. Reads block until the coroutine
            // writes into the pipe or closes it.
            return pipedInputStream
        }

    }

}
