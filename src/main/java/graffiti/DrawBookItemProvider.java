/*
 * Binds one DrawBook to each row of item_graffiti. Glide loads the file into ivImage, the file's
 * last-modified time is formatted as the date, and the selection mark follows the item's selected
 * state. The provider reads the editable flag from its adapter on each bind, so the adapter must
 * refresh its rows after edit mode is toggled for the marks to appear or vanish.
 */
package graffiti;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.GraffitiAdapter;
import flc.ast.bean.DrawBook;

import man.quman.manhua.R;

/**
 * A saved drawing with its date; the selection mark shows only while the adapter is editable.
 */
public final class DrawBookItemProvider extends BaseItemProvider<DrawBook> {
    public final GraffitiAdapter adapter;
    public final int itemViewType;

    public DrawBookItemProvider(GraffitiAdapter adapter, int itemViewType) {
        this.adapter = adapter;
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_graffiti;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DrawBook drawBook) {
        Glide.with(getContext()).load(drawBook.file).into((ImageView) holder.getView(R.id.ivImage));
        holder.setText(R.id.tvDate, TimeUtils.millis2String(drawBook.file.lastModified(), "yyyy-MM-dd"));
        holder.setVisible(R.id.ivSel, adapter.editable);
        holder.getView(R.id.ivSel).setSelected(drawBook.isSelected());
    }
}
