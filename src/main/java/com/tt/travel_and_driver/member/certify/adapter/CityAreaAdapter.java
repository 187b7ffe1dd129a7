/*
 * Shows one area name per ListView row, binding only the city text from each CityAreaBean and
 * leaving the rest of the row as laid out.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;

import java.util.List;

public class CityAreaAdapter extends CommonAdapter<CityAreaBean> {
    public CityAreaAdapter(Context context, int layoutId, List<CityAreaBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, CityAreaBean item, int position) {
        // The row layout must contain item_tv_citys_context, the same id the CityAdapter rows use.
        TextView cityStr = helper.getView(R.id.item_tv_citys_context);
        cityStr.setText(item.getCity());
    }
}
