/*
 * Downloads a URL into a file and resumes a partial local file with an HTTP Range request when a
 * preceding HEAD reports byte ranges and a length. download sends the HEAD only when bytes already
 * exist on disk. From its answer it decides whether the file is complete, oversized or resumable,
 * then sends a GET and handles 200, 206 and 416 replies. A 416 that does not prove completion
 * falls back to a plain full GET. Both paths write through copyStream, and the result pairs the
 * final file length with the ETag and Last-Modified validators for the next call.
 */
package app.reading.sync

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FileDownloader(
    private val http: OkHttpClient
) {
    /**
     * Network and file failures surface as IOException, while an unexpected status or a final size
     * mismatch throws IllegalStateException through error. The saved validators are used only for
     * If-Range, and only when the HEAD supplied none.
     */
    @Throws(IOException::class)
    fun download(
        url: String,
        target: File,
        savedEtag: String? = null,
        savedLastModified: String? = null,
        progressCallback: ((Long) -> Unit)? = null
    ): Pair<Long, CacheValidators> {

        target.parentFile?.mkdirs()

        // A missing file gives 0, so no HEAD is sent: head and totalKnown stay null, the GET
        // carries no Range, and the size check after download is skipped.
        val localBytes = if (target.exists()) target.length() else 0L
        // A partial local file is checked against the server before resuming.
        val head = if (localBytes > 0) {
            http.newCall(
                Request.Builder()
                    .url(url)
                    .head()
                    .header("User-Agent", "Hamzaban/1.0")
                    .header("Accept-Encoding", "identity")
                    .cacheControl(CacheControl.Builder().noStore().build())
                    .build()
            ).execute().use { r ->
                HeadInfo(
                    r.header("Content-Length")?.let { it.toLongOrNull() },
                    r.header("ETag"),
                    r.header("Last-Modified"),
                    r.header("Accept-Ranges")
                        ?.equals("bytes", ignoreCase = true) == true
                )
            }
        } else null

        // This is null when the HEAD omitted Content-Length or sent a non-numeric value; then
        // completeness is never judged against the server.
        val totalKnown = head?.length

        var resumeFrom = localBytes
        if (totalKnown != null) {
            when {
                // Example: 5000 local bytes and a Content-Length of 5000 reports 5000 and returns
                // without any GET.
                localBytes == totalKnown -> {
                    progressCallback?.invoke(localBytes)
                    return Pair(
                        localBytes,
                        CacheValidators(head?.etag, head?.lastModified)
                    )
                }
                // Example: 6000 local bytes against 5000 on the server cannot be resumed, so the
                // file is dropped and the download restarts from 0.
                localBytes > totalKnown -> {
                    target.delete()
                    resumeFrom = 0L
                }
            }
        }

        val rb = Request.Builder()
            .url(url)
            .header("User-Agent", "Hamzaban/1.0")
            .header("Accept-Encoding", "identity")
            .cacheControl(CacheControl.Builder().noStore().build())

        val haveRange = head?.acceptRanges == true && totalKnown != null
        // Only 1 ≤ resumeFrom < total asks for a range, e.g. 2000 of 5000 sends "bytes=2000-". The
        // !! cannot fail because haveRange already requires totalKnown.
        if (haveRange && resumeFrom in 1 until totalKnown!!) {
            rb.header("Range", "bytes=$resumeFrom-")
            // If-Range makes a changed resource come back as a full 200 instead of a 206 tail,
            // which the 200 branch then handles.
            val ifRange = (head?.etag ?: head?.lastModified) ?: savedEtag ?: savedLastModified
            if (ifRange != null) rb.header("If-Range", ifRange)
        }

        val req = rb.build()
        http.newCall(req).execute().use { resp ->
            when (resp.code()) {
                416 -> {
                    val cr = resp.header("Content-Range")
                    val totalFromCR = cr?.substringAfter("*/")?.toLongOrNull()
                    if (totalFromCR != null && target.length() == totalFromCR) {
                        progressCallback?.invoke(target.length())
                        return Pair(
                            target.length(),
                            CacheValidators(head?.etag, head?.lastModified)
                        )
                    }
                    target.delete()
                    return fallback(url, target, progressCallback, 0L)
                }
                200 -> {
                    // A 200 body is the entire resource, so any partial file is discarded and
                    // counting restarts at 0.
                    if (resumeFrom > 0) target.delete()
                    copyStream(resp, target, false, progressCallback, 0L)
                }
                206 -> {
                    // A 206 body is appended, and progress continues from resumeFrom so the
                    // callback always sees the total bytes on disk.
                    copyStream(resp, target, true, progressCallback, resumeFrom)
                }
                else -> error("HTTP ${resp.code()}")
            }

            val finalSize = target.length()
            if (totalKnown != null && finalSize != totalKnown) {
                error("Size mismatch after download: local=$finalSize server=$totalKnown")
            }

            // Validators from the GET win over those from the HEAD.
            val etag = resp.header("ETag") ?: head?.etag
            val lmod = resp.header("Last-Modified") ?: head?.lastModified
            return Pair(finalSize, CacheValidators(etag, lmod))
        }
    }

    /**
     * Performs a plain GET that overwrites the target, accepts only 200, skips the size check, and
     * returns validators from this response alone. The only caller passes 0 for resumeFrom.
     */
    @Throws(IOException::class)
    private fun fallback(
        url: String,
        target: File,
        progressCallback: ((Long) -> Unit)?,
        resumeFrom: Long
    ): Pair<Long, CacheValidators> {
        val req = Request.Builder()
            .url(url)
            .header("User-Agent", "Hamzaban/1.0")
            .header("Accept-Encoding", "identity")
            .cacheControl(CacheControl.Builder().noStore().build())
            .build()
        http.newCall(req).execute().use { resp ->
            if (resp.code() != 200) error("HTTP ${resp.code()}")
            copyStream(resp, target, false, progressCallback, resumeFrom)
            val size = target.length()
            return Pair(
                size, CacheValidators(resp.header("ETag"), resp.header("Last-Modified"))
            )
        }
    }

    /**
     * Copies the body in 64 KiB chunks, appending or truncating per append. done starts at
     * initialDone, so reported values are cumulative. A null body throws IllegalStateException.
     */
    @Throws(IOException::class)
    private fun copyStream(
        resp: Response,
        dst: File,
        append: Boolean,
        progressCallback: ((Long) -> Unit)?,
        initialDone: Long
    ) {
        val body = resp.body() ?: error("Empty body")
        body.byteStream().use { input ->
            FileOutputStream(dst, append).use { out ->
                val buf = ByteArray(1 shl 16)
                if (append) dst.length()
                var done = initialDone
                var lastNanos = System.nanoTime()
                while (true) {
                    val n = input.read(buf)
                    if (n == -1) break
                    out.write(buf, 0, n)
                    done += n
                    val now = System.nanoTime()
                    // Progress is reported at most every 150 ms.
                    if (now - lastNanos > 150_000_000L) {
                        progressCallback?.invoke(done)
                        lastNanos = now
                    }
                }
                // This final report makes the last value equal the full count even when the last
                // chunk arrived within 150 ms of the previous report.
                progressCallback?.invoke(done)
            }
        }
    }
}
