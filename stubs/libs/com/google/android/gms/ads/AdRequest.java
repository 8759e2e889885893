// Stand-in for AdMob's AdRequest (the ad service can't be had here): a plain request holding its timeout.
package com.google.android.gms.ads;

public final class AdRequest {
    private final int httpTimeoutMillis;

    private AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public static final class Builder {
        private int httpTimeoutMillis;

        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
