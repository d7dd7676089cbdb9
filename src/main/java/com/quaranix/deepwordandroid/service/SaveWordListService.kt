/*
 * Reads a bundled asset as text when the service is created and logs either that nothing was read
 * or how many characters came back. readFile2List does the reading and returns an empty string on
 * any exception. onStartCommand and onDestroy only defer to Service, and onBind returns null, so
 * the service cannot be bound.
 */
package com.quaranix.deepwordandroid.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader

class SaveWordListService : Service() {

    override fun onCreate() {
        super.onCreate()
        val wordListJson = readFile2List(this)
        if (wordListJson.isEmpty()) {
            Log.i(TAG, "readFile2List是空的")
        } else {
            Log.i(TAG, "readFile2List = " + wordListJson.length)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    // 读取失败时返回空字符串
    private fun readFile2List(context: Context): String {
        val content = ""
        try {
            val inputStream = context.resources.assets.open("word_list-20230910.xlsx")
            // use closes the reader, and the asset stream it wraps, even when the return inside
            // the block leaves early.
            BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                var fileContent = ""
                var receiveString = ""
                // The also block copies each non-null line into receiveString before the null
                // check, so the loop stops at end of stream.
                while (bufferedReader.readLine().also {
                        if (it != null) {
                            receiveString = it
                        }
                    } != null) {
                    // Lines are joined with no separator, so line breaks are dropped: lines "ab"
                    // and "cd" become "abcd".
                    fileContent += receiveString
                }
                return fileContent
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return content
    }

    companion object {
        private const val TAG = "SaveWordListService"
    }
}
