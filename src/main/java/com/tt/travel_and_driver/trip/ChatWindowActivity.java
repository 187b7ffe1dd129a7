/*
 * Chat screen between the driver and the passenger of one order, opened with an OrderDetailBean in
 * the order_details extra. Three network services load, mark read and send messages, and a fourth
 * fetches a private number for calling. Their results come back to methods tagged with
 * @NetCallBack whose value matches the service name. The RecyclerView shows the shared messages
 * list: server reloads replace it, while quick replies and EventBus pushes append to it. Each
 * successful read or send request schedules a full reload one second later, so local edits are
 * eventually replaced by the server's copy.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityChatWindowBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.trip.adapter.ChatMessageAdapter;
import com.tt.travel_and_driver.trip.adapter.MessageCommonAdapter;
import com.tt.travel_and_driver.trip.bean.ChatMessageMultiItemEntity;
import com.tt.travel_and_driver.trip.event.ChatMessageEvent;
import com.tt.travel_and_driver.trip.event.ChatMessageReadEvent;
import com.tt.travel_and_driver.trip.service.ChatMessageListService;
import com.tt.travel_and_driver.trip.service.ChatMessageReadService;
import com.tt.travel_and_driver.trip.service.ChatMessageSendService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatWindowActivity extends BaseNetPresenterActivity<ActivityChatWindowBinding> {

    public OrderDetailBean orderDetail;
    public ChatMessageAdapter messageAdapter;
    /**
     * Single list behind messageAdapter. It is final so the adapter keeps pointing at the same
     * instance while the list is cleared and refilled.
     */
    public final List<ChatMessageMultiItemEntity> messages = new ArrayList<>();
    public String orderId;
    @NetService("PrivatePhoneService")
    public PrivatePhoneService phoneService;
    @NetService("ChatMessageReadService")
    public ChatMessageReadService messageReadService;
    @NetService("ChatMessageListService")
    public ChatMessageListService messageListService;
    @NetService("ChatMessageSendService")
    public ChatMessageSendService messageSendService;

    @Override
    public ActivityChatWindowBinding inflateBinding() {
        return ActivityChatWindowBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData(Intent intent) {
        // Without an order extra, orderId stays null and neither the list load nor the read
        // request is made.
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("order_details");
        if (orderDetail != null) {
            orderId = orderDetail.getId();
            messageListService.getMessageList(orderId);
            markMessagesRead();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initGoBack();
        // The title and call button are set only when there is an order, which also keeps
        // callPrivatePhone from running with a null orderDetail.
        if (orderDetail != null) {
            setBarTitle("乘客");
            setRightButton("打电话", this::callPrivatePhone);
        }

        messageAdapter = new ChatMessageAdapter(messages);
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessage.setAdapter(messageAdapter);

        setupQuickReplies();
    }

    /**
     * Requests a private number for this order, passing the order's driver mobile and incomingCall
     * DRIVER. The answer arrives in getPrivatePhoneServiceSuc or getPrivatePhoneServiceFail.
     */
    private void callPrivatePhone(View view) {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("orderId",orderId);
        travelRequest.add("mobile",orderDetail.getDriverMobile());
        travelRequest.add("incomingCall","DRIVER");
        phoneService.getObtainPrivatePhone(travelRequest
                .getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> b) {
        // An empty or missing result is reported to the user with a toast. Otherwise the private
        // number is passed to callMarkPhone from the base class.
        PrivatePhoneBean phoneBean = NetUtil.converObj(b);
        if (ObjectUtils.isEmpty(phoneBean)) {
            ToastUtils.showLong("获取隐私号码失败，请联系客服。");
            return;
        }
        callMarkPhone(phoneBean.getPrivatePhone());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String tag, String... args){
        // Shows the second failure argument as the toast text.
        ToastUtils.showLong(args[1]);
    }

    /**
     * Redraws the whole list and scrolls to the last item so the newest message is visible.
     */
    public final void refreshMessageList() {
        messageAdapter.notifyDataSetChanged();
        binding.rvMessage.scrollToPosition(messages.size() - 1);
    }

    /**
     * Marks the trip's messages as read on the server by tripId. On success the list is reloaded
     * one second later.
     */
    public final void markMessagesRead() {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("tripId", orderId);
        messageReadService.messageRead(travelRequest
                .getFinalRequetBodyNoEncrypt());
    }

    /**
     * Builds four fixed quick-reply phrases in a vertical list with dividers. Tapping one sends
     * that phrase as a driver message.
     */
    public final void setupQuickReplies() {
        List<String> strings = new ArrayList<>();
        strings.add("您好，我马上过来，请稍候");
        strings.add("您好，定位准吗，我会按照导航过来");
        strings.add("您好，我已到达您的上车位置");
        strings.add("您好，路上有点堵，请稍等一下");

        MessageCommonAdapter messageCommonAdapter = new MessageCommonAdapter(R.layout.item_common_message);
        messageCommonAdapter.setList(strings);
        binding.rvCommonMessage.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        binding.rvCommonMessage.addItemDecoration(itemDecoration);
        binding.rvCommonMessage.setAdapter(messageCommonAdapter);
        messageCommonAdapter.setOnItemClickListener(
                (adapter, view, position) -> sendQuickReply(strings, adapter, view, position));
    }

    private void sendQuickReply(List<String> strings, BaseQuickAdapter adapter, View view, int position) {
        // The message appears at once with type driver, read status 0 and id 0, before the server
        // has it. The reload after a successful send replaces it with the server's version.
        ChatMessageMultiItemEntity entity = new ChatMessageMultiItemEntity();
        entity.setContent(strings.get(position));
        entity.setType(ChatMessageMultiItemEntity.TYPE_DRIVER);
        entity.setReadStatus("0");
        entity.setId("0");
        messages.add(entity);
        refreshMessageList();

        //服务器发送消息
        TravelRequest travelRequest = new TravelRequest();
        // Only the trip id and the text are sent. The result is handled by the
        // ChatMessageSendService callbacks.
        travelRequest.add("tripId",orderId)
                .add("content",strings.get(position));
        messageSendService.messageSend(travelRequest
                .getFinalRequetBodyNoEncrypt());

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        //本地显示消息
        ChatMessageMultiItemEntity chatMessageEntity = new ChatMessageMultiItemEntity();
        chatMessageEntity.setTripId(event.getTripId());
        chatMessageEntity.setContent(event.getContent());
        chatMessageEntity.setType(event.getType());
        chatMessageEntity.setId(event.getId());
        chatMessageEntity.setReadStatus("1");
        chatMessageEntity.setCreateTime(event.getCreateTime());
        messages.add(chatMessageEntity);

        markMessagesRead();
        for (ChatMessageMultiItemEntity message : messages) {
            message.setReadStatus("1");
        }
        refreshMessageList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReadEvent(ChatMessageReadEvent event) {
        // Sets read status 1 on each message whose id is in the event's id list. Other messages
        // keep their status.
        for (ChatMessageMultiItemEntity message : messages) {
            if (event.getIds().contains(message.getId())) {
                message.setReadStatus("1");
                LogUtils.d("已读消息", message.getId());
            }
        }
        refreshMessageList();
    }

    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageListService")
    public void getChatMessageListServiceSuc(String tag, BaseDataBean<List<ChatMessageMultiItemEntity>> b) {
        List<ChatMessageMultiItemEntity> orders = NetUtil.converObj(b);
        // An empty server list is ignored, so messages added locally stay on screen instead of
        // being wiped.
        if (orders.isEmpty()) {
            return;
        }
        // Otherwise the local list is replaced as a whole, dropping any locally added entries that
        // the server list lacks.
        messages.clear();
        messages.addAll(orders);
        refreshMessageList();
    }

    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageReadService")
    public void getChatMessageReadServiceSuc(String tag, BaseDataBean<Object> b) {
        // Schedules a reload of the whole message list 1000 ms later on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                messageListService.getMessageList(orderId);
            }
        }, 1000);
    }

    /**
     * List failures are ignored, and the screen keeps its current messages.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageListService")
    public void getChatMessageListServiceFail(String tag, String... args){

    }

    /**
     * Read failures are ignored as well, so no reload is scheduled.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageReadService")
    public void getChatMessageReadServiceFail(String tag, String... args){

    }

    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageSendService")
    public void getChatMessageSendServiceFail(String tag, String... args){
        // Send failures show the second failure argument. The message added before sending stays
        // in the list.
        ToastUtils.showLong(args[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageSendService")
    public void getChatMessageSendServiceSuc(String tag, BaseDataBean<Object> b) {
        LogUtils.d("消息发送成功");
        // As after a read, the reload waits 1000 ms and then replaces local entries, including the
        // quick reply added before sending.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                messageListService.getMessageList(orderId);
            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the @Subscribe methods
        // receive events only between these two calls.
        EventBus.getDefault().register(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(context);
    }

}
