/*
 * Lists cartoon resources that carry CartoonExtra data, with every row drawn by one
 * AdapterItemProvider built with 0.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import flc.ast.bean.CartoonExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class CartoonAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public CartoonAdapter() {
        addItemProvider(new AdapterItemProvider(0));
    }
}
