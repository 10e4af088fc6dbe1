/*
 * Builds the four page fragments in initView, adds them to flContent in one transaction tagged by
 * their index, and keeps the index of the visible page in mCurrent. All four tabs share one click
 * handler, onClickCallback, which maps the clicked view back to its index and calls showPage. The
 * two collection entries start their own activities instead. mPages and mTabs are parallel arrays,
 * so a tab's position must match its page's.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HomeChildFragment;
import flc.ast.fragment.WallpaperFragment;

import man.quman.manhua.R;

import stark.common.basic.event.EventStatProxy;

/**
 * The launcher: four pages (home, cartoons, drawing, wallpapers) switched by the bottom tabs, and
 * entries to the collected cartoons and wallpapers. Pages are shown and hidden, not replaced.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /** The tag whose cartoons the home page lists. */
    public static final String HOME_TAG = "cartoonHot";
    /**
     * Indexed like mTabs: 0 home, 1 cartoons, 2 drawing, 3 wallpapers.
     */
    private final Fragment[] mPages = new Fragment[4];
    private View[] mTabs;
    /**
     * Starts at 0, the home page, which is the only page left visible on a fresh start.
     */
    private int mCurrent;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvHome, mDataBinding.tvCartoon, mDataBinding.tvGraffiti, mDataBinding.tvWallpaper};
        mPages[0] = HomeChildFragment.newInstance(HOME_TAG);
        mPages[1] = new CartoonFragment();
        mPages[2] = new GraffitiFragment();
        mPages[3] = new WallpaperFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // A recreated screen gets its pages back from the fragment manager, the shown one too
            Fragment kept = manager.findFragmentByTag(String.valueOf(i));
            if (kept == null) {
                transaction.add(R.id.flContent, mPages[i], String.valueOf(i));
                // Only page 0 stays visible on a fresh start, which matches mCurrent's default of
                // 0.
                if (i > 0) transaction.hide(mPages[i]);
            } else {
                mPages[i] = kept;
                if (!kept.isHidden()) mCurrent = i;
            }
            mTabs[i].setOnClickListener(this);
        }
        transaction.commit();
        // Runs after the loop so that mCurrent already reflects any restored visible page.
        mTabs[mCurrent].setSelected(true);
        mDataBinding.tvMyCartoon.setOnClickListener(this);
        mDataBinding.tvMyWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statLaunch(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvMyCartoon) {
            startActivity(MyCartoonActivity.class);
        } else if (v.getId() == R.id.tvMyWallpaper) {
            startActivity(MyWallpaperActivity.class);
        } else {
            for (int i = 0; i < mTabs.length; i++) {
                if (mTabs[i] == v) showPage(i);
            }
        }
    }

    private void showPage(int index) {
        // Clicking the current tab does nothing, which avoids hiding and showing the same
        // fragment.
        if (index == mCurrent) return;
        getSupportFragmentManager().beginTransaction().hide(mPages[mCurrent]).show(mPages[index]).commit();
        mTabs[mCurrent].setSelected(false);
        mTabs[index].setSelected(true);
        mCurrent = index;
    }
}
