package com.jaldalix.life360.locationtracker.findmykids;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/** Makes a BannerPageHolder for each page of a carousel. */
public interface ViewHolderCreator extends CBViewHolderCreator<Object> {
}
