/*
 * Binds the activity_circle_info layout, whose root is a ConstraintLayout, to seventeen typed
 * child references: two Buttons, custom avatar views, a CoordinatorLayout, a RecyclerView, image
 * views, text views and two plain Views. inflate produces the tree and hands its root to bind.
 * bind resolves every child by id in a fixed order and throws naming the first id it cannot find,
 * so a successful bind sets every field. A second public constructor takes eleven views found by
 * the caller; it sets rootView and five of the seventeen shared fields, fills five fields that
 * bind never touches, and leaves the rest null.
 */
package com.jaldalix.life360.locationtracker.findmykids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldalix.life360.locationtracker.findmykids.R;
import com.jaldalix.life360.locationtracker.findmykids.views.AvatarShapeImageView;
import com.jaldalix.life360.locationtracker.findmykids.views.CircleAvatarView;

public final class ActivityCircleInfoBinding implements ViewBinding {
    /**
     * The tree's root; bind casts its input to ConstraintLayout only after all child lookups
     * succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnJoinCircle;

    @NonNull
    public final Button btnNotThisCircle;

    @NonNull
    public final CircleAvatarView circleAvatarView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AvatarShapeImageView customShapeImageView;

    /**
     * Typed as plain View, so bind only requires that some view with the earth_line id exists,
     * with no narrowing cast.
     */
    @NonNull
    public final View earthLine;

    @NonNull
    public final ImageView ivEarth;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCircleName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDrag;

    @NonNull
    public final TextView tvMembers;

    @NonNull
    public final TextView tvPeopleCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewEarth;

    /**
     * Stores references only, in this exact parameter order; the public constructor below relies
     * on that order when it passes nulls by position.
     */
    private ActivityCircleInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnJoinCircle, @NonNull Button btnNotThisCircle,
            @NonNull CircleAvatarView circleAvatarView, @NonNull ConstraintLayout clRoot,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AvatarShapeImageView customShapeImageView, @NonNull View earthLine,
            @NonNull ImageView ivEarth, @NonNull ImageView ivVip,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvCircleName,
            @NonNull TextView tvContent, @NonNull TextView tvDrag, @NonNull TextView tvMembers,
            @NonNull TextView tvPeopleCount, @NonNull TextView tvTitle, @NonNull View viewEarth) {
        this.rootView = rootView;
        this.btnJoinCircle = btnJoinCircle;
        this.btnNotThisCircle = btnNotThisCircle;
        this.circleAvatarView = circleAvatarView;
        this.clRoot = clRoot;
        this.coordinatorLayout = coordinatorLayout;
        this.customShapeImageView = customShapeImageView;
        this.earthLine = earthLine;
        this.ivEarth = ivEarth;
        this.ivVip = ivVip;
        this.recyclerView = recyclerView;
        this.tvCircleName = tvCircleName;
        this.tvContent = tvContent;
        this.tvDrag = tvDrag;
        this.tvMembers = tvMembers;
        this.tvPeopleCount = tvPeopleCount;
        this.tvTitle = tvTitle;
        this.viewEarth = viewEarth;
    }

    /**
     * Set only by the public constructor below; an instance created by bind leaves all five null.
     */
    public RecyclerView rvCircleAvatar;
    public com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView selectOuterView;
    public TextView tvGreat, tvIsJoin, tvNotThisCircle;

    /** The program's screen builds its binding itself, from views it looked up by id. */
    public ActivityCircleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJoinCircle,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCircleAvatar,
            @NonNull com.jaldalix.life360.locationtracker.findmykids.views.SelectOuterView selectOuterView,
            @NonNull TextView tvCircleName, @NonNull TextView tvGreat, @NonNull TextView tvIsJoin,
            @NonNull TextView tvMembers, @NonNull TextView tvNotThisCircle, @NonNull TextView tvTitle) {
        // Only btnJoinCircle, recyclerView, tvCircleName, tvMembers and tvTitle come from the
        // arguments. The twelve null positions line up with the private constructor's parameter
        // order, so reordering either list moves values into the wrong fields.
        this(rootView, btnJoinCircle, null, null, null, null, null, null, null, null, recyclerView,
                tvCircleName, null, null, tvMembers, null, tvTitle, null);
        // Assigned after delegation since this(...) must be the first statement; bind never
        // reaches these fields.
        this.rvCircleAvatar = rvCircleAvatar;
        this.selectOuterView = selectOuterView;
        this.tvGreat = tvGreat;
        this.tvIsJoin = tvIsJoin;
        this.tvNotThisCircle = tvNotThisCircle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given at construction, so the view tree and this instance stay paired.
        return rootView;
    }

    @NonNull
    public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root, which
        // bind expects; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_circle_info, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCircleInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The block is exited by the final return on success or by a break naming the failed id.
        // Lookups run in this order, so if both coordinatorLayout and tv_drag are missing,
        // coordinatorLayout is reported.
        missingId: {
            id = R.id.btn_join_circle;
            // Assigning the generic result to a Button casts it, so a view of another class under
            // this id throws ClassCastException instead of taking the missing-id path.
            Button btnJoinCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinCircle == null) {
                break missingId;
            }

            id = R.id.btn_not_this_circle;
            Button btnNotThisCircle = ViewBindings.findChildViewById(rootView, id);
            if (btnNotThisCircle == null) {
                break missingId;
            }

            id = R.id.circleAvatarView;
            CircleAvatarView circleAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (circleAvatarView == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.customShapeImageView;
            AvatarShapeImageView customShapeImageView = ViewBindings.findChildViewById(rootView, id);
            if (customShapeImageView == null) {
                break missingId;
            }

            id = R.id.earth_line;
            // A plain View lookup, so any view class with this id satisfies the check.
            View earthLine = ViewBindings.findChildViewById(rootView, id);
            if (earthLine == null) {
                break missingId;
            }

            id = R.id.iv_earth;
            ImageView ivEarth = ViewBindings.findChildViewById(rootView, id);
            if (ivEarth == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_circle_name;
            TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
            if (tvCircleName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_drag;
            TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
            if (tvDrag == null) {
                break missingId;
            }

            id = R.id.tv_members;
            TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvMembers == null) {
                break missingId;
            }

            id = R.id.tv_people_count;
            TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_earth;
            // Last required view; once it passes, the instance is built with all seventeen
            // children present.
            View viewEarth = ViewBindings.findChildViewById(rootView, id);
            if (viewEarth == null) {
                break missingId;
            }

            // Argument order must match the private constructor exactly, and the root must be a
            // ConstraintLayout or the cast throws.
            return new ActivityCircleInfoBinding((ConstraintLayout) rootView, btnJoinCircle,
                    btnNotThisCircle, circleAvatarView, clRoot, coordinatorLayout,
                    customShapeImageView, earthLine, ivEarth, ivVip, recyclerView, tvCircleName,
                    tvContent, tvDrag, tvMembers, tvPeopleCount, tvTitle, viewEarth);
        }
        // Translates the id of the first failed lookup into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException; nothing is returned, so callers never get a partly
        // filled binding from this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
