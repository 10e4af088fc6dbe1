/*
 * Lists File items through one AdapterItemProvider built with 2.
 */
package flc.ast.adapter;

import itemprovider.AdapterItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GraffitiFAdapter extends StkProviderMultiAdapter<File> {
    public GraffitiFAdapter() {
        addItemProvider(new AdapterItemProvider(2));
    }

    // Shows at most three items
    @Override
    public final int getDefItemCount() {
        // For example five files give min(3, 5) = 3 rows, while two files stay at 2.
        return Math.min(3, super.getDefItemCount());
    }
}
