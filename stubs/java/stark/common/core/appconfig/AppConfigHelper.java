package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the maker's remote app config service (not served by any registry): the configs
 * are read from the settings file that ships with the app, assets/app_config.properties.
 */
public final class AppConfigHelper {

    private static AppConfigHelper sInstance;

    /** The settings as read from the file; a test may change them. */
    public final Properties settings = new Properties();
    private final Map<Integer, AppConfigManager.PageFFTConfig> mPageConfigs = new HashMap<>();

    private AppConfigHelper() {
        try (InputStream in = Utils.getApp().getAssets().open("app_config.properties")) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("assets/app_config.properties is missing", e);
        }
    }

    public static synchronized AppConfigHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AppConfigHelper();
        }
        return sInstance;
    }

    /** True while the store reviews this version: no ads are shown then. */
    public boolean isReviewing(Context context) {
        return Boolean.parseBoolean(settings.getProperty("reviewing"));
    }

    /** The remote service would refresh its config at launch; the settings file is read once. */
    public void onLaunch(Activity activity) {
    }

    public AppConfigManager.ADConfig getADConfig() {
        return new AppConfigManager.ADConfig(settings);
    }

    public AppConfigManager.AFTConfig getAFTConfig(int type) {
        return new AppConfigManager.AFTConfig(settings, type);
    }

    /** One config per page, kept so that its show count runs on; null for a page with none. */
    public synchronized AppConfigManager.PageFFTConfig getPageFFTConfig(int page) {
        if (!mPageConfigs.containsKey(page) && settings.getProperty("page." + page + ".type") != null) {
            mPageConfigs.put(page, new AppConfigManager.PageFFTConfig(settings, page));
        }
        return mPageConfigs.get(page);
    }

    public AppConfigManager.CFMConfig getCFMConfig() {
        return new AppConfigManager.CFMConfig(settings);
    }

    public AppConfigManager.CFMTextConfig getCFMTextConfig() {
        return new AppConfigManager.CFMTextConfig(settings);
    }
}
