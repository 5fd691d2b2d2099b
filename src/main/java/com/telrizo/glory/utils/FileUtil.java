/*
 * Returns cache subdirectories, creating any missing directories on the way.
 */
package com.telrizo.glory.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    //应用缓存目录下的文件夹，不存在时创建
    public static String getFilePath(Context context, String dirName) {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    //目录不存在时创建，返回其中的文件
    public static File getExpectFile(String fileName, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the directory is created; the returned File may not yet exist on disk.
        return new File(dir, fileName);
    }
}
