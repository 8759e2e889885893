/*
 * Drives a pick through the host activity's results: openAlbum or openCamera starts an activity,
 * and the host must forward its onActivityResult here. An album answer is copied into the cache
 * directory and a camera answer's bitmap is written as PNG. With cropEnabled the path then goes to
 * MyCropActivity, whose resultPath comes back under REQUEST_CROP; otherwise it goes straight to
 * the callback. The Builder holds the settings and callback shared by these steps.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.jaldalix.life360.locationtracker.findmykids.activity.MyCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the album or the camera, copies it to a file and, with cropEnabled, has
 * MyCropActivity crop it to a square JPEG. The resulting file path reaches the callback.
 */
public class ImagePicker {
    /**
     * Request codes that come back through the host's onActivityResult; they must not clash with
     * the host's own codes.
     */
    public static final int REQUEST_ALBUM = 0x701;
    public static final int REQUEST_CAMERA = 0x702;
    public static final int REQUEST_CROP = 0x703;

    public interface Callback {
        void onImagePicked(String path);
    }

    public static class Builder {
        public final Activity activity;
        public boolean cropEnabled;
        public int cropShape;
        public int cropMode;
        public int aspectX;
        public int aspectY;
        /** Where a camera picture is written. */
        public String cameraOutputPath;
        /** The same as cameraOutputPath. */
        public String outputPath;
        public Callback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public final Builder builder;

    public ImagePicker(Builder builder) {
        this.builder = builder;
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        builder.activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** The camera hands back its preview picture, which is written to the camera output path. */
    public void openCamera() {
        builder.activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
        // A cancelled pick or an answer with no Intent ends here without a callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Each branch also checks its payload, so a result with an unknown request code or missing
        // data is ignored.
        if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            picked(copy(data.getData()));
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            picked(save((Bitmap) data.getExtras().get("data")));
        } else if (requestCode == REQUEST_CROP && data.getStringExtra("resultPath") != null) {
            deliver(data.getStringExtra("resultPath"));
        }
    }

    /** The same as {@link #onActivityResult}. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
        onActivityResult(requestCode, resultCode, data);
    }

    private void picked(String path) {
        if (!builder.cropEnabled) {
            deliver(path);
            return;
        }
        Intent intent = new Intent(builder.activity, MyCropActivity.class);
        intent.putExtra("path", path);
        // The crop output gets its own timestamped cache file, separate from the picked copy.
        intent.putExtra("outputFilePath", newFile("crop_", ".jpg").getAbsolutePath());
        builder.activity.startActivityForResult(intent, REQUEST_CROP);
    }

    private void deliver(String path) {
        if (builder.callback != null) {
            // With no callback set the path is dropped.
            builder.callback.onImagePicked(path);
        }
    }

    private String copy(Uri uri) throws IOException {
        File file = newFile("pick_", ".jpg");
        // Both streams close even when the copy throws; the IOException goes up to the caller of
        // onActivityResult.
        try (InputStream in = builder.activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    private String save(Bitmap bitmap) throws IOException {
        // cameraOutputPath wins when both are set; with neither, the picture goes to a new cache
        // file.
        String path = builder.cameraOutputPath != null ? builder.cameraOutputPath : builder.outputPath;
        File file = path == null ? newFile("camera_", ".png") : new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If the chosen path cannot be written, the picture goes to a fresh cache file
            // instead; a second failure reaches the caller.
            file = newFile("camera_", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file.getAbsolutePath();
    }

    private File newFile(String prefix, String suffix) {
        // Names are prefix, the current time in milliseconds and suffix, e.g. pick_<millis>.jpg.
        return new File(builder.activity.getCacheDir(), prefix + System.currentTimeMillis() + suffix);
    }
}
