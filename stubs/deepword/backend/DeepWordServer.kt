// Stand-in for the DeepWord backend (the real server can't be had): an HTTP server on loopback serving the app's API (ApiService) and its file server (/file/...).
package deepword.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DeepWordServer(port: Int = 0) {
    val store = Store(Catalogue.load())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val pool: ExecutorService = Executors.newFixedThreadPool(4) { Thread(it, "deepword-server").apply { isDaemon = true } }
    val port: Int get() = server.address.port

    private val user = "deepUserService/"
    private val word = "deepWordService/"
    private val sentence = "${word}sentence/sentenceContent/"
    private val read = "${word}read/readContent/"
    private val routes: Map<String, (Call) -> JsonElement> = mapOf(
        "${user}login/verification/code" to store::sendCode,
        "${user}login/register" to store::register,
        "${user}login/login" to store::login,
        "${user}login/verify/user" to store::verifyUser,
        "${user}login/modify/password" to store::resetPassword,
        "${user}user/info/logOff" to store::logOff,
        "${user}user/info/detail" to store::userInfo,
        "${user}user/info/supplement" to store::supplement,
        "${user}userCommonConfig/schoolInfoList" to store::schools,
        "${user}userCommonConfig/undergraduateMajorList" to store.majors("undergraduate"),
        "${user}userCommonConfig/postgraduateMajorList" to store.majors("postgraduate"),
        "${user}userCommonConfig/generalNoticeData" to store::notice,
        "${user}base/data/dict/list" to store::dict,
        "${word}recommend/word/recommend" to store::recommend,
        "${word}recommend/word/upload" to store::uploadToday,
        "${word}userWordBook/addList" to store::addBook,
        "${word}userWordBook/list" to store::bookList,
        "${word}userSignRecord/sign" to store::sign,
        "${word}userSignRecord/list" to store::signList,
        "${word}word/library/list" to store::search,
        "${word}user/userBehavior/behaviorSubmit" to store::behavior,
        "${word}userWordCollect/collect" to store::collect,
        "${word}userWordCollect/unCollect" to store::unCollect,
        "${word}userWordCollect/collectFlag" to store::collectFlag,
        "${word}userWordCollect/list" to store::collectList,
        "${word}new/learning/list" to store::learningList,
        "${word}new/learning/add" to store::learningAdd,
        "${word}new/learning/like" to store::like,
        "${word}new/learning/unLike" to store::unLike,
        "${word}base/data/imageUpload" to store::upload,
        "${word}base/data/transData" to store::translate,
        "${read}contentList" to store::readList,
        "${read}detail" to store::readDetail,
        "${read}readReviewList" to store::reviewList,
        "${read}submit" to store::readSubmit,
        "${read}readReviewDetail" to store::reviewDetail,
        "${sentence}sentenceList" to store::sentenceList,
        "${sentence}detail" to store::sentenceDetail,
        "${sentence}sentenceSplitSubmit" to store.splitSave(false),
        "${sentence}sentenceSplitEdit" to store.splitSave(true),
        "${sentence}sentenceSplitDel" to store::splitDel,
        "${sentence}myTranslation" to store.translations(true),
        "${sentence}translationList" to store.translations(false),
        "${sentence}translationSubmit" to store::translationSubmit,
        "${sentence}translationScore" to store::translationScore,
    )

    // 发验证码的回答本身就是 {code,msg,success}（EmptyResponse），App 只看 HTTP 状态
    private val bare = setOf("${user}login/verification/code")

    init {
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.executor = pool
    }

    fun start() = apply { server.start() }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val raw = ex.requestBody.readBytes()
        if (path.startsWith("file/")) return file(ex, path.removePrefix("file/"))
        val route = routes[path] ?: return send(ex, 404, obj("code" to 404, "msg" to "接口不存在: $path", "success" to false))
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = if (type.startsWith("multipart")) JsonObject()
            else runCatching { JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
        val token = ex.requestHeaders.getFirst("userToken")
        val (status, answer) = synchronized(store) {
            try {
                val data = route(Call(body, raw, type, token, store.userOf(token)))
                200 to if (path in bare) data else obj("code" to 200, "msg" to "成功", "success" to true, "data" to data)
            } catch (e: Exception) {
                val f = e as? Fail ?: Fail(400, "请求参数错误: ${e.message}")
                (if (path in bare) 400 else 200) to obj("code" to f.code, "msg" to f.message, "success" to false)
            }
        }
        send(ex, status, answer)
    }

    private fun send(ex: HttpExchange, status: Int, json: JsonElement) =
        send(ex, status, "application/json; charset=UTF-8", json.toString().toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // 文件：单词库 zip、隐私政策页、上传的图片、词库里每个读音路径的提示音
    private fun file(ex: HttpExchange, path: String) {
        val upload = synchronized(store) { store.files[path] }
        when {
            path == "document/word_db.zip" -> send(ex, 200, "application/zip", store.cat.wordDbZip)
            path == "document/privacy.html" -> send(ex, 200, "text/html; charset=UTF-8", store.cat.refs["privacy"].asString.toByteArray())
            upload != null -> send(ex, 200, upload.first, upload.second)
            path in store.cat.audioPaths -> send(ex, 200, "audio/wav", Catalogue.tone(path))
            else -> send(ex, 404, "text/plain", "not found: $path".toByteArray())
        }
    }
}

// 单独启动：java ... deepword.backend.DeepWordServerKt [端口，默认 9092]
fun main(args: Array<String>) {
    val server = DeepWordServer(args.firstOrNull()?.toInt() ?: 9092).start()
    println("[DeepWordServer] DeepWord stand-in listening on http://127.0.0.1:${server.port}/")
}
