/*
 * When TabLayoutMediator configures a tab, it gets the name of the tag at the same position, so
 * the list must hold a tag for every page the pager reports.
 */
package support;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * Names each tab after its tag.
 */
public class TabLayoutStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<StkTagResBean> list;

    public TabLayoutStrategy(List<StkTagResBean> list) {
        this.list = list;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(list.get(position).getName());
    }
}
