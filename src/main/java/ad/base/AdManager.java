/*
 * Implements the SDK hooks of BaseAdManager by forwarding each one to AdSdk.load with the activity
 * and ad id. Full-screen kinds pass no container, while express and banner ads pass their
 * ViewGroup. initSdk must run first, since it stores the config and starts AdSdk with the config's
 * app id. Width and height are accepted but not passed on.
 */
package ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ad.sdk.AdSdk;

import stark.common.core.appconfig.AppConfigManager;

/**
 * The app's ad gateway: BaseAdManager's SDK calls go to the ad SDK, and each load reports back to
 * its caller when the ad closes.
 */
public class AdManager extends BaseAdManager {

    @Override
    public void initSdk(Context context, AppConfigManager.ADConfig adConfig) {
        // The adConfig field is inherited from BaseAdManager, not declared here.
        this.adConfig = adConfig;
        AdSdk.init(context, adConfig.appId());
    }

    @Override
    public void loadFullVideo(Activity activity, String adId, IStatEventCallback statEventCallback) {
        AdSdk.load(activity, adId, null, () -> notifyStatOk(statEventCallback));
    }

    @Override
    public void loadInterstitial(Activity activity, String adId, IStatEventCallback statEventCallback) {
        AdSdk.load(activity, adId, null, () -> notifyStatOk(statEventCallback));
    }

    @Override
    public void loadExpressAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height,
                              IStatEventCallback statEventCallback) {
        AdSdk.load(activity, adId, viewGroup, () -> notifyStatOk(statEventCallback));
    }

    @Override
    public void loadBannerAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height) {
        // Banners pass a null close action, so no stat callback is ever reported for them.
        AdSdk.load(activity, adId, viewGroup, null);
    }

    @Override
    public void loadRewardVideo(Activity activity, String adId, IStatEventCallback statEventCallback) {
        AdSdk.load(activity, adId, null, () -> notifyStatOk(statEventCallback));
    }
}
