/*
 * Shows each emergency contact as one row. convert writes the name and the phone number into a
 * single text view, and wires the row's edit icon to a listener set by the host screen. The
 * listener gets back the row position, so the host can find the contact in its own list.
 */
package com.tt.travel_and_driver.member.cus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.cus.bean.EmergencyContactBean;

import java.util.List;

public class EmergencyContactListAdapter extends CommonAdapter<EmergencyContactBean> {
    /**
     * Callback for the edit icon; pos is the adapter position captured when the row was bound.
     */
    public interface EmergencyContactListener {
        void edit(int pos);
    }

    public EmergencyContactListener emergencyContactListener;

    public void setEmergencyContactListener(EmergencyContactListener emergencyContactListener) {
        this.emergencyContactListener = emergencyContactListener;
    }

    public EmergencyContactListAdapter(Context context, int layoutId, List<EmergencyContactBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, EmergencyContactBean item, final int position) {
        TextView tvContactsItem = holder.getView(R.id.tv_contacts_item);
        // A null or empty name leaves only the number: name N with mobile M shows "N  M", while a
        // blank name shows just "M". Both branches set the text because recycled rows still hold
        // their previous text.
        if (ObjectUtils.isNotEmpty(item.getName())) {
            tvContactsItem.setText(item.getName() + "  ");
        } else {
            tvContactsItem.setText("");
        }
        tvContactsItem.append(item.getMobile());

        holder.setOnClickListener(R.id.iv_contacts_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the edit icon are ignored.
                if (emergencyContactListener != null) {
                    emergencyContactListener.edit(position);
                }
            }
        });
    }
}
