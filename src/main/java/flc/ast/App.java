/*
 * On start-up, initialises the Blankj Utils with the application and registers a new AdManager as
 * the EventStatProxy's event handler before calling initAd. The app receives the start-up result
 * itself through InitCallback and only logs it.
 */
package flc.ast;

import android.app.Application;
import android.util.Log;

import ad.base.AdManager;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigHelper;

/**
 * Starts the utilities and the ad gateway.
 */
public class App extends Application implements InitCallback {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AdManager adManager = new AdManager();
        EventStatProxy.getInstance().setEventStat(adManager);
        adManager.initAd(this, AppConfigHelper.getInstance().getADConfig(), this);
    }

    @Override
    public void onInitResult(boolean success) {
        Log.i("App", "ad gateway started: " + success);
    }
}
