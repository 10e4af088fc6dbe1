package support;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import stark.common.api.StkResApi;

/**
 * A paged list's refresh and load-more, and the callback of its requests: refresh asks for the
 * first page (0) and replaces the list, load-more asks for the next page and appends it. Either
 * ends when the answer comes; a failed load-more keeps the page it had.
 */
public abstract class ChildRefreshListener<T> implements OnRefreshLoadMoreListener, StkResApi.IRetCallback<List<T>> {

    protected abstract int getPage();

    protected abstract void setPage(int page);

    protected abstract void loadData();

    protected abstract BaseQuickAdapter<T, ?> getAdapter();

    protected abstract SmartRefreshLayout getRefreshLayout();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        setPage(0);
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        setPage(getPage() + 1);
        loadData();
    }

    @Override
    public void onResult(boolean success, String msg, List<T> data) {
        int page = getPage();
        if (page == 0) {
            getRefreshLayout().finishRefresh(0, success, false);
        } else {
            getRefreshLayout().finishLoadMore(0, success, success && data.isEmpty());
        }
        if (!success) {
            if (page > 0) setPage(page - 1);
            ToastUtils.showShort(msg);
        } else if (page == 0) {
            getAdapter().setList(data);
        } else {
            getAdapter().addData(data);
        }
    }
}
