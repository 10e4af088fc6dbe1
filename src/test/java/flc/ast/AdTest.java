/*
 * Drives AdManager, set in setUp as EventStatProxy's event stat, through app start, ad containers,
 * page ads, reward and interstitial events. It judges the results by the messages logged under the
 * AdSdk tag, by the dialogs that open and by how often the shared callback runs. Tests change the
 * shared settings and the VIP flag, and tearDown puts both back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import ad.base.AdManager;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import man.quman.manhua.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigHelper;

/** The ad gateway: BaseAdManager joined to the app on the ad stand-in, driven by the settings file. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * The live settings object, not a copy; tests set keys such as page.2.every on it directly.
     */
    private final Properties mSettings = AppConfigHelper.getInstance().settings;
    /**
     * Taken when the test instance is built, before any test changes the settings; clone gives a
     * separate table holding the same entries.
     */
    private final Properties mSaved = (Properties) mSettings.clone();
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Adds one entry per run, so mCalls.size() counts how many times the manager called the caller
     * back within a test.
     */
    private final IEventStat.IStatEventCallback mCallback = () -> mCalls.add("ok");
    private AdManager mManager;
    private CopyActivity mActivity;

    /**
     * The manager is initialised and made the event stat before CopyActivity is built, so the
     * activity's banner and express requests reach it; the container test relies on those loads.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.useApiServer();
        mManager = new AdManager();
        mManager.initAd(RuntimeEnvironment.getApplication(), AppConfigHelper.getInstance().getADConfig(), null);
        EventStatProxy.getInstance().setEventStat(mManager);
        mActivity = Robolectric.buildActivity(CopyActivity.class).setup().get();
    }

    /**
     * Refills the same Properties object in place, clearing first so keys a test added are dropped
     * too.
     */
    @After
    public void tearDown() {
        mSettings.clear();
        mSettings.putAll(mSaved);
        UserSysEventProxy.getInstance().setVip(false);
    }

    /**
     * Messages of the AdSdk-tagged log entries since the last ShadowLog.reset, in logged order.
     */
    private static List<String> loads() {
        List<String> loads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) loads.add(item.msg);
        return loads;
    }

    @Test
    public void startInitsTheGatewayAndShowsTheLaunchAd() throws Exception {
        // Reset first, so the checks below see only what onCreate and HomeActivity log.
        ShadowLog.reset();
        RuntimeEnvironment.getApplication().onCreate();
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestSupport.idleUntil(() -> true);
        assertTrue(loads().contains("init manhua"));
        assertTrue(loads().contains("load interstitial"));
        boolean told = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("App")) told |= item.msg.equals("ad gateway started: true");
        assertTrue(told);
    }

    @Test
    public void containersAreFilledTrackedAndEmptiedWhenAdsStop() throws Exception {
        assertTrue(loads().contains("load banner"));
        assertTrue(loads().contains("load express"));
        assertEquals(2, mManager.adViews.size());
        ViewGroup banner = mActivity.findViewById(R.id.event1);
        banner.addView(new View(mActivity));
        // Turning ads off empties the tracked containers, the hand-added view included, and clears
        // adViews.
        mManager.statDisable(true);
        assertEquals(0, banner.getChildCount());
        assertTrue(mManager.adViews.isEmpty());

        mManager.statDisable(false);
        mManager.statEvent1(mActivity, banner);
        banner.addView(new View(mActivity));
        // VIP takes effect on the next event: statEvent5 also empties the banner container that
        // statEvent1 filled.
        UserSysEventProxy.getInstance().setVip(true);
        mManager.statEvent5(mActivity, mActivity.findViewById(R.id.event5));
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void pageAdsAskFirstAndCallTheCallerBack() throws Exception {
        // With page.2.every set to 1, opening the cartoon tab shows the asking dialog straight
        // away.
        mSettings.setProperty("page.2.every", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.click(home.findViewById(R.id.tvCartoon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ShadowLog.reset();
        TestSupport.click(dialog.findViewById(stark.common.basic.R.id.tv_sure));
        TestSupport.idleUntil(() -> loads().contains("load interstitial"));
        assertFalse(dialog.isShowing());

        mManager.statPage(mActivity, 2, mCallback);
        Dialog second = ShadowDialog.getLatestDialog();
        // Cancelling the dialog still calls the caller back, once.
        TestSupport.click(second.findViewById(stark.common.basic.R.id.tv_cancel));
        assertEquals(1, mCalls.size());

        mManager.statPage(mActivity, 2, mCallback);
        // The VIP button only logs through UserSysEventProxy; the user stays non-VIP.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(stark.common.basic.R.id.tv_vip));
        assertTrue(ShadowLog.getLogsForTag("UserSysEventProxy").size() > 0);
        assertFalse(UserSysEventProxy.getInstance().isVip());

        // With page.0.type set to 2, statPage for page 0 opens no dialog, loads full_video and
        // then calls back.
        mSettings.setProperty("page.0.type", "2");
        Dialog before = ShadowDialog.getLatestDialog();
        mManager.statPage(mActivity, 0, mCallback);
        TestSupport.idleUntil(() -> mCalls.size() == 2);
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(loads().contains("load full_video"));
    }

    @Test
    public void rewardAndInterstitialAlwaysCallBack() throws Exception {
        mManager.statEvent4(mActivity, mCallback);
        TestSupport.idleUntil(() -> mCalls.size() == 1);
        assertTrue(loads().contains("load reward_video"));
        mManager.statEvent2(mActivity);
        assertTrue(loads().contains("load interstitial"));

        // Type 9 calls back before showAdByType returns.
        mManager.showAdByType(mActivity, 9, mCallback);
        assertEquals(2, mCalls.size());

        ShadowLog.reset();
        // For a VIP user, and then with reviewing set to true, the events call back at once and
        // nothing is logged under AdSdk after the reset.
        UserSysEventProxy.getInstance().setVip(true);
        mManager.statEvent4(mActivity, mCallback);
        assertEquals(3, mCalls.size());
        mSettings.setProperty("reviewing", "true");
        UserSysEventProxy.getInstance().setVip(false);
        mManager.statPage(mActivity, 2, mCallback);
        assertEquals(4, mCalls.size());
        assertTrue(loads().isEmpty());
    }
}
