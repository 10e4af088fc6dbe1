package flc.ast.activity;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

/**
 * Mirrors collection changes into MyCartoonActivity's list without reloading it. The raw listener
 * type means items arrive as Object and are cast.
 */
public final class MyCartoonCollectListener implements BaseCollectManager.IListener {
    public final MyCartoonActivity activity;

    public MyCartoonCollectListener(MyCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddCollect(Object obj) {
        MyCartoonActivity.getHomeAdapter(this.activity).addData((StkResBeanExtraData) obj);
    }

    @Override
    public final void onDelCollect(Object obj) {
        MyCartoonActivity.getHomeAdapter(this.activity).remove((StkResBeanExtraData) obj);
    }
}
