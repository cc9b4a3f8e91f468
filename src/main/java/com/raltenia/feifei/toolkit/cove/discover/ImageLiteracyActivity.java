package com.raltenia.feifei.toolkit.cove.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 图片识字, step one: the system camera takes a photo into a cache file, which CameraActivity
 * (extra "IMG_PATH") then uploads and reads. No layout of its own.
 */
public class ImageLiteracyActivity extends Activity {
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private File mPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhotoFile = new File(getCacheDir(), "literacy.jpg");
        // A screen re-created while the camera is open only waits for its result.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file:// Uri is refused from API 24 on, so the camera gets a content Uri it may write.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mPhotoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("IMG_PATH", mPhotoFile.getPath());
            startActivity(intent);
        }
        finish();
    }
}
