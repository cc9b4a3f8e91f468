package com.raltenia.feifei.toolkit.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Gallery helpers for saved pictures.
 */
public class FileUtil {

    /**
     * Asks the media scanner to index the file so gallery apps list it.
     */
    public static void updatePhotoMedia(File file, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static String getRealPathFromURI(Uri uri, Context context) {
        return ContentUriUtil.getFileAbsolutePath(context, uri);
    }
}
