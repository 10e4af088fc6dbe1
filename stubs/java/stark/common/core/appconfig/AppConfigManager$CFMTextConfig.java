package stark.common.core.appconfig;

import java.util.Properties;

/** Stand-in config (see AppConfigHelper): the confirm dialog's texts, keys "cfm_text.*". */
public final class AppConfigManager$CFMTextConfig {

    private final Properties mSettings;

    AppConfigManager$CFMTextConfig(Properties settings) {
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
