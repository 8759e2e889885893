/*
 * Two static wrappers build an ad view load configuration through the builder's own methods,
 * either plainly or with a bid string, and each carries a @Benchmark with warnAtMillis 1 and
 * failAtMillis 5.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdViewConfigHelper {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(AdView.AdViewLoadConfigBuilder builder) {
      return builder.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder buildLoadConfigWithBid(AdView.AdViewLoadConfigBuilder builder, String bid) {
      return builder.withBid_2(bid);
    }
  }
