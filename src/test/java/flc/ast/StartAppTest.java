/*
 * Checks the launcher in Robolectric on a 360 by 640 dp xhdpi screen with native graphics. It
 * points the app at the local API server from TestSupport, builds and resumes HomeActivity, waits
 * for the home grid to fill and saves a screenshot. It then checks the four page fragments and
 * which of them are hidden, switches to the wallpaper page by a click, and checks that the two
 * entry buttons start MyCartoonActivity and MyWallpaperActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyCartoonActivity;
import flc.ast.activity.MyWallpaperActivity;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HomeChildFragment;
import flc.ast.fragment.WallpaperFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: the launcher with its four pages and its two entries (README's start command). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void launcherShowsHomeAndReachesEveryPage() throws Exception {
        // This must run before the activity is built, so the requests sent during setup already
        // read the local server's address from the "api.host" setting.
        TestSupport.useApiServer();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        RecyclerView grid = activity.findViewById(R.id.rvList1);
        // The grid fills from a background request, so the main looper is run in steps until it
        // holds 10 items; after 200 rounds TestSupport throws an AssertionError.
        TestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 10);
        File shot = TestSupport.screenshot(activity.getWindow().getDecorView(), "home");
        System.out.println("screenshot of the first screen: " + shot.getAbsolutePath());

        List<Fragment> pages = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // Keeps only the app's page fragments, in the order the manager holds them, which the
        // index checks below rely on.
        pages.removeIf(page -> !(page instanceof BaseNoModelFragment));
        assertEquals(4, pages.size());
        assertTrue(pages.get(0) instanceof HomeChildFragment && !pages.get(0).isHidden());
        assertTrue(pages.get(1) instanceof CartoonFragment && pages.get(1).isHidden());
        assertTrue(pages.get(2) instanceof GraffitiFragment);
        assertTrue(pages.get(3) instanceof WallpaperFragment);

        // TestSupport.click resets the double-tap guard and runs the main looper, so the page
        // switch is done before the checks.
        TestSupport.click(activity.findViewById(R.id.tvWallpaper));
        assertTrue(pages.get(0).isHidden());
        assertFalse(pages.get(3).isHidden());
        assertTrue(activity.findViewById(R.id.tvWallpaper).isSelected());

        TestSupport.click(activity.findViewById(R.id.tvMyCartoon));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the next call sees
        // only the later start.
        assertEquals(MyCartoonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(activity.findViewById(R.id.tvMyWallpaper));
        assertEquals(MyWallpaperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flContent).getVisibility());
    }
}
