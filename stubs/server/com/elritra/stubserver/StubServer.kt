// Stand-in for the app's backend (a server that can't be had here): every route of ApiService over
// HTTP, with its state in memory, seeded from seed.json. A program of its own: built with the tests,
// never part of the app. Start it with `StubServer.main(port)`, or in a test with StubServer(0).
package com.elritra.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files

/** One request: its fields (form, JSON body or multipart), its uploaded files, the caller's token. */
class Request(val fields: Map<String, JsonElement>, val files: List<Pair<String, ByteArray>>, val token: String?) {
    fun str(name: String): String = fields[name]?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    fun int(name: String): Int = str(name).toDoubleOrNull()?.toInt() ?: 0
    fun page(): Int = maxOf(1, int("page"))
}

/** Thrown by a route to answer with a failure code and message. */
class Fail(val code: Int, override val message: String) : Exception(message)

class StubServer(port: Int, private val seed: String = defaultSeed()) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val uploads: File = Files.createTempDirectory("stub-uploads").toFile()
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    var backend = Backend(JsonParser.parseString(seed).asJsonObject) { baseUrl }
        private set

    /** Back to the seed state, as if just started. */
    fun reset() {
        backend = Backend(JsonParser.parseString(seed).asJsonObject) { baseUrl }
    }

    init {
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): StubServer {
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path.trimStart('/')
            if (exchange.requestMethod == "GET" && path.startsWith("uploads/")) {
                val file = File(uploads, path.removePrefix("uploads/"))
                when {
                    file.isFile -> send(exchange, 200, file.readBytes(), "application/octet-stream")
                    // the seed's pictures are all one placeholder
                    path.startsWith("uploads/seed/") -> send(exchange, 200, seedPicture, "image/png")
                    else -> send(exchange, 404, ByteArray(0), "text/plain")
                }
                return
            }
            val route = path.removePrefix("api/")
            val request = parse(exchange)
            val reply = try {
                val data = backend.handle(route, request, ::store)
                envelope(1, "ok", data)
            } catch (f: Fail) {
                envelope(f.code, f.message, null)
            }
            send(exchange, 200, gson.toJson(reply).toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, (e.message ?: "error").toByteArray(), "text/plain")
        }
    }

    private fun store(name: String, bytes: ByteArray): String {
        val safe = System.nanoTime().toString() + "_" + name.replace(Regex("[^A-Za-z0-9._-]"), "_")
        File(uploads, safe).writeBytes(bytes)
        return "uploads/$safe"
    }

    private fun envelope(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        addProperty("time", (System.currentTimeMillis() / 1000).toString())
        add("data", data)
    }

    private fun parse(exchange: HttpExchange): Request {
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val fields = LinkedHashMap<String, JsonElement>()
        val files = ArrayList<Pair<String, ByteArray>>()
        when {
            type.startsWith("application/json") -> {
                val json = JsonParser.parseString(String(body, Charsets.UTF_8))
                if (json.isJsonObject) json.asJsonObject.entrySet().forEach { fields[it.key] = it.value }
            }
            type.startsWith("multipart/form-data") -> multipart(body, type.substringAfter("boundary=").trim('"'), fields, files)
            else -> String(body, Charsets.UTF_8).split('&').filter { it.contains('=') }.forEach {
                fields[decode(it.substringBefore('='))] = gson.toJsonTree(decode(it.substringAfter('=')))
            }
        }
        return Request(fields, files, exchange.requestHeaders.getFirst("token"))
    }

    private fun multipart(body: ByteArray, boundary: String, fields: MutableMap<String, JsonElement>, files: MutableList<Pair<String, ByteArray>>) {
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@forEach
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName != null) files.add(fileName to content.toByteArray(Charsets.ISO_8859_1))
            else fields[name] = gson.toJsonTree(String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        val gson: Gson = Gson()

        private val seedPicture: ByteArray = StubServer::class.java.getResourceAsStream("/seed-picture.png")!!.readBytes()

        fun defaultSeed(): String =
            StubServer::class.java.getResourceAsStream("/seed.json")!!.readBytes().toString(Charsets.UTF_8)

        /** Starts the server on the port given, as argument or property stub.port (8080 where none is), until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer((args.firstOrNull() ?: System.getProperty("stub.port", "8080")).toInt()).start()
            println("stub server on ${server.baseUrl}")
        }
    }
}
