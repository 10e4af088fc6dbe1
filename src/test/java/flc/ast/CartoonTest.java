/*
 * Exercises the cartoon screens under Robolectric: the home lists, the tag tabs with load-more and
 * refresh paging, recreation of the home pages, search, the reader and the collection. Data arrive
 * asynchronously after TestSupport.useApiServer in setUp, so tests poll with TestSupport.idleUntil
 * until lists reach the expected counts. cartoon builds beans straight from JSON, so the reader
 * and collection tests need no request.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyCartoonActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.activity.WebActivity;
import flc.ast.bean.CartoonExtra;
import flc.ast.fragment.CartoonChildFragment;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WebFragment;
import flc.ast.utils.CartoonCollectManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import man.quman.manhua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stark.common.basic.base.BaseWebviewFragment;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.core.appconfig.AppConfigHelper;

/** Cartoons: home, tag tabs with paging, search, reading and the collection, on the stand-in API server. */
@RunWith(RobolectricTestRunner.class)
public class CartoonTest {

    /**
     * name is n followed by the id, the url ends in the id, and extraData.imageList is added only
     * when extra is given as JSON array text. The anonymous TypeToken keeps the generic type, so
     * extraData is parsed as CartoonExtra. For example, cartoon("h02", three file names) gives
     * name nh02 with three images.
     */
    static StkResBeanExtraData<CartoonExtra> cartoon(String id, String extra) {
        String json = "{\"id\":\"" + id + "\",\"name\":\"n" + id + "\",\"url\":\"http://localhost/page/" + id + ".html\""
                + (extra == null ? "" : ",\"extraData\":{\"imageList\":" + extra + "}") + "}";
        return new Gson().fromJson(json, new TypeToken<StkResBeanExtraData<CartoonExtra>>() {}.getType());
    }

    /**
     * Clearing the default preferences and the static collection manager keeps a collection saved
     * by one test out of the next.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.useApiServer();
        SPUtils.getInstance().clear();
        CartoonCollectManager.sInstance = null;
    }

    @Test
    public void homeListsTheTagsCartoonsAndOpensOne() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvList1);
        RecyclerView list = activity.findViewById(R.id.rvList2);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Clicking stores the bean in the static WebActivity.sData and starts WebActivity; the
        // reader tests show it is read from there.
        TestSupport.clickItem(list, 1);
        assertEquals("猫咪侦探社", WebActivity.sData.getName());
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartoonTabsPageOnAndRefreshFromTheFirstPage() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.tvCartoon));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        TestSupport.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("热门", tabs.getTabAt(0).getText().toString());
        ViewPager2 pager = activity.findViewById(R.id.vp2);
        // ViewPager2 creates the tab page and its list only after the tags arrive, so the view is
        // polled for before use.
        TestSupport.idleUntil(() -> pager.findViewById(R.id.rvList) != null);
        RecyclerView list = pager.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // RefreshState.None means the layout was finished, that is, the request was answered and
        // onResult has run.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);

        refresh.autoLoadMore();
        // Load-more asks for page 1 and appends it: 10 plus 2 gives 12, and the HashSet shows none
        // of the 12 repeats an item of page 0.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        Set<StkResBean> distinct = new HashSet<>((List<StkResBean>) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData());
        assertEquals(12, distinct.size());

        // Refresh returns to page 0 and replaces the list, so the count drops from 12 to 10.
        refresh.autoRefresh();
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);

        // With the host pointed at an unreachable local port, the next load-more fails; onResult
        // keeps the ten items and steps the page back from 1 to 0.
        AppConfigHelper.getInstance().settings.setProperty("api.host", "http://localhost:1");
        refresh.autoLoadMore();
        TestSupport.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(10, list.getAdapter().getItemCount());
        CartoonChildFragment child = (CartoonChildFragment) activity.getSupportFragmentManager().getFragments().get(1)
                .getChildFragmentManager().getFragments().get(0);
        assertEquals(0, CartoonChildFragment.getPage(child));
    }

    /**
     * Keeps the activity's fragments placed in containerId, in fragment manager order; the tests
     * treat index 1 as the cartoon page and 3 as the wallpaper page.
     */
    private static List<Fragment> pagesIn(FragmentActivity activity, int containerId) {
        List<Fragment> pages = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        pages.removeIf(page -> page.getId() != containerId);
        return pages;
    }

    /**
     * Returns -1 until the list exists and has an adapter, so idleUntil can poll a page whose view
     * is not ready yet.
     */
    private static int listed(Fragment page, int listId) {
        RecyclerView list = page.requireView().findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void recreatedPagesKeepTheirTagsAndAnEmptyTagListGivesNoTabs() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        List<Fragment> pages = pagesIn(controller.get(), R.id.flContent);
        TestSupport.click(controller.get().findViewById(R.id.tvWallpaper));
        TestSupport.idleUntil(() -> listed(pages.get(3), R.id.rvList) == 10);
        TestSupport.click(controller.get().findViewById(R.id.tvCartoon));
        TestSupport.idleUntil(() -> listed(pages.get(1), R.id.rvList) == 10);

        // After recreate the fragment manager restores the pages; a count of four shows none was
        // added twice, and each restored page loads its list again.
        controller.recreate();
        HomeActivity again = controller.get();
        List<Fragment> kept = pagesIn(again, R.id.flContent);
        assertEquals(4, kept.size());
        TestSupport.idleUntil(() -> listed(kept.get(0), R.id.rvList1) == 10 && listed(kept.get(1), R.id.rvList) == 10);
        TestSupport.click(again.findViewById(R.id.tvWallpaper));
        TestSupport.idleUntil(() -> listed(kept.get(3), R.id.rvList) == 10);

        CartoonFragment.setupTabs((CartoonFragment) kept.get(1), new ArrayList<>());
        WallpaperFragment.setupTabs((WallpaperFragment) kept.get(3), new ArrayList<>());
        assertEquals(0, ((TabLayout) kept.get(1).requireView().findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(0, ((TabLayout) kept.get(3).requireView().findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void searchFindsCartoonsAndBlankTextSendsNothing() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.etSearch);
        RecyclerView list = activity.findViewById(R.id.rvList);
        input.setText("猫");
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // After a result, blank text gets half a second plus an idle pass for any delayed search
        // to run, and the one result must remain.
        input.setText("   ");
        Thread.sleep(500);
        TestSupport.idleUntil(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.clickItem(list, 0);
        assertEquals("猫咪侦探社", WebActivity.sData.getName());
    }

    @Test
    public void readingShowsPagesOrTheWebPage() throws Exception {
        // Three images make the reader show a WebFragment whose view is a list of three pages.
        WebActivity.sData = cartoon("h02", "[\"a.png\",\"b.png\",\"c.png\"]");
        WebActivity pages = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("nh02", ((android.widget.TextView) pages.findViewById(R.id.tvTitle)).getText().toString());
        WebFragment web = (WebFragment) pages.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertEquals(3, ((RecyclerView) web.getView()).getAdapter().getItemCount());

        // With no imageList the reader hands the bean's url to a BaseWebviewFragment as its
        // key_url argument.
        WebActivity.sData = cartoon("h01", null);
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        BaseWebviewFragment fragment = (BaseWebviewFragment) page.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        assertEquals("http://localhost/page/h01.html", fragment.requireArguments().getString("key_url"));
    }

    @Test
    public void collectionIsSharedFollowedAndKept() throws Exception {
        WebActivity.sData = cartoon("h03", null);
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        TestSupport.click(web.findViewById(R.id.ivCollect));
        assertTrue(web.findViewById(R.id.ivCollect).isSelected());

        ActivityController<MyCartoonActivity> mine = Robolectric.buildActivity(MyCartoonActivity.class).setup();
        RecyclerView list = mine.get().findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
        // Adding through the shared instance updates the open collection list at once.
        CartoonCollectManager.sInstance.add(cartoon("h04", null));
        assertEquals(2, list.getAdapter().getItemCount());
        TestSupport.click(web.findViewById(R.id.ivCollect));
        assertFalse(web.findViewById(R.id.ivCollect).isSelected());
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.clickItem(list, 0);
        assertEquals("nh04", WebActivity.sData.getName());
        // After destroy the list no longer follows the manager, so adding h05 leaves it at one
        // item.
        mine.destroy();
        CartoonCollectManager.sInstance.add(cartoon("h05", null));
        assertEquals(1, list.getAdapter().getItemCount());

        // A new manager reads what was saved, h04 and h05 without h03; contains matches freshly
        // built beans through equals.
        List<StkResBeanExtraData<CartoonExtra>> kept = new CartoonCollectManager().getCollectList();
        assertEquals(2, kept.size());
        assertTrue(kept.contains(cartoon("h04", null)) && kept.contains(cartoon("h05", null)));
    }
}
