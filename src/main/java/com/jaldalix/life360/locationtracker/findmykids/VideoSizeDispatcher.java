/*
 * Receives MediaPlayer video size changes and hands the player, width and height to a static
 * method chosen by kind. Kind 0 goes to j9.c, and any other kind goes to m7.a. The stored view
 * must be of the class its kind casts to.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.media.MediaPlayer;
import android.view.View;

// Forwards video size changes to one of the player views, picked by kind.
public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {

    public final int kind;

    /**
     * Cast on every callback. A view of the wrong class throws ClassCastException when the size
     * changes.
     */
    public final View view;

    public VideoSizeDispatcher(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        switch (this.kind) {
            case 0:
                com.inmobi.media.j9.c((com.inmobi.media.j9) this.view, mediaPlayer, width, height);
                return;
            default:
                com.inmobi.media.m7.a((com.inmobi.media.m7) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
