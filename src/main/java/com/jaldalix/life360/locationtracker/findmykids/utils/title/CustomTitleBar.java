/*
 * A FrameLayout that inflates custom_title_bar into itself and keeps four of its child views in
 * public final fields, so callers can style them directly or through the setters.
 * setTitleRightIcon both sets the image and makes the right icon visible; no method here hides it
 * again.
 */
package com.jaldalix.life360.locationtracker.findmykids.utils.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaldalix.life360.locationtracker.findmykids.R;

/**
 * Title bar of custom_title_bar: back icon on the left, title, optional icon on the right.
 */
public class CustomTitleBar extends FrameLayout {
    public final View clTitle;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvTitle;

    public CustomTitleBar(Context context) {
        // Delegates with null attrs, so a bar built in code gets no XML attributes.
        this(context, null);
    }

    public CustomTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views under this FrameLayout; the findViewById calls
        // below depend on that, since they search this view's children.
        LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, true);
        clTitle = findViewById(R.id.cl_title);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_title);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setTitleBackgroundColor(int color) {
        clTitle.setBackgroundColor(color);
    }

    public void setTitleRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setTitleLeftOnClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setTitleRightOnClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
