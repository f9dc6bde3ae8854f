/*
 * Checks whether a native library file is present in the app's native library directory.
 */
package com.raltefen.library.utils;

import android.content.pm.ApplicationInfo;

import com.raltefen.library.GlobalContext;

import java.io.File;

public class SoFileUtils {

    public static void downloadSoFile(){

    }

    public static boolean isSoFileExist(String name) {
        // mapLibraryName turns a bare name such as foo into the platform file name, libfoo.so on
        // Android, which is then compared exactly against each file name.
        name = System.mapLibraryName(name);
        ApplicationInfo applicationInfo = GlobalContext.getApplicationInfo();
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        File[] files = new File(nativeLibraryDir).listFiles();
        // A directory that cannot be listed returns null and counts as not found.
        if (files == null) {
            return false;
        }

        boolean isExist = false;
        for (File f : files){
            if (f.getName().equals(name)){
                isExist = true;
            }
        }
        return isExist;
    }

    private static void copyToNativeLibraryDir(){

    }

}
