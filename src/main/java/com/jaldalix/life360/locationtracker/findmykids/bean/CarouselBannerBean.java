package com.jaldalix.life360.locationtracker.findmykids.bean;

/** One page of a subscription or splash carousel: its image and the line shown under it. */
public class CarouselBannerBean {
    private final int imageResource;
    private final String text;

    public CarouselBannerBean(int imageResource, String text) {
        this.imageResource = imageResource;
        this.text = text;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getText() {
        return text;
    }
}
