/*
 * Drives a picture-picking grid whose items are CommonFileBean objects, each either a chosen
 * picture or an add tile. Two view delegates split the items on whether getPath() is null. Items
 * with a path load their image through Glide into the thumbnail layout, and items without one get
 * the second layout with nothing bound. Where the add tile appears is set only by where the caller
 * puts a path-less bean in the list.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;

import java.util.List;

public class DispositionSelectPictureAdapter extends MultiItemTypeAdapter<CommonFileBean> {

    /**
     * These ids are the keys the two delegates are registered under, so they must stay distinct
     * from each other.
     */
    public static final int TYPE_ADD = 65681;
    public static final int TYPE_PICTURE = 65682;//图片类型

    public DispositionSelectPictureAdapter(Context context, List<CommonFileBean> datas) {
        super(context, datas);
        addItemViewDelegate(TYPE_PICTURE, new ItemViewDelegate<CommonFileBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_gv_filter_image;
            }

            @Override
            public boolean isForViewType(CommonFileBean commonFileBean, int position) {
                // This check and the one in the add delegate are exact opposites, so every item
                // matches exactly one delegate.
                return commonFileBean.getPath() != null;
            }

            @Override
            public void convert(ViewHolder holder, CommonFileBean commonFileBean, int position) {
                ImageView iv = holder.getView(R.id.iv_display_container);
                String path = commonFileBean.getPath();
                GlideUtils.loadImage(adapterContext,path,iv);
            }
        });

        addItemViewDelegate(TYPE_ADD, new ItemViewDelegate<CommonFileBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_gv_filter_image_2;
            }

            @Override
            public boolean isForViewType(CommonFileBean commonFileBean, int position) {
                return commonFileBean.getPath() == null;
            }

            // Nothing is bound here, so the add tile's look comes only from its layout and is the
            // same at every position.
            @Override
            public void convert(ViewHolder holder, CommonFileBean commonFileBean, int position) {

            }
        });
    }
}
