package stark.common.core.appconfig;

import java.util.Properties;

/** Stand-in config (see AppConfigHelper): the confirm dialog before a page ad, keys "cfm.*". */
public final class AppConfigManager$CFMConfig {

    private final Properties mSettings;

    AppConfigManager$CFMConfig(Properties settings) {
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
