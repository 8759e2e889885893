/*
 * Lets the user position an image under a circular clip window. The window has a diameter of twice
 * the radius and is centred in the view. One finger pans and a two-finger pinch zooms; both edit a
 * single Matrix that is then applied with setImageMatrix. onMeasure derives the radius from the
 * smaller exact dimension. The first onDraw with a drawable fits the image to cover the circle and
 * records the lowest allowed scale. Each later pan or zoom calls constrainTranslation so the image
 * edges cannot move inside the circle's bounding square. Touches go to the ScaleGestureDetector
 * first; its callbacks switch touchMode to ZOOM and back to NONE, which keeps the drag branch from
 * running during a pinch.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.obdatra.app.lib.util.UIUtils;

@SuppressLint("AppCompatCustomView")
public class ClipPhotoView extends ImageView implements View.OnTouchListener,
    ScaleGestureDetector.OnScaleGestureListener {
  // One finger pans, two fingers zoom.
  // Matrix used for positioning the original bitmap.
  public final Matrix imageMatrix;
  public final ScaleGestureDetector scaleDetector;
  /**
   * Scratch buffer filled by getScale; being static it is shared by every instance, so it is only
   * meaningful right after getValues fills it.
   */
  public static final float[] matrixValues = new float[9];
  public final Context context;
  /**
   * Holds one of the Mode constants; the drag branch of onTouch runs only while it is DRAG.
   */
  public int touchMode = Mode.NONE;
  public final PointF lastTouch = new PointF();
  /**
   * True until the first onDraw that has a drawable; clearing it makes the fit run once per view.
   */
  public boolean needsFit = true;
  /**
   * Set in onMeasure; getDiameter doubles it to give the clip window's size.
   */
  public int radius;
  /**
   * Last EXACTLY sizes seen in onMeasure; they keep their earlier values, starting at 0, when a
   * spec uses another mode.
   */
  public int widthSize;
  public int heightSize;
  /**
   * Lower zoom bound used by onScale; onDraw overwrites it, and as a static it is shared across
   * instances.
   */
  public static float minScale = 2;

  public ClipPhotoView(Context context) {
    super(context, null, 0);

    this.imageMatrix = new Matrix();
    this.context = context;
    scaleDetector = new ScaleGestureDetector(context, this);
    setOnTouchListener(this);
    // MATRIX scale type is required for the matrix given to setImageMatrix to be used when
    // drawing.
    setScaleType(ScaleType.MATRIX);
  }

  /**
   * Maps the drawable's intrinsic bounds through imageMatrix to get where it sits in the view;
   * with no drawable the result is an empty rect at 0,0.
   */
  private RectF getMatrixRectF() {
    Matrix matrix = imageMatrix;
    RectF rect = new RectF();

    Drawable d = getDrawable();
    if (d != null) {
      rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      matrix.mapRect(rect);
    }

    return rect;
  }

  public final void constrainTranslation() {
    // check if translation is out of the radius of the picture
    RectF rect = getMatrixRectF();
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    // r1 and r2 are the insets from the view edges to the clip square; for example, a 1080-wide
    // view with diameter 1000 gives r1 = 40, so an image whose left edge is at 60 is shifted by
    // -20.
    int r1 = (viewWidth - getDiameter()) / 2;
    int r2 = (viewHeight - getDiameter()) / 2;
    float translateLeft = 0f;
    float translateTop = 0f;

    // The .01 slack keeps an image scaled to exactly the diameter from being skipped through float
    // rounding; an axis narrower than the circle is left uncorrected.
    if (rect.width() + .01 >= getDiameter()) {
      if (rect.left > r1) {
        translateLeft = -rect.left + r1;
      }
      if (rect.right < viewWidth - r1) {
        translateLeft = viewWidth - r1 - rect.right;
      }
    }
    if (rect.height() + .01 >= getDiameter()) {
      if (rect.top > r2) {
        translateTop = -rect.top + r2;
      }
      if (rect.bottom < viewHeight - r2) {
        translateTop = viewHeight - r2 - rect.bottom;
      }
    }
    // Only the matrix changes here; callers push it to the view with setImageMatrix afterwards.
    imageMatrix.postTranslate(translateLeft, translateTop);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Drawable drawable = getDrawable();

    // Runs after layout, so getWidth, getHeight and the radius hold real values.
    if (drawable != null && needsFit) {
      int vwidth = getWidth();
      int vheight = getHeight();
      int dwidth = drawable.getIntrinsicWidth();
      int dheight = drawable.getIntrinsicHeight();
      boolean isScale = false;
      float scaleWidth = 1;
      float scaleHeight = 1;
      // This branch is taken only when the view is smaller than the diameter on some axis; then
      // the view-to-diameter ratio becomes the minimum scale.
      if (vwidth < getDiameter()) {
        scaleWidth = (1f * getDiameter()) / vwidth;
        isScale = true;
      }
      if (vheight < getDiameter()) {
        scaleHeight = (1f * getDiameter()) / vheight;
        isScale = true;
      }
      float scale = Math.max(scaleWidth, scaleHeight);
      if (isScale) {
        minScale = scale;
      } else {
        // Otherwise the scale makes the drawable's shorter side equal the diameter; for example,
        // an 800x600 drawable with diameter 900 gives max(1.125, 1.5) = 1.5, so minScale is 1.501
        // and the image becomes 1200x900.
        scaleWidth = (1f * getDiameter()) / dwidth;
        scaleHeight = (1f * getDiameter()) / dheight;
        scale = Math.max(scaleWidth, scaleHeight);
        minScale = scale + .001f;
      }
      Matrix matrix = this.imageMatrix;
      matrix.postScale(minScale, minScale, getWidth() / 2, getHeight() / 2);
      matrix.postTranslate(
          (vwidth - dwidth) / 2 * minScale, (vheight - dheight) / 2 * minScale);

      this.setImageMatrix(matrix);
      // Cleared so later draws keep the user's pan and zoom instead of refitting.
      needsFit = false;
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    if (widthMode == MeasureSpec.EXACTLY) {
      this.widthSize = widthSize;
    }

    if (heightMode == MeasureSpec.EXACTLY) {
      this.heightSize = heightSize;
    }

    // The radius is half of the smaller kept side minus 30dp; for example, 1080x1920 with 30dp
    // equal to 90px gives (1080 - 90) / 2 = 495.
    if (this.heightSize < this.widthSize) {
      this.radius = (this.heightSize - UIUtils.dpToPx(context, 30.0F)) / 2;
    } else {
      this.radius = (this.widthSize - UIUtils.dpToPx(context, 30.0F)) / 2;
    }

    // Reports the raw spec sizes whatever their mode, not the stored fields.
    this.setMeasuredDimension(widthSize, heightSize);
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Returning false lets the touch go elsewhere when there is nothing to move.
    if (getDrawable() == null) {
      return false; // don't handle if no drawable.
    }

    // The detector sees every event first, so onScaleBegin can switch touchMode to ZOOM before the
    // switch below runs.
    scaleDetector.onTouchEvent(event);
    int action = event.getAction();
    // ACTION_MASK strips the pointer index bits so the constants compare correctly during
    // multi-touch.
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        touchMode = Mode.DRAG;
        lastTouch.set(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_UP:
        touchMode = Mode.NONE;
        break;
      case MotionEvent.ACTION_MOVE:
        // Once a pinch has set ZOOM, or NONE after it ends, panning stays off until the next
        // ACTION_DOWN.
        if (touchMode == Mode.DRAG && event.getPointerCount() == 1) {
          // implement "one finger drag" here.
          float newX = event.getX();
          float newY = event.getY();
          float dx = event.getX() - lastTouch.x;
          float dy = event.getY() - lastTouch.y;

          RectF rect = getMatrixRectF();
          // An axis no larger than the circle is not panned at all.
          if (rect.width() <= getDiameter()) {
            dx = 0;
          }
          if (rect.height() <= getDiameter()) {
            dy = 0;
          }

          Matrix matrix = imageMatrix;
          matrix.postTranslate(dx, dy);

          constrainTranslation();

          this.setImageMatrix(matrix);
          // Storing the new position makes the next move relative to this one.
          lastTouch.set(newX, newY);
        }
        break;
      default:
        break;
    }

    return true;
  }

  public int getDiameter() {
    return (this.radius * 2);
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    touchMode = Mode.ZOOM;

    return true;
  }

  /**
   * Zoom-in proceeds while the scale is at least minScale and zoom-out while it is at most 4; a
   * step that would pass a bound is cut to land on it. For example, scale 3.8 with factor 1.1
   * would give 4.18, so the factor becomes 4 / 3.8, about 1.053.
   */
  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float scale = getScale();
    float scaleFactor = detector.getScaleFactor();

    if ((scale >= minScale && scaleFactor > 1f) || (scale <= 4 && scaleFactor < 1f)) {
      float newScale = scale * scaleFactor;
      if (newScale <= minScale) {
        scaleFactor = minScale / scale;
      } else if (newScale >= 4) {
        scaleFactor = 4 / scale;
      }

      Matrix matrix = imageMatrix;
      matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
      constrainTranslation();
      this.setImageMatrix(matrix);
    }

    // Returning true tells the detector the factor was consumed, so the next factor is measured
    // from this event.
    return true;
  }

  /**
   * The shown code only applies uniform scales and translations to the matrix, so MSCALE_X is the
   * current zoom.
   */
  private float getScale() {
    Matrix matrix = imageMatrix;

    matrix.getValues(matrixValues);
    return matrixValues[Matrix.MSCALE_X];
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
    touchMode = Mode.NONE;
  }

  /**
   * Int constants for touchMode.
   */
  public static final class Mode {

    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
  }
}
