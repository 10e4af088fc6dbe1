/*
 * A single provider class serves several adapters. The kind given at construction becomes the view
 * type and picks both the layout and how convert reads the item, which arrives as an untyped
 * Object and is cast per kind. The adapter must hold items of the type its kind expects:
 * StkResBean for 0, 3, 4 and 6, an Integer drawable id for 1, a File for 2, any Glide model for 5,
 * and a ColorBean for the rest.
 */
package itemprovider;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import java.io.File;

import man.quman.manhua.R;

import stark.common.bean.StkResBean;

/**
 * The item views of the app's lists, by kind: 0 cartoon row, 1 template, 2 saved drawing,
 * 3 cartoon cover, 4 home cartoon row, 5 cartoon page, 6 wallpaper, 7 palette colour.
 */
public final class AdapterItemProvider extends BaseItemProvider {
    public final int kind;

    public AdapterItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        // Any kind above 6, or any negative kind, falls to the colour layout.
        switch (kind) {
            case 0:
                return R.layout.item_cartoon;
            case 1:
                return R.layout.item_copy;
            case 2:
                return R.layout.item_graffiti_f;
            case 3:
                return R.layout.item_home;
            case 4:
                return R.layout.item_home1;
            case 5:
                return R.layout.item_pic;
            case 6:
                return R.layout.item_wallpaper;
            default:
                return R.layout.item_color;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        switch (kind) {
            case 0:
            case 3:
            case 4:
                StkResBean bean = (StkResBean) item;
                load(holder.getView(R.id.ivImage), bean.getThumbUrl());
                holder.setText(R.id.tvName, bean.getName());
                // Covers show only the image and name. Kinds 0 and 4 go on to fill the description
                // and hot count, and only kind 4 adds the tag name.
                if (kind == 3) break;
                holder.setText(R.id.tvDesc, bean.getDesc());
                holder.setText(R.id.tvHot, String.valueOf(bean.getHot()));
                if (kind == 4) holder.setText(R.id.tvTag, bean.getTagName());
                break;
            case 1:
                holder.setImageResource(R.id.ivImage, (Integer) item);
                break;
            case 2:
                File file = (File) item;
                load(holder.getView(R.id.ivImage), file);
                holder.setText(R.id.tvDate, TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd"));
                break;
            case 5:
                // The item is passed straight to Glide, so anything Glide accepts, such as a URL
                // string, works.
                load(holder.getView(R.id.ivImage), item);
                break;
            case 6:
                // Here the item view itself must be the ImageView, since no child id is looked up.
                load((ImageView) holder.itemView, ((StkResBean) item).getThumbUrl());
                break;
            default:
                ColorBean colorBean = (ColorBean) item;
                holder.setBackgroundColor(R.id.vColor, colorBean.getColor());
                holder.itemView.setSelected(colorBean.isSelected());
                break;
        }
    }

    private void load(ImageView view, Object model) {
        Glide.with(getContext()).load(model).into(view);
    }
}
