/*
 * Renders a subscription comparison table in which each SubscribeFunctionBean is either a title
 * row or a content row, chosen by its own getViewType. Content rows show three columns, and each
 * column shows either an icon or a text value. selectedTabIndex restyles the second and third
 * columns to mark the selected one. It is read only while binding, so after changing it the owner
 * must rebind the rows, for example with notifyDataSetChanged, before the new styling appears.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;

public class SubscribeFunctionRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<SubscribeFunctionBean, RecyclerView.ViewHolder> {

    /**
     * A value of 0 highlights the circle column and 1 highlights the personal column; any other
     * value leaves both in the plain style.
     */
    public int selectedTabIndex = 0;

    public SubscribeFunctionRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the title layout. Every other value, including 0, falls to the content
        // layout, which matches the != 1 check in onBindViewHolder.
        if (viewType == 1) {
            return createHolder(parent, R.layout.item_subscribe_vip_funtion_type_layout);
        } else {
            return createHolder(parent, R.layout.item_subscribe_vip_funtion_content_layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so the same value picks the layout here and
        // decides in onBindViewHolder whether the columns are filled.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder absHolder = (AbsBaseRecyclerViewHolder) holder;
        SubscribeFunctionBean infoBean = items.get(position);

        TextView tvEssentialTxt = (TextView) absHolder.findView(R.id.tv_free_content);
        TextView tvFamilyArrangementTxt = (TextView) absHolder.findView(R.id.tv_circle_content);
        TextView tvSaferTogeTxt = (TextView) absHolder.findView(R.id.tv_personal_content);
        ImageView ivEssentialState = (ImageView) absHolder.findView(R.id.iv_free_content);
        ImageView ivFamilyArrangementState = (ImageView) absHolder.findView(R.id.iv_circle_content);
        ImageView ivSaferTogeState = (ImageView) absHolder.findView(R.id.iv_personal_content);
        // The name is set for both row kinds; everything below runs only for content rows.
        absHolder.setText2(R.id.tv_name, infoBean.getName());
        if (infoBean.getViewType() != 1) {//内容不是大标题的时候
            // "yes".equals also accepts null, which falls to the text branch and shows as empty
            // text. Each column shows either its icon or its text, never both, and both
            // visibilities are set every time because holders are reused.
            if ("yes".equals(infoBean.getFreeContent())) {
                ivEssentialState.setVisibility(View.VISIBLE);
                tvEssentialTxt.setVisibility(View.GONE);
            } else {
                ivEssentialState.setVisibility(View.GONE);
                tvEssentialTxt.setVisibility(View.VISIBLE);
                tvEssentialTxt.setText(infoBean.getFreeContent());
            }

            if ("yes".equals(infoBean.getCircleContent())) {
                ivFamilyArrangementState.setVisibility(View.VISIBLE);
                tvFamilyArrangementTxt.setVisibility(View.GONE);
            } else {
                ivFamilyArrangementState.setVisibility(View.GONE);
                tvFamilyArrangementTxt.setVisibility(View.VISIBLE);
                tvFamilyArrangementTxt.setText(infoBean.getCircleContent());
            }

            // This styling is independent of the yes check, so the icon resource and text style
            // change even while that view is hidden. With selectedTabIndex 0, the circle column
            // gets icon_subscribe_yes, the first color and outfit_bold, while the personal column
            // below gets icon_subscribe_no and outfit_regular; with 1 the two are swapped. The
            // free column is never restyled.
            if (selectedTabIndex == 0) {
                ivFamilyArrangementState.setImageResource(R.mipmap.icon_subscribe_yes);
                tvFamilyArrangementTxt.setTextColor(Color.parseColor("#2FFFCE"));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.outfit_bold);
                tvFamilyArrangementTxt.setTypeface(typeface);
            } else {
                ivFamilyArrangementState.setImageResource(R.mipmap.icon_subscribe_no);
                tvFamilyArrangementTxt.setTextColor(Color.parseColor("#FFFFFF"));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.outfit_regular);
                tvFamilyArrangementTxt.setTypeface(typeface);
            }

            if ("yes".equals(infoBean.getPersonalContent())) {
                ivSaferTogeState.setVisibility(View.VISIBLE);
                tvSaferTogeTxt.setVisibility(View.GONE);
            } else {
                ivSaferTogeState.setVisibility(View.GONE);
                tvSaferTogeTxt.setVisibility(View.VISIBLE);
                tvSaferTogeTxt.setText(infoBean.getPersonalContent());
            }
            // This block mirrors the one above for the personal column, keyed on 1, so at most one
            // of the two columns is highlighted at a time.
            if (selectedTabIndex == 1) {
                ivSaferTogeState.setImageResource(R.mipmap.icon_subscribe_yes);
                tvSaferTogeTxt.setTextColor(Color.parseColor("#2FFFCE"));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.outfit_bold);
                tvSaferTogeTxt.setTypeface(typeface);
            } else {
                ivSaferTogeState.setImageResource(R.mipmap.icon_subscribe_no);
                tvSaferTogeTxt.setTextColor(Color.parseColor("#FFFFFF"));
                Typeface typeface = ResourcesCompat.getFont(context, R.font.outfit_regular);
                tvSaferTogeTxt.setTypeface(typeface);
            }
        }
    }

}
