/*
 * Binds location history entries into a timeline. Each row has a marker icon, a sequence number,
 * an address or coordinates, a time range, a duration, a check-in panel or navigation button, and
 * a connector line. A row's look is set in layers that overwrite each other, so the order of the
 * blocks matters. The first layer depends on index 0 with a point type other than 2; then come
 * point type and state, then time, and last the isSelf check. totalCount, showDetailPanel and
 * isSelf are set from outside and read on every bind. Click wrappers receive this adapter, and
 * each clicked view carries its position in its tag.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.HistoryItemClickListener;
import com.jaldalix.life360.locationtracker.findmykids.HistoryNavigationClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.TimeUtils;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.LocationBean;

public class HistoryLocationRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<LocationBean, RecyclerView.ViewHolder> {

    /**
     * Entry count used for numbering: row numbers count down from it, and the entry at index
     * totalCount - 1 hides its connector line.
     */
    public int totalCount = 0;
    /**
     * When true, the index-0 entry shows the check-in panel instead of the navigation button.
     */
    public boolean showDetailPanel = false;
    public LocationActionListener listener;
    /** Today's own history: the check-in button shows. */
    public boolean isSelf;

    public HistoryLocationRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createHistoryHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_history_location_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder h = (AbsBaseRecyclerViewHolder) holder;
        LocationBean bean = items.get(position);
        TextView tvNumber = (TextView) h.findView(R.id.tv_number);
        ConstraintLayout clLocationPush = (ConstraintLayout) h.findView(R.id.cl_location_push);
        ImageView ivNavigation = (ImageView) h.findView(R.id.iv_navigation);
        ImageView ivNumberIcon = (ImageView) h.findView(R.id.iv_number_icon);
        TextView tvHint = (TextView) h.findView(R.id.tv_hint);
        TextView tvTime = (TextView) h.findView(R.id.tv_time);
        TextView tvSumTime = (TextView) h.findView(R.id.tv_sum_time);
        // Default colors are reset at the start of every bind because later branches override
        // them, and a recycled row would otherwise keep another entry's colors.
        tvTime.setTextColor(Color.parseColor("#241D7A"));
        tvSumTime.setTextColor(Color.parseColor("#3BD3AF"));

        // Index 0 that is not point type 2 picks its marker by state. State 4 shows the end marker
        // with pink time text; states 1, 2, 3, 5 and 6 show the alarm marker; any other state
        // shows the start marker.
        if (bean.getIndex() == 0 && bean.getPointType() != 2) {
            switch (bean.getState()) {
                default:
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_start);
                    break;
                case 1://定位权限关闭
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 2:
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 3:
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 4://终点
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_end);
                    tvTime.setTextColor(Color.parseColor("#FE4387"));
                    tvSumTime.setTextColor(Color.parseColor("#FE4387"));
                    break;
                case 5://关闭位置共享
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
                case 6://未授权GPS
                    ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                    break;
            }
            // showDetailPanel makes the panel and the navigation button swap visibility; with the
            // button showing, state 4 uses the SOS navigation icon.
            if (showDetailPanel) {
                clLocationPush.setVisibility(View.VISIBLE);
                ivNavigation.setVisibility(View.GONE);
            } else {
                clLocationPush.setVisibility(View.GONE);
                ivNavigation.setVisibility(View.VISIBLE);
                if (bean.getState() == 4) {
                    ivNavigation.setImageResource(R.mipmap.icon_sos_navigation);
                } else {
                    ivNavigation.setImageResource(R.mipmap.icon_navigation);
                }
            }
        } else {
            // Every other entry is drawn as a middle point: the plain navigation button, the hint
            // hidden and the middle marker.
            clLocationPush.setVisibility(View.GONE);
            ivNavigation.setVisibility(View.VISIBLE);
            ivNavigation.setImageResource(R.mipmap.icon_navigation);
            tvHint.setVisibility(View.GONE);
            ivNumberIcon.setImageResource(R.mipmap.icon_number_mid);
        }

        TextView tvAddress = (TextView) h.findView(R.id.tv_address);
        String address = bean.getAddress();
        // A null or empty address falls back to latitude and longitude joined by a comma, e.g.
        // 12.5,34.25.
        if (TextUtils.isEmpty(address)) {
            h.setText2(R.id.tv_address, bean.getLatitude() + "," + bean.getLongitude());
        } else {
            h.setText2(R.id.tv_address, address);
        }
        tvAddress.setTextColor(Color.parseColor("#8D89BC"));

        // Point type 2 with any state except 4 is greyed out as a gap with no collected location,
        // and its number and both buttons are hidden; with state 4 this block changes nothing.
        if (bean.getPointType() == 2) {
            if (bean.getState() == 4) {
            } else {
                tvNumber.setVisibility(View.GONE);
                ivNumberIcon.setImageResource(R.mipmap.icon_history_no_location);
                tvTime.setTextColor(Color.parseColor("#ABABC8"));
                tvSumTime.setTextColor(Color.parseColor("#ABABC8"));
                tvAddress.setTextColor(Color.parseColor("#ABABC8"));
                tvAddress.setText(R.string.no_location_collected);
                clLocationPush.setVisibility(View.GONE);
                ivNavigation.setVisibility(View.GONE);
            }
        } else {
            // For other point types, states 0 and 4 keep the look set above; any other state gets
            // the no-location marker, pink time text, and hidden number and buttons.
            if (bean.getState() == 4 || bean.getState() == 0) {
            } else {
                tvNumber.setVisibility(View.GONE);
                ivNumberIcon.setImageResource(R.mipmap.icon_history_no_location);
                tvTime.setTextColor(Color.parseColor("#FE4387"));
                tvSumTime.setTextColor(Color.parseColor("#8D89BC"));
                tvAddress.setTextColor(Color.parseColor("#8D89BC"));
                tvAddress.setText(R.string.no_location_collected);
                clLocationPush.setVisibility(View.GONE);
                ivNavigation.setVisibility(View.GONE);
            }
            // On index 0, states 1, 2, 5 and 6 replace the address with a reason message and the
            // alarm marker, while other states keep the earlier text. In this branch the number is
            // hidden on index 0 and shown on every later entry.
            if (bean.getIndex() == 0) {
                switch (bean.getState()) {
                    case 1://定位权限关闭
                        ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                        tvAddress.setText(R.string.location_permission_is_not_provided);
                        break;
                    case 2:
                        ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                        tvAddress.setText(R.string.phone_network_is_disconnected);
                        break;
                    case 5://关闭位置共享
                        ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                        tvAddress.setText(R.string.location_sharing_off);
                        break;
                    case 6://未授权GPS
                        ivNumberIcon.setImageResource(R.mipmap.icon_number_alarm);
                        tvAddress.setText(R.string.gps_permission_is_not_provided);
                        break;
                }
                tvNumber.setVisibility(View.GONE);
            } else {
                tvNumber.setVisibility(View.VISIBLE);
            }
        }

        // Both ends go through TimeUtils.formatTime; point type 3 counts as still ongoing, so its
        // range ends with the localized "now" and the duration is hidden.
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();
        String startText = TimeUtils.formatTime(startTime);
        String endText = TimeUtils.formatTime(endTime);
        // The duration is made visible first so that a recycled row that hid it for type 3 shows
        // it again.
        tvSumTime.setVisibility(View.VISIBLE);
        if (bean.getPointType() == 3) {
            tvSumTime.setVisibility(View.GONE);
            h.setText2(R.id.tv_time, startText + "-" + context.getString(R.string.now));
        } else {
            h.setText2(R.id.tv_time, startText + "-" + endText);
        }
        // The duration text is filled in even for type 3, where it stays hidden.
        h.setText2(R.id.tv_sum_time, TimeUtils.getDurationText(context, startTime, endTime));
        // Numbers count down; with totalCount 5, index 0 shows 5 and index 4 shows 1.
        h.setText2(R.id.tv_number, "" + (totalCount - bean.getIndex()));

        // This check reads the navigation button's visibility as left by the steps above, so it
        // must stay after them. For the user's own first entry, it shows the panel next to a
        // visible navigation button.
        if (isSelf && bean.getIndex() == 0 && ivNavigation.getVisibility() == View.VISIBLE) {
            clLocationPush.setVisibility(View.VISIBLE);
        }
        // Both views get a fresh click wrapper and a position tag on every bind.
        clLocationPush.setTag(position);
        clLocationPush.setOnClickListener(new HistoryItemClickListener(this));
        ivNavigation.setTag(position);
        ivNavigation.setOnClickListener(new HistoryNavigationClickListener(this));
        View line = h.findView(R.id.line);
        // With totalCount 5, the entry at index 4 satisfies 4 + 1 == 5 and hides its connector,
        // ending the timeline.
        if (bean.getIndex() + 1 == totalCount) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHistoryHolder(parent);
    }

    /**
     * The two actions an entry can trigger: choosing an address and starting navigation to it.
     */
    public interface LocationActionListener {
        void showAddressPicker(LocationBean item);

        void startNavigation(LocationBean item);
    }
}
