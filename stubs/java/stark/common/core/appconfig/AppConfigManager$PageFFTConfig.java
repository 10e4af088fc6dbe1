package stark.common.core.appconfig;

import java.util.Properties;

/**
 * Stand-in config (see AppConfigHelper): a page's ad, keys "page.N.type" and "page.N.every":
 * the ad is due on every n-th showing of the page since the last reset.
 */
public final class AppConfigManager$PageFFTConfig {

    private final Properties mSettings;
    private final String mKey;
    private int mShown;

    AppConfigManager$PageFFTConfig(Properties settings, int page) {
        mSettings = settings;
        mKey = "page." + page;
    }

    /** Counts this showing and tells whether the ad is due. */
    public boolean checkADState() {
        return ++mShown >= Integer.parseInt(mSettings.getProperty(mKey + ".every", "1"));
    }

    public int getADType() {
        return Integer.parseInt(mSettings.getProperty(mKey + ".type"));
    }

    public void resetState() {
        mShown = 0;
    }
}
