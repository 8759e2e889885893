/*
 * Connects eight views of VipMergeSubscribeActivity's layout to its single onClick method, in the
 * ButterKnife style. The constructor looks up each view by id, keeps it in a field and sets a
 * debouncing listener that forwards the click to target. unbind reverses this, and ivClose serves
 * as the marker for whether the bindings are still in place.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class VipMergeSubscribeActivity_ViewBinding implements Unbinder
{
    /**
     * Must run on the UI thread because it sets listeners on views. Utils.findRequiredView throws
     * when an id is not in source, so a layout without any one of these eight ids fails here
     * instead of at click time. Every listener calls the same target.onClick, which must tell the
     * views apart by id.
     */
    @UiThread
    public VipMergeSubscribeActivity_ViewBinding(final VipMergeSubscribeActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.ivClose = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until it re-enables
        // itself on the next main-looper pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_circle, "method 'onClick'");
        this.clCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_top_circle, "method 'onClick'");
        this.clTopCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_personal, "method 'onClick'");
        this.clPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_top_personal, "method 'onClick'");
        this.clTopPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Unlike the five views above, these three listeners declare @Override on doClick, but the
        // forwarding is the same.
        view = Utils.findRequiredView(source, R.id.btn_subscribe_now, "method 'onClick'");
        this.btnSubscribeNow = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_restore, "method 'onClick'");
        this.tvRestore = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "method 'onClick'");
        this.tvTermsAndConditions = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must run on the UI thread while the views still exist.
     */
    public void unbind() {
        // ivClose is bound first and cleared first, so a null value means unbind already ran;
        // calling unbind a second time throws instead of dereferencing null fields.
        if (this.ivClose == null)
        {
            // 没有绑定
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing each listener drops the anonymous DebouncingOnClickListener that holds target, so the views
        // no longer keep the activity.
        this.ivClose.setOnClickListener(null);
        this.ivClose = null;
        this.clCircle.setOnClickListener(null);
        this.clCircle = null;
        this.clTopCircle.setOnClickListener(null);
        this.clTopCircle = null;
        this.clPersonal.setOnClickListener(null);
        this.clPersonal = null;
        this.clTopPersonal.setOnClickListener(null);
        this.clTopPersonal = null;
        this.btnSubscribeNow.setOnClickListener(null);
        this.btnSubscribeNow = null;
        this.tvRestore.setOnClickListener(null);
        this.tvRestore = null;
        this.tvTermsAndConditions.setOnClickListener(null);
        this.tvTermsAndConditions = null;
    }
    /**
     * These fields exist only so unbind can reach the bound views again; the constructor fills all
     * eight and unbind nulls all eight.
     */
    public View ivClose;
    public View clCircle;
    public View clTopCircle;
    public View clPersonal;
    public View clTopPersonal;
    public View btnSubscribeNow;
    public View tvRestore;
    public View tvTermsAndConditions;
}
