/*
 * Fills a ListView of cities grouped by letter. Every row shows its city name, and the row whose
 * position matches the section start from SideUtil also shows that letter as a header.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.member.certify.bean.CityBean;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityBean> {
    public CityAdapter(Context context, int layoutId, List<CityBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, CityBean item, int position) {
        TextView header = helper.getView(R.id.item_tv_citys_header);
        TextView cityStr = helper.getView(R.id.item_tv_citys_context);
        cityStr.setText(item.getCity());
        // The first item of each letter section shows the letter header
        int selection = SideUtil.getPositionForSection(position, mDatas);
        // Visibility is set in both branches, so a row's header state depends only on the current
        // item.
        if (position == selection) {
            cityStr.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            header.setText(item.getLetterName());
        } else {
            // INVISIBLE rather than GONE keeps the header's space, so rows with and without a
            // header share the same layout.
            header.setVisibility(View.INVISIBLE);
            cityStr.setVisibility(View.VISIBLE);
        }
    }
}
