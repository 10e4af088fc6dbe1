/*
 * Lists Integer items, each drawn by a single AdapterItemProvider built with 1.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CopyAdapter extends StkProviderMultiAdapter<Integer> {
    public CopyAdapter() {
        addItemProvider(new AdapterItemProvider(1));
    }
}
