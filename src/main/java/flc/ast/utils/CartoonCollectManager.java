package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CartoonExtra;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBeanExtraData;

/**
 * The collected cartoons, shared by the reading screen and the my-cartoons list.
 */
public class CartoonCollectManager extends BaseCollectManager<StkResBeanExtraData<CartoonExtra>> {
    public static CartoonCollectManager sInstance;

    public CartoonCollectManager() {
        super("cartoon_collect", new TypeToken<List<StkResBeanExtraData<CartoonExtra>>>() {}.getType());
    }
}
