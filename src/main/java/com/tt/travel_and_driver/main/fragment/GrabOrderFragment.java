/*
 * Lists orders a driver can grab, reloading them from the current position, the start and end
 * search text and a filter object whenever the fragment starts, is shown again, is pulled to
 * refresh or a search is triggered. Results arrive through the GrabService callbacks, which refill
 * the shared orders list in place and refresh the adapter. Tapping an order only stores it in
 * selectedOrder and posts a GrabEvent; the grab request itself is sent later by grabOrder, whose
 * success reloads the list and speaks a summary. The filter is edited on a separate screen, passed
 * out as JSON and returned as a Parcelable.
 */
package com.tt.travel_and_driver.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.bean.BaseDataBean;
import com.tt.travel_and_driver.base.bean.TravelRequest;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.NumberToCnUtil;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.FragmentGrabBinding;
import com.tt.travel_and_driver.main.ScreeningPopActivity;
import com.tt.travel_and_driver.main.adapter.GrabAdapter;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.main.bean.ScreeningBean;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.service.GrabService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：抢单模块
 *
 */
public class GrabOrderFragment extends BaseNetPresenterFragment<FragmentGrabBinding> {

    /**
     * Requests made through this service report back through the methods below tagged with the
     * same service name and told apart by their tag or mark.
     */
    @NetService("GrabService")
    public GrabService mGrabService;
    public GrabAdapter adapter;
    /**
     * The adapter holds this same list, so it must be cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    public List<GrabOrderBean> orders = new ArrayList<>();
    /**
     * Starts with default filter values and is replaced whole when the filter screen returns
     * result code 10001.
     */
    public ScreeningBean screening = new ScreeningBean();
    /**
     * 选中的单子
     */
    public GrabOrderBean selectedOrder;

    @Override
    public FragmentGrabBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentGrabBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Must run before any load, because loadGrabOrders and the callbacks use throwUtil for the
        // loading and empty-state overlays.
        initThrowUtil();
        adapter = new GrabAdapter(activity, R.layout.item_grab, orders);
        binding.rvGrab.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvGrab.setAdapter(adapter);
        // The item callback only records the order and posts an event; no network request is sent
        // from here.
        adapter.setGrabListener(this::selectOrder);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.btnRefresh.setOnClickListener(this::onRefreshClick);
        binding.btnSearch.setOnClickListener(this::onSearchClick);
        // AndroidX rejects registration once the fragment has started, so this must stay in setup
        // code rather than move into a click handler.
        screeningLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScreeningResult);
        // throttleFirst passes the first click and drops any others within one second, so a quick
        // double tap opens the filter screen only once.
        RxView.clicks(binding.btnScreening).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object unit) {
                @NonNull final Intent intent = new Intent(getHostActivity(), ScreeningPopActivity.class);
                // The current filter goes out as a JSON string under "screening";
                // onScreeningResult reads it back from the same key as a Parcelable.
                intent.putExtra("screening", GsonUtils.toJson(getScreening()));
                screeningLauncher.launch(intent);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
        binding.etStart.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Done action reloads; returning false leaves the event
                // unconsumed so the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshOrders();
                }
                return false;
            }
        });
        binding.etEnd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    refreshOrders();
                }
                return false;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadGrabOrders();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadGrabOrders();
    }

    //选中某个单子【抢单】
    private void selectOrder(GrabOrderBean order) {
        // Kept for grabOrder, which reads its id, and for the success callback, which reads its
        // areas for speech.
        selectedOrder = order;
        GrabEvent event = new GrabEvent();
        event.isCheckTakeOrderStatus = true;
        EventBus.getDefault().post(event);
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadGrabOrders();
    }

    //刷新重试
    private void retryRefresh() {
        loadGrabOrders();
    }

    private void onRefreshClick(@NonNull View view) {
        loadGrabOrders();
    }

    private void onSearchClick(@NonNull View view) {
        loadGrabOrders();
    }

    private Activity getHostActivity() {
        return activity;
    }

    private ScreeningBean getScreening() {
        return screening;
    }

    public ActivityResultLauncher<Intent> screeningLauncher;

    private void onScreeningResult(ActivityResult result) {
        // Any other result code, such as a cancelled screen, keeps the previous filter and skips
        // the reload.
        if (10001 == result.getResultCode()) {
            screening = result.getData().getParcelableExtra("screening");
            loadGrabOrders();
        }
    }

    //刷新单子
    private void refreshOrders() {
        loadGrabOrders();
    }

    //加载抢单订单
    public final void loadGrabOrders() {
        // With no position yet no request is sent, but the refresh spinner is still stopped so a
        // pull-to-refresh does not spin forever.
        if (MainActivity.currentLatLng != null) {
            throwUtil.showCustomLayout("刷新订单中...");
            // Sends latitude, longitude, the trimmed-free raw text of both search fields and every
            // filter field, so any change to them takes effect on the next load.
            mGrabService.getGrabOrders(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude, binding.etStart.getText().toString(), binding.etEnd.getText().toString(), screening.getMinimumDistance(), screening.getMaximumDistance(), screening.getMinimumPrice(), screening.getMaximumPrice(), screening.isBuyoutPrice(), screening.getStartDate(), screening.getEndDate(), screening.getOrderType());
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "GrabService", tag = "getGrabOrders", type = CallBackType.SUC)
    public void getGrabService_getGrabOrdersSuc(@NonNull String mark, @NonNull BaseDataBean<List<GrabOrderBean>> response) {
        // The overlay and spinner are closed before the list is touched, so they end even if the
        // conversion below throws.
        throwUtil.hideThrowLayout();
        binding.refreshLayout.finishRefresh();
        orders.clear();
        try {
            // A null converted result becomes an empty list, which then triggers the empty-state
            // overlay with a refresh button wired to retryRefresh.
            orders.addAll(NetUtil.converObj(response) != null ? NetUtil.converObj(response) : new ArrayList<>());
            if (CollectionUtils.isEmpty(orders)) {
                throwUtil.showCustomLayout("暂无订单，努力寻找中...", "刷新", this::retryRefresh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after an exception, so the adapter always reflects the list after clear, at
        // worst showing it empty.
        adapter.notifyDataSetChanged();
    }


    @NetCallBack(type = CallBackType.FAIL, value = "GrabService")
    public void getGrabServiceFail(@NonNull String mark, @NonNull String... failMsg) {
        // mark names the request that failed; marks other than the two handled here are ignored.
        switch (mark) {
            case "getGrabOrders":
                throwUtil.hideThrowLayout();
                binding.refreshLayout.finishRefresh();
                break;
            case "grabOrder":
                // For a failed grab the second message entry is shown, then the list reloads so it
                // matches the server again.
                ToastUtils.showLong(failMsg[1]);
                refreshOrders();
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "GrabService", tag = "grabOrder")
    public void getGrabService_grabOrderSuc(@NonNull String mark, @NonNull BaseDataBean<Object> response) {
        // Reloads first, then announces success and posts a plain GrabEvent for other listeners.
        refreshOrders();
        //抢单成功
        ToastUtils.showLong("抢单成功");
        EventBus.getDefault().post(new GrabEvent());
        // Both area values go through NumberToCnUtil.toChineseNum before being joined into the
        // sentence that text-to-speech reads.
        String speakStr = "您已抢到从" + NumberToCnUtil.toChineseNum(selectedOrder.getAreaStart()) + "到" + NumberToCnUtil.toChineseNum(selectedOrder.getAreaEnd()) + "的预约订单，请按照时间规定到达乘客起点，出车请佩戴好口罩，安全出行。";
        if (selectedOrder != null) {
            TTSUtils.getInstance().speak(speakStr);
        }
    }

    //抢单
    public void grabOrder() {
        // selectedOrder must have been set by selectOrder before this is called, since its id is
        // the one required field.
        TravelRequest requestMap = new TravelRequest();
        requestMap.add("orderId", selectedOrder.getId());
        //经纬度
        AMapLocation mLocation = GDLocationUtil.getLastLocation();
        // Coordinates are optional: without a last known location the request carries only the
        // order id.
        if (ObjectUtils.isNotEmpty(mLocation)) {
            requestMap.add("lng", String.valueOf(mLocation.getLongitude()));
            requestMap.add("lat", String.valueOf(mLocation.getLatitude()));
        }
        // The body is built without encryption; the result arrives in the grabOrder success or
        // failure callback.
        mGrabService.grabOrder(requestMap.getFinalRequetBodyNoEncrypt());
    }
}
