/*
 * Shows a list of image URL strings as thumbnails, loading each row's string into the row's image
 * view through the GlideUtils helper; DispositionRecordDetailsAdapter uses it for appeal evidence
 * grids.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.utils.glide.GlideUtils;

import java.util.List;

public class DispositionDisplayPictureAdapter extends CommonAdapter<String> {

    public DispositionDisplayPictureAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String pathUrl, int position) {
        ImageView imageView = holder.getView(R.id.iv_display_container);
        // The image is loaded again on every bind, so a reused row is given the current item's
        // picture.
        GlideUtils.loadImage(context,pathUrl,imageView);
    }
}
