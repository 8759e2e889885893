/*
 * One listener serves the whole place-type list. The clicked view's tag holds the row position,
 * which picks the bean from the adapter. The bean's icon type is stored on the activity first,
 * then the chooser opens with the bean's buried point.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.view.View;

import com.jaldalix.life360.locationtracker.findmykids.activity.FirstCreateFenceActivity;
import com.jaldalix.life360.locationtracker.findmykids.adapter.SuggestedPlacesTypeRecyclerViewAdapter;
import com.jaldalix.life360.locationtracker.findmykids.bean.SuggestedPlacesTypeBean;

/** A place type on the first place screen (index in the tag): opens the type chooser with it. */
public class SuggestedPlacesTypeClickListener implements View.OnClickListener {
    public final SuggestedPlacesTypeRecyclerViewAdapter adapter;

    public SuggestedPlacesTypeClickListener(SuggestedPlacesTypeRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Only a FirstCreateFenceActivity listener is handled; with any other placeTypeListener,
        // or none, the click does nothing.
        if (adapter.placeTypeListener instanceof FirstCreateFenceActivity) {
            // The tag must be an Integer position set when the row was bound; a null tag throws on
            // unboxing.
            SuggestedPlacesTypeBean bean = adapter.getItem((Integer) v.getTag());
            FirstCreateFenceActivity activity = (FirstCreateFenceActivity) adapter.placeTypeListener;
            activity.fenceIconType = bean.getFenceIconType();
            activity.openPlaceTypeChooser(bean.getBuriedPoint());
        }
    }
}
