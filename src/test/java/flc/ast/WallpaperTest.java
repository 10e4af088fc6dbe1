/*
 * Tests the wallpaper screens against the local API server: the tag tabs with paging on the home
 * page, the detail screen's collect and download, the preview's set-wallpaper, and the
 * my-wallpapers list. Screens take their item from the static sBean of WallpaperActivity or
 * WallpaperPreviewActivity, so each test sets it before building the activity, and a tap on a list
 * item fills it before the start. The collection outlives a WallpaperManager instance, so setUp
 * clears the preferences and the static instance before every test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyWallpaperActivity;
import flc.ast.activity.WallpaperActivity;
import flc.ast.activity.WallpaperPreviewActivity;
import flc.ast.utils.WallpaperManager;

import java.io.File;
import java.security.MessageDigest;

import man.quman.manhua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stark.common.bean.StkResBean;

/** Wallpapers: tag tabs with paging, detail with collect and download, preview and set, my wallpapers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private String mHost;

    /**
     * Builds a bean from JSON with the given id and url and the name "w" plus the id, so id "a02"
     * gives the name "wa02" checked in the last test.
     */
    private StkResBean wallpaper(String id, String url) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"w" + id + "\",\"url\":\"" + url + "\"}", StkResBean.class);
    }

    /**
     * inPictures("") is the public Pictures folder itself, which is listed to count saved files.
     */
    private static File inPictures(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
    }

    @Before
    public void setUp() throws Exception {
        mHost = TestSupport.useApiServer();
        // Starts each test with empty preferences; the detail test expects tvCollect unselected at
        // first.
        SPUtils.getInstance().clear();
        WallpaperManager.sInstance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void wallpaperTabsPageOnAndOpenTheDetail() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.tvWallpaper));
        // Index 3 is the wallpaper page, in the order StartAppTest checks; requireView throws if
        // the page's view has not been made.
        android.view.View page = activity.getSupportFragmentManager().getFragments().get(3).requireView();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // The tabs come from a server request, so the test waits for both of them.
        TestSupport.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("风景", tabs.getTabAt(0).getText().toString());
        ViewPager2 pager = page.findViewById(R.id.vp2);
        // ViewPager2 makes its page views later, so the first page's list may not exist yet; the
        // test waits for it before looking it up.
        TestSupport.idleUntil(() -> pager.findViewById(R.id.rvList) != null);
        RecyclerView grid = pager.findViewById(R.id.rvList);
        // The refresh layout is taken to be the grid's direct parent; the cast fails otherwise.
        SmartRefreshLayout refresh = (SmartRefreshLayout) grid.getParent();
        // Waiting for state None as well as the count makes sure one load has finished before the
        // next is asked for.
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Load more appends the server's next page, 10 plus 2 making 12; the refresh after it
        // reloads the first page and brings the count back to 10.
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);

        // Position 2 is the third item, hence the name ending in 03; clickItem first lays the list
        // out at 720 by 4000 pixels so its view holder exists.
        TestSupport.clickItem(grid, 2);
        assertEquals("风景 03", WallpaperActivity.sBean.getName());
        assertEquals(WallpaperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailCollectsDownloadsAndReportsFailures() throws Exception {
        // The activity reads the static bean when it is built, so the bean is set first.
        WallpaperActivity.sBean = wallpaper("s01", mHost + "/img/s01.png");
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The image loads from the server in the background; a drawable on ivImage shows it has
        // arrived.
        TestSupport.idleUntil(() -> ((android.widget.ImageView) activity.findViewById(R.id.ivImage)).getDrawable() != null);
        assertFalse(activity.findViewById(R.id.tvCollect).isSelected());
        TestSupport.click(activity.findViewById(R.id.tvCollect));
        assertTrue(activity.findViewById(R.id.tvCollect).isSelected());
        // A second instance shows the item as collected, so the state outlives the first screen.
        WallpaperActivity again = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.tvCollect).isSelected());

        // listFiles gives null while the folder does not exist yet, which is counted as 0 below.
        File[] before = inPictures("").listFiles();
        TestSupport.click(activity.findViewById(R.id.tvDownload));
        // The success toast marks the end of the download; exactly one new file is then expected.
        TestSupport.idleUntil(() -> activity.getString(R.string.save_sys_gallery_tip).equals(TestSupport.toast()));
        File[] after = inPictures("").listFiles();
        assertEquals((before == null ? 0 : before.length) + 1, after.length);

        // A path the server does not have, so the toast holds the status, as in "Download failed:
        // HTTP 404 for" followed by the URL.
        WallpaperActivity.sBean = wallpaper("x", mHost + "/img/missing");
        WallpaperActivity missing = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        TestSupport.click(missing.findViewById(R.id.tvDownload));
        TestSupport.idleUntil(() -> TestSupport.toast().contains("HTTP 404"));

        // Port 1 on localhost refuses the connection; the failure text is "Download failed: " plus
        // the exception, whose text begins with its class name.
        WallpaperActivity.sBean = wallpaper("y", "http://localhost:1/img/y.png");
        WallpaperActivity down = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Opening the preview needs no download, so it works even with the unreachable URL.
        TestSupport.click(down.findViewById(R.id.tvPreview));
        assertEquals(WallpaperPreviewActivity.class.getName(), shadowOf(down).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(down.findViewById(R.id.tvDownload));
        TestSupport.idleUntil(() -> TestSupport.toast().startsWith("Download failed: java.net.ConnectException"));
    }

    @Test
    public void previewSetsTheSystemWallpaperFromTheDownload() throws Exception {
        WallpaperPreviewActivity.sBean = wallpaper("s02", mHost + "/img/s02.png");
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.tvSetWp));
        TestSupport.idleUntil(() -> activity.getString(R.string.set_wp_success).equals(TestSupport.toast()));
        // Robolectric's shadow keeps the bitmap last set for the system screen.
        Bitmap set = shadowOf(android.app.WallpaperManager.getInstance(activity)).getBitmap(android.app.WallpaperManager.FLAG_SYSTEM);
        byte[] md5 = MessageDigest.getInstance("MD5").digest("s02.png".getBytes());
        // The expected colour is the first three MD5 bytes of the file name, as red, green and
        // blue; & 0xFF turns each signed byte into 0 to 255, so -1 becomes 255.
        assertEquals(Color.rgb(md5[0] & 0xFF, md5[1] & 0xFF, md5[2] & 0xFF), set.getPixel(10, 10));
    }

    @Test
    public void myWallpapersFollowTheCollectionAndKeepIt() throws Exception {
        // Replaces the static instance the screens use with a fresh one holding one collected
        // wallpaper.
        WallpaperManager.sInstance = new WallpaperManager();
        WallpaperManager.sInstance.add(wallpaper("a01", mHost + "/img/a01.png"));
        ActivityController<MyWallpaperActivity> controller = Robolectric.buildActivity(MyWallpaperActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list follows the manager while the screen is open: the add gives 2 rows and the
        // delete brings it back to 1.
        WallpaperManager.sInstance.add(wallpaper("a02", mHost + "/img/a02.png"));
        assertEquals(2, list.getAdapter().getItemCount());
        // The bean passed to the delete has no url, so the removal does not go by the url, as the
        // count of 1 shows.
        WallpaperManager.sInstance.del(wallpaper("a01", null));
        assertEquals(1, list.getAdapter().getItemCount());
        TestSupport.clickItem(list, 0);
        assertEquals("wa02", WallpaperActivity.sBean.getName());
        // A fresh manager reads back one item, so the collection is stored outside the instance.
        assertEquals(1, new WallpaperManager().getCollectList().size());
    }
}
