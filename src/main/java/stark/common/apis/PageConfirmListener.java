package stark.common.apis;

import android.app.Activity;

import ad.base.BaseAdManager;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.DialogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The confirm dialog before a page ad: sure shows the ad and starts the page's count again,
 * cancel lets the caller go on without it.
 */
public final class PageConfirmListener implements DialogUtil.IListener {
    public final BaseAdManager manager;
    public final Activity activity;
    public final AppConfigManager.PageFFTConfig pageConfig;
    public final IEventStat.IStatEventCallback callback;

    public PageConfirmListener(BaseAdManager manager, Activity activity, AppConfigManager.PageFFTConfig pageConfig,
                               IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.pageConfig = pageConfig;
        this.callback = callback;
    }

    @Override
    public final void onSure() {
        manager.showAdByType(activity, pageConfig.getADType(), callback);
        pageConfig.resetState();
    }

    @Override
    public final void onCancel() {
        BaseAdManager.notifyStatOk(callback);
    }
}
