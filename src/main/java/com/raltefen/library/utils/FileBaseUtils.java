/*
 * Deletes files and whole directory trees, and creates directories and files under a root picked
 * by a storage mode. createCacheFile calls createFile, which asks getDefaultDirPath for the root,
 * optionally adds a subdirectory and then a file, and falls back to the root itself when a step
 * fails. getDefaultDirPath maps the mode to the app cache, app files or external storage roots,
 * and any root it cannot obtain becomes the app files directory. Every root lookup takes the app
 * context from GlobalContext.
 */
package com.raltefen.library.utils;

import android.Manifest;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.raltefen.library.GlobalContext;
import com.raltefen.library.log.LogUtils;

import java.io.File;

/**
 * 文件基类工具类
 */
public class FileBaseUtils {
    /**
     * These values select the root in getDefaultDirPath; any other value ends up at the app files
     * directory.
     */
    public static final int MODE_APP_CACHE = 0;
    public static final int MODE_APP_FILE = 1;
    public static final int MODE_SD_CACHE = 2;
    public static final int MODE_SD_FILE = 3;

    /**
     * Marks parameters that take a MODE_ value; it has no members, so nothing checks the value
     * passed.
     */
    public @interface CacheMode {}

    /**
     * 删除文件或目录（目录中存在文件会递归进行删除）
     * @param filePath 文件或目录路径
     * @return true-删除成功，false-删除失败
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        // A path that does not exist gives false; otherwise what the path is decides between file
        // and directory deletion.
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(filePath);
        } else {
            return deleteDirectory(filePath);
        }
    }

    /**
     * 删除文件
     * @param filePath 文件全路径
     * @return true-删除成功，false-删除失败
     */
    public static boolean deleteFile(String filePath) {
        boolean flag = false;

        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            // A directory path, or one that does not exist, gives false without deleting anything.
            flag = file.delete();
        }
        return flag;
    }

    /**
     * 删除目录以及目录中的文件
     * @param dirPath 目录路径
     * @return true-删除成功或路径为空或目录为空，false-删除失败或目录不存在
     */
    public static boolean deleteDirectory(String dirPath) {
        // 如果dirPath不以文件分隔符结尾，自动添加文件分隔符
        if (TextUtils.isEmpty(dirPath)) {
            // An empty path gives true although nothing is deleted.
            return true;
        }
        if (!dirPath.endsWith(File.separator)) {
            // For example "/a/b" becomes "/a/b/".
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹中的所有文件包括子目录
        File[] files = dirFile.listFiles();
        // An empty or unlistable directory is deleted directly.
        if (files == null || files.length == 0) {
            // A null listing or no entries means the directory itself is deleted at once.
            return dirFile.delete();
        }
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    // The first failed child stops the loop, so later entries and this directory
                    // are kept and false is returned.
                    break;
                }
            } else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        // 删除当前目录
        return dirFile.delete();
    }

    /**
     * 创建一个cache文件
     *
     * @param cacheDirName cache dir name, cacheDirName="/path" -> /cacheRoot/path
     * @param fileName     file name
     * @return full path of file
     */
    public static String createCacheFile(String cacheDirName, String fileName) {
        // An empty root name makes getSDRootDir skip the named directory and use the external
        // cache directory, or the app files directory when external storage is unusable; since
        // createFile returns a directory on failure, a non-file result becomes null.
        File file = createFile("", cacheDirName, fileName, MODE_SD_CACHE);
        return file.isFile() ? file.getPath() : null;
    }

    /**
     * create an external cache file
     *
     * @param fileName file name
     * @return full path of file
     */
    public static String createCacheFile(String fileName) {
        // An empty directory name puts the file straight under the cache root.
        return createCacheFile("", fileName);
    }

    /**
     * @param rootPath    the root dir path
     * @param dirName     sub dir name
     * @param fileName    file name
     * @param fileSaveway file save way,cache? sd? app?
     * @return the new file which been created, or the root dir on failure
     */
    public static File createFile(String rootPath, String dirName, String fileName, @CacheMode int fileSaveway) {
        // For example rootPath "", dirName "logs", fileName "a.txt" and MODE_APP_FILE give <files
        // dir>/logs/a.txt.
        String rootDirPath = getDefaultDirPath(rootPath, fileSaveway);
        String path = rootDirPath;

        File dir = null;

        if (!TextUtils.isEmpty(dirName)) {
            dir = createDirIfNotExist(rootDirPath + File.separator + dirName);
            // If the subdirectory cannot be created, the file is placed directly under the root
            // instead.
            if (dir != null) {
                path = dir.getPath();
            }
        }

        if (!TextUtils.isEmpty(fileName)) {
            File file = createFileIfNotExist(path + File.separator + fileName);
            // Failure returns the root directory rather than null, which createCacheFile detects
            // with isFile; with no file name the created subdirectory, or the root, is returned.
            return file == null ? new File(rootDirPath) : file;
        } else {
            return dir == null ? new File(rootDirPath) : dir;
        }

    }

    public static String getDefaultDirPath(String rootDir, @CacheMode int fileSaveway) {
        File dir = null;
        switch (fileSaveway) {
            case MODE_APP_CACHE:
                dir = GlobalContext.getAppContext().getCacheDir();
                break;
            case MODE_APP_FILE:
                dir = GlobalContext.getAppContext().getFilesDir();
                break;
            case MODE_SD_CACHE:
                dir = getSDRootDir(rootDir, true);
                break;
            case MODE_SD_FILE:
                dir = getSDRootDir(rootDir, false);
                break;
            default:
        }
        // Null from an external mode and an unknown mode both fall back to the app files
        // directory.
        dir = dir == null ? GlobalContext.getAppContext().getFilesDir() : dir;
        return dir.getPath();
    }

    private static File getSDRootDir(String sdCacheDirName, final boolean isCache) {
        try {
            // Unmounted or removable external storage, or an exception while checking, gives null
            // so the caller uses the app files directory.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return null;
            }

            if (Environment.isExternalStorageRemovable()) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }

        File root_dir = null;

        // A named directory under external storage is used only when the name is non-empty and
        // write permission is granted, so "myapp" gives <external storage>/myapp.
        if (!TextUtils.isEmpty(sdCacheDirName) && isSDWritePermission()) {
            root_dir = createDirIfNotExist(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + sdCacheDirName);
        }
        if (root_dir == null) {
            LogUtils.d("file/create sd root dir failed! start create cache dir");
            // The fallback is the app's external cache or external files directory; either can be
            // null, which getDefaultDirPath then replaces.
            if (isCache) {
                root_dir = GlobalContext.getAppContext().getExternalCacheDir();
            } else {
                root_dir = GlobalContext.getAppContext().getExternalFilesDir(null);
            }
        }
        return root_dir;
    }

    private static boolean isSDWritePermission() {
        return PermissionChecker.checkSelfPermission(GlobalContext.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED;
    }

    private static File createDirIfNotExist(String dir_string) {
        // An existing path is returned as it is, without checking that it is a directory.
        File dir = new File(dir_string);
        try {
            // A failed mkdirs or an exception yields null.
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    LogUtils.d("file/create dir failed! path=%s", dir_string);
                    return null;
                }
                LogUtils.d("file/create dir success! path=%s", dir_string);
            }
        } catch (Exception e) {
            LogUtils.d("file/create dir failed! path=%s", dir_string);
            dir = null;
        }
        return dir;
    }

    /**
     * 创建文件
     * @param file_name 文件名
     * @return 文件，创建失败或已是目录时为null
     */
    private static File createFileIfNotExist(String file_name) {
        File file = new File(file_name);
        try {
            if (!file.exists()) {
                // An existing file is returned without being recreated; createNewFile throws when
                // the parent directory is missing, which the catch turns into null.
                boolean create_ok = file.createNewFile();
                if (!create_ok) {
                    return null;
                }
                LogUtils.d("file/create file success! path=%s", file_name);
            }
            // A directory at this path gives null, so createFile falls back to the root.
            if (file.isDirectory()) {
                LogUtils.d("%s is already a directory, please change the name!", file_name);
                return null;
            }
        } catch (Exception e) {
            LogUtils.d("create file failed! path=%s", file_name);
            file = null;
        }
        return file;
    }
}
