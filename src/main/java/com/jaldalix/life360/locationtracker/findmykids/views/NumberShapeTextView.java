/*
 * A round badge text view for a count: the constructor fixes its circular background, and
 * setNumber picks the text, width and visibility from the count.
 */
package com.jaldalix.life360.locationtracker.findmykids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.obdatra.app.lib.util.UIUtils;

public class NumberShapeTextView extends AppCompatTextView {
    public final Context context;

    public NumberShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Set after super, so it replaces any background given in the layout XML.
        this.setBackgroundResource(R.drawable.shape_tv_circle_message_number_bg);
    }

    /**
     * Badge count: above 99 shows "99+" at the widest width. Two digits and one digit get narrower
     * widths from UIUtils.dp2px. Zero or negative hides the view (GONE) and sets "0".
     */
    public void setNumber(int number) {
        if (number > 99) {
            this.setText("99+");
            int tvWidth = UIUtils.dp2px(context, 23);
            this.setWidth(tvWidth);
            this.setVisibility(View.VISIBLE);
        } else if (number > 0) {
            if (number >= 10) {
                int tvWidth = UIUtils.dp2px(context, 18);
                this.setWidth(tvWidth);
            } else {
                int tvWidth = UIUtils.dp2px(context, 13);
                this.setWidth(tvWidth);
            }
            // Concatenating with "" renders the count as plain decimal text, here one or two
            // digits.
            this.setText(number + "");
            this.setVisibility(View.VISIBLE);
        } else {
            this.setText("0");
            this.setVisibility(View.GONE);
        }
    }
}
