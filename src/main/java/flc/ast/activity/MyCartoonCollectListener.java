/*
 * Forwards each add and remove event from the cartoon collection manager to MyCartoonActivity's
 * adapter through its static getHomeAdapter accessor.
 */
package flc.ast.activity;

import flc.ast.bean.CartoonExtra;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

/**
 * Mirrors collection changes into MyCartoonActivity's list without reloading it.
 */
public final class MyCartoonCollectListener implements BaseCollectManager.IListener<StkResBeanExtraData<CartoonExtra>> {
    public final MyCartoonActivity activity;

    public MyCartoonCollectListener(MyCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddCollect(StkResBeanExtraData<CartoonExtra> item) {
        // addData appends, so a newly collected cartoon appears at the end of the list.
        MyCartoonActivity.getHomeAdapter(this.activity).addData(item);
    }

    @Override
    public final void onDelCollect(StkResBeanExtraData<CartoonExtra> item) {
        // The adapter looks the item up in its data before removing it, so an item not shown
        // leaves the list unchanged.
        MyCartoonActivity.getHomeAdapter(this.activity).remove(item);
    }
}
