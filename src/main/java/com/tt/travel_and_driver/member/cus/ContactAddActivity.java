/*
 * Lets the user enter an emergency contact's phone in c and name in d, or fill both from a contact
 * picked in the device's contacts app. View b is enabled only while c has text, and clicking it
 * checks the number with a simple mobile pattern. Picking goes through a READ_CONTACTS permission
 * request, then the system picker, then a lookup of the chosen contact's phone rows in
 * onActivityResult.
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityContactAddBinding;

import java.util.List;

public class ContactAddActivity extends BaseNetPresenterActivity<ActivityContactAddBinding> {
    @Override
    public ActivityContactAddBinding inflateBinding() {
        return ActivityContactAddBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Intent it) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("紧急联系人");
        binding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //监听手机号输入框变化
                binding.b.setEnabled(!TextUtils.isEmpty(charSequence));

            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.b.setOnClickListener(view -> validateMobile(view));
        binding.g.setOnClickListener(view -> onPickContactClick(view));
    }

    /**
     * 校验手机号
     */
    private void validateMobile(View view) {
        // A failing pattern check shows e and a long toast. A passing number produces no other
        // change in this method.
        if (!RegexUtils.isMobileSimple(binding.c.getText().toString())) {
            binding.e.setVisibility(View.VISIBLE);
            ToastUtils.showLong("请输入正确的电话号码");
        }
    }

    /**
     * 选择通讯资料
     */
    private void onPickContactClick(View view) {
        requestContactPermission();
    }

    /**
     * 请求联系人权限获取联系人
     */
    public final void requestContactPermission() {
        // Passes the picker launch as the callback to getPermission together with READ_CONTACTS,
        // so the picker is opened from that callback.
        getPermission((permissions, all) -> startContactPicker(permissions, all),
                android.Manifest.permission.READ_CONTACTS
        );
    }

    private void startContactPicker(List permissions, boolean all){
        // ACTION_PICK on the Contacts URI returns the chosen contact's URI as the result data.
        // Request code 0 is not checked on return.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves both fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String name = "";
            String phoneNum = "";
            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(data.getData(),null, null ,null ,null);
            if (cursor.moveToFirst()) {
                // The contact's _ID is read because phone numbers are stored in the separate Phone
                // table, which this query filters by CONTACT_ID.
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{String.valueOf(contactId)}, null);
                // Each phone row overwrites the previous value, so with several numbers the last
                // row wins. Spaces are removed, so "123 456" becomes "123456".
                while (phone.moveToNext()) {
                    phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phoneNum = phoneNum.replaceAll(" ", "").trim();
                }
                phone.close();
            }
            cursor.close();
            // An empty name or number leaves the field's current text in place instead of clearing
            // it.
            if (!TextUtils.isEmpty(name)) {
                binding.d.setText(name);
            }

            if (!TextUtils.isEmpty(phoneNum)) {
                binding.c.setText(phoneNum);
            }
        }
    }
}
