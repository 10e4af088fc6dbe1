package stark.common.core.appconfig;

import java.util.Properties;

/**
 * Stand-in config (see AppConfigHelper): a page's ad, keys "page.N.type" and "page.N.every":
 * the ad is due on every n-th showing of the page since the last reset.
 */
public final class AppConfigManager$PageFFTConfig {

    private final int mType;
    private final int mEvery;
    private int mShown;

    AppConfigManager$PageFFTConfig(Properties settings, int page) {
        mType = Integer.parseInt(settings.getProperty("page." + page + ".type"));
        mEvery = Integer.parseInt(settings.getProperty("page." + page + ".every", "1"));
    }

    /** Counts this showing and tells whether the ad is due. */
    public boolean checkADState() {
        return ++mShown >= mEvery;
    }

    public int getADType() {
        return mType;
    }

    public void resetState() {
        mShown = 0;
    }
}
