package stark.common.core.appconfig;

import java.util.Properties;

/** Stand-in config (see AppConfigHelper): the ad unit ids, keys "ad.*". */
public final class AppConfigManager$ADConfig {

    private final Properties mSettings;

    AppConfigManager$ADConfig(Properties settings) {
        mSettings = settings;
    }

    public String appId() {
        return mSettings.getProperty("ad.app_id");
    }

    public String idBanner() {
        return mSettings.getProperty("ad.banner");
    }

    public String idExpress() {
        return mSettings.getProperty("ad.express");
    }

    public String idInterstitial() {
        return mSettings.getProperty("ad.interstitial");
    }

    public String idFullVideo() {
        return mSettings.getProperty("ad.full_video");
    }

    public String idRewardVideo() {
        return mSettings.getProperty("ad.reward_video");
    }
}
