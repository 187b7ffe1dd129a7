package com.tt.travel_and_driver.base.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tt.travel_and_driver.base.utils.TravelSpUtils;
import com.tt.travel_and_driver.member.login.bean.MemberBean;

/**
 * The app's Glide calls.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** A credential photo, cropped to fill the card frame with rounded corners. */
    public static void loadCardBg(Context context, String url, ImageView imageView) {
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** The logged-in driver's avatar, as a circle; nothing is loaded when no avatar is stored. */
    public static void loadProfileAvatar(Context context, ImageView imageView) {
        MemberBean member = TravelSpUtils.getMemberMsg();
        if (member == null || member.getAvatar() == null || member.getAvatar().isEmpty()) return;
        Glide.with(context).load(member.getAvatar()).circleCrop().into(imageView);
    }

    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
