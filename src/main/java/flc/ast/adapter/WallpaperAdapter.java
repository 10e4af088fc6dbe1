/*
 * Lists StkResBean resources, each drawn by one AdapterItemProvider built with 6.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class WallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WallpaperAdapter() {
        addItemProvider(new AdapterItemProvider(6));
    }
}
