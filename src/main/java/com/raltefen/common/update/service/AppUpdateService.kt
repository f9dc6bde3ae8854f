/*
 * Downloads an APK named by the start intent into FILE_PATH, shows its progress in a notification,
 * and ends with a notification whose tap opens the installer. onStartCommand reads the URL and
 * file name, refuses names that resolve outside the download directory, posts a 0% notification
 * and asks DownloadManager to start. Progress arrives as DownloadInfo events over EventBus on the
 * main thread, and update() dispatches them by status string. mUpdateCount is the last shown
 * percentage and throttles refreshes. The service registers with EventBus in onCreate; onDestroy
 * pauses the download for mDownUrl and unregisters.
 */
package com.raltefen.common.update.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.raltefen.common.R
import com.raltefen.common.update.config.FILE_PATH
import com.raltefen.common.update.config.NotificationUtils
import com.raltefen.common.update.config.setIntentDataAndType
import com.raltefen.common.update.download.DownloadInfo
import com.raltefen.common.update.download.DownloadManager

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppUpdateService : Service() {
    private var pi: PendingIntent? = null
    private var notificationUtils: NotificationUtils? = null

    private var updateIntent: Intent? = null

    private var  pendingIntent :PendingIntent?=null

    private var mUpdateCount = 0

    private var mDownUrl: String = ""

    private var mAppName: String = ""

    override fun onCreate() {
        super.onCreate()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // When the intent is null, the URL and name from the previous start are kept.
            mDownUrl = intent.getStringExtra("download_url_path") ?: ""
            mAppName = intent.getStringExtra("download_file_name")?: ""
        }
        // This check runs before any notification or download, so a rejected name never writes a
        // file.
        if (!isInsideDownloadDir(mAppName)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Reset on each start so throttling of the percentage begins again from zero.
        mUpdateCount = 0
        notificationUtils = NotificationUtils(this)
        createNotification()
        DownloadManager.getInstance().download(
            mDownUrl,
            mAppName
        )
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * canonicalPath resolves ".." and links, so a name like "../x" resolves to the parent of
     * FILE_PATH and fails the prefix test. The trailing separator keeps a sibling such as "dir2"
     * from matching a base "dir". An IOException counts as outside.
     */
    private fun isInsideDownloadDir(name: String): Boolean {
        return try {
            val basePath = File(FILE_PATH + "/").canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            File(FILE_PATH + "/" + name + ".apk").canonicalPath.startsWith(prefix)
        } catch (e: java.io.IOException) {
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(info: DownloadInfo) {
        // Any status other than these three strings is ignored.
        if ("download" == info.downloadStatus) {
            downloading(info)
        } else if ("over" == info.downloadStatus) {
            downloadSuccess()
        } else if ("error" == info.downloadStatus) {
            stopSelf()
        }
    }

    private fun downloadSuccess() {
        val apkFile = File(FILE_PATH + "/" + mAppName + ".apk")
        val intentInstall = Intent(Intent.ACTION_VIEW)
        setIntentDataAndType(this@AppUpdateService, intentInstall,
            "application/vnd.android.package-archive", apkFile, true)
        pendingIntent = PendingIntent.getActivity(this, 1, intentInstall, PendingIntent.FLAG_IMMUTABLE)
        notificationUtils?.sendNotificationProgress(getString(R.string.app_name), "100%", 100,pendingIntent!!)
        // Stopping runs onDestroy, which pauses the download for this URL and unregisters from
        // EventBus.
        stopSelf()
    }

    private fun downloading(info: DownloadInfo) {
        val curent = info.progress
        val total = info.total
        // Refresh the notification with the real percentage once it has grown by 5 points
        // (createNotification already shows 0%)
        if (total > 0 && curent * 100 / total - 5 >= mUpdateCount) {
            mUpdateCount = (curent * 100 / total).toInt()
            // Tapping the progress notification opens the activity set up in createNotification.
            notificationUtils?.sendNotificationProgress(getString(R.string.app_name), "$mUpdateCount%", mUpdateCount, pi!!)
        }
    }

    override fun onDestroy() {
        DownloadManager.getInstance().pauseDownload(mDownUrl)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun createNotification() {
        try {
            // The activity is looked up by name at run time; if it is not found, pi stays null and
            // no 0% notification is sent.
            updateIntent = Intent(this, Class.forName("com.raltefen.main.MainActivityV2"))
            updateIntent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 1 take this
            // intent's extras.
            pi = PendingIntent.getActivity(this, 1, updateIntent!!, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationUtils?.sendNotificationProgress(getString(R.string.app_name), "0%", 0, pi!!)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
