/*
 * Collects empty static bodies for player events. Each body takes an an.d first, followed by that
 * event's own values. Calling any of them does nothing and returns immediately, so every argument,
 * nullable or not, is simply ignored. None of them reads or changes shared state, so they can be
 * called in any order, from any thread and any number of times.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.ad;

import java.util.List;

public final class PlayerEventStubs {
    public static void onIsLoadingChanged(an.d dVar, boolean z) {
    }

    public static void onRepeatModeChanged(an.d dVar, int i) {
    }

    public static void onMediaItemTransition(an.d dVar, @Nullable com.applovin.exoplayer2.ab abVar, int i) {
    }

    public static void onMediaMetadataChanged(an.d dVar, ac acVar) {
    }

    public static void onPlayerError(an.d dVar, ak akVar) {
    }

    /**
     * Both position arguments and the int are ignored, with no comparison between the old and new
     * positions.
     */
    public static void onPositionDiscontinuity(an.d dVar, an.e eVar, an.e eVar2, int i) {
    }

    public static void onEvents(an.d dVar, an anVar, an.c cVar) {
    }

    public static void onMetadata(an.d dVar, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void onTracksChanged(an.d dVar, ad adVar, com.applovin.exoplayer2.j.h hVar) {
    }

    public static void onVideoSizeChanged(an.d dVar, com.applovin.exoplayer2.m.o oVar) {
    }

    public static void onDeviceInfoChanged(an.d dVar, com.applovin.exoplayer2.o oVar) {
    }

    public static void onPlaybackStateChanged(an.d dVar, int i) {
    }

    public static void onPlaybackSuppressionReasonChanged(an.d dVar, int i) {
    }

    public static void onPlayerErrorChanged(an.d dVar, @Nullable ak akVar) {
    }

    public static void onPlaybackParametersChanged(an.d dVar, am amVar) {
    }

    public static void onTimelineChanged(an.d dVar, com.applovin.exoplayer2.ba baVar, int i) {
    }

    /**
     * This event takes only the leading an.d and has no values of its own.
     */
    public static void onSeekProcessed(an.d dVar) {
    }

    public static void onAvailableCommandsChanged(an.d dVar, an.a_2 commands) {
    }

    public static void onDeviceVolumeChanged(an.d dVar, int i, boolean z) {
    }

    /**
     * The list is a raw List, so any element type is accepted without checks, and it is never
     * read.
     */
    public static void onCues(an.d dVar, List list) {
    }

    public static void onPlayWhenReadyChanged(an.d dVar, boolean z, int i) {
    }

    public static void onSurfaceSizeChanged(an.d dVar, int i, int i2) {
    }

    public static void onVolumeChanged(an.d dVar, float f) {
    }

    public static void onIsPlayingChanged(an.d dVar, boolean z) {
    }

    public static void onShuffleModeEnabledChanged(an.d dVar, boolean z) {
    }

    public static void onSkipSilenceEnabledChanged(an.d dVar, boolean z) {
    }
}
