/*
 * Connects eight views of VipPersonalSubscribeActivity's layout to its onClick method, in the
 * ButterKnife style. The constructor looks up each view by id with Utils.findRequiredView, stores
 * it in a field and sets a DebouncingOnClickListener that forwards the click to target.onClick.
 * unbind clears those listeners and fields, and ivClose marks whether the bindings are still
 * active. Views such as the radio group and price labels are not bound here; the activity reaches
 * them through its view binding.
 */
package com.jaldalix.life360.locationtracker.findmykids.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import butterknife.internal.Utils;

public class VipPersonalSubscribeActivity_ViewBinding implements Unbinder
{
    /**
     * Must run on the UI thread. findRequiredView throws when any of these ids is missing from
     * source, so a layout change that drops one of them fails at bind time. All eight listeners
     * call the same target.onClick, which dispatches on the view id.
     */
    @UiThread
    public VipPersonalSubscribeActivity_ViewBinding(final VipPersonalSubscribeActivity target, View source)
    {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.ivClose = view;
        // The debouncing listener ignores repeat clicks until the main looper re-enables it, so a
        // double tap on a plan row starts one purchase flow, not two.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // This view runs onClick's cancel-subscription branch, which submits an order through
        // ApiRequest.
        view = Utils.findRequiredView(source, R.id.btn_cancel_subscribe, "method 'onClick'");
        this.btnCancelSubscribe = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vip_compare, "method 'onClick'");
        this.ivVipCompare = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The three plan rows share the one listener path. onClick picks the plan from the view
        // id, so these ids must match the cases there.
        view = Utils.findRequiredView(source, R.id.cl_year, "method 'onClick'");
        this.clYear = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_quarter, "method 'onClick'");
        this.clQuarter = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_month, "method 'onClick'");
        this.clMonth = view;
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

    public void unbind()
    {
        // ivClose is the first field bound and the first cleared, so null here means unbind
        // already ran. A second call throws instead of reaching null fields.
        if (this.ivClose == null)
        {
            // 没有绑定
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing each listener drops the DebouncingOnClickListener that holds target, so the views no longer
        // keep the activity.
        this.ivClose.setOnClickListener(null);
        this.ivClose = null;
        this.btnCancelSubscribe.setOnClickListener(null);
        this.btnCancelSubscribe = null;
        this.ivVipCompare.setOnClickListener(null);
        this.ivVipCompare = null;
        this.clYear.setOnClickListener(null);
        this.clYear = null;
        this.clQuarter.setOnClickListener(null);
        this.clQuarter = null;
        this.clMonth.setOnClickListener(null);
        this.clMonth = null;
        this.tvRestore.setOnClickListener(null);
        this.tvRestore = null;
        this.tvTermsAndConditions.setOnClickListener(null);
        this.tvTermsAndConditions = null;
    }


    /**
     * These fields exist only so unbind can reach the bound views. The constructor fills all eight
     * and unbind sets all eight back to null.
     */
    public View ivClose;
    public View btnCancelSubscribe;
    public View ivVipCompare;
    public View clYear;
    public View clQuarter;
    public View clMonth;
    public View tvRestore;
    public View tvTermsAndConditions;
}
