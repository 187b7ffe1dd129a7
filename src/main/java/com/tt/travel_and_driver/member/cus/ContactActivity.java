/*
 * Shows the user's emergency contacts in a list and opens ContactEditActivity to add or edit one.
 * The list is fetched when the view is built and again whenever an EmergencyContactBean event
 * arrives on the main thread. ContactEditActivity posts that event after a save, edit or delete
 * succeeds, so returning from it shows fresh data. The success callback refills one shared list
 * and shows or hides the view c. That list backs the adapter and is also handed to the edit screen
 * for its duplicate-number check.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.databinding.ActivityContactBinding;
import com.tt.travel_and_driver.member.cus.adapter.EmergencyContactListAdapter;
import com.tt.travel_and_driver.member.cus.bean.EmergencyContactBean;
import com.tt.travel_and_driver.member.cus.service.EmergencyContactListService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactActivity extends BaseNetPresenterActivity<ActivityContactBinding> {
    /**
     * This one instance backs the adapter and is cleared and refilled in place, so the adapter
     * never needs a new reference. It is also sent, cast to ArrayList, as the "contactList" extra.
     */
    public List<EmergencyContactBean> contacts = new ArrayList<>();
    public EmergencyContactListAdapter adapter;

    @Override
    public ActivityContactBinding inflateBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Subscribes to EmergencyContactBean events. The matching unregister in onDestroy stops a
        // finished screen from still receiving refresh events.
        EventBus.getDefault().register(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(context);
    }

    /**
     * The event's contents are ignored; any posted bean, even an empty one, only triggers a
     * refetch through the service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEmergencyContactListEvent(EmergencyContactBean event){
        mEmergencyContactListService.getEmergencyContactList();
    }

    @Override
    public void initData(Intent it) {
        initGoBack();
        setBarTitle("紧急联系人");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.b.setLayoutManager(new LinearLayoutManager(context));
        binding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ContactEditActivity.class);
                it.putExtra("type", "1");
                // The list extra is attached only when contacts is non-empty, so for the first
                // contact the edit screen reads null for "contactList".
                if(ObjectUtils.isNotEmpty(contacts)){
                    it.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                }
                startActivity(it);
            }
        });
        mEmergencyContactListService.getEmergencyContactList();
    }

    @NetCallBack(type = CallBackType.SUC, value = "EmergencyContactListService")
    public void getEmergencyContactListServiceSuc(String tag, BaseDataBean<List<EmergencyContactBean>> result){
        contacts.clear();
        contacts.addAll(result.getData());
        // With three or more contacts view c is hidden, so no further add can be started from
        // here. For example, a response of 3 hides it and a later response of 2 shows it again.
        if(3 <= contacts.size()){
            binding.c.setVisibility(View.GONE);
        }else{
            binding.c.setVisibility(View.VISIBLE);
        }
        // The adapter is built once, on the first success, over the same contacts list. Later
        // successes only call notifyDataSetChanged, because that list was already updated in
        // place.
        if (adapter == null) {
            adapter = new EmergencyContactListAdapter(context, R.layout.item_contacts_list, contacts);
            adapter.setEmergencyContactListener(new EmergencyContactListAdapter.EmergencyContactListener() {
                @Override
                public void edit(int pos) {
                    Intent it = new Intent(context, ContactEditActivity.class);
                    it.putExtra("type", "2");
                    // pos indexes contacts directly, which holds because the adapter was given
                    // this same list. Type "2" tells the edit screen to prefill from this contact.
                    it.putExtra("contact", (Parcelable) contacts.get(pos));
                    it.putParcelableArrayListExtra("contactList", (ArrayList<? extends Parcelable>) contacts);
                    startActivity(it);
                }
            });
            binding.b.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failure leaves the previous list and view c's visibility as they were.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "EmergencyContactListService")
    public void getEmergencyContactListServiceFail(String tag, String... errMsg){
    }

    @NetService("EmergencyContactListService")
    public EmergencyContactListService mEmergencyContactListService;
}
