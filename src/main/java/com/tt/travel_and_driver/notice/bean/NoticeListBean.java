package com.tt.travel_and_driver.notice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * A notice. Parcelable because the list screens pass it to NoticeDetailActivity as the
 * "noticeBean" extra. contentType "1" means pushContent is text; otherwise it is a comma-separated
 * list of picture URLs.
 */
@Keep
public class NoticeListBean implements Parcelable {
    private String id;
    private String messageCategory;
    private String messageName;
    private String pushContent;
    private String pushTime;
    private String contentType;

    public NoticeListBean() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected NoticeListBean(Parcel in) {
        id = in.readString();
        messageCategory = in.readString();
        messageName = in.readString();
        pushContent = in.readString();
        pushTime = in.readString();
        contentType = in.readString();
    }

    public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
        @Override
        public NoticeListBean createFromParcel(Parcel in) {
            return new NoticeListBean(in);
        }

        @Override
        public NoticeListBean[] newArray(int size) {
            return new NoticeListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(messageCategory);
        dest.writeString(messageName);
        dest.writeString(pushContent);
        dest.writeString(pushTime);
        dest.writeString(contentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getMessageCategory() {
        return messageCategory;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getContentType() {
        return contentType;
    }
}
