package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import flc.ast.bean.CartoonExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

/**
 * Cartoon covers with their names, for the three-column grids.
 */
public class HomeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public HomeAdapter() {
        addItemProvider(new AdapterItemProvider(3));
    }
}
