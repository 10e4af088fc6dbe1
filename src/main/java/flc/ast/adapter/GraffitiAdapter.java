/*
 * Holds DrawBook items for one DrawBookItemProvider, which is handed this adapter itself; the
 * public editable flag starts false.
 */
package flc.ast.adapter;

import graffiti.DrawBookItemProvider;

import flc.ast.bean.DrawBook;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GraffitiAdapter extends StkProviderMultiAdapter<DrawBook> {

    public boolean editable = false;

    public GraffitiAdapter() {
        addItemProvider(new DrawBookItemProvider(this, 1));
    }
}
