/*
 * Lists String items, each drawn by one AdapterItemProvider built with 5.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicAdapter extends StkProviderMultiAdapter<String> {
    public PicAdapter() {
        addItemProvider(new AdapterItemProvider(5));
    }
}
