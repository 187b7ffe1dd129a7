package com.tt.travel_and_driver.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Shares a web page through the system share sheet, where the user picks the chat app.
 */
public class WxShareUtils {
    private static final WxShareUtils INSTANCE = new WxShareUtils();

    public static WxShareUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shares title, description and link as text; the icon is not sent, as a plain text share has
     * no thumbnail.
     */
    public void shareUrl(Context context, String url, String title, String description, Bitmap icon) {
        StringBuilder text = new StringBuilder();
        if (title != null) text.append(title).append('\n');
        if (description != null) text.append(description).append('\n');
        if (url != null) text.append(url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
