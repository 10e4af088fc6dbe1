/*
 * Connects the shared paging logic of ChildRefreshListener to one CartoonChildFragment. The page
 * counter, the load call and the cartoon adapter are reached through the fragment's static
 * accessors, and the refresh layout through its data binding. The listener keeps no page count of
 * its own, so refresh, load-more and onResult all read and change the fragment's page.
 */
package support;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.bean.CartoonExtra;
import flc.ast.fragment.CartoonChildFragment;

import stark.common.bean.StkResBeanExtraData;

/**
 * Refresh, load-more and request callback of one cartoon tab.
 */
public final class CartoonChildRefreshListener extends ChildRefreshListener<StkResBeanExtraData<CartoonExtra>> {
    public final CartoonChildFragment fragment;

    public CartoonChildRefreshListener(CartoonChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getPage() {
        return CartoonChildFragment.getPage(fragment);
    }

    @Override
    protected void setPage(int page) {
        CartoonChildFragment.setPage(fragment, page);
    }

    @Override
    protected void loadData() {
        CartoonChildFragment.loadData(fragment);
    }

    @Override
    protected BaseQuickAdapter<StkResBeanExtraData<CartoonExtra>, ?> getAdapter() {
        return CartoonChildFragment.getCartoonAdapter(fragment);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return fragment.mDataBinding.refreshLayout;
    }
}
