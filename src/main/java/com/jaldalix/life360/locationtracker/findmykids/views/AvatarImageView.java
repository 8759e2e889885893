package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Round avatar: the photo cut to a circle inside a white ring, with an outer ring colour. The size
 * comes from whichever of its width fields a screen sets (setSize sets them all); 0 means the
 * view's own size.
 */
public class AvatarImageView extends AppCompatImageView {
    public int avatarWidth;
    public int avatarHeight;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;
    public int width;
    public int height;
    public int circleWidth;
    public int circleHeight;
    public int ringColor = Color.WHITE;
    public int whiteRingWidth;
    public Bitmap bitmap;
    public AvatarLoadCallback callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String pendingUrl;

    public interface AvatarLoadCallback {
        void onLoaded();
    }

    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSize(int w, int h) {
        avatarWidth = viewWidth = imageWidth = width = circleWidth = w;
        avatarHeight = viewHeight = imageHeight = height = circleHeight = h;
        requestLayout();
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    public void setWhiteRingWidth(int px) {
        whiteRingWidth = px;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
        if (callback != null) {
            callback.onLoaded();
        }
    }

    public void setDefaultBitmap(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    /** Loads the photo at url; an empty url keeps the current picture. */
    public void setPhotoUrl(String url) {
        pendingUrl = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(getContext().getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (url.equals(pendingUrl)) {
                    setBitmap(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static int firstSet(int... sizes) {
        for (int size : sizes) {
            if (size > 0) {
                return size;
            }
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = firstSet(avatarWidth, viewWidth, imageWidth, width, circleWidth);
        int h = firstSet(avatarHeight, viewHeight, imageHeight, height, circleHeight);
        if (w > 0 && h > 0) {
            setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        paint.setShader(null);
        paint.setColor(ringColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - 1, paint);
        float inner = radius - whiteRingWidth;
        if (bitmap == null || inner <= 0) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 2 * inner / Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, inner, paint);
        paint.setShader(null);
    }
}
