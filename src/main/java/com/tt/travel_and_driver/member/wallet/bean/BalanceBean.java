/*
 * Holds a wallet balance snapshot as six strings: balance, Alipay account, bind status, withdrawal
 * status, withdrawable amount and amount to be recorded. Gson fills it from JSON by field name,
 * and it implements Parcelable so it can travel in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, because a Parcel stores values only by
 * position. @Keep stops shrinking tools from renaming or removing the class, which would break
 * Gson's matching of JSON keys to field names.
 */
package com.tt.travel_and_driver.member.wallet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BalanceBean implements Parcelable {

    private String balance;
    private String alipayAccount;
    private String bindStatus;
    /**
     * Each SerializedName key equals its field name, so JSON mapping is the same as for the
     * unannotated fields above.
     */
    @SerializedName("withdrawalStatus")
    private String withdrawalStatus;
    @SerializedName("withdrawableAmount")
    private String withdrawableAmount;
    @SerializedName("toBeRecordedAmount")
    private String toBeRecordedAmount;

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field means changing
     * both methods together, or values land in the wrong fields.
     */
    public BalanceBean(Parcel in) {
        balance = in.readString();
        alipayAccount = in.readString();
        bindStatus = in.readString();
        withdrawalStatus = in.readString();
        withdrawableAmount = in.readString();
        toBeRecordedAmount = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<BalanceBean> CREATOR = new Creator<BalanceBean>() {
        @Override
        public BalanceBean createFromParcel(Parcel in) {
            return new BalanceBean(in);
        }

        @Override
        public BalanceBean[] newArray(int size) {
            return new BalanceBean[size];
        }
    };

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getBalance() {
        return balance;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public String getToBeRecordedAmount() {
        return toBeRecordedAmount;
    }

    public String getWithdrawableAmount() {
        return withdrawableAmount;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setToBeRecordedAmount(String toBeRecordedAmount) {
        this.toBeRecordedAmount = toBeRecordedAmount;
    }

    public void setWithdrawableAmount(String withdrawableAmount) {
        this.withdrawableAmount = withdrawableAmount;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeString(balance);
        dest.writeString(alipayAccount);
        dest.writeString(bindStatus);
        dest.writeString(withdrawalStatus);
        dest.writeString(withdrawableAmount);
        dest.writeString(toBeRecordedAmount);
    }
}
