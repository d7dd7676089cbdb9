// Stand-in for the DeepWord backend (the real server can't be had): its catalogue, seeded from data/*.json, plus the word_db.zip and the word audio it serves.
package deepword.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Properties
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.PI
import kotlin.math.sin

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

class Word(
    val id: Int, val word: String, val means: String, val meansSim: String,
    val phoneticSymbolsEn: String, val phoneticSymbolsAm: String, val audioEnPath: String, val audioUsPath: String,
    val core: Int, val memoryHelp: String, val memoryHelpType: String, val examples: List<List<String>>
) {
    // 例句按 App 的格式："英文|中文|出处|序号"，一行一句
    val sentenceExample get() = examples.mapIndexed { i, e -> "${e[0]}|${e[1]}|${e[2]}|${i + 1}" }.joinToString("\n")
}

class Gloss(val origin: String?, val pos: String?, val def: String?)
class PhraseData(val text: String, val origin: String?, val definition: String)
class QuestionData(val question: String, val options: List<String>, val answer: Int)
class ArticleData(
    val id: Int, val readYear: String, val readType: String, val readTitle: String, val createDate: String,
    val paragraphs: List<String>, val words: Map<String, Gloss>, val phrases: List<PhraseData>, val questions: List<QuestionData>
)
class SentenceData(
    val id: Int, val readYear: String, val readType: String, val readTitle: String, val content: String,
    val referenceTranslation: String, val words: Map<String, Gloss>
)

class Option(val id: Int, val questionId: Int, val label: String, val content: String, val correct: Boolean)
class Question(val id: Int, val text: String, val options: List<Option>)
class Article(val d: ArticleData, val words: JsonArray, val phrases: JsonArray, val questions: List<Question>) {
    var clickNum = 0
    val content get() = d.paragraphs.joinToString("\n")
}
class Sentence(val d: SentenceData, val words: JsonArray)

class Catalogue private constructor() {
    private val gson = Gson()
    private fun read(name: String) = javaClass.getResourceAsStream("/deepword/backend/data/$name.json")!!.reader(Charsets.UTF_8)
    private var seq = 0

    val words = gson.fromJson(read("words"), Array<Word>::class.java).toList()
    val byWord = words.associateBy { it.word.lowercase() }
    val byId = words.associateBy { it.id }
    val refs: JsonObject = gson.fromJson(read("refs"), JsonObject::class.java)
    val articles = gson.fromJson(read("reads"), Array<ArticleData>::class.java).map { article(it) }
    val sentences = gson.fromJson(read("sentences"), Array<SentenceData>::class.java).map { sentence(it) }
    val audioPaths = words.flatMap { listOf(it.audioEnPath, it.audioUsPath) }.toSet()
    val wordDbZip = wordDb()

    // 词库查词：原形或去掉复数 s
    fun lookup(token: String) = token.lowercase().let { byWord[it] ?: byWord[it.removeSuffix("s")] }

    // 阅读：段落切成单词，单词后的标点/空格为 wordInterval；句号等结束一个句子
    private fun article(d: ArticleData): Article {
        val base = arrayOf("readYear" to d.readYear, "readType" to d.readType, "readTitle" to d.readTitle)
        val words = JsonArray()
        val tokens = ArrayList<Triple<Int, Int, String>>()
        d.paragraphs.forEachIndexed { p, text ->
            var s = 1
            Regex("([A-Za-z0-9']+|-)([^A-Za-z0-9'-]*)").findAll(text).forEach { m ->
                val t = m.groupValues[1]
                val tail = m.groupValues[2].trim()
                val g = d.words[t.lowercase()]
                val lib = g?.origin?.let { byWord[it] } ?: lookup(t)
                words.add(obj(*base, "id" to ++seq, "readId" to d.id, "paragraphIndex" to p + 1, "sentenceIndex" to s,
                    "wordSort" to words.size() + 1, "wordText" to t,
                    "wordInterval" to if (tail.isEmpty()) " " else if (tail == "." || tail == ",") tail else "$tail ",
                    "wordType" to if (t == "-") "symbol" else "word", "wordOrigin" to (g?.origin ?: lib?.word ?: t.lowercase()),
                    "importantFlag" to if (lib?.core == 1) "yes" else "no",
                    "wordPartOfSpeech" to (g?.pos ?: lib?.means?.substringBefore(' ')), "wordDefinition" to (g?.def ?: lib?.means),
                    "underLine" to false, "wordScore" to 0.0, "phraseId" to 0))
                tokens.add(Triple(p + 1, s, t))
                if (tail.any { it in ".!?" }) s++
            }
        }
        val phrases = JsonArray()
        d.phrases.forEach { ph ->
            val parts = ph.text.split(" ")
            val at = tokens.indices.firstOrNull { i -> parts.indices.all { tokens.getOrNull(i + it)?.third == parts[it] } } ?: return@forEach
            phrases.add(obj(*base, "id" to ++seq, "readId" to d.id.toString(), "paragraphIndex" to tokens[at].first,
                "sentenceIndex" to tokens[at].second, "phraseText" to ph.text, "phraseOrigin" to (ph.origin ?: ph.text),
                "phraseDefinition" to ph.definition))
        }
        val questions = d.questions.map { q ->
            val qid = ++seq
            Question(qid, q.question, q.options.mapIndexed { i, o -> Option(++seq, qid, ('A' + i).toString(), o, i == q.answer) })
        }
        return Article(d, words, phrases, questions)
    }

    // 句子：单词与标点分开，标点的 wordType 为 symbol；金额数字（12.50、2,500）是一个词
    private fun sentence(d: SentenceData): Sentence {
        val words = JsonArray()
        Regex("(\\d+(?:[.,]\\d+)+|[A-Za-z0-9']+|[^\\sA-Za-z0-9'])(\\s*)").findAll(d.content).forEach { m ->
            val t = m.groupValues[1]
            val word = t[0].isLetterOrDigit()
            val g = d.words[t.lowercase()]
            val lib = if (word) g?.origin?.let { byWord[it] } ?: lookup(t) else null
            words.add(obj("createBy" to 0, "createDate" to "", "delFlag" to 0, "id" to ++seq,
                "importantFlag" to if (lib?.core == 1) "yes" else "no", "readTitle" to d.readTitle, "readType" to d.readType,
                "readYear" to d.readYear, "remarks" to "", "sentenceId" to d.id, "updateBy" to 0, "updateDate" to "",
                "wordDefinition" to (g?.def ?: lib?.means ?: ""), "wordInterval" to m.groupValues[2].take(1),
                "wordOrigin" to (g?.origin ?: lib?.word ?: t.lowercase()),
                "wordPartOfSpeech" to (g?.pos ?: lib?.means?.substringBefore(' ') ?: ""),
                "audioEnPath" to lib?.audioEnPath, "audioUsPath" to lib?.audioUsPath, "wordSort" to words.size() + 1,
                "wordText" to t, "wordType" to if (word) "word" else "symbol", "isTrunk" to false, "isBranches" to false,
                "colorId" to -1))
        }
        return Sentence(d, words)
    }

    // word_db：Room 的 AppDatabase（version 1）所要的 table_word，id 与接口一致，压缩成只含 word_db 的 zip
    private fun wordDb(): ByteArray {
        val f = File.createTempFile("word_db", ".db")
        val date = now()
        org.sqlite.JDBC().connect("jdbc:sqlite:${f.path}", Properties())!!.use { c ->
            c.createStatement().use {
                it.executeUpdate("PRAGMA user_version = 1")
                it.executeUpdate("CREATE TABLE IF NOT EXISTS `table_word` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `means` TEXT NOT NULL, `means_sim` TEXT NOT NULL, `phonetic_symbols_en` TEXT NOT NULL, `phonetic_symbols_am` TEXT NOT NULL, `audio_en_path` TEXT NOT NULL, `audio_us_path` TEXT NOT NULL, `sentence_example` TEXT NOT NULL, `core` TEXT NOT NULL, `root_affixes` TEXT NOT NULL, `knowledge_points` TEXT NOT NULL, `word_extensions` TEXT NOT NULL, `phrase` TEXT NOT NULL, `mnemonic` TEXT NOT NULL, `memory_help` TEXT NOT NULL, `memory_help_type` TEXT NOT NULL, `source` TEXT NOT NULL, `tags` TEXT NOT NULL, `create_by` TEXT NOT NULL, `update_by` TEXT NOT NULL, `create_date` TEXT NOT NULL, `update_date` TEXT NOT NULL, `remarks` TEXT NOT NULL, `del_flag` INTEGER NOT NULL, `frequency` REAL NOT NULL, `acknowledge_rate` REAL NOT NULL, `rate` REAL NOT NULL)")
            }
            c.prepareStatement("INSERT INTO `table_word` VALUES (${List(28) { "?" }.joinToString(",")})").use { ps ->
                words.forEach { w ->
                    val root = if (w.memoryHelpType == "词根词缀") w.memoryHelp else ""
                    listOf(w.id, w.word, w.means, w.meansSim, w.phoneticSymbolsEn, w.phoneticSymbolsAm, w.audioEnPath,
                        w.audioUsPath, w.sentenceExample, w.core.toString(), root, "", "", "", "", w.memoryHelp,
                        w.memoryHelpType, "0", if (w.core == 1) "核心词" else "", "system", "system", date, date, "", 0,
                        0.0, 0.0, 0.0).forEachIndexed { i, v -> ps.setObject(i + 1, v) }
                    ps.executeUpdate()
                }
            }
        }
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("word_db")); it.write(f.readBytes()); it.closeEntry() }
        f.delete()
        return out.toByteArray()
    }

    companion object {
        fun load() = Catalogue()

        // 0.2 秒的提示音（8 kHz 16 位单声道 WAV），音高随路径变化
        fun tone(path: String): ByteArray {
            val rate = 8000
            val n = rate / 5
            val hz = 300 + Math.floorMod(path.hashCode(), 600)
            val b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
            b.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
            for (i in 0 until n) b.putShort((sin(2 * PI * hz * i / rate) * 8000 * (n - i) / n).toInt().toShort())
            return b.array()
        }
    }
}
