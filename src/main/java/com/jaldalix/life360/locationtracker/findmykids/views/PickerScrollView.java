/*
 * A vertical wheel picker drawn on a canvas. The item at selectedIndex is drawn at the center,
 * shifted by offset, and the others are stacked above and below it, shrinking and fading with
 * distance. A touch drag changes offset, and each time offset passes half a row the selection
 * moves by one row. On release a Timer posts to the handler every 10 ms, and each message pulls
 * offset 3 px toward zero until it snaps to 0 and the listener gets the selected text. In loop
 * mode the list itself is rotated instead, and the view height from onSizeChanged sets the text
 * sizes and row spacing.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jaldalix.life360.locationtracker.findmykids.EventPoster;
import com.jaldalix.life360.locationtracker.findmykids.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerScrollView extends View {

    /**
     * Runs on the Timer's thread and only posts an empty message, so offset changes and invalidate
     * happen on the thread that built the view.
     */
    public static class MyTimerTask extends TimerTask{

        public final Handler handler;

        public MyTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final void run() {
            final Handler currHandler = handler;
            final Handler myHandler = handler;
            currHandler.sendMessage(myHandler.obtainMessage());
        }
    }

    public final Context context;

    public final float alphaMax = 255f;
    public final float alphaMin = 120f;

    /* 第一个字体最大 */
    public float textSizeMax = 20.f;
    /* 其余字体最小字体 */
    public float textSizeMin = 10.f;

    // text height & width
    public int viewWidth;
    public int viewHeight;

    public Paint paint;
    public int textColor = 0x333333;

    public float lastTouchY;
    /*滚动的y值高度*/
    public float offset = 0;

    // data
    public List<String> data;

    // 选中的Item
    public int selectedIndex;

    public boolean loop = true;

    public boolean sized = false;

    public Timer timer;

    public MyTimerTask scrollTask;

    /**确定被选择*/
    public interface onSelectListener{
        void onSelected(String selectedText);
    }

    public onSelectListener selectListener;

    @SuppressLint("HandlerLeak")
    public final
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One tick of the settle animation. Example: offset 20 goes 17, 14, 11, 8, 5, 2 and
            // then snaps to 0 on the seventh tick, about 70 ms at the 10 ms period.
            if (Math.abs(offset) < 3) {
                offset = 0.f;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    // The listener fires only while a task is set, and the task is cleared just
                    // before. Messages already queued after the cancel see offset 0 with no task
                    // and fire nothing.
                    if (selectListener != null){
						selectListener.onSelected(data.get(selectedIndex));
					}
                }
            } else {
                offset = offset - offset / Math.abs(offset) * 3;
            }
            invalidate();
        }
    };

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        data = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        Typeface popinsBold = ResourcesCompat.getFont(context, R.font.outfit_black);
        paint.setTypeface(popinsBold);

        if (data != null && data.size() != 0) {
            selectedIndex = data.size() / 2;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, so detach cancels it and attach makes a new
        // one.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sized) {
            float x = (float) (viewWidth / 2d);
            float y = (float) (viewHeight / 2d + offset);
            float dis = viewHeight / 4f;

            // Example with height 400: onSizeChanged gives textSizeMax 50 and textSizeMin 25, so
            // dis is 100. Offset 0 gives a = 1 and size 35, offset 50 gives a = 0.75 and size
            // 32.5, and from offset 100 on a is 0 and the size is 25.
            float a = (float) (1d - Math.pow((float) offset / dis, 2));
            if (a < 0) {
                a = 0;
            }
            float fs = (textSizeMax - textSizeMin) * a * 0.4f + textSizeMin;
            paint.setTextSize(fs);

            paint.setColor(Color.parseColor("#923DFF"));
            paint.setAlpha((int) EventPoster.interpolate(this.alphaMax, this.alphaMin, a, this.alphaMin));

            // Subtracting the mean of the font's top and bottom metrics centers the glyphs
            // vertically on y instead of resting them on it.
            float baseline = (float) (y - (paint.getFontMetricsInt().bottom / 2d + paint.getFontMetricsInt().top / 2d));

            int pos = selectedIndex;
            if (data == null || data.size() <= 0) {
                return;
            }
            canvas.drawText(data.get(pos), x, baseline, paint);

            // Every item above and below is drawn, not only those in view; items far from the
            // center get the smallest size and alpha.
            for (int i = 1; (pos - i) >= 0; i++) {
                drawItem(canvas, i, -1);
            }
            for (int i = 1; (pos + i) < data.size(); i++) {
                drawItem(canvas, i, 1);
            }
        }
    }

    public final void drawItem(Canvas canvas, int row, int offsetMultiplier) {
        // Rows sit 2.8 × textSizeMin apart. offsetY is the row's distance from the center, used
        // for fading, and the sign in y puts the row above (-1) or below (+1). Example: height
        // 400, row 1, offset 10, direction -1 give offsetY 60 and y = 140, 70 px above the
        // selected item drawn at 210.
        float rowOffset = textSizeMin * 2.8f * row;
        float offsetY = offset * offsetMultiplier + rowOffset;
        float dis = viewHeight / 4f;
        float a = (float) (1d - Math.pow(offsetY / dis, 2));
        if (a < 0) {
            a = 0;
        }
        float fs = (textSizeMax - textSizeMin) * a * 0.4f + textSizeMin;
        paint.setTextSize(fs);
        paint.setColor(Color.parseColor("#BDBBD7"));
        paint.setAlpha((int) EventPoster.interpolate(this.alphaMax, this.alphaMin, a, this.alphaMin));

        float y = (float) (viewHeight / 2d + offsetMultiplier * offsetY);
        float baseline = (float) (y - (paint.getFontMetricsInt().bottom / 2d + paint.getFontMetricsInt().top / 2d));
        int pos = selectedIndex + (row * offsetMultiplier);
        canvas.drawText(data.get(pos), (float) (viewWidth / 2d), baseline, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // Max is an eighth of the height and min is half of that, and min also sets the row
        // spacing used by drawing and dragging.
        textSizeMax = (float) h / 8;
        textSizeMin = textSizeMax / 2f;
        sized = true;
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any settle animation, so the finger takes over from the
                // current offset.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (data !=null && data.size() > 0){
					offset += event.getY() - lastTouchY;

                    if (Math.abs(offset) > 200.f){
                        if (offset > 0.f){
                            offset = 200.f;
                        }else{
                            offset = -200.f;
                        }
					}
                    // Passing half a row moves the selection one row and subtracts a full row from
                    // offset, so the text does not jump. Example: with row spacing 70, offset 40
                    // passes 35 and becomes -30, with the previous item now selected.
                    if (offset > textSizeMin * 2.8f / 2) {
                        // In loop mode selectedIndex stays put and the list is rotated instead,
                        // which reorders the same List object passed to setData.
                        if (loop) {
                            offset = offset - textSizeMin * 2.8f;
                            rotateLastToFirst();
                        } else {
                            // 最顶端的数据
                            if (selectedIndex <= 1) {
                                // Without looping, the index moves by one but stops at the first
                                // or last item.
                                selectedIndex = 0;
                            } else {
                                selectedIndex -= 1;
                            }
                            offset = offset - textSizeMin * 2.8f;
                        }
                    } else if (offset < -textSizeMin * 2.8f / 2) {
                        if (loop) {
                            offset = offset + textSizeMin * 2.8f;
                            String item = data.get(0);
                            data.remove(0);
                            data.add(item);
                        } else {
                            if (selectedIndex >= data.size() - 2) {
                                selectedIndex = data.size() - 1;
                            } else {
                                selectedIndex += 1;
                            }
                            offset = offset + textSizeMin * 2.8f;
                        }
                    }
                    lastTouchY = event.getY();
                    invalidate();
				}
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // A release with no net drag leaves offset at 0, so no settle task runs and the
                // listener is not called.
                if (Math.abs(offset) < 0.0001) {
                    offset = 0f;
                    break;
                }
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                scrollTask = new MyTimerTask(handler);
                // Starts right away and repeats every 10 ms until handleMessage cancels it at
                // offset 0.
                timer.schedule(scrollTask, 0, 10);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 将lastElement弹到第一个
     */
    public final void rotateLastToFirst() {
        String lastElement = this.data.get(this.data.size() - 1);
        this.data.remove(this.data.size() - 1);
        this.data.add(0, lastElement);
    }

    public void setData(List<String> datas) {
        this.data = datas;
        // Starts at the middle item, for example index 2 of five.
        selectedIndex = datas.size() / 2;
        invalidate();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // In loop mode the list is rotated until the chosen item sits at the middle index.
        // Example: with five items a..e, selected 4 gives d = -2, and two moves of the first item
        // to the end give c, d, e, a, b, with e at index 2. Without looping only the index
        // changes.
        int d = data.size() / 2 - this.selectedIndex;
        if (loop) {
            int distance = d;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    String lastElement = this.data.get(0);
                    this.data.remove(0);
                    this.data.add(lastElement);
                    this.selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    rotateLastToFirst();
                    this.selectedIndex++;
                }
            }
        }

        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidate();
    }

    public void setSelected(String selected) {
        if (data == null) {
			return;
		}
        for (int i = 0; i < data.size(); i++) {
            // The first item equal to the text is selected; with no match the selection stays as
            // it was.
            if (data.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    public void setOnSelectListener(onSelectListener listener){
		this.selectListener = listener;
	}
}
