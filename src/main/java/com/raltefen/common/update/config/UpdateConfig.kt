package com.raltefen.common.update.config

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.raltefen.library.GlobalContext
import java.io.File
import java.security.MessageDigest

/** Where update packages are downloaded (the app's external Download folder), ending with "/". */
val FILE_PATH: String
    get() = GlobalContext.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path + "/"

/** Authority of the manifest's FileProvider, which shares FILE_PATH (res/xml/update_file_paths.xml). */
private const val FILE_PROVIDER = ".fileprovider"

/** Points the intent at the file: a FileProvider content uri with a read (and write) grant from N on, a file uri before. */
fun setIntentDataAndType(context: Context, intent: Intent, type: String, file: File, writeAble: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER, file), type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    } else {
        intent.setDataAndType(Uri.fromFile(file), type)
    }
}

/** True when the file is an installable package of this app. */
fun checkApk(context: Context, file: File): Boolean {
    val info = context.packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_ACTIVITIES)
    return info != null && info.packageName == context.packageName
}

/** True when the file's MD5 (hex) is the one given, in either case. */
fun checkFileMd5(file: File, md5: String): Boolean {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        var read = input.read(buffer)
        while (read != -1) {
            digest.update(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }.equals(md5, ignoreCase = true)
}
