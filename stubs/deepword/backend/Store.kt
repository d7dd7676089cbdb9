// Stand-in for the DeepWord backend (the real server can't be had): its state in memory and the answer of each endpoint, computed from the request and the store.
package deepword.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class Fail(val code: Int, msg: String) : RuntimeException(msg)

fun fail(msg: String): Nothing = throw Fail(400, msg)

fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(js(it)) } }
    else -> error("not json: $v")
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, js(v)) } }

// 一次请求：JSON 请求体、原始字节（上传用）和 userToken 对应的用户
class Call(val body: JsonObject, val raw: ByteArray, val contentType: String, val token: String?, private val who: User?) {
    fun user() = who ?: throw Fail(1001, "用户登录过期")
    fun optUser() = who
    fun s(k: String, o: JsonObject = body) = o.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun i(k: String, o: JsonObject = body) = s(k, o).toDoubleOrNull()?.toInt() ?: 0
    fun list(k: String) = body.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
}

class User(val code: String, val email: String, val phone: String, var password: String) {
    var username = ""
    var gender = 0
    var dayWord = 0
    var learningMode = 1
    var targetEnglish = ""
    var currentSchool = ""
    var currentMajor = ""
    var targetSchool = ""
    var targetMajor = ""
    var lastLoginTime = ""
}

class BookEntry(val user: String, val wordId: Int, val word: String, var memoryFlag: Int, var createDate: String)
class Behavior(val user: String, val type: String, val page: String, val wordId: Int, val word: String)
class Collect(val user: String, val type: Int, val wordId: Int, val word: String, val createDate: String)
class Learning(val id: Int, val author: String, val username: String, val title: String, val content: String, val imgPath: String, val createDate: String) {
    val likes = HashSet<String>()
}
class Review(val id: Int, val user: String, val readId: Int, val answers: Map<Int, Int>, val correct: Int, val total: Int, val createDate: String)
class Split(val id: Int, val user: String, val sentenceId: Int) {
    var content = ""
    var type = "MAIN"
    var tag = ""
    var remarks = ""
    var startId = -1
    var endId = -1
    var delFlag = 0
}
class Translation(val id: Int, val user: String, val sentenceId: Int, var text: String) {
    val scores = HashMap<String, Int>()
    val score get() = if (scores.isEmpty()) 0 else scores.values.average().toInt()
}

class Store(val cat: Catalogue) {
    private var seq = 1000
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    val codes = HashMap<String, String>() // 发出的验证码, 测试可读(如读邮件)
    private val verified = HashSet<String>()
    val book = CopyOnWriteArrayList<BookEntry>() // book/behaviors/signs/collects 测试可读(测试线程不持锁读, 故用CopyOnWriteArrayList)
    private val todayUploads = HashMap<String, String>()
    val behaviors = CopyOnWriteArrayList<Behavior>()
    val signs = CopyOnWriteArrayList<Pair<String, String>>()
    val collects = CopyOnWriteArrayList<Collect>()
    private val learnings = ArrayList<Learning>()
    val files = HashMap<String, Pair<String, ByteArray>>()
    private val reviews = ArrayList<Review>()
    private val splits = ArrayList<Split>()
    private val translations = ArrayList<Translation>()

    init {
        cat.refs.getAsJsonArray("learning").forEach {
            val o = it.asJsonObject
            learnings.add(Learning(++seq, "", o["username"].asString, o["title"].asString, o["content"].asString, "", o["createDate"].asString))
        }
    }

    fun userOf(token: String?) = tokens[token]?.let { users[it] }
    private fun findUser(account: String) = users.values.firstOrNull { account.isNotEmpty() && (it.email == account || it.phone == account) }
    private fun inRange(date: String, start: String, end: String) = (start.isEmpty() || date >= start) && (end.isEmpty() || date <= end)
    private fun today() = now().take(10)

    // 分页：currPage 至少为 1，totalPage 至少为 1
    private fun page(c: Call, items: List<Any>): JsonObject {
        val size = c.i("pageSize").takeIf { it > 0 } ?: 10
        val no = maxOf(1, c.i("pageNo"))
        val pages = maxOf(1, (items.size + size - 1) / size)
        return obj("currPage" to no, "pageSize" to size, "totalCount" to items.size, "totalPage" to pages,
            "list" to items.drop((no - 1) * size).take(size))
    }

    // ---------- 账号 ----------
    fun sendCode(c: Call): JsonElement {
        val account = c.s("verifyAccount").trim()
        if (account.isEmpty()) fail("账号不能为空")
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[account] = code
        println("[DeepWordServer] verification code for $account (type ${c.i("verifyType")}): $code")
        return obj("code" to 200, "msg" to "验证码已发送", "success" to true)
    }

    private fun useCode(account: String, code: String) {
        if (code.isEmpty() || codes[account] != code) fail("验证码错误")
        codes.remove(account)
    }

    fun register(c: Call): JsonElement {
        val account = c.s("email").ifEmpty { c.s("phone") }.trim()
        if (account.isEmpty()) fail("账号不能为空")
        if (findUser(account) != null) fail("该账号已注册")
        if (c.s("password").isEmpty()) fail("密码不能为空")
        useCode(account, c.s("verificationCode"))
        val u = User("U${++seq}", c.s("email"), c.s("phone"), c.s("password"))
        users[u.code] = u
        return obj("code" to 200, "success" to true, "msg" to "注册成功")
    }

    fun login(c: Call): JsonElement {
        val account = c.s("account").trim()
        val u = findUser(account) ?: fail("账号不存在")
        if (c.i("verifyType") == 2) useCode(account, c.s("verifyCode"))
        else if (u.password != c.s("password")) fail("密码错误")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.code
        val last = u.lastLoginTime.ifEmpty { now() }
        u.lastLoginTime = now()
        return info(u, token).apply { addProperty("lastLoginTime", last) }
    }

    fun verifyUser(c: Call): JsonElement {
        val account = c.s("verifyAccount").trim()
        val u = findUser(account) ?: fail("账号不存在")
        useCode(account, c.s("verifyCode"))
        verified += u.code
        return obj("userCode" to u.code)
    }

    fun resetPassword(c: Call): JsonElement {
        val u = users[c.s("userCode")]
        if (u == null || u.code !in verified || (u.email != c.s("verifyAccount") && u.phone != c.s("verifyAccount"))) fail("请先验证账号")
        if (c.s("newPassword").isEmpty()) fail("密码不能为空")
        u.password = c.s("newPassword")
        verified -= u.code
        tokens.values.removeAll { it == u.code }
        return obj("a" to "")
    }

    fun logOff(c: Call): JsonElement {
        val u = c.user()
        users.remove(u.code)
        tokens.values.removeAll { it == u.code }
        return obj()
    }

    private fun latestFlags(u: User) = book.filter { it.user == u.code }.groupBy { it.word }.mapValues { e -> e.value.maxByOrNull { it.createDate }!!.memoryFlag }

    private fun info(u: User, token: String?): JsonObject {
        val flags = latestFlags(u).values
        return obj("userCode" to u.code, "phone" to u.phone.ifEmpty { null }, "email" to u.email.ifEmpty { null },
            "username" to u.username, "avatar" to null, "gender" to u.gender, "lastLoginTime" to u.lastLoginTime,
            "memoryWord" to flags.count { it == 1 }.toString(), "fuzzyWord" to flags.count { it == 2 }.toString(),
            "unRecitedWord" to flags.count { it == 3 }.toString(),
            "translatedSentence" to translations.filter { it.user == u.code }.map { it.sentenceId }.distinct().size.toString(),
            "completedRead" to reviews.filter { it.user == u.code }.map { it.readId }.distinct().size.toString(),
            "collectedNum" to collects.count { it.user == u.code }.toString(), "learningMode" to u.learningMode,
            "dayWord" to u.dayWord, "currentSchool" to u.currentSchool, "currentMajor" to u.currentMajor,
            "targetSchool" to u.targetSchool, "targetMajor" to u.targetMajor, "targetEnglish" to u.targetEnglish,
            "userToken" to (token ?: ""))
    }

    fun userInfo(c: Call): JsonElement = info(c.user(), c.token)

    // 空串和 0 表示不修改；其余照收到的存
    fun supplement(c: Call): JsonElement {
        val u = c.user()
        fun str(k: String, set: (String) -> Unit) = c.s(k).takeIf { it.isNotEmpty() }?.let(set)
        fun int(k: String, set: (Int) -> Unit) = c.i(k).takeIf { it != 0 }?.let(set)
        int("gender") { u.gender = it }
        int("dayWord") { u.dayWord = it }
        int("learningMode") { u.learningMode = it }
        str("targetEnglish") { u.targetEnglish = it }
        str("currentMajor") { u.currentMajor = it }
        str("currentSchool") { u.currentSchool = it }
        str("targetMajor") { u.targetMajor = it }
        str("targetSchool") { u.targetSchool = it }
        str("username") { u.username = it }
        return obj()
    }

    // ---------- 参考数据 ----------
    private fun refs(k: String) = cat.refs.getAsJsonArray(k).map { it.asJsonObject }

    fun schools(c: Call): JsonElement = page(c, refs("schools").filter {
        c.s("schoolName", it).contains(c.s("schoolName")) && (c.s("targetFlag") != "Y" || c.s("targetFlag", it) == "Y")
    })

    fun majors(key: String) = { c: Call ->
        page(c, refs(key).filter { m -> listOf("professionalName", "professional", "category").all { c.s(it, m).contains(c.s(it)) } })
    }

    fun notice(c: Call): JsonElement = cat.refs["notice"] ?: JsonPrimitive("")

    fun dict(c: Call): JsonElement {
        val keys = c.list("dictKeys").map { it.asString }
        val d = cat.refs.getAsJsonObject("dict")
        return JsonObject().apply { d.entrySet().filter { keys.isEmpty() || it.key in keys }.forEach { add(it.key, it.value) } }
    }

    // ---------- 单词 ----------
    private fun gridWord(w: Word, u: User?): JsonObject {
        val mine = behaviors.filter { it.user == u?.code && it.word == w.word }
        return obj("id" to w.id, "word" to w.word, "means" to w.means, "meansSim" to w.meansSim,
            "phoneticSymbolsEn" to w.phoneticSymbolsEn, "phoneticSymbolsAm" to w.phoneticSymbolsAm,
            "audioEnPath" to w.audioEnPath, "audioUsPath" to w.audioUsPath, "source" to 0,
            "sentenceExample" to w.sentenceExample, "memoryHelp" to w.memoryHelp, "memoryHelpType" to w.memoryHelpType,
            "core" to w.core, "isSelected" to false, "memoryFlag" to (u?.let { latestFlags(it)[w.word] } ?: 0),
            "learnProgress" to obj("familiar" to mine.count { it.type == "REMEMBER" }, "fuzzy" to mine.count { it.type == "VAGUE" },
                "strange" to mine.count { it.type == "FORGET" }))
    }

    // 推荐：还没记住、没有标记“已会”的词，最多 dayWord 个（未设置时 20）
    fun recommend(c: Call): JsonElement {
        val u = c.user()
        val known = latestFlags(u).filterValues { it == 1 }.keys + behaviors.filter { it.user == u.code && it.type == "DEL" }.map { it.word }
        return js(cat.words.filter { it.word !in known }.take(u.dayWord.takeIf { it > 0 } ?: 20).map { gridWord(it, u) })
    }

    fun uploadToday(c: Call): JsonElement {
        todayUploads[c.user().code + " " + today()] = c.s("wordList")
        return obj()
    }

    // 单词本：同一天同一个词只留一条
    fun addBook(c: Call): JsonElement {
        val u = c.user()
        c.list("wordList").map { it.asJsonObject }.forEach { o ->
            val w = cat.lookup(c.s("word", o)) ?: cat.byId[c.i("wordId", o)]
            val word = w?.word ?: c.s("word", o).ifEmpty { fail("单词不能为空") }
            val flag = c.i("memoryFlag", o).takeIf { it in 1..3 } ?: 3
            val e = book.firstOrNull { it.user == u.code && it.word == word && it.createDate.startsWith(today()) }
            if (e != null) { e.memoryFlag = flag; e.createDate = now() }
            else book.add(BookEntry(u.code, w?.id ?: c.i("wordId", o), word, flag, now()))
        }
        return obj()
    }

    fun bookList(c: Call): JsonElement {
        val u = c.user()
        return page(c, book.filter { it.user == u.code && inRange(it.createDate, c.s("startTime"), c.s("endTime")) && it.word.contains(c.s("word")) }
            .map { obj("userCode" to u.code, "userPhone" to u.phone, "username" to u.username, "wordId" to it.wordId,
                "word" to it.word, "createDate" to it.createDate, "means" to (cat.byWord[it.word]?.means ?: "")) })
    }

    fun sign(c: Call): JsonElement {
        val u = c.user()
        if (signs.none { it.first == u.code && it.second.startsWith(today()) }) signs.add(u.code to now())
        return obj()
    }

    fun signList(c: Call): JsonElement {
        val u = c.user()
        return page(c, signs.filter { it.first == u.code && inRange(it.second, c.s("startTime"), c.s("endTime")) }
            .map { obj("userCode" to u.code, "userPhone" to u.phone, "username" to u.username, "createDate" to it.second) })
    }

    // 查词：完全相同的在前，其次前缀、包含，最后释义里包含
    fun search(c: Call): JsonElement {
        val q = c.s("word").trim().lowercase()
        fun rank(w: Word) = when {
            w.word == q -> 0
            w.word.startsWith(q) -> 1
            w.word.contains(q) -> 2
            w.means.contains(q) -> 3
            else -> 9
        }
        return page(c, cat.words.filter { rank(it) < 9 }.sortedBy { rank(it) }.map { gridWord(it, c.optUser()) })
    }

    fun behavior(c: Call): JsonElement {
        val u = c.user()
        c.list("wordList").map { it.asJsonObject }.forEach {
            behaviors.add(Behavior(u.code, c.s("behaviorType"), c.s("sourcePage"), c.i("wordId", it), c.s("word", it).lowercase()))
        }
        return obj("code" to 200, "msg" to "提交成功", "success" to true)
    }

    // ---------- 收藏：1 单词（按词），2 阅读，4 新晓知识（按 id） ----------
    private fun collectKey(c: Call): Triple<Int, Int, String> {
        val type = c.i("collectType")
        return when (type) {
            1 -> {
                val w = cat.lookup(c.s("word")) ?: cat.byId[c.i("wordId")]
                val word = w?.word ?: c.s("word").lowercase().ifEmpty { fail("单词不能为空") }
                Triple(1, w?.id ?: c.i("wordId"), word)
            }
            2 -> Triple(2, cat.articles.firstOrNull { it.d.id == c.i("wordId") }?.d?.id ?: fail("阅读不存在"), "")
            4 -> Triple(4, learnings.firstOrNull { it.id == c.i("wordId") }?.id ?: fail("内容不存在"), "")
            else -> fail("收藏类型错误")
        }
    }

    private fun findCollect(u: User, k: Triple<Int, Int, String>) =
        collects.firstOrNull { it.user == u.code && it.type == k.first && if (k.first == 1) it.word == k.third else it.wordId == k.second }

    fun collect(c: Call): JsonElement {
        val u = c.user()
        val k = collectKey(c)
        if (findCollect(u, k) == null) collects.add(Collect(u.code, k.first, k.second, k.third, now()))
        return obj()
    }

    fun unCollect(c: Call): JsonElement {
        val u = c.user()
        collects.remove(findCollect(u, collectKey(c)))
        return obj()
    }

    fun collectFlag(c: Call): JsonElement = obj("collectFlag" to (findCollect(c.user(), collectKey(c)) != null))

    fun collectList(c: Call): JsonElement {
        val u = c.user()
        val items = collects.filter { it.user == u.code && it.type == c.i("collectType") && inRange(it.createDate, c.s("startTime"), c.s("endTime")) }.map {
            val a = cat.articles.firstOrNull { a -> it.type == 2 && a.d.id == it.wordId }
            val l = learnings.firstOrNull { l -> it.type == 4 && l.id == it.wordId }
            val title = a?.d?.readTitle ?: l?.title ?: it.word
            obj("collectContent" to (a?.content ?: l?.content ?: cat.byWord[it.word]?.means ?: ""), "collectType" to it.type,
                "createDate" to it.createDate, "userCode" to u.code, "userPhone" to u.phone, "username" to u.username,
                "word" to it.word, "wordId" to it.wordId, "title" to title, "contentYear" to (a?.d?.readYear ?: ""),
                "contentType" to (a?.d?.readType ?: ""))
        }.filter { it["title"].asString.contains(c.s("word")) }
        return page(c, items)
    }

    // ---------- 新晓知识 ----------
    private fun learningJson(l: Learning, u: User?) = obj("id" to l.id, "approvalNum" to l.likes.size,
        "collectNum" to collects.count { it.type == 4 && it.wordId == l.id }, "forwardNum" to 0, "avatar" to null,
        "content" to l.content, "imgPath" to l.imgPath, "title" to l.title, "username" to (users[l.author]?.username ?: l.username),
        "collect" to (u != null && collects.any { it.user == u.code && it.type == 4 && it.wordId == l.id }),
        "like" to (u != null && u.code in l.likes))

    fun learningList(c: Call): JsonElement = page(c, learnings.filter { it.title.contains(c.s("title")) && inRange(it.createDate, c.s("startTime"), c.s("endTime")) }
        .sortedByDescending { it.id }.map { learningJson(it, c.optUser()) })

    fun learningAdd(c: Call): JsonElement {
        val u = c.user()
        if (c.s("title").isBlank() || c.s("content").isBlank()) fail("标题和内容不能为空")
        learnings.add(Learning(++seq, u.code, u.username, c.s("title"), c.s("content"), c.s("imgPath"), now()))
        return obj()
    }

    private fun learning(c: Call) = learnings.firstOrNull { it.id == c.i("id") } ?: fail("内容不存在")

    fun like(c: Call): JsonElement = c.user().let { u -> obj().also { learning(c).likes += u.code } }

    fun unLike(c: Call): JsonElement = c.user().let { u -> obj().also { learning(c).likes -= u.code } }

    // 上传：multipart 里 name="file" 的一段，存为 upload/<uuid>.<扩展名>
    fun upload(c: Call): JsonElement {
        c.user()
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"').ifEmpty { fail("需要 multipart 请求") }
        val part = String(c.raw, Charsets.ISO_8859_1).split("--$boundary").firstOrNull { it.substringBefore("\r\n\r\n").contains("name=\"file\"") } ?: fail("没有文件")
        val head = part.substringBefore("\r\n\r\n")
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "image/jpeg"
        val ext = Regex("filename=\"[^\"]*\\.(\\w+)\"").find(head)?.groupValues?.get(1) ?: type.substringAfter('/')
        val path = "upload/${UUID.randomUUID()}.$ext"
        files[path] = type to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        return obj("imagePath" to path)
    }

    // 翻译：逐词查词库的简明释义，一个都查不到时返回空列表
    fun translate(c: Call): JsonElement {
        val q = c.s("query").trim()
        val parts = Regex("[A-Za-z']+|[^A-Za-z'\\s]+").findAll(q).map { it.value }.toList()
        val hits = parts.map { cat.lookup(it)?.meansSim }
        return obj("trans_result" to if (hits.all { it == null }) emptyList<Any>()
            else listOf(obj("src" to q, "dst" to parts.indices.joinToString("") { hits[it] ?: parts[it].let { p -> if (p[0].isLetter()) " $p " else p } }.trim().replace("  ", " "))))
    }

    // ---------- 阅读 ----------
    private fun article(id: Int) = cat.articles.firstOrNull { it.d.id == id } ?: fail("阅读不存在")

    private fun readItem(a: Article, u: User?, id: Int = a.d.id, review: Review? = null): JsonObject {
        val r = review ?: reviews.lastOrNull { it.user == u?.code && it.readId == a.d.id }
        return obj("id" to id, "readContent" to a.content, "readLength" to a.words.size(), "readTitle" to a.d.readTitle,
            "readType" to a.d.readType, "readYear" to a.d.readYear, "clickNum" to a.clickNum,
            "completeNum" to reviews.count { it.readId == a.d.id }, "readScore" to (r?.let { it.correct.toDouble() / it.total } ?: 0.0))
    }

    // 按标题、类型、年份过滤（空串不过滤）
    private fun matches(c: Call, title: String, type: String, year: String) =
        title.contains(c.s("readTitle")) && type.contains(c.s("readType")) && year.contains(c.s("readYear"))

    private fun readPage(c: Call, items: List<JsonObject>): JsonElement {
        val p = page(c, items)
        return p.apply { addProperty("hasNextPage", p["currPage"].asInt < p["totalPage"].asInt) }
    }

    fun readList(c: Call): JsonElement = readPage(c, cat.articles.filter { matches(c, it.d.readTitle, it.d.readType, it.d.readYear) && inRange(it.d.createDate, c.s("startTime"), c.s("endTime")) }
        .map { readItem(it, c.optUser()) })

    fun readDetail(c: Call): JsonElement {
        val a = article(c.i("id"))
        a.clickNum++
        return obj("readWordList" to a.words.deepCopy(), "readPhraseList" to a.phrases.deepCopy(),
            "readQuestionList" to a.questions.map { q -> obj("id" to q.id, "readId" to a.d.id, "readQuestion" to q.text, "isChecked" to false,
                "readQuestionOptionList" to q.options.map { optionJson(a, it) }) })
    }

    private fun optionJson(a: Article, o: Option) = obj("id" to o.id, "readId" to a.d.id, "readQuestionOption" to o.label,
        "readOptionContent" to o.content, "isChecked" to false, "correctFlag" to if (o.correct) 1 else 0, "readQuestionId" to o.questionId)

    // 回看详情：readScore 为百分制（答对题数 * 100 / 题数）
    private fun reviewJson(r: Review): JsonObject {
        val a = article(r.readId)
        return obj("id" to r.id, "readContent" to a.content, "readId" to a.d.id, "readScore" to r.correct * 100 / r.total,
            "readTitle" to a.d.readTitle, "readType" to a.d.readType, "readYear" to a.d.readYear,
            "readQuestionList" to a.questions.map { q -> obj("id" to q.id, "optionId" to (r.answers[q.id] ?: 0), "readId" to a.d.id,
                "readQuestion" to q.text, "readQuestionOptionList" to q.options.map { optionJson(a, it) }) })
    }

    fun readSubmit(c: Call): JsonElement {
        val u = c.user()
        val a = article(c.i("readId"))
        val answers = c.list("userReadQuestionList").map { it.asJsonObject }.associate { c.i("questionId", it) to c.i("optionId", it) }
        val correct = a.questions.count { q -> q.options.any { it.correct && it.id == answers[q.id] } }
        val r = Review(++seq, u.code, a.d.id, answers, correct, a.questions.size, now())
        reviews.add(r)
        return reviewJson(r)
    }

    fun reviewList(c: Call): JsonElement {
        val u = c.user()
        return readPage(c, reviews.filter { r -> r.user == u.code && article(r.readId).d.let { matches(c, it.readTitle, it.readType, it.readYear) } && inRange(r.createDate, c.s("startTime"), c.s("endTime")) }
            .map { readItem(article(it.readId), u, it.id, it) })
    }

    fun reviewDetail(c: Call): JsonElement = c.user().let { u -> reviewJson(reviews.firstOrNull { it.id == c.i("id") && it.user == u.code } ?: fail("记录不存在")) }

    // ---------- 句子 ----------
    private fun sentence(id: Int) = cat.sentences.firstOrNull { it.d.id == id } ?: fail("句子不存在")

    fun sentenceList(c: Call): JsonElement {
        val u = c.optUser()
        return page(c, cat.sentences.map { it.d }.filter { matches(c, it.readTitle, it.readType, it.readYear) }.map { d ->
            obj("id" to d.id, "readTitle" to d.readTitle, "readType" to d.readType, "readYear" to d.readYear,
                "referenceTranslation" to d.referenceTranslation, "sentenceContent" to d.content,
                "translate" to (translations.lastOrNull { it.user == u?.code && it.sentenceId == d.id }?.text ?: ""))
        })
    }

    fun sentenceDetail(c: Call): JsonElement {
        val s = sentence(c.i("id"))
        val mine = splits.filter { it.user == c.optUser()?.code && it.sentenceId == s.d.id && it.delFlag == 0 }
        return obj("createBy" to "system", "createDate" to "", "delFlag" to 0, "id" to s.d.id, "readTitle" to s.d.readTitle,
            "readType" to s.d.readType, "readYear" to s.d.readYear, "referenceTranslation" to s.d.referenceTranslation,
            "remarks" to "", "sentenceContent" to s.d.content, "sentenceWordList" to s.words.deepCopy(),
            "updateBy" to "system", "updateDate" to "", "isEditModel" to false,
            "sentenceContentSplitList" to mine.map { sp ->
                obj("id" to sp.id, "remarks" to sp.remarks, "sentenceContent" to sp.content, "sentenceContent1" to "",
                    "sentenceId" to sp.sentenceId, "sentenceSort" to "", "sentenceType" to sp.type, "tag" to sp.tag,
                    "range" to obj("startPosition" to -1, "endPosition" to -1), "range1" to obj("startPosition" to -1, "endPosition" to -1),
                    "isEdit" to false, "isEdit1" to false, "colorId" to -1, "startId" to sp.startId, "endId" to sp.endId)
            })
    }

    // 提交新建没有 id 的拆分；编辑按 id 修改自己的拆分
    fun splitSave(edit: Boolean) = { c: Call ->
        val u = c.user()
        val s = sentence(c.i("sentenceId"))
        js(c.list("sentenceContentSplitList").map { it.asJsonObject }.map { o ->
            val id = o["id"]?.takeIf { !it.isJsonNull }?.asInt
            if (id == null && edit) fail("缺少拆分 id")
            val sp = if (id == null) Split(++seq, u.code, s.d.id).also { splits.add(it) }
            else splits.firstOrNull { it.id == id && it.user == u.code && it.delFlag == 0 } ?: fail("拆分不存在")
            sp.content = c.s("sentenceContent", o)
            sp.type = c.s("sentenceType", o).takeIf { it == "MAIN" || it == "SUBORDINATE" } ?: fail("拆分类型错误")
            sp.tag = c.s("tag", o)
            sp.remarks = c.s("remarks", o)
            sp.startId = c.i("startId", o)
            sp.endId = c.i("endId", o)
            obj("id" to sp.id, "sentenceContent" to sp.content, "delFlag" to sp.delFlag, "sentenceId" to sp.sentenceId,
                "startId" to sp.startId, "endId" to sp.endId, "sentenceType" to sp.type)
        })
    }

    fun splitDel(c: Call): JsonElement {
        val u = c.user()
        val ids = c.list("ids").map { it.asInt }
        splits.filter { it.user == u.code && it.id in ids }.forEach { it.delFlag = 1 }
        return obj()
    }

    private fun translationJson(t: Translation) = users[t.user].let {
        obj("id" to t.id, "sentenceId" to t.sentenceId, "translationScore" to t.score, "avatar" to "", "username" to (it?.username ?: ""),
            "currentSchool" to (it?.currentSchool ?: ""), "sentenceTranslation" to t.text)
    }

    // mine = 我的翻译；否则为其他用户的翻译（可按 translationId 过滤）
    fun translations(mine: Boolean) = { c: Call ->
        val u = c.user()
        page(c, translations.filter {
            (it.user == u.code) == mine && (c.i("sentenceId") == 0 || it.sentenceId == c.i("sentenceId")) &&
                (c.s("translationId").isEmpty() || it.id.toString() == c.s("translationId"))
        }.map { translationJson(it) })
    }

    fun translationSubmit(c: Call): JsonElement {
        val u = c.user()
        val s = sentence(c.i("sentenceId"))
        val text = c.s("sentenceTranslation").ifBlank { fail("译文不能为空") }
        if (c.s("id").isEmpty()) translations.add(Translation(++seq, u.code, s.d.id, text))
        else (translations.firstOrNull { it.id == c.i("id") && it.user == u.code } ?: fail("译文不存在")).text = text
        return obj()
    }

    // 评分按 (句子, 译文) 找到译文，每个用户一份分数，得分取平均
    fun translationScore(c: Call): JsonElement {
        val u = c.user()
        val hits = translations.filter { it.sentenceId == c.i("sentenceId") && it.text == c.s("sentenceTranslation") }.ifEmpty { fail("译文不存在") }
        hits.forEach { it.scores[u.code] = c.i("translationScore") }
        return obj()
    }
}
