/*
 * Adds or edits one emergency contact, chosen by the "type" extra. Type "1" creates a contact. Any
 * other type edits the passed "contact", prefills its fields and adds a delete action. Every
 * change to phone field b reruns updateSubmitState, which enables and recolours e only for a
 * number matching the simple mobile pattern. Clicking e rejects a phone number that another entry
 * in "contactList" already has, then calls the save or edit service. Success of save, edit or
 * delete posts an empty EmergencyContactBean so ContactActivity reloads, then finishes this
 * screen. A contact picked from the device fills the name in c and the phone in b.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.databinding.ActivityContactEditBinding;
import com.tt.travel_and_driver.member.cus.bean.EmergencyContactBean;
import com.tt.travel_and_driver.member.cus.service.EmergencyContactDeleteService;
import com.tt.travel_and_driver.member.cus.service.EmergencyContactEditService;
import com.tt.travel_and_driver.member.cus.service.EmergencyContactSaveService;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class ContactEditActivity extends BaseNetPresenterActivity<ActivityContactEditBinding> {
    /**
     * "1" means add; any other value, including null, takes the edit path.
     */
    public String contactType;
    /**
     * Used only in edit mode. Its id keys the delete call, the edit request and the self-skip in
     * the duplicate check.
     */
    public EmergencyContactBean contact;
    /**
     * Null when the list screen had no contacts; the duplicate check guards this with isNotEmpty.
     */
    public List<EmergencyContactBean> contactList;

    @Override
    public ActivityContactEditBinding inflateBinding() {
        return ActivityContactEditBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent it) {
        contactType = it.getStringExtra("type");
        contact = it.getParcelableExtra("contact");
        contactList = it.getParcelableArrayListExtra("contactList");
        initGoBack();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Edit mode fills the fields from contact and runs updateSubmitState once, so e matches
        // the prefilled number before any typing.
        if("1".equals(contactType)){
            setBarTitle("紧急联系人");
        }else{
            setBarTitle("编辑紧急联系人");
            setRightButton("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEmergencyContactDeleteService.getEmergencyContactDelete(contact.getId());
                }
            });
            binding.g.setText("编辑紧急联系人信息");
            binding.e.setText("保存");
            binding.d.setVisibility(View.GONE);

            if(ObjectUtils.isNotEmpty(contact.getMobile())){
                binding.b.setText(contact.getMobile());
            }
            if(ObjectUtils.isNotEmpty(contact.getName())){
                binding.c.setText(contact.getName());
            }
            // Only autoShare "1" checks f; any other value leaves f in its layout state.
            if(ObjectUtils.isNotEmpty(contact.getAutoShare()) && "1".equals(contact.getAutoShare())){
                binding.f.setChecked(true);
            }
            //更新提交按钮（提交状态）
            updateSubmitState();
        }

        // Rerunning validation on each change keeps e's enabled state and fill colour in step with
        // b's text.
        binding.b.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //更新提交按钮（提交状态）
                updateSubmitState();
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelRequest request = new TravelRequest();
                request.put("mobile", binding.b.getText().toString());
                request.put("name", binding.c.getText().toString());
                // The checkbox maps to "1" or "-1". The "1" is the same value the edit prefill
                // reads back to check f.
                request.put("autoShare", binding.f.isChecked() ? "1" : "-1");
                if(ObjectUtils.isNotEmpty(contactList)) {
                    for (EmergencyContactBean item: contactList){
                        // 编辑时跳过当前联系人自身
                        if(!"1".equals(contactType) && ObjectUtils.equals(item.getId(), contact.getId())){
                            continue;
                        }
                        // This is an exact string match against each stored mobile, so "123 4" and
                        // "1234" count as different. The first match shows a toast and returns
                        // before any service call. For example, editing contact 7 to the number
                        // held by contact 9 is rejected, while keeping contact 7's own number
                        // passes because of the skip above.
                        if(binding.b.getText().toString().equals(item.getMobile())){
                            ToastUtils.showLong("不能添加两个手机号一样的");
                            return;
                        }
                    }
                }
                // Add sends the fields without an id. Edit must put contact's id before
                // getFinalRequetBodyNoEncrypt builds the body, or the id would not be in it.
                if("1".equals(contactType)) {
                    mEmergencyContactSaveService.getEmergencyContactSave(request.getFinalRequetBodyNoEncrypt());
                }else{
                    request.put("id", contact.getId());
                    mEmergencyContactEditService.getEmergencyContactEdit(request.getFinalRequetBodyNoEncrypt());
                }
            }
        });
        binding.h.setOnClickListener(view -> onSelectContactClick(view));
    }

    /**
     * 选择通讯资料
     */
    private void onSelectContactClick(View view) {
        requestContactPermission();
    }

    /**
     * 请求联系人权限获取联系人
     */
    public final void requestContactPermission() {
        getPermission((permissions, all) -> startContactPicker(permissions, all),
                android.Manifest.permission.READ_CONTACTS
        );
    }

    private void startContactPicker(List permissions, boolean all){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker handling matches the add screen, with the name going to c and the number to b.
        // Setting b's text fires its watcher, so a picked number updates e's state at once.
        if (resultCode == Activity.RESULT_OK) {
            String name = "";
            String phoneNum = "";
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(data.getData(),null, null ,null ,null);
            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(contactId)}, null);
                while (phone.moveToNext()) {
                    phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNum = phoneNum.replaceAll(" ", "").trim();
                }
                phone.close();
            }
            cursor.close();
            if (!TextUtils.isEmpty(name)) {
                binding.c.setText(name);
            }

            if (!TextUtils.isEmpty(phoneNum)) {
                binding.b.setText(phoneNum);
            }
        }
    }

    /**
     * 更新提交按钮（禁用提交状态）
     */
    public final void updateSubmitState() {
        // A failing number shows i, disables e and fills it grey. A valid number hides i with
        // INVISIBLE, which keeps i's space in the layout, and restores the dark fill.
        if(!RegexUtils.isMobileSimple(binding.b.getText().toString())){
            binding.i.setVisibility(View.VISIBLE);
            binding.e.setEnabled(false);
            binding.e.setSolid(ContextCompat.getColor(context, R.color.gray_D6DAE7));
        }else{
            binding.i.setVisibility(View.INVISIBLE);
            binding.e.setEnabled(true);
            binding.e.setSolid(ContextCompat.getColor(context, R.color.black_323854));
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "EmergencyContactSaveService")
    public void getEmergencyContactSaveServiceSuc(String tag, BaseDataBean result){
        // The posted bean carries no data; it only makes ContactActivity refetch, and finish
        // returns the user to that screen.
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("保存成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EmergencyContactSaveService")
    public void getEmergencyContactSaveServiceFail(String tag, String... errMsg){
    }

    @NetCallBack(type = CallBackType.SUC, value = "EmergencyContactEditService")
    public void getEmergencyContactEditServiceSuc(String tag, BaseDataBean result){
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("编辑成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EmergencyContactEditService")
    public void getEmergencyContactEditServiceFail(String tag, String... errMsg){
    }

    @NetCallBack(type = CallBackType.SUC, value = "EmergencyContactDeleteService")
    public void getEmergencyContactDeleteServiceSuc(String tag, BaseDataBean result){
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("删除成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "EmergencyContactDeleteService")
    public void getEmergencyContactDeleteServiceFail(String tag, String... errMsg){
    }

    @NetService("EmergencyContactSaveService")
    public EmergencyContactSaveService mEmergencyContactSaveService;
    @NetService("EmergencyContactDeleteService")
    public EmergencyContactDeleteService mEmergencyContactDeleteService;
    @NetService("EmergencyContactEditService")
    public EmergencyContactEditService mEmergencyContactEditService;
}
