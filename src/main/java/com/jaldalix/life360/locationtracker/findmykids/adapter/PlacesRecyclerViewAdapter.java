/*
 * Lists saved geofence places with a name, an address, a type icon, avatars of members whose
 * onLeaving or onArriving value is 1, and a delete icon. Each bind tags the delete icon and the
 * root view with the row position. It also attaches a PlaceDeleteClickListener or a
 * PlaceItemClickListener built with this adapter. editMode decides whether the delete icon shows
 * and whether the row takes clicks.
 */
package com.jaldalix.life360.locationtracker.findmykids.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalix.life360.locationtracker.findmykids.PlaceDeleteClickListener;
import com.jaldalix.life360.locationtracker.findmykids.PlaceItemClickListener;
import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.base.AbsBaseRecyclerViewHolder;
import com.jaldalix.life360.locationtracker.findmykids.bean.FenceBean;
import com.jaldalix.life360.locationtracker.findmykids.views.DiscussionAvatarView;

import java.util.ArrayList;
import java.util.List;

public class PlacesRecyclerViewAdapter extends AbsBaseRecyclerViewAdapter<FenceBean, RecyclerView.ViewHolder> {
    /**
     * Public and never assigned in this class. The click listener objects built in
     * onBindViewHolder receive this adapter.
     */
    public OnItemClickListener itemClickListener;

    public OnDeleteListener deleteListener;

    public boolean editMode;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }


    public PlacesRecyclerViewAdapter(Context context) {
        super(context);
    }

    @NonNull
    public AbsBaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent) {
        return createHolder(parent, R.layout.item_place_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder holder1 = (AbsBaseRecyclerViewHolder) holder;

        FenceBean bean = items.get(position);

        ConstraintLayout root_view = holder1.findView(R.id.root_view);//root
        ImageView iv_delete = holder1.findView(R.id.iv_delete);//delete
        ImageView iv_fence_icon = holder1.findView(R.id.iv_fence_icon);//fence icon
        TextView tv_name = holder1.findView(R.id.tv_name);//name
        TextView tv_address = holder1.findView(R.id.tv_address);//address

        // An empty or null name or address is set to "" so a recycled row does not keep the
        // previous place's text.
        if (TextUtils.isEmpty(bean.getFenceName())) {
            tv_name.setText("");
        } else {
            tv_name.setText(bean.getFenceName());
        }
        if (TextUtils.isEmpty(bean.getAddress())) {
            tv_address.setText("");
        } else {
            tv_address.setText(bean.getAddress());
        }

        //围栏图标
        int fenceIconImageId = R.mipmap.icon_fence_home_type_big;
        // Icon types 3, 2, 4 and 5 pick the workspace, school, gym and park icons. Any other
        // value, for example 1 or 7, keeps the home icon set as the default.
        int fenceIconType = bean.getFenceIconType();
        switch (fenceIconType) {
            case 3://职场
                fenceIconImageId = R.mipmap.icon_fence_workspace_type_big;
                break;
            case 2://学校
                fenceIconImageId = R.mipmap.icon_fence_school_type_big;
                break;
            case 4://健身房
                fenceIconImageId = R.mipmap.icon_fence_gym_type_big;
                break;
            case 5://公园
                fenceIconImageId = R.mipmap.icon_fence_park_type_big;
                break;
        }

        //显示图标
        iv_fence_icon.setImageResource(fenceIconImageId);

        List<FenceBean.UserBean> list = bean.getList();
        //设置头像
        ArrayList<String> filePathList = new ArrayList<>();
        // Only users with onLeaving or onArriving equal to 1 add their file path. With 3 users
        // where only one has onArriving 1, one avatar is shown.
        if(list != null && list.size() > 0){
            for(int i=0;i<list.size();i++){
                if(list.get(i).getOnLeaving() == 1 || list.get(i).getOnArriving() == 1){
                    filePathList.add(list.get(i).getFilePath());
                }
            }
        }

        DiscussionAvatarView discussionAvatarView = holder1.findView(R.id.discussionAvatarView);
        // With no matching users the avatar view is hidden. Otherwise the path list is assigned to
        // the public field before showAvatars() draws it.
        if (filePathList.size() > 0) {
            discussionAvatarView.setVisibility(View.VISIBLE);
            discussionAvatarView.setPlaces(true);
            discussionAvatarView.picPathList = filePathList;
            discussionAvatarView.showAvatars();
        } else {
            discussionAvatarView.setVisibility(View.GONE);
        }

        // The tag holds the row position at bind time. It is the only per-row data left on the
        // view for a listener that holds just this adapter.
        iv_delete.setTag(position);
        iv_delete.setOnClickListener(new PlaceDeleteClickListener(this));

        if (editMode) {
            //编辑模式
            root_view.setClickable(true);
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            //查看模式
            root_view.setClickable(false);
            iv_delete.setVisibility(View.GONE);
        }

        root_view.setTag(position);
        root_view.setOnClickListener(new PlaceItemClickListener(this));
        // Setting an OnClickListener makes a view clickable, so clickability is reset to editMode
        // afterwards. Without this line the row would react to taps outside edit mode too.
        root_view.setClickable(editMode);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }
}
