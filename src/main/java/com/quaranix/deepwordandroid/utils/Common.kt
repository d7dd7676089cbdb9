/*
 * Shared UI helpers: click throttling and debouncing backed by top-level mutable state, coloring
 * of format arguments inside a TextView, background color fades, picking a free sentence color,
 * and behavior reporting. throttle and debounce share their timestamp and timer across every
 * caller in the process, so two unrelated buttons throttle each other. setSubColorText expects the
 * TextView to already hold a format string and replaces it with the formatted, colored text.
 */
package com.quaranix.deepwordandroid.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.utils.net.data.BEHAVIOR_TYPE
import com.quaranix.deepwordandroid.utils.net.data.DataBehaviorParams
import com.quaranix.deepwordandroid.utils.net.data.SOURCE_PAGE
import com.quaranix.deepwordandroid.utils.net.data.WordBehaviorParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceSplit
import com.quaranix.deepwordandroid.utils.net.data.sentence.SENTENCE_TYPE
import java.util.Timer
import java.util.TimerTask

/**
 * Global and unsynchronized; read and written by throttle on whichever thread calls it.
 */
var lastTimeMill = 0L //记录上次点击的时间
const val DEFAULT_DURATION_TIME = 500L //默认时间间隔（防抖时长）

/**
 * 节流
 * @param duration 时间间隔
 * @param continueCall 再次点击继续执行（不抛弃）
 * @param doThing 执行体
 */
inline fun throttle(
    duration: Long = DEFAULT_DURATION_TIME,
    noinline continueCall: (() -> Unit)? = null,
    doThing: () -> Unit
) {
    val currentTimeMillis = System.currentTimeMillis()

    // The window is measured from when the last accepted doThing finished, since lastTimeMill is
    // written after it runs; with the default 500, a second call 300 ms later goes to continueCall
    // if given, otherwise it is dropped.
    if (currentTimeMillis - lastTimeMill > duration) {
        doThing()
        lastTimeMill = System.currentTimeMillis()
    } else {
        continueCall?.invoke()
    }
}

var timer: Timer? = null

/**
 * Each call cancels the pending Timer, so only the last call within duration runs; doThing
 * executes on the Timer's background thread, not the UI thread.
 */
inline fun debounce(duration: Long = DEFAULT_DURATION_TIME, crossinline doThing: () -> Unit) {
    timer?.cancel()
    timer = Timer().apply {
        schedule(object : TimerTask() {
            override fun run() {
                doThing()
                // 结束本计时器的线程；引用已换成新的计时器时不清掉它
                this@apply.cancel()
                // Identity check keeps a newer timer, set by a call that raced in, from being
                // cleared.
                if (timer === this@apply) timer = null
            }
        }, duration)
    }
}

/**
 * With one text, the TextView's current text is searched for that text and the span covers where
 * it was found. With several, the current text must contain positional placeholders "%1$s", "%2$s"
 * and so on.
 */
fun setSubColorText(
    context: Context,
    tv: TextView,
    defaultColorId: Int = R.color.black,
    newContentColorId: Int = R.color.green_primary,
    vararg texts: String
) {
    if (texts.size == 1) {
        tv.setTextColor(context.getColor(defaultColorId))
        val newContent = texts[0].let {
            it.ifEmpty {
                ""
            }
        }
        val oldContent = tv.text.toString()
        val startIndex = oldContent.indexOf(newContent)
        // Text not found leaves the view untouched apart from the default color set above.
        if (startIndex < 0) {
            return
        }
        val endIndex = startIndex + newContent.length
        val finalContent = String.format(oldContent, newContent)
        tv.text = finalContent
        // An empty argument gives endIndex == startIndex, so no span is added.
        if (endIndex > startIndex) {
            val sp = SpannableStringBuilder(finalContent)
            sp.setSpan(
                ForegroundColorSpan(context.getColor(newContentColorId)),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tv.text = sp
        }
    } else if (texts.size > 1) {
        tv.setTextColor(context.getColor(defaultColorId))

        val startIndexArray = IntArray(texts.size)
        val endIndexArray = IntArray(texts.size)

        val oldContent = tv.text.toString()
        texts.forEachIndexed { index, text ->
            var newContent = text
            newContent = newContent.ifEmpty {
                ""
            }
            // A missing placeholder gives -1 here, which then shifts this and later ranges.
            startIndexArray[index] = oldContent.indexOf("%${index + 1}${'$'}s")
            if (index > 0) {
                var indexDiff = 0
                for (i in 0 until index) {
                    // Each earlier placeholder shifts later positions by its value length minus
                    // its placeholder length. For "A %1$s B %2$s" with "xy", "z": second start 9
                    // plus (2 - 4) gives 7, end 8, matching "z" in "A xy B z".
                    indexDiff += (endIndexArray[i] - startIndexArray[i] - "%${i + 1}${'$'}s".length)
                }
                startIndexArray[index] += indexDiff
            }
            endIndexArray[index] = startIndexArray[index] + newContent.length
        }
        val finalContent = String.format(oldContent, *texts)
        tv.text = finalContent
        val sp = SpannableStringBuilder(finalContent)
        texts.forEachIndexed { index, _ ->
            if (endIndexArray[index] > startIndexArray[index]) {
                sp.setSpan(
                    ForegroundColorSpan(context.getColor(newContentColorId)),
                    startIndexArray[index],
                    endIndexArray[index],
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        tv.text = sp
    }
}

fun animateBetweenColors(
    viewToAnimateItsBackground: View,
    colorFrom: Int,
    colorTo: Int,
    durationInMs: Int
) {
    // A non-positive duration paints colorTo at once and skips the animator.
    val startColor: Int = if (durationInMs > 0) {
        colorFrom
    } else {
        colorTo
    }
    val colorDrawable = ColorDrawable(startColor)

    ViewCompat.setBackground(viewToAnimateItsBackground, colorDrawable)
    if (durationInMs > 0) {
        val colorAnimation =
            ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            // The same ColorDrawable is mutated each frame and reassigned as the background.
            colorDrawable.color = color
            ViewCompat.setBackground(viewToAnimateItsBackground, colorDrawable)
        }
        colorAnimation.duration = durationInMs.toLong()
        colorAnimation.start()
    }
}

/**
 * Picks an unused color id from 0 through 5, returning -1 when all six are taken.
 */
fun getColorId(list: ArrayList<DataSentenceSplit>): Int {
    val colorIds = ArrayList<Int>()

    val mainSentence = list.filter {
        it.sentenceType == SENTENCE_TYPE.MAIN
    }
    list.forEach {
        colorIds.add(it.colorId)
    }
    val diffTargets = CollectionUtils.subtract(arrayListOf<Int>(0, 1, 2, 3, 4, 5), colorIds) as ArrayList<*>
    if (diffTargets.size == 0) {
        return -1
    }
    // Without a MAIN sentence the first free id is skipped when another exists: used [0, 2] leaves
    // [1, 3, 4, 5], giving 3 without a main sentence and 1 with one.
    return if (mainSentence.isEmpty()) {
        if (diffTargets.size >= 2) {
            diffTargets[1] as Int
        } else {
            diffTargets[0] as Int
        }
    } else {
        diffTargets[0] as Int
    }
}

fun updateWordBehavior(
    type: BEHAVIOR_TYPE,
    list: ArrayList<WordBehaviorParams>,
    source: SOURCE_PAGE
) {
    val params = DataBehaviorParams(
        type,
        source,
        list
    )
    // Reporting goes through the shared appViewModel.
    appViewModel.behaviorSubmit(params)
}

fun getSourcePage(): SOURCE_PAGE {
    // The stored int "page" picks the source; 0 to 3 map to pages, and any other value, including
    // an absent key, falls back to WORD.
    return when (SPUtils.getInstance().getInt("page")) {
        0 -> SOURCE_PAGE.WORD
        1 -> SOURCE_PAGE.TRANSLATE
        2 -> SOURCE_PAGE.SEARCH
        3 -> SOURCE_PAGE.READ
        else -> SOURCE_PAGE.WORD
    }
}

fun getFilterWord() {

}


fun randomWord(min: Int, max: Int) {

}
