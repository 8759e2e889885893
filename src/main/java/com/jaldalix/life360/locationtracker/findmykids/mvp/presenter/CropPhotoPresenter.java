/*
 * Saves a cropped bitmap as a JPEG at quality 100 to the model's output path, returns that path to
 * the caller and closes the crop screen. The file write runs on the RxJava io scheduler and the
 * result is handled on the Android main thread. If the write fails, the screen stays open and no
 * result is set.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CropPhotoContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CropPhotoModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CropPhotoActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropPhotoPresenter extends BasePresenter<CropPhotoModel, CropPhotoActivity> implements CropPhotoContract.Presenter {

    public final void savePhoto(Bitmap bitmap) {
        // The path is read once and captured, so the background write and the returned result
        // refer to the same file.
        final String outputPath = model.outputFilePath;
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) {
                try {
                    String path = new File(outputPath).getParent();
                    String fileName = new File(outputPath).getName();
                    File dirs = new File(path);
                    if (!dirs.exists()) {
                        // mkdir creates only the last missing directory level. If a higher level
                        // is also missing, the stream opening below throws and the save ends with
                        // no result.
                        dirs.mkdir();
                    }
                    FileOutputStream out;

                    File file = new File(path, fileName);

                    out = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(out);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

                    bos.flush();
                    bos.close();
                } catch (IOException t) {
                    t.printStackTrace();
                    // Completing without onNext means the consumer below never runs, so the
                    // activity is neither given a result nor finished.
                    e.onComplete();
                    return;
                }
                // This runs only when the write succeeded, so the result path is returned only for
                // a written file.
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The write can outlast the activity, so the result is only set if the view is
                // still attached.
                if (isViewAttached()) {
                    Intent intent = new Intent();
                    intent.putExtra("resultPath", outputPath);
                    view.setResult(Activity.RESULT_OK, intent);
                    view.finish();
                }
            }
        });
    }
}
