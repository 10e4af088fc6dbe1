/*
 * Lists cartoon resources carrying CartoonExtra data, with each row drawn by one
 * AdapterItemProvider built with 4.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import flc.ast.bean.CartoonExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class HomeAdapter1 extends StkProviderMultiAdapter<StkResBeanExtraData<CartoonExtra>> {
    public HomeAdapter1() {
        addItemProvider(new AdapterItemProvider(4));
    }
}
