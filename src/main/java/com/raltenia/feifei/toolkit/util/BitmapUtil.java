package com.raltenia.feifei.toolkit.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/**
 * Small thumbnails, e.g. for WeChat shares, which refuse thumbs over 32 KB.
 */
public class BitmapUtil {
    private static final int THUMB_SIZE = 120;

    public static Bitmap getImageThumbnail(Bitmap bitmap) {
        return ThumbnailUtils.extractThumbnail(bitmap, THUMB_SIZE, THUMB_SIZE);
    }
}
