package com.jaldalix.life360.locationtracker.findmykids;

/** The page checks the place editor lists. */
public final class PageInterceptors {
    public static final PageInterceptor defaultInterceptor = new PageInterceptor() {
    };

    private PageInterceptors() {
    }
}
