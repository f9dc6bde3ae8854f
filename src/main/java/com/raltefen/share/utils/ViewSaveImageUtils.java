package com.raltefen.share.utils;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a view's picture into the device's Pictures folder and lets the gallery know of it.
 */
public class ViewSaveImageUtils {

    /**
     * Writes name.jpg; the file, or null when it could not be written. The user is told either way.
     */
    public static File saveBitmap(Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name + ".jpg");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            ToastUtils.showToast("保存失败");
            return null;
        }
        MediaScannerConnection.scanFile(GlobalContext.getAppContext(), new String[]{file.getAbsolutePath()}, null, null);
        ToastUtils.showToast("已保存到相册");
        return file;
    }
}
