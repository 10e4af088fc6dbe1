/*
 * Gates every ad request through the same checks and hands the actual loading to subclasses that
 * implement the abstract load methods for one ad SDK. Each stat entry point asks AppConfigHelper
 * whether the app is under review, then checks the disabled flag or VIP status, a non-null
 * adConfig and DeviceCheckUtil's real-device test, and only then takes an ad id from adConfig and
 * calls a loader. Banner and express containers are remembered in adViews for the first activity
 * that asks, so turning ads off can empty them later. statPage and showRewardVideo call
 * notifyStatOk when they decide not to show an ad, so callers waiting on the callback can
 * continue.
 */
package ad.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import callback.InitResultTask;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.InitCallback;

import java.util.ArrayList;
import java.util.HashMap;

import listener.ActivityActionListener;

import stark.common.apis.PageConfirmListener;
import stark.common.basic.R;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

/**
 * 最基本的基类
 */
public abstract class BaseAdManager implements IEventStat {

  /**
   * Starts from the app's debug build flag; enableDebug can override it at runtime.
   */
  public boolean debug = AppUtils.isAppDebug();
  /**
   * Set through statDisable; together with VIP status it makes isAdDisabled return true.
   */
  public boolean disabled = false;

  /**
   * Containers registered by statEvent1 and statEvent5 for currentActivity, kept so clearBanners
   * can empty each of them when ads are turned off.
   */
  public final ArrayList<ViewGroup> adViews = new ArrayList<>();

  /**
   * Assigned only while still null, so it holds the first activity that requested a banner or
   * express ad; containers from any other activity are still loaded but are not tracked in
   * adViews.
   */
  public Activity currentActivity;

  /**
   * Source of every ad id passed to the loaders. The gated entry points check it for null before
   * calling a loader, and showAdByType relies on that check having already been made.
   */
  public AppConfigManager.ADConfig adConfig;

  /**
   * Subclasses start their ad SDK here; initAd calls it only when the app is not under review.
   */
  public abstract void initSdk(Context context, AppConfigManager.ADConfig adConfig);

  public abstract void loadFullVideo(Activity activity, String adId, IStatEventCallback statEventCallback);

  public abstract void loadInterstitial(Activity activity, String adId, IStatEventCallback statEventCallback);

  public abstract void loadExpressAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height,
                                     IStatEventCallback statEventCallback);

  public abstract void loadBannerAd(Activity activity, String adId, ViewGroup viewGroup, float width, float height);

  public abstract void loadRewardVideo(Activity activity, String adId, IStatEventCallback statEventCallback);

  /**
   * Null-safe, so clearBanners can be called without an extra container.
   */
  public static void removeViews(ViewGroup viewGroup) {
    if (viewGroup != null) {
      viewGroup.removeAllViews();
    }
  }

  /**
   * Posts the result to the UI thread through InitResultTask, so InitCallback runs there even when
   * initAd is called from another thread; a null callback is ignored.
   */
  public static void notifyCallback(InitCallback callback,
                                    boolean result) {
    if (callback == null) return;
    ThreadUtils.runOnUiThread(new InitResultTask(callback, result));
  }

  public static void notifyStatOk(IStatEventCallback statEventCallback) {
    if (statEventCallback != null) {
      statEventCallback.onStatOKCb();
    }
  }

  /**
   * Sends a Umeng event whose only attribute is the given state value.
   */
  public static void sendUmengEvent(Context context, String eventId, String state) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("state", state);
    UmengUtil.umEvent(context, eventId, hashMap);
  }

  /**
   * Maps a configured ad type to a loader: 1 interstitial, 2 full-screen video, 3 reward video,
   * and 4 a random one of these through a recursive call. For 1 to 3 the callback goes to the
   * loader, which then decides when to call it; any other value, such as 0, reports OK at once so
   * the caller is not left waiting.
   */
  public final void showAdByType(Activity activity, int type,
                                 IStatEventCallback statEventCallback) {
    switch (type) {
      case 1: {
        loadInterstitial(activity, adConfig.idInterstitial(), statEventCallback);
        break;
      }
      case 2: {
        loadFullVideo(activity, adConfig.idFullVideo(), statEventCallback);
        break;
      }
      case 3: {
        loadRewardVideo(activity, adConfig.idRewardVideo(), statEventCallback);
        break;
      }
      case 4: {
        // pick one of the types above at random
        showAdByType(activity, MathUtil.randomInt(1, 3), statEventCallback);
        break;
      }
      default:
        notifyStatOk(statEventCallback);
    }
  }

  /**
   * Acts only when something was tracked, so with an empty adViews the passed container is left
   * untouched. Otherwise each tracked container and then viewGroup are emptied and the list is
   * reset, so the same views are not cleared twice.
   */
  public final void clearBanners(ViewGroup viewGroup) {
    if (adViews.isEmpty()) return;
    for (ViewGroup adView : adViews) {
      removeViews(adView);
    }
    removeViews(viewGroup);
    adViews.clear();
  }

  /**
   * True when ads were turned off through statDisable or when the current user is a VIP.
   */
  public final boolean isAdDisabled() {
    return disabled || UserSysEventProxy.getInstance().isVip();
  }

  @Override
  public final boolean isReviewing() {
    return AppConfigHelper.getInstance().isReviewing(Utils.getApp());
  }

  /**
   * DeviceCheckUtil.init runs before the review check, so it happens whether or not the SDK
   * starts. Under review the SDK is skipped, yet the callback still receives true, so startup
   * continues the same way in both cases.
   */
  public void initAd(Context context, AppConfigManager.ADConfig config, InitCallback callback) {
    DeviceCheckUtil.init();
    if (isReviewing()) {
      notifyCallback(callback, true);
      return;
    }
    initSdk(context ,config);
    notifyCallback(callback, true);
  }

  @Override
  public final void enableDebug(boolean enable) {
    debug = enable;
  }

  /**
   * Turning ads off also empties every tracked container at once; turning them back on reloads
   * nothing.
   */
  @Override
  public final void statDisable(boolean disable) {
    disabled = disable;
    if (disable) {
      clearBanners(null);
    }
  }

  /**
   * onLaunch is reported on every launch, before and regardless of the ad checks. When every check
   * passes and the AFT config fetched with 3 is enabled, an ad of its configured type is shown
   * with no callback.
   */
  @Override
  public final void statLaunch(Activity activity) {
    AppConfigHelper instance = AppConfigHelper.getInstance();
    instance.onLaunch(activity);
    if (!instance.isReviewing(activity) && !isAdDisabled() && adConfig != null && DeviceCheckUtil.isRealUserDevice()) {
      AppConfigManager.AFTConfig aftConfig = instance.getAFTConfig(3);
      if (aftConfig.isADEnable()) {
        showAdByType(activity, aftConfig.getADType(), null);
      }
    }
  }

  /**
   * Decides whether a page visit triggers an ad. Each path that shows nothing calls notifyStatOk,
   * while the paths that show an ad or a dialog leave the callback to the loader or to
   * PageConfirmListener.
   */
  @Override
  final public void statPage(Activity activity, int page, IStatEventCallback statEventCallback) {
    AppConfigHelper instance = AppConfigHelper.getInstance();
    if (instance.isReviewing(activity) || isAdDisabled() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
      notifyStatOk(statEventCallback);
      return;
    }
    AppConfigManager.PageFFTConfig pageConfig = instance.getPageFFTConfig(page);
    LogUtils.d(pageConfig);
    if (pageConfig == null) {
      notifyStatOk(statEventCallback);
      return;
    }
    // checkADState decides whether this visit is due an ad; when it is not, control falls through
    // to the notifyStatOk at the end.
    if (pageConfig.checkADState()) {
      final AppConfigManager.CFMConfig cfmConfig = instance.getCFMConfig();
      // Page 0 never gets the confirm dialog and goes straight to showAdByType. The VIP button is
      // hidden by passing an empty label when the config says not to show it.
      if (cfmConfig.isShowDlg() && page != 0) {
        final AppConfigManager.CFMTextConfig textConfig = instance.getCFMTextConfig();
        View dialogView = DialogUtil.asYNCConfirm(activity, "", textConfig.getContent(), textConfig.getCancelText(),
          textConfig.getSureText(), cfmConfig.isShowVIPBtn() ? textConfig.getVipText() : "",
          new PageConfirmListener(this, activity, pageConfig, statEventCallback),
          new ActivityActionListener(activity, 1));
        // Makes the dialog header full width and 4/5 of the screen width tall.
        dialogView.findViewById(R.id.iv_header).setLayoutParams(
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() * 4 / 5));
        ViewGroup viewGroup = dialogView.findViewById(R.id.rl_container);
        if (cfmConfig.isShowDlgAd()) {
          // Header height uses integer math, while this size uses float math less 20. For example,
          // a screen width of 1080 gives a header height of 864 and passes 844.0 to px2dp.
          int size = SizeUtils.px2dp(ScreenUtils.getScreenWidth() * 4 / 5.0f - 20.0f);
          EventStatProxy.getInstance().statEvent5(activity, viewGroup, size, size);
        }
        // Returns without resetState and without notifying; PageConfirmListener was given
        // pageConfig and the callback to finish the flow.
        return;
      }
      showAdByType(activity, pageConfig.getADType(), statEventCallback);
      // resetState runs right after the ad request is started, not after the ad finishes.
      pageConfig.resetState();
      return;
    }
    notifyStatOk(statEventCallback);
  }

  /**
   * Default banner size is the screen width by 15% of it; for example, 1080 gives a height of 162.
   */
  @Override
  public final void statEvent1(Activity activity, ViewGroup viewGroup) {
    statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
  }

  @Override
  public final void statEvent1(Activity activity, ViewGroup viewGroup, boolean flag) {
    statEvent1(activity, viewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
  }

  /**
   * Review and a disabled AFT config fetched with 1 return before anything is touched. The
   * container is emptied only when ads are off through the flag or VIP status.
   */
  @Override
  public final void statEvent1(Activity activity, ViewGroup viewGroup, float width, float height) {
    if (viewGroup == null) return;
    AppConfigHelper instance = AppConfigHelper.getInstance();
    if (instance.isReviewing(activity)) return;
    AppConfigManager.AFTConfig aftConfig = instance.getAFTConfig(1);
    if (!aftConfig.isADEnable()) return;
    if (!DeviceCheckUtil.isRealUserDevice()) return;
    if (isAdDisabled()) {
      clearBanners(viewGroup);
      return;
    }
    if (currentActivity == null) {
      currentActivity = activity;
    }
    // Tracking happens before the adConfig check, so a container can be registered even when no
    // banner is loaded.
    if (currentActivity == activity && viewGroup != null) {
      adViews.add(viewGroup);
    }
    if (adConfig != null) {
      loadBannerAd(activity, adConfig.idBanner(), viewGroup, width, height);
    }
  }

  /**
   * Shows an interstitial without a callback, behind the same review, disabled, adConfig and
   * device checks.
   */
  @Override
  public final void statEvent2(Activity activity) {
    AppConfigHelper instance = AppConfigHelper.getInstance();
    if (instance.isReviewing(activity)) return;
    if (isAdDisabled()) return;
    if (adConfig == null) return;
    if (!DeviceCheckUtil.isRealUserDevice()) return;
    loadInterstitial(activity, adConfig.idInterstitial(), null);
  }

  @Override
  public final void statEvent3(Activity activity, IStatEventCallback statEventCallback) {
  }

  /**
   * Both overloads go through showRewardVideo, so the reward-callback version relies on
   * IStatEventRewardCallback being usable as an IStatEventCallback.
   */
  @Override
  public final void statEvent4(Activity activity, IStatEventCallback statEventCallback) {
    showRewardVideo(activity,statEventCallback);
  }

  @Override
  public final void statEvent4(Activity activity, IStatEventRewardCallback statEventRewardCallback) {
 showRewardVideo(activity,statEventRewardCallback);
  }

  @Override
  public final void statEvent5(Activity activity, ViewGroup viewGroup) {
    statEvent5(activity, viewGroup, ScreenUtils.getScreenWidth(), 0f, null);
  }

  @Override
  public final void statEvent5(Activity activity, ViewGroup viewGroup, float width, float height) {
    statEvent5(activity, viewGroup, width, height, null);
  }

  /**
   * Same gating and container tracking as the four-argument statEvent1, but it uses the AFT config
   * fetched with 2 and an express ad that carries the callback. When a check fails the method
   * simply returns, so statEventCallback is not called on those paths.
   */
  @Override
  public final void statEvent5(Activity activity, ViewGroup viewGroup, float cWidth, float cHeight,
                               IStatEventCallback statEventCallback) {
    AppConfigHelper instance = AppConfigHelper.getInstance();
    if (instance.isReviewing(activity)) return;
    AppConfigManager.AFTConfig aftConfig = instance.getAFTConfig(2);
    if (!aftConfig.isADEnable()) return;
    if (!DeviceCheckUtil.isRealUserDevice()) return;
    if (isAdDisabled()) {
      clearBanners(viewGroup);
      return;
    }
    if (currentActivity == null) {
      currentActivity = activity;
    }
    if (currentActivity == activity && viewGroup != null) {
      adViews.add(viewGroup);
    }
    if (adConfig != null) {
      loadExpressAd(activity, adConfig.idExpress(), viewGroup, cWidth, cHeight, statEventCallback);
    }
  }

  /**
   * Unlike statEvent5, a refused request still reports OK, so a caller waiting for the reward flow
   * can continue.
   */
  public final void showRewardVideo(Activity activity, IStatEventCallback statEventCallback) {
    AppConfigHelper instance = AppConfigHelper.getInstance();
    if (instance.isReviewing(activity) || isAdDisabled() || adConfig == null || !DeviceCheckUtil.isRealUserDevice()) {
      notifyStatOk(statEventCallback);
      return;
    }
    loadRewardVideo(activity, adConfig.idRewardVideo(), statEventCallback);
  }

}
