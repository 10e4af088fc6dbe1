package stark.common.core.appconfig;

import java.util.Properties;

/**
 * Stand-in for the maker's app config types (see AppConfigHelper): each config reads its keys from
 * the settings file.
 */
public final class AppConfigManager {

    private AppConfigManager() {
    }

    /** The ad unit ids, keys "ad.*". */
    public static final class ADConfig {

        private final Properties mSettings;

        ADConfig(Properties settings) {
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

    /** One ad slot, keys "aft.N.enable" and "aft.N.type" (1 banner, 2 express, 3 launch). */
    public static final class AFTConfig {

        private final boolean mEnable;
        private final int mType;

        AFTConfig(Properties settings, int slot) {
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

    /** The confirm dialog before a page ad, keys "cfm.*". */
    public static final class CFMConfig {

        private final Properties mSettings;

        CFMConfig(Properties settings) {
            mSettings = settings;
        }

        public boolean isShowDlg() {
            return Boolean.parseBoolean(mSettings.getProperty("cfm.show_dlg"));
        }

        public boolean isShowVIPBtn() {
            return Boolean.parseBoolean(mSettings.getProperty("cfm.show_vip"));
        }

        public boolean isShowDlgAd() {
            return Boolean.parseBoolean(mSettings.getProperty("cfm.show_dlg_ad"));
        }
    }

    /** The confirm dialog's texts, keys "cfm_text.*". */
    public static final class CFMTextConfig {

        private final Properties mSettings;

        CFMTextConfig(Properties settings) {
            mSettings = settings;
        }

        public String getContent() {
            return mSettings.getProperty("cfm_text.content");
        }

        public String getCancelText() {
            return mSettings.getProperty("cfm_text.cancel");
        }

        public String getSureText() {
            return mSettings.getProperty("cfm_text.sure");
        }

        public String getVipText() {
            return mSettings.getProperty("cfm_text.vip");
        }
    }

    /**
     * A page's ad, keys "page.N.type" and "page.N.every": the ad is due on every n-th showing of
     * the page since the last reset.
     */
    public static final class PageFFTConfig {

        private final Properties mSettings;
        private final String mKey;
        private int mShown;

        PageFFTConfig(Properties settings, int page) {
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
}
