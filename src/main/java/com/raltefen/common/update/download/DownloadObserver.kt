/*
 * Receives DownloadInfo values from an RxJava stream and republishes each on the default EventBus
 * with a status string. onNext keeps the latest value and marks it "download"; onError and
 * onComplete reuse that kept value, so they post nothing if no item arrived first. onError picks
 * "error" or "pause" depending on DownloadManager's getDownloadUrl result.
 */
package com.raltefen.common.update.download

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class DownloadObserver : Observer<DownloadInfo> {
    var downloadInfo: DownloadInfo? = null
    /**
     * Stored so a holder can cancel the stream; nothing here disposes it.
     */
    var disposable: Disposable? = null
    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(value: DownloadInfo) {
        downloadInfo = value
        // The status is written onto the emitted object itself, so the instance subscribers
        // receive is the same one later relabelled.
        value.downloadStatus = "download"
        EventBus.getDefault().post(downloadInfo)
    }

    override fun onError(e: Throwable) {
        Log.d(
            "DownloadManager ==> " + TAG,
            "onError"
        )
        if (downloadInfo == null) {
            return
        }
        // Only this branch asks DownloadManager to pause the url before posting "error".
        if (DownloadManager.getInstance().getDownloadUrl(downloadInfo!!.url)) {
            DownloadManager.getInstance().pauseDownload(downloadInfo!!.url)
            downloadInfo!!.downloadStatus = "error"
            EventBus.getDefault().post(downloadInfo)
            Log.d(
                "DownloadManager ==> " + TAG,
                "DOWNLOAD_ERROR"
            )
        } else {
            downloadInfo!!.downloadStatus = "pause"
            Log.d(
                "DownloadManager ==> " + TAG,
                "DOWNLOAD_PAUSE"
            )
            EventBus.getDefault().post(downloadInfo)
        }
    }

    override fun onComplete() {
        Log.d(
            "DownloadManager ==> " + TAG,
            "onComplete"
        )
        if (downloadInfo == null) {
            return
        }
        downloadInfo!!.downloadStatus = "over"
        EventBus.getDefault().post(downloadInfo)
    }


    companion object {
        private val TAG = DownloadObserver::class.java.simpleName
    }
}
