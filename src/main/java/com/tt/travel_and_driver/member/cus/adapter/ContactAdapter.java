/*
 * Binds a list of strings to rows of the given layout through the shared CommonAdapter base; its
 * per-row hook sets no views, so each row shows the layout as inflated.
 */
package com.tt.travel_and_driver.member.cus.adapter;

import android.content.Context;

import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ContactAdapter extends CommonAdapter<String> {

    public ContactAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, final int position) {
    }


}
