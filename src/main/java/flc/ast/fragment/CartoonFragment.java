/*
 * Shows a search entry and a tabbed pager of tags. initView logs a stat event, wires the search
 * button, and requests the child tag list of a fixed parent id, passing this fragment to a
 * TagListCallback. The tabs come from initTab, which outside code can reach only through the
 * static setupTabs; it fills the ViewPager2 with a TabPagerAdapter and links it to the TabLayout
 * with a TabLayoutMediator.
 */
package flc.ast.fragment;

import callback.TagListCallback;

import support.TabPagerAdapter;
import support.TabLayoutStrategy;

import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.activity.SearchActivity;
import flc.ast.databinding.FragmentCartoonBinding;

import java.util.HashMap;
import java.util.List;

import man.quman.manhua.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    // Static accessor that builds the tabs from a loaded tag list
    public static void setupTabs(CartoonFragment fragment, List list) {
        // The raw List is handed unchecked to initTab's List<StkTagResBean>, so its elements must
        // be StkTagResBean.
        fragment.initTab(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.layoutRoot);
        mDataBinding.tvSearch.setOnClickListener(this);
        StkResApi.getChildTagList(this, "http://api.example/api/tag/getChildTagList/" + "32WZuj7IV5E", new HashMap<>(), new TagListCallback(this, 3));
    }

    @Override
    public void initData() {
    }

    private void initTab(List<StkTagResBean> list) {
        int number = list.size();
        // The limit equals the tab count, so each page stays alive once created; an empty list
        // still gives 1, as ViewPager2 rejects 0.
        mDataBinding.viewPager.setOffscreenPageLimit(Math.max(number, 1));
        // Passing getChildFragmentManager() and getLifecycle() gives the adapter this fragment's
        // own manager and lifecycle, not the activity's.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), list,number,0));
        // attach() comes after setAdapter because TabLayoutMediator needs the pager to have an
        // adapter when it attaches.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabLayoutStrategy(list)).attach();
    }
    @Override
    public void onClickCallback(View view) {
        // Only tvSearch gets this listener in initView, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tvSearch:
                startActivity(SearchActivity.class);
                break;

        }
    }
}
