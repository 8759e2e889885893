/*
 * Wires a ConvenientBanner of CarouselBannerBean pages to a caption and a row of dots. setupBanner
 * shows the first page's caption and dots, gives the banner a holder factory and the data list,
 * then a page listener that rebuilds caption and dots on every page change. showIndicators is the
 * shared routine for both the initial state and each change.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jaldalix.life360.locationtracker.findmykids.bean.CarouselBannerBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.IncludeSubscribeBannerLayoutBinding;

import java.util.List;

/** The subscription pages' image carousel: turns every 3 s; the hint and the dots follow the page. */
public class BannerHelper {

    @SuppressWarnings("unchecked")
    public static void setupBanner(Activity activity, ConvenientBanner banner, LinearLayout indicators, TextView hint,
                                   List<CarouselBannerBean> banners) {
        // The list must have at least one entry; an empty list throws here.
        hint.setText(banners.get(0).getText());
        showIndicators(activity, indicators, 0, banners.size());
        // The factory makes one holder per page; each holder keeps its own inflated binding so
        // UpdateUI can reach the image view it created.
        banner.setPages(() -> new Holder<CarouselBannerBean>() {
            private IncludeSubscribeBannerLayoutBinding page;

            @Override
            public View createView(Context context) {
                page = IncludeSubscribeBannerLayoutBinding.inflate(activity.getLayoutInflater());
                return page.getRoot();
            }

            @Override
            public void UpdateUI(Context context, int position, CarouselBannerBean data) {
                page.ivBanner.setImageResource(data.getImageResource());
            }
        }, banners);
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position indexes the same list passed to setPages, so caption and image stay in
                // step.
                hint.setText(banners.get(position).getText());
                showIndicators(activity, indicators, position, banners.size());
            }
        });
        // 3000 is the turn interval in milliseconds, which the class comment gives as 3 s.
        banner.startTurning(3000);
    }

    private static void showIndicators(Activity activity, LinearLayout indicators, int selected, int count) {
        // All dots are removed and rebuilt on each call, so the row always has exactly count dots
        // even if the list size changed.
        indicators.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // Only dots after the first get a 2 dp left gap, so the row has no leading space.
                params.leftMargin = DensityUtils.dp2px(activity, 2);
            }
            point.setLayoutParams(params);
            point.setBackgroundResource(R.drawable.selector_carousel_viewpager_indicator_bg);
            // The selector background draws the enabled dot differently; with 3 pages and page 1
            // selected the dots are off, on, off.
            point.setEnabled(i == selected);
            indicators.addView(point);
        }
    }
}
