package com.raltefen.common.update.download

import com.raltefen.common.update.config.FILE_PATH
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads a file over HTTP into FILE_PATH + fileName + ".apk", reporting DownloadInfo through a
 * DownloadObserver: a first one when the download starts, one per block read, then its end. A
 * download stays tracked by its url until it ends or is paused (its call cancelled).
 */
class DownloadManager private constructor() {

    private val client = OkHttpClient()
    private val calls = ConcurrentHashMap<String, okhttp3.Call>()

    fun download(url: String, fileName: String) {
        if (calls.containsKey(url)) {
            return
        }
        val call = client.newCall(Request.Builder().url(url).build())
        calls[url] = call
        Observable.create<DownloadInfo> { emitter ->
            val info = DownloadInfo(url, fileName)
            emitter.onNext(info.copy())
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP " + response.code() + " " + url)
                }
                val body = response.body()!!
                info.total = body.contentLength()
                File(FILE_PATH).mkdirs()
                File(FILE_PATH + fileName + ".apk").outputStream().use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        out.write(buffer, 0, read)
                        info.progress += read
                        emitter.onNext(info.copy())
                        read = input.read(buffer)
                    }
                }
            }
            calls.remove(url)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            // delayError: an error waits behind the progress already emitted, which the observer needs to report it
            .observeOn(AndroidSchedulers.mainThread(), true)
            .subscribe(DownloadObserver())
    }

    /** Stops the download of this url; it is no longer tracked. */
    fun pauseDownload(url: String) {
        calls.remove(url)?.cancel()
    }

    /** True while the url is a tracked download. */
    fun getDownloadUrl(url: String): Boolean = calls.containsKey(url)

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }
}
