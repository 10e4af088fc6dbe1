package stark.common.core.appconfig;

import java.util.Properties;

/**
 * Stand-in config (see AppConfigHelper): one ad slot, keys "aft.N.enable" and "aft.N.type"
 * (1 banner, 2 express, 3 launch).
 */
public final class AppConfigManager$AFTConfig {

    private final boolean mEnable;
    private final int mType;

    AppConfigManager$AFTConfig(Properties settings, int slot) {
        mEnable = Boolean.parseBoolean(settings.getProperty("aft." + slot + ".enable"));
        mType = Integer.parseInt(settings.getProperty("aft." + slot + ".type", "0"));
    }

    public boolean isADEnable() {
        return mEnable;
    }

    public int getADType() {
        return mType;
    }
}
