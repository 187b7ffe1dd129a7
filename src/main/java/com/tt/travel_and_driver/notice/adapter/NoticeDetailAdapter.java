/*
 * Binds each image URL of a picture notice to a row. The image is loaded into the row's view, and
 * that view is then resized to the screen width while keeping the image's aspect ratio. The resize
 * needs the decoded bitmap, so a second Glide request fetches it asynchronously. A view tag
 * holding the URL lets that callback tell whether the row still shows the same image.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeDetailAdapter extends CommonAdapter<String> {

    public NoticeDetailAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String imageUrl, int position) {
        holder.setImageForUrl(R.id.iv_notice_detail_pic, imageUrl);
        // The tag is keyed by the view id, and the callback below compares it by identity with
        // this same String object.
        holder.getView(R.id.iv_notice_detail_pic).setTag(R.id.iv_notice_detail_pic, imageUrl);

        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) holder.getView(R.id.iv_notice_detail_pic).getLayoutParams();

        // Scale the picture to the screen width, keeping its aspect ratio
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(
                            @NonNull Bitmap resource,
                            @Nullable Transition<? super Bitmap> transition) {
                        // A recycled row may be rebound to another URL before this bitmap arrives.
                        // In that case this result is dropped, so the row does not take the size
                        // of a picture it no longer shows.
                        if (holder.getView(R.id.iv_notice_detail_pic).getTag(R.id.iv_notice_detail_pic) != imageUrl) {
                            return;
                        }

                        // Width fills the screen and height keeps the ratio, with integer
                        // division. For example, an 800×600 bitmap on a 1080-pixel-wide screen
                        // gives 1080*600/800 = 810 pixels.
                        params.width = ScreenUtils.getAppScreenWidth();
                        params.height = (ScreenUtils.getAppScreenWidth() * resource.getHeight())
                                / resource.getWidth();

                        holder.getView(R.id.iv_notice_detail_pic).setLayoutParams(params);
                    }

                    // The bitmap is only read for its size, so nothing needs to be released when
                    // the load is cleared.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
