/*
 * Sends HTTP requests through HttpURLConnection. A CallRequest collects parameters, headers and an
 * optional body, and each of its four send methods hands it to enqueue. enqueue files it under its
 * key, runs send on a cached thread pool and posts the outcome to the main thread, where deliver
 * turns a 2xx answer into onResponse and onSuccess and anything else into the four failure hooks,
 * followed in both cases by onEnd and onFinish. ResponseCallback adds onStart and a WaitingDialog
 * that its onEnd dismisses. Download is a separate blocking path that streams a URL into a file
 * and stops once its tag leaves DownloadTasks.
 */
package com.yj.zbsdk.core.net

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yj.zbsdk.core.dialog.WaitingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The task SDK's HTTP client: a request is built from one of the companion's entry points, sent
 * on a worker thread, and answered on the main thread through a Callback. Requests are cancelled
 * by tag (the URL when no tag was given); a cancelled request calls back nothing but the
 * onEnd of a ResponseCallback whose onStart was called.
 */
class HttpClient {

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Requests in flight, keyed by tag or, when there is no tag, by URL; the sets are
         * concurrent because enqueue adds on the caller's thread while removal happens on the main
         * thread.
         */
        private val running = ConcurrentHashMap<Any, MutableSet<HttpCall.CallRequest>>()

        /**
         * The factories differ only in method: these three build GET requests and the five below
         * build POST requests, all with the same builder and send path.
         */
        @JvmStatic fun get(url: String) = HttpCall.CallRequest("GET", url)
        @JvmStatic fun create(url: String) = HttpCall.CallRequest("GET", url)
        @JvmStatic fun callRequest(url: String) = HttpCall.CallRequest("GET", url)
        @JvmStatic fun post(url: String) = HttpCall.CallRequest("POST", url)
        @JvmStatic fun request(url: String) = HttpCall.CallRequest("POST", url)
        @JvmStatic fun bodyRequest(url: String) = HttpCall.CallRequest("POST", url)
        @JvmStatic fun urlRequest(url: String) = HttpCall.CallRequest("POST", url)
        @JvmStatic fun paramRequest(url: String) = HttpCall.CallRequest("POST", url)

        @JvmStatic
        fun cancel(tag: Any?) {
            if (tag == null) return
            // The whole set is taken out at once, so requests enqueued later under the same tag
            // are unaffected; the flag is only checked when the result reaches the main thread, so
            // the network exchange itself still runs to its end.
            running.remove(tag)?.forEach { it.cancelled = true }
        }

        @JvmStatic
        fun cancelTag(tag: Any?) = cancel(tag)

        internal fun <T> enqueue(request: HttpCall.CallRequest, callback: Callback<T>) {
            // The key is the URL as given to the factory, before queries are added, so cancelling
            // that URL stops every untagged request made with it.
            val key = request.tag ?: request.url
            running.getOrPut(key) { ConcurrentHashMap.newKeySet() }.add(request)
            (callback as? ResponseCallback<T>)?.onStart()
            executor.execute {
                var code = -1
                var body = ""
                var error: Exception? = null
                try {
                    val result = request.send()
                    code = result.first
                    body = result.second
                    // A non-2xx answer counts as failure: a 404 becomes IOException("HTTP 404"),
                    // and the text read from the error stream does not reach the callback.
                    if (code !in 200..299) error = IOException("HTTP $code")
                } catch (e: Exception) {
                    error = e
                }
                mainHandler.post {
                    // The request leaves the running set before any callback runs, so a cancel
                    // called from inside a callback no longer reaches it.
                    running[key]?.remove(request)
                    if (request.cancelled) {
                        (callback as? ResponseCallback<T>)?.onEnd()
                        return@post
                    }
                    deliver(callback, code, body, error)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> deliver(callback: Callback<T>, code: Int, body: String, error: Exception?) {
            try {
                if (error == null) {
                    // The body text is passed as both the success and the failure value through an
                    // unchecked cast, so T must be String or a supertype of it; any other T only
                    // fails where the caller uses the value.
                    val response = Response<T, T>(code, body as T, body as T)
                    callback.onResponse(response)
                    callback.onSuccess(response)
                } else {
                    // All four failure hooks fire, in this order, for one failure, so a callback
                    // that overrides more than one of them hears the failure more than once.
                    callback.onFailure()
                    callback.onFailure(error)
                    callback.onException(error)
                    callback.onError(error)
                }
            } finally {
                // Because it sits in finally, onEnd (which dismisses a ResponseCallback dialog)
                // runs even when a hook above throws; that exception still leaves the posted
                // runnable afterwards.
                callback.onEnd()
                callback.onFinish()
            }
        }

        internal fun open(url: String, method: String, headers: Map<String, String>): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            // Both timeouts are in milliseconds: 15 seconds to connect and 30 seconds for each
            // read.
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            return connection
        }
    }

    /** The blocking file download: Builder.get(url).path(dir).tag(tag).progress{...}.execute(). */
    class Builder {
        companion object {
            @JvmStatic
            fun get(url: String) = Download(url)
        }
    }

    class Download(private val url: String) {
        private var dir = ""
        /**
         * The tag defaults to the URL, so two downloads of the same URL without tags share one
         * running switch.
         */
        private var tag: Any = url
        private var progress: ((Int, Long, Long) -> Unit)? = null

        fun path(dir: String) = apply { this.dir = dir }
        fun tag(tag: Any) = apply { this.tag = tag }
        fun progress(listener: (Int, Long, Long) -> Unit) = apply { progress = listener }

        /** Downloads into the folder and answers the file's path, or null when cancelled. */
        fun execute(): String? {
            // Adding the tag marks the download as running; a DownloadTasks.cancel from another
            // thread makes the loop below stop before its next read.
            DownloadTasks.getInstance().add(tag)
            try {
                val connection = open(url, "GET", emptyMap())
                // This is -1 when the server sends no length, which selects the single final
                // report after the loop.
                val total = connection.contentLengthLong
                // The name is the last path segment without its query: a URL ending in
                // files/app.apk?v=2 gives app.apk, and one ending in a slash gives download.apk.
                val file = File(dir, url.substringAfterLast('/').substringBefore('?').ifEmpty { "download.apk" })
                connection.inputStream.use { input ->
                    FileOutputStream(file).use { out ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            // Checked before every read, so a cancel takes effect within one
                            // 8192-byte chunk and execute then answers null.
                            if (!DownloadTasks.getInstance().isRunning(tag)) return null
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            done += n
                            // The percentage is computed in Long before toInt so large files don't
                            // overflow: after 1500 of 3000 bytes it reports 50.
                            if (total > 0) progress?.invoke((done * 100 / total).toInt(), done, total)
                        }
                        // With an unknown length there is only this one report, giving 100 and the
                        // byte count as both done and total.
                        if (total <= 0) progress?.invoke(100, done, done)
                    }
                }
                return file.path
            } finally {
                // The tag is removed whether the download finished, threw or was cancelled, so a
                // later download can use the same tag.
                DownloadTasks.getInstance().cancel(tag)
            }
        }
    }
}

/** Holds the running downloads by tag, so a screen can stop its download. */
class DownloadTasks private constructor() {
    /**
     * A concurrent set, because the download thread reads it while other threads add and cancel
     * tags.
     */
    private val tags = ConcurrentHashMap.newKeySet<Any>()

    /**
     * add answers false when the tag is already present; execute ignores that, so two downloads
     * under one tag are stopped together.
     */
    fun add(tag: Any) = tags.add(tag)
    fun isRunning(tag: Any) = tags.contains(tag)
    fun cancel(tag: Any?) {
        if (tag != null) tags.remove(tag)
    }

    companion object {
        private val instance = DownloadTasks()

        @JvmStatic
        fun getInstance() = instance
    }
}

class HttpCall {

    /** One request being built: parameters, headers, an optional body; then sent with a callback. */
    open class CallRequest(val method: String, val url: String) {
        internal var tag: Any? = null
        /**
         * Volatile because cancel may run on any thread while the main thread reads the flag.
         */
        @Volatile internal var cancelled = false
        private val params = LinkedHashMap<String, String>()
        private val queries = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()
        private var body: RequestBody? = null

        fun tag(tag: Any?) = apply { this.tag = tag }
        /**
         * A null value is sent as an empty string; setting a key again replaces its value but
         * keeps its first position.
         */
        fun param(key: String, value: Any?) = apply { params[key] = value?.toString() ?: "" }
        fun formParam(key: String, value: Any?) = param(key, value)
        fun field(key: String, value: Any?) = param(key, value)
        fun query(key: String, value: Any?) = apply { queries[key] = value?.toString() ?: "" }
        fun header(key: String, value: String?) = apply { headers[key] = value ?: "" }
        fun addHeader(key: String, value: String?) = header(key, value)
        fun body(body: RequestBody) = apply { this.body = body }

        fun <T> perform(callback: Callback<T>) = HttpClient.enqueue(this, callback)
        fun <T> execute(callback: Callback<T>) = HttpClient.enqueue(this, callback)
        fun <T> enqueue(callback: Callback<T>) = HttpClient.enqueue(this, callback)
        fun <T> call(callback: Callback<T>) = HttpClient.enqueue(this, callback)

        private fun encode(map: Map<String, String>) =
            map.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

        internal fun send(): Pair<Int, String> {
            // Queries always go into the URL, ahead of params, and a param with the same key
            // overwrites that query. For example, a GET with query b=2 and param a=1 goes to
            // url?b=2&a=1, while a POST with no body sends a=1 as the form body.
            val inUrl = LinkedHashMap(queries)
            val form = method == "POST" && body == null
            if (!form) inUrl.putAll(params)
            // The separator is & when the URL already carries a query string.
            val full = if (inUrl.isEmpty()) url else url + (if (url.contains('?')) "&" else "?") + encode(inUrl)
            val connection = HttpClient.open(full, method, headers)
            // An explicit body takes precedence, and in that case the params were already moved to
            // the URL; a GET without a body sends no payload.
            val payload: RequestBody? = body ?: if (form) FormBody(encode(params)) else null
            if (payload != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", payload.contentType())
                connection.outputStream.use { payload.writeTo(it) }
            }
            // Reading responseCode carries out the exchange; a connection failure throws here and
            // enqueue catches it as the error.
            val code = connection.responseCode
            // errorStream can be null, for example when there is no body, which the empty-text
            // fallback below covers.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            // The text is always decoded as UTF-8, whatever charset the response declares.
            val text = stream?.use { s -> ByteArrayOutputStream().also { s.copyTo(it) }.toString("UTF-8") } ?: ""
            return Pair(code, text)
        }
    }
}

/** An answer: its HTTP code and body (succeed and body are the same text). */
class Response<S, F>(private val code: Int, private val succeed: S, private val failed: F) {
    fun code() = code
    /**
     * deliver only builds a Response for a 2xx code, so this is true for every Response it hands
     * out.
     */
    fun isSucceed() = code in 200..299
    fun succeed(): S = succeed
    fun failed(): F = failed
    fun body(): S = succeed
}

/** What a request reports: its answer, or its failure, then its end. */
interface Callback<T> {
    fun onResponse(response: Response<T, T>) {}
    fun onSuccess(response: Response<T, T>) {}
    fun onFailure() {}
    fun onFailure(e: Exception?) {}
    fun onException(e: Exception?) {}
    fun onError(e: Exception?) {}
    fun onEnd() {}
    fun onFinish() {}
}

/** A Callback that can show a waiting dialog with a message while its request runs. */
abstract class ResponseCallback<T>(context: Context? = null, private val show: Boolean = false, message: String = "") : Callback<T> {

    /**
     * This constructor always asks for the dialog, with the given message.
     */
    constructor(context: Context, message: String) : this(context, true, message)

    /**
     * Only an Activity context gets a dialog; with any other context, or with show false, onStart
     * and onEnd leave the screen alone.
     */
    private val dialog: WaitingDialog? =
        if (show && context is Activity) WaitingDialog(context).setMessage(message) else null

    open fun onStart() {
        dialog?.show()
    }

    /**
     * deliver and the cancelled path both call this hook, so a subclass that overrides onEnd must
     * call super or the dialog stays up.
     */
    override fun onEnd() {
        dialog?.dismiss()
    }
}

interface RequestBody {
    fun contentType(): String
    fun writeTo(out: OutputStream)
}

class FormBody(private val text: String) : RequestBody {
    override fun contentType() = "application/x-www-form-urlencoded; charset=UTF-8"
    override fun writeTo(out: OutputStream) = out.write(text.toByteArray(Charsets.UTF_8))
}

class JsonBody(private val json: String) : RequestBody {
    override fun contentType() = "application/json; charset=UTF-8"
    override fun writeTo(out: OutputStream) = out.write(json.toByteArray(Charsets.UTF_8))
}

/** multipart/form-data with files: MultipartBuilder.create().file(name, file).build(). */
class MultipartBuilder private constructor() {
    private val files = LinkedHashMap<String, File>()

    /**
     * Parts are written in insertion order, and a second file under the same name replaces the
     * first.
     */
    fun file(name: String, file: File) = apply { files[name] = file }

    fun build(): RequestBody = object : RequestBody {
        // The boundary is fixed once for each built body, so contentType and writeTo use the same
        // value.
        private val boundary = "zb" + System.nanoTime()
        override fun contentType() = "multipart/form-data; boundary=$boundary"
        override fun writeTo(out: OutputStream) {
            for ((name, file) in files) {
                // Each part is a delimiter line, headers naming the field and file, a blank line,
                // the raw file bytes and a CRLF; the final delimiter ends with two dashes.
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
                file.inputStream().use { it.copyTo(out) }
                out.write("\r\n".toByteArray())
            }
            out.write("--$boundary--\r\n".toByteArray())
        }
    }

    companion object {
        @JvmStatic
        fun create() = MultipartBuilder()
    }
}
