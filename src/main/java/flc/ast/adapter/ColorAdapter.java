package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import flc.ast.bean.ColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The pen colour palette; the selected colour is marked.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        addItemProvider(new AdapterItemProvider(7));
    }
}
