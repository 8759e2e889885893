package com.obdatra.app.lib.ads.rewardAd;

public class RewardAdInitConfig {
}
