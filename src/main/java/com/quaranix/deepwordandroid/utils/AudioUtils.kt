/*
 * Plays a remote audio clip and, when the given view's background is an Animatable drawable, runs
 * that animation for two seconds alongside it. playAudio builds the URL from ApiService.FILE_URL
 * plus the relative path, derives a local file name from DownloadUtils().getAudioPath(), and
 * starts a download when that file is missing. Playback streams the full URL through a new
 * MediaPlayer that is prepared asynchronously and released on completion.
 */
package com.quaranix.deepwordandroid.utils

import android.content.Context
import android.graphics.drawable.Animatable
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.quaranix.deepwordandroid.utils.net.ApiService

class AudioUtils {
    fun playAudioWithAnim(context: Context, view: ImageView, audioPath: String?) {
        playAudio(context, audioPath)
        val background = view.background
        if (background is Animatable) {
            background.start()
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // Looper thread such as the main one; the stop fires after 2000 ms regardless of clip
            // length.
            android.os.Handler().postDelayed({
                background.stop()
            }, 2000)
        }
    }

    private fun playAudio(context: Context, audioPath: String?) {
        val play = MediaPlayer()
        Log.i("AudioUtils", "setOnClickListener")
        if (!play.isPlaying) {
            Log.i("AudioUtils", "play = " + play.isPlaying)
            //可以获取到系统当前的音量
            var streamVolume =
                (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamVolume(
                    AudioManager.STREAM_MUSIC
                );
            Log.i("AudioUtils", "streamVolume = " + streamVolume)
            val audioHost = ApiService.FILE_URL
            val fullUrl: String = audioHost + audioPath
            Log.i("AudioUtils", "audioPath = " + fullUrl)
            // The folder comes from whether the full URL contains "/en/": path "word/en/a.mp3"
            // gives the audio dir plus "en/a.mp3", any other path lands under "us"; audioPath must
            // be non-null for the split below.
            val name = if (fullUrl.contains("/en/")) {
                DownloadUtils().getAudioPath()+"en"
            } else {
                DownloadUtils().getAudioPath()+"us"
            }+"/"+audioPath!!.split("/").last()
            Log.i("AudioUtils", "文件名 = " + name)
            if (FileUtils.isFileExists(name)) {
                Log.i("AudioUtils", "文件存在" )
            } else {
                Log.i("AudioUtils", "文件不存在" )
                DownloadUtils().downloadAudio(fullUrl)
            }
            play.setDataSource(fullUrl)
            play.prepareAsync()
            play.setOnPreparedListener {
                play.start()
                Log.i("AudioUtils", "setOnPreparedListener")
            }
            // Completion is the only place the player is released.
            play.setOnCompletionListener {
                play.release() // 播放完成后释放MediaPlayer资源
                Log.i("AudioUtils", "setOnCompletionListener")
            }
        } else {
            Log.i("AudioUtils", "play1 = " + play.isPlaying)
        }
    }
}
