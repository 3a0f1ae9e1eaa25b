/*
 * A small HTTP file server on the loopback address, port 43791, that lets the web page show the
 * local photos and videos the JS bridge hands out as "http://localhost:43791" + absolute path.
 * BrowserActivity starts it in onStart and stops it in onStop. Only GET and HEAD are answered, only
 * for paths the bridge has handed out (isHandedOut) that are readable regular files with an image,
 * video or audio extension; a "Range: bytes=a-b" header gets a 206 partial reply so video can
 * seek. Each connection is answered on a pooled thread and then closed.
 */
package cn.torvotra.common.mvvm.broswer

import android.net.Uri
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FileServer(private val port: Int = PORT, private val isHandedOut: (String) -> Boolean) {

    companion object {
        private const val TAG = "FileServer"
        const val PORT = 43791

        /** Extensions that may be served, with their content types. */
        private val MIME_TYPES = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png",
            "gif" to "image/gif", "webp" to "image/webp", "bmp" to "image/bmp",
            "heic" to "image/heic", "mp4" to "video/mp4", "3gp" to "video/3gpp",
            "webm" to "video/webm", "mkv" to "video/x-matroska", "mov" to "video/quicktime",
            "m4a" to "audio/mp4", "mp3" to "audio/mpeg", "aac" to "audio/aac", "wav" to "audio/wav"
        )
    }

    @Volatile
    private var serverSocket: ServerSocket? = null
    private var executor: ExecutorService? = null

    val isRunning: Boolean
        get() = serverSocket?.isClosed == false

    /**
     * Binds the port and starts accepting. Throws IOException if the port cannot be bound (for
     * example because another server holds it). A second call while running does nothing.
     */
    @Synchronized
    @Throws(IOException::class)
    fun start() {
        if (isRunning) return
        val socket = ServerSocket()
        socket.reuseAddress = true
        try {
            socket.bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port))
        } catch (e: IOException) {
            socket.close()
            throw e
        }
        serverSocket = socket
        val pool = Executors.newCachedThreadPool { r ->
            Thread(r, "FileServer-worker").apply { isDaemon = true }
        }
        executor = pool
        val acceptThread = Thread({ acceptLoop(socket, pool) }, "FileServer-accept")
        acceptThread.isDaemon = true
        acceptThread.start()
    }

    @Synchronized
    fun stop() {
        try {
            serverSocket?.close()
        } catch (e: IOException) {
            Log.e(TAG, "close failed", e)
        }
        serverSocket = null
        executor?.shutdownNow()
        executor = null
    }

    private fun acceptLoop(socket: ServerSocket, pool: ExecutorService) {
        while (!socket.isClosed) {
            try {
                val client = socket.accept()
                try {
                    pool.execute { handle(client) }
                } catch (e: Exception) {
                    client.close()
                }
            } catch (e: SocketException) {
                // closed by stop()
                break
            } catch (e: IOException) {
                Log.e(TAG, "accept failed", e)
            }
        }
    }

    private fun handle(client: Socket) {
        try {
            client.soTimeout = 15000
            val input = BufferedInputStream(client.getInputStream())
            val output = BufferedOutputStream(client.getOutputStream())
            val requestLine = readLine(input)
            if (requestLine.isNullOrEmpty()) return
            var range: String? = null
            while (true) {
                val header = readLine(input) ?: break
                if (header.isEmpty()) break
                val colon = header.indexOf(':')
                if (colon > 0 && header.substring(0, colon).trim().equals("Range", true)) {
                    range = header.substring(colon + 1).trim()
                }
            }
            val parts = requestLine.split(" ")
            if (parts.size < 2) {
                sendStatus(output, 400, "Bad Request")
                return
            }
            val method = parts[0].uppercase(Locale.US)
            if (method != "GET" && method != "HEAD") {
                sendStatus(output, 405, "Method Not Allowed")
                return
            }
            val file = resolve(parts[1])
            if (file == null) {
                sendStatus(output, 404, "Not Found")
                return
            }
            sendFile(output, file, range, method == "HEAD")
        } catch (e: IOException) {
            Log.w(TAG, "request failed: ${e.message}")
        } finally {
            try {
                client.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Maps the request target to a servable file, or null. The query is dropped and %-escapes are
     * decoded ("+" stays a plus, as in file names); e.g. "/storage/emulated/0/DCIM/a%20b.jpg" gives
     * that file if the bridge handed out that path and the file exists.
     */
    internal fun resolve(target: String): File? {
        var path = target
        val q = path.indexOf('?')
        if (q >= 0) path = path.substring(0, q)
        val hash = path.indexOf('#')
        if (hash >= 0) path = path.substring(0, hash)
        path = Uri.decode(path)
        if (!path.startsWith("/") || !isHandedOut(path)) return null
        val file = try {
            File(path).canonicalFile
        } catch (e: IOException) {
            return null
        }
        if (!file.isFile || !file.canRead()) return null
        if (mimeType(file) == null) return null
        return file
    }

    private fun mimeType(file: File): String? {
        val dot = file.name.lastIndexOf('.')
        if (dot < 0) return null
        return MIME_TYPES[file.name.substring(dot + 1).lowercase(Locale.US)]
    }

    private fun sendFile(out: OutputStream, file: File, range: String?, headOnly: Boolean) {
        val length = file.length()
        var start = 0L
        var end = length - 1
        var partial = false
        if (range != null && range.startsWith("bytes=") && !range.contains(',')) {
            val spec = range.substring(6).trim()
            val dash = spec.indexOf('-')
            if (dash >= 0) {
                val a = spec.substring(0, dash).trim()
                val b = spec.substring(dash + 1).trim()
                try {
                    if (a.isEmpty()) {
                        // "bytes=-500" = the last 500 bytes
                        start = maxOf(0L, length - b.toLong())
                    } else {
                        start = a.toLong()
                        if (b.isNotEmpty()) end = minOf(b.toLong(), length - 1)
                    }
                    partial = true
                } catch (e: NumberFormatException) {
                    partial = false
                    start = 0
                    end = length - 1
                }
            }
            if (partial && (start >= length || start > end)) {
                val header = "HTTP/1.1 416 Range Not Satisfiable\r\n" +
                        "Content-Range: bytes */$length\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                out.write(header.toByteArray(Charsets.US_ASCII))
                out.flush()
                return
            }
        }
        val count = if (length == 0L) 0L else end - start + 1
        val sb = StringBuilder()
        sb.append(if (partial) "HTTP/1.1 206 Partial Content\r\n" else "HTTP/1.1 200 OK\r\n")
        sb.append("Content-Type: ").append(mimeType(file)).append("\r\n")
        sb.append("Content-Length: ").append(count).append("\r\n")
        sb.append("Accept-Ranges: bytes\r\n")
        if (partial) sb.append("Content-Range: bytes ").append(start).append('-').append(end)
            .append('/').append(length).append("\r\n")
        sb.append("Access-Control-Allow-Origin: *\r\n")
        sb.append("Cache-Control: no-cache\r\n")
        sb.append("Connection: close\r\n\r\n")
        out.write(sb.toString().toByteArray(Charsets.US_ASCII))
        if (!headOnly && count > 0) {
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(start)
                val buffer = ByteArray(64 * 1024)
                var remaining = count
                while (remaining > 0) {
                    val read = raf.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    remaining -= read
                }
            }
        }
        out.flush()
    }

    private fun sendStatus(out: OutputStream, code: Int, text: String) {
        val body = "$code $text"
        val header = "HTTP/1.1 $code $text\r\nContent-Type: text/plain\r\n" +
                "Content-Length: ${body.length}\r\nConnection: close\r\n\r\n"
        out.write((header + body).toByteArray(Charsets.US_ASCII))
        out.flush()
    }

    /** Reads one CRLF (or LF) terminated line, at most 8 KB; null at end of stream. */
    private fun readLine(input: InputStream): String? {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) return if (sb.isEmpty()) null else sb.toString()
            if (c == '\n'.code) break
            if (c != '\r'.code) sb.append(c.toChar())
            if (sb.length > 8192) throw IOException("header line too long")
        }
        return sb.toString()
    }
}
