/*
 * Update screen that shows the new version and its description and asks for storage permission.
 * Once permission is granted, it starts AppUpdateService with the download URL and a file name. It
 * then follows DownloadInfo events on EventBus for that URL, showing progress and, when the
 * download is over, checking the APK and opening the system installer. The screen registers on
 * EventBus in initView and unregisters in onDestroy. When downloadType is 1, the update is forced
 * and the Back key is swallowed.
 */
package com.raltefen.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.raltefen.common.base.ClickListener
import com.raltefen.common.base.NoPresenterBaseActivity
import com.raltefen.common.route.RouterUtils
import com.raltefen.common.update.config.FILE_PATH
import com.raltefen.common.update.config.setIntentDataAndType
import com.raltefen.common.update.config.checkApk
import com.raltefen.common.update.config.checkFileMd5
import com.raltefen.common.update.download.DownloadInfo
import com.raltefen.common.update.service.AppUpdateService
import com.raltefen.library.log.LogUtils
import com.raltefen.library.permission.PermissionUtil
import com.raltefen.library.utils.ToastUtils
import com.raltefen.main.databinding.ActivityUpdateBinding

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/update/updateApp")
class UpdateActivity : NoPresenterBaseActivity<ActivityUpdateBinding>(), ClickListener{

    /**
     * This is the base name of the APK, without ".apk". It is saved across recreation so the
     * "over" event finds the same file the service was told to write.
     */
    private var fileName = ""

    @Autowired
    @JvmField
    var downloadUrlPath: String? = ""//下载文件路径

    @Autowired
    @JvmField
    var version: String? = ""//最新版本

    @Autowired
    @JvmField
    var fileMD5: String? = null

    @Autowired
    @JvmField
    var downloadType = 0//升级类型 1：强制升级

    @Autowired
    @JvmField
    var downloadDesc: String? = null//强制升级描述

    /**
     * 整体下载进度
     */
    private var downloadProgress = 0
    private var downloadInfo: DownloadInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_update
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The route fields must be injected here, before downloadType is read on the next lines;
        // otherwise isForceUpdate would always use the default 0.
        RouterUtils.inject(this)

        mBinding.onClick = this

        //判断是否为强制升级
        mBinding.isForceUpdate = downloadType == 1

        // A restored name wins. Otherwise the name is "XLT_" followed by the current time in
        // milliseconds.
        fileName = savedInstanceState?.getString("download_file_name") ?: ("XLT_" + System.currentTimeMillis())
        setDescHeight()
        setForceUpdateUI()
        initListener()
    }

    private fun setForceUpdateUI() {
        // The description view is shown only for a non-empty description and is removed from the
        // layout otherwise.
        if (!downloadDesc.isNullOrEmpty()) {
            mBinding.commonUpdateInfo.visibility = View.VISIBLE
            mBinding.commonUpdateInfo.text = downloadDesc
        } else {
            mBinding.commonUpdateInfo.visibility = View.GONE
        }
        if (!version.isNullOrEmpty()) {
            mBinding.versionTv.text = version
        } else {
            mBinding.versionTv.visibility = View.GONE
        }
    }

    private fun setDescHeight() {
        // The movement method lets a long description scroll inside the TextView's fixed height
        // instead of being cut off.
        mBinding.commonUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_update -> {
                // The update button never downloads directly; the download starts only through the
                // permission grant callback.
                checkPermission()
            }
            R.id.iv_cancel_update_app -> {
                finish()
            }
            else -> {
            }
        }
    }

    private fun checkPermission() {
        PermissionUtil
                .permission("android.permission-group.STORAGE")
                .rationale(object : PermissionUtil.OnRationaleListener {
                    override fun rationale(shouldRequest: PermissionUtil.OnRationaleListener.ShouldRequest?) {
                        LogUtils.d("StoragePermission rationale")
                        // After logging, the permission request is repeated straight away.
                        shouldRequest?.again(true)
                    }
                })
                .callback(object : PermissionUtil.SimpleCallback {
                    override fun onGranted() {
                        gotoDownload()
                    }

                    // On denial only a toast appears and the update panel stays visible, so the
                    // user can tap update again.
                    override fun onDenied() {
                        LogUtils.d("StoragePermission onDenied")
                        ToastUtils.showToast("Storage permission denied")
                    }
                })
                .request()
    }

    private fun gotoDownload() {
        // The info panel is swapped for the progress panel before the service starts, so the
        // progress bar is on screen for the first event.
        mBinding.llUpdateInfo.visibility = View.GONE
        mBinding.llAppUpdateProgress.visibility = View.VISIBLE

        startDownloadService(fileName)
    }

    private fun startDownloadService(fileName: String) {
        val intent = Intent(this, AppUpdateService::class.java)
        intent.putExtra("download_url_path", downloadUrlPath)
        // The same fileName is used later in update() to build the path of the finished file.
        intent.putExtra("download_file_name", fileName)
        startService(intent)
    }

    /**
     * Events are handled on the main thread, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(info: DownloadInfo) {
        // Events for any other URL are ignored, so only the download this screen started moves its
        // progress bar.
        if (info.url != downloadUrlPath) return
        when (info.downloadStatus) {
            "download" -> {
                downloadInfo = info
                // A total of zero would divide by zero, so the bar is held at 0 until the size is
                // known.
                if (info.total == 0L) {
                    downloadProgress = 0
                    mBinding.mainProgress.progress = downloadProgress
                } else {
                    val progress = info.progress
                    //获取总进度
                    downloadProgress = (progress * mBinding.mainProgress.max / info.total).toInt()
                    mBinding.mainProgress.progress = downloadProgress
                }
            }
            "error" -> {
                // On error only the label changes; the progress panel stays shown.
                mBinding.tvDownloadApk.text = "下载失败"
            }
            "over" -> {//下载完成

                mBinding.mainProgress.progress = mBinding.mainProgress.max

                // The path must match where the service wrote the download: FILE_PATH + fileName +
                // ".apk".
                val file = File(FILE_PATH + fileName + ".apk")

                LogUtils.e("UpdateActivity", fileName)
                if (isDownloadValid(file)) {
                    installApk(this, file)
                } else {
                    file.delete() //删除无效下载文件
                    mBinding.tvDownloadApk.text = "下载失败"
                }
            }
        }
    }

    /**
     * 文件md5校验
     */
    private fun fileDeal(fileName: String): Boolean {
        val file = File(FILE_PATH)
        if (file.exists() && file.isFile) {
            file.delete()
        }
        val dir = File(FILE_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val downloadFile = File(dir, "$fileName.apk")
        if (downloadFile.exists() && downloadFile.length() > 0 && checkApk(this, downloadFile)) {
            //MD5检验
            if (checkFileMd5(downloadFile, fileName)) {
                installApk(this, downloadFile) //直接安装
                return true
            } else {
                downloadFile.delete() //删除无效下载文件
            }
        }
        return false
    }

    private fun isDownloadValid(file: File): Boolean {
        // The check fails early for a missing or empty file, or one that checkApk rejects.
        if (!file.exists() || file.length() <= 0 || !checkApk(this, file)) return false
        val md5 = fileMD5
        // When no MD5 was supplied, the file passes on the checks above alone; otherwise its MD5
        // must match fileMD5.
        return md5.isNullOrEmpty() || checkFileMd5(file, md5)
    }

    private fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val type = "application/vnd.android.package-archive"
        // The intent is given the file and the APK MIME type, so the system installer handles it.
        setIntentDataAndType(context, intent, type, file, true)
        context.startActivity(intent)
        // The screen closes once the installer is launched.
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The name is read back in initView, so a recreated screen still looks for the same file.
        outState.putString("download_file_name", fileName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back during a forced update; every other key, and Back in a
        // normal update, gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && downloadType == 1) return true
        return super.onKeyDown(keyCode, event)
    }
}
