/*
 * Composes several avatar bitmaps into one square, ARGB_8888 picture. Columns = ceil(sqrt(count)),
 * so the avatars fill rows of square cells left to right, and a non-positive cornerRadius skips
 * the rounding pass.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws avatars into one square picture of size pixels: one avatar fills it, more share it in a
 * grid with gap pixels between them; the corners are rounded by cornerRadius pixels.
 */
public class AvatarBitmapBuilder {

    public Bitmap build(Context context, int size, int cornerRadius, int gap, Bitmap[] bitmaps) {
        Bitmap grid = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        // For example, 3 avatars, size 100 and gap 4 give 2 columns and a cell of (100−4)/2 = 48,
        // placed at (0,0), (52,0) and (0,52), with the fourth cell left empty.
        int columns = (int) Math.ceil(Math.sqrt(bitmaps.length));
        int cell = (size - gap * (columns - 1)) / columns;
        for (int i = 0; i < bitmaps.length; i++) {
            // A null avatar leaves its cell empty but keeps the cells after it in place.
            if (bitmaps[i] == null) {
                continue;
            }
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            canvas.drawBitmap(bitmaps[i], null, new Rect(left, top, left + cell, top + cell),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        if (cornerRadius <= 0) {
            return grid;
        }
        Bitmap rounded = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The grid becomes the paint's shader, so the round rect copies it and leaves the corners
        // transparent.
        paint.setShader(new BitmapShader(grid, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(rounded).drawRoundRect(new RectF(0, 0, size, size), cornerRadius, cornerRadius, paint);
        return rounded;
    }
}
