// Stand-in for the Umeng analytics SDK: the served SDK needs native code that cannot run here, so
// this plain stand-in only logs the events. Only the members this app calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", "event " + eventId + " " + map);
    }
}
