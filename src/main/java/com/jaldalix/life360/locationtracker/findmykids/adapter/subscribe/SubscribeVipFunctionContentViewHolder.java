/*
 * Fills one comparison row of a subscription feature table: a feature name plus three cells, free,
 * circle and personal. Each cell shows either an icon or text. A cell value of exactly "yes" shows
 * the icon and hides the text, while any other value, null included, hides the icon and shows the
 * value as text. The bean's subscription type then restyles only the circle and personal cells,
 * giving them a highlighted or plain icon, text color and font. The free cell keeps whatever style
 * its layout defines.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter.subscribe;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.adapter.BaseViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.SubscribeFunctionBean;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ItemSubscribeVipFuntionContentLayoutBinding;

public class SubscribeVipFunctionContentViewHolder extends BaseViewHolder<SubscribeFunctionBean, ItemSubscribeVipFuntionContentLayoutBinding> {



    public SubscribeVipFunctionContentViewHolder(@NonNull ItemSubscribeVipFuntionContentLayoutBinding binding) {
        super(binding);
    }

    @Override
    public final void bindView(Context context, SubscribeFunctionBean bean) {
        ItemSubscribeVipFuntionContentLayoutBinding binding = this.binding;
        binding.tvName.setText(bean.getName());
        // equals is called on the literal, so a null cell value takes the text branch instead of
        // throwing.
        if ("yes".equals(bean.getFreeContent())) {
            binding.ivFreeContent.setVisibility(View.VISIBLE);
            binding.tvFreeContent.setVisibility(View.GONE);
        } else {
            binding.ivFreeContent.setVisibility(View.GONE);
            binding.tvFreeContent.setVisibility(View.VISIBLE);
            binding.tvFreeContent.setText(bean.getFreeContent());
        }

        if ("yes".equals(bean.getCircleContent())) {
            binding.ivCircleContent.setVisibility(View.VISIBLE);
            binding.tvCircleContent.setVisibility(View.GONE);
        } else {
            binding.ivCircleContent.setVisibility(View.GONE);
            binding.tvCircleContent.setVisibility(View.VISIBLE);
            binding.tvCircleContent.setText(bean.getCircleContent());
        }
        // highlight the column of the selected subscription type
        if(bean.getSubscribeType()==0) {
            binding.ivCircleContent.setImageResource(R.mipmap.icon_subscribe_yes);
            binding.tvCircleContent.setTextColor(Color.parseColor("#2FFFCE"));
            binding.tvCircleContent.setTypeface(ResourcesCompat.getFont(context,R.font.outfit_bold));
            binding.ivPersonalContent.setImageResource(R.mipmap.icon_subscribe_no);
            binding.tvPersonalContent.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvPersonalContent.setTypeface(ResourcesCompat.getFont(context,R.font.outfit_regular));
        }else {
            binding.ivCircleContent.setImageResource(R.mipmap.icon_subscribe_no);
            binding.tvCircleContent.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvCircleContent.setTypeface(ResourcesCompat.getFont(context,R.font.outfit_regular));
            binding.ivPersonalContent.setImageResource(R.mipmap.icon_subscribe_yes);
            binding.tvPersonalContent.setTextColor(Color.parseColor("#2FFFCE"));
            binding.tvPersonalContent.setTypeface(ResourcesCompat.getFont(context,R.font.outfit_bold));
        }

        // This visibility step runs after the styling block, which changes only image, color and
        // font. The order therefore does not affect which personal view ends up visible.
        if ("yes".equals(bean.getPersonalContent())) {
            binding.ivPersonalContent.setVisibility(View.VISIBLE);
            binding.tvPersonalContent.setVisibility(View.GONE);
        } else {
            binding.ivPersonalContent.setVisibility(View.GONE);
            binding.tvPersonalContent.setVisibility(View.VISIBLE);
            binding.tvPersonalContent.setText(bean.getPersonalContent());
        }
    }
}
