/*
 * Lets the user crop a photo to a square and writes the result as a JPEG file. init decodes the
 * image named by the "path" extra on an IO thread, rotates it by its EXIF orientation, and shows
 * it in the ClipPhotoLayout on the main thread. Done renders the clip view and cuts out the
 * centered square the size of its diameter. It then writes that square to the "outputFilePath"
 * extra on an IO thread, and returns that path as "resultPath" with RESULT_OK. Cancel closes
 * without a result.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.jaldalix.life360.locationtracker.findmykids.AppUtils;
import com.jaldalix.life360.locationtracker.findmykids.ClipView;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityCropBinding;
import com.jaldalix.life360.locationtracker.findmykids.views.ClipPhotoLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCropActivity extends BaseActivity {

    public static final String TAG = MyCropActivity.class.getSimpleName();

    /**
     * Read once in init. It is both the file written by done and the path handed back to the
     * caller.
     */
    public String outputPath;

    public ClipPhotoLayout clipLayout;
    public ActivityCropBinding binding;

    @Override
    public void init() {
        final String imagePath = getIntent().getStringExtra("path");
        outputPath = getIntent().getStringExtra("outputFilePath");

        clipLayout = findViewById(R.id.clip_layout);

        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                // decodeFile yields null for an unreadable file. Nothing is then passed on, and the
                // image is simply not set.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                // Any orientation other than the three rotations, such as normal, mirrored or
                // missing, leaves degree at 0 and the image unrotated.
                int degree = 0;
                try {
                    ExifInterface exifInterface = new ExifInterface(imagePath);
                    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            degree = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            degree = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            degree = 270;
                            break;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (null != bitmap) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    // The rotation matrix swaps width and height for 90 and 270 degrees. For
                    // example, a 4000x3000 photo tagged ROTATE_90 comes out 3000x4000. The true
                    // flag filters the pixels while transforming.
                    Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    emitter.onNext(resizeBitmap);
                }
                // Completion is signalled whether or not a bitmap was emitted.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // The check skips setting the image if the activity was closed while decoding ran
                // on the IO thread.
                if (null != bitmap && AppUtils.isActivityAlive(MyCropActivity.this)) {
                    clipLayout.setImageBitmap(bitmap);
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public ConstraintLayout inflateContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_crop, null, false);
        // The same first-missing-view check as other screens: missingId names the view that was
        // being looked up when the chain stopped.
        int missingId = R.id.btn_cancel;
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_done;
            Button btnDone = (Button) view.findViewById(R.id.btn_done);
            if (btnDone != null) {
                missingId = R.id.clip_layout;
                ClipPhotoLayout clipPhotoLayout = (ClipPhotoLayout) view.findViewById(R.id.clip_layout);
                if (clipPhotoLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ActivityCropBinding(root, btnCancel, btnDone, clipPhotoLayout);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @OnClick(value = {R.id.btn_cancel, R.id.btn_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: {
                // setResult is never called on this path, so the caller receives the default
                // RESULT_CANCELED with no data.
                finish();
            }
            break;
            case R.id.btn_done: {
                ClipView clipView = clipLayout.clipView;
                clipView.getWidth();
                clipView.getHeight();
                clipView.getDiameter();
                // Render the clip view and cut out the centered square of the clip diameter
                Bitmap fullBitmap = Bitmap.createBitmap(clipView.viewWidth, clipView.viewHeight, Bitmap.Config.ARGB_8888);
                clipView.draw(new Canvas(fullBitmap));
                // Both crops happen on the main thread before the write starts. For example, with
                // a 1080x1920 view and diameter 800, the square starts at x = (1080-800)/2 = 140
                // and y = (1920-800)/2 = 560, and measures 800x800.
                final Bitmap bitmap = Bitmap.createBitmap(fullBitmap, (clipView.viewWidth - clipView.getDiameter()) / 2,
                        (clipView.viewHeight - clipView.getDiameter()) / 2, clipView.getDiameter(), clipView.getDiameter());
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) {
                        try {
                            String fileName = new File(outputPath).getName();
                            String dirName = new File(outputPath).getParent();
                            File dirFile = new File(dirName);
                            // mkdir creates only the last directory level. If a parent is also
                            // absent, FileOutputStream throws FileNotFoundException, which is an
                            // IOException and goes to the catch below.
                            if (!dirFile.exists()) {
                                dirFile.mkdir();
                            }
                            File file = new File(dirName, fileName);
                            // FileOutputStream truncates an existing file, so a previous crop at
                            // the same path is replaced.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                // The image is saved as JPEG at quality 100, so the square is
                                // stored with the least compression loss JPEG allows.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                bos.flush();
                            } finally {
                                // Closing in finally releases the file even when compress or flush
                                // throws.
                                bos.close();
                            }
                        } catch (IOException e) {
                            // The error is printed and nothing is emitted, so resultPath is
                            // returned only when the write succeeded.
                            e.printStackTrace();
                            emitter.onComplete();
                            return;
                        }
                        // The emitted value only signals success and is ignored by the consumer.
                        emitter.onNext(1);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The result is set only if the activity is still alive when the write
                        // finishes.
                        if (AppUtils.isActivityAlive(MyCropActivity.this)) {
                            Intent intent = new Intent();
                            intent.putExtra("resultPath", outputPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
            break;
        }
    }
}
