/*
 * A horizontal slider: a draggable thumb image (ivDragging) moves over a track (progressBg), and a
 * label (tvCurrent) shows the value followed by a unit. Position and value are tied through the
 * thumb's left margin: the margin minus leftMarginOffset, divided by the track width, gives the
 * fraction of maxProgress. dispatchTouchEvent drives drags, setProgress moves the thumb from code,
 * and the first onLayout places the thumb once the track has a width. The label and the listener
 * show currentProgress plus minProgress, so maxProgress works as the span above the minimum.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.databinding.WidgetSeekBarBinding;
import com.jaldalix.life360.locationtracker.findmykids.CommonUtils;
import com.obdatra.app.lib.util.UIUtils;

public class MySeekBar extends ConstraintLayout {
    public final Context context;
    public final WidgetSeekBarBinding binding;

    public OnProgressSelectListener progressListener;

    // 最小最大进度
    public int maxProgress = 180;
    public int minProgress = 0;

    /**
     * Value relative to minProgress, in 0..maxProgress; updateProgressText keeps it in step with
     * the label.
     */
    public int currentProgress = 0;
    public String unit = "mph";

    /**
     * X of the previous touch event, so each ACTION_MOVE shifts the thumb only by the distance
     * since the last event.
     */
    public float lastTouchX = 0;

    /**
     * Constant part of the thumb's left margin, so that progress 0 sits at this margin. It stays 0
     * until the first onLayout, which sets it to UIUtils.dp2px(context, 20).
     */
    public int leftMarginOffset = 0;

    public boolean layoutInitialized = false;

    public MySeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        int unitType = CommonUtils.unitType;
        unit = "mph";
        this.context = context;
        binding = WidgetSeekBarBinding.inflate(LayoutInflater.from(this.context),this,true);
        requestDisallowInterceptTouchEvent(true);
        setNestedScrollingEnabled(false);
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // While not clickable, every event is consumed with no effect. Because super is never
        // called, child views get no touch events in either state.
        if (! isClickable()) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                View view = binding.ivDragging;
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();

                int left = view.getLeft();
                int top = view.getTop();
                int right = view.getRight();
                int bottom = view.getBottom();

                // A drag starts only when the press lands inside the thumb's bounds. The thumb's
                // VISIBLE state then acts as the dragging flag that ACTION_MOVE checks and release
                // clears.
                boolean contains = (eventY >= top && eventY <= bottom) && (eventX >= left && eventX <= right);
                if (contains) {
                    binding.ivDragging.setVisibility(VISIBLE);
                    lastTouchX = event.getX();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (binding.ivDragging.getVisibility() == VISIBLE) {
                    float dX = (event.getX() - lastTouchX);
                    lastTouchX = event.getX();

                    UIUtils.dp2px(context, 20);
                    ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) binding.ivDragging.getLayoutParams();

                    // Removes the constant offset to get the thumb's distance along the track,
                    // then clamps it to 0..track width. Example: track width 300, margin part 140
                    // and dX 10 give 150, a fraction of 0.5, and with maxProgress 180 a value of
                    // 90.
                    float leftMargin =  layoutParams.leftMargin - leftMarginOffset + dX;
                    int leftMarginInt = (int)leftMargin;
                    if (leftMargin > binding.progressBg.getWidth()) {
                        leftMarginInt = binding.progressBg.getWidth();
                    }else if (leftMargin < 0) {
                        leftMarginInt = 0;
                    }

                    float process =  leftMarginInt / 1F / (float) binding.progressBg.getWidth();
                    layoutParams.leftMargin = leftMarginInt + leftMarginOffset;
                    binding.ivDragging.setLayoutParams(layoutParams);

                    //刷新进度
                    int temp = (int) (maxProgress * (process));

                    // The label and currentProgress update on every move, and the listener hears
                    // each intermediate value.
                    updateProgressText(temp);

                    if (progressListener != null) {
                        progressListener.onProgressSelected(temp + minProgress);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Hiding the thumb ends the drag. The listener then gets the last value reached
                // plus minProgress, even if no drag took place.
                binding.ivDragging.setVisibility(INVISIBLE);

                //手指抬起
                if (progressListener != null) {
                    progressListener.onProgressSelected(currentProgress+minProgress);
                }
                break;
            }
		}
		return true;
    }

    @SuppressLint("SetTextI18n")
    public final void updateProgressText(int progress) {
        currentProgress = progress;
        // Shows the value plus minProgress followed by the unit; for example 90 with min 0 reads
        // "90mph".
        binding.tvCurrent.setText(currentProgress + minProgress + unit);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!layoutInitialized) {
            //在布局未加载完成无法获得以下的数值，所以需要进行布局加载完成的回调
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivDragging.getLayoutParams();
            // Runs once, after the first layout, when progressBg has a real width. A setProgress
            // made earlier, while the width was 0, is reapplied here from currentProgress.
            int tvHalfWidth = layoutParams.leftMargin;
            int leftMarginComplete = UIUtils.dp2px(context, 20);
            leftMarginOffset = leftMarginComplete;

            int ivHalfWidth = binding.progressBg.getWidth()/2;
            float process = currentProgress / 1F / (float) maxProgress;
            layoutParams.leftMargin = (int) (binding.progressBg.getWidth() * process + leftMarginComplete);
            binding.ivDragging.setLayoutParams(layoutParams);

            updateProgressText(currentProgress);

            layoutInitialized = true;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // When clickable, the label background, fill and thumbs use the normal drawables; when
        // not, the label background, fill and thumb switch to gray versions.
        if (clickable) {
            binding.clCurrent.setBackgroundResource(R.drawable.ic_process_bg);
            binding.progressFg.setBackgroundResource(R.drawable.progress_fg);
            binding.ivDragging.setImageResource(R.mipmap.ic_processed_dragging);
            binding.thumb.setBackgroundResource(R.mipmap.ic_process_dragging);
        } else {
            binding.clCurrent.setBackgroundResource(R.drawable.ic_process_gray_bg);
            binding.progressFg.setBackgroundResource(R.drawable.seek_bar_progress_gray_bg);
            binding.thumb.setBackgroundResource(R.mipmap.ic_process_gray_dragging);
        }
    }

    public void setProgress(int temp) {
        // Takes an absolute value: minProgress is subtracted, then the result is clamped to
        // 0..maxProgress. Example: with min 20 and max 180, input 50 stores 30 and the label shows
        // "50mph". The listener is not called here.
        temp = temp - minProgress;
        if(temp < 0){
            temp = 0;
        }else if(temp > maxProgress){
            temp = maxProgress;
        }

        currentProgress = temp;

        // update UI
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) binding.ivDragging.getLayoutParams();

        float width = (float) binding.progressBg.getWidth();
        float process = currentProgress / 1F / (float) maxProgress;

        layoutParams.leftMargin = (int) (width * process + leftMarginOffset);
        binding.ivDragging.setLayoutParams(layoutParams);
        updateProgressText(temp);
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    @FunctionalInterface
    public interface OnProgressSelectListener {
        void onProgressSelected(int process);
    }

    /** The same listener under the name the fence and speed screens use. */
    public interface SeekBarProgressListener extends OnProgressSelectListener {
        void onProgressSelect(int progress);

        @Override
        default void onProgressSelected(int progress) {
            onProgressSelect(progress);
        }
    }

    public void setOnProgressSelectListener(OnProgressSelectListener progressSelectListener) {
        this.progressListener = progressSelectListener;
    }
}
