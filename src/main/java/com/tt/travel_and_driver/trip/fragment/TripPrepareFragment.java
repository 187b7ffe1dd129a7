package com.tt.travel_and_driver.trip.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.DoubleUtils;
import com.tt.travel_and_driver.base.utils.SelfStringUtils;
import com.tt.travel_and_driver.base.utils.gd.GDDistanceUtil;
import com.tt.travel_and_driver.databinding.FragmentPrepareBinding;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;

public class TripPrepareFragment extends BaseNetPresenterFragment<FragmentPrepareBinding> {
    public final OrderDetailBean orderDetail;
    public final LatLonPoint location;

    public GDDistanceUtil distanceUtil;

    public TripPrepareFragment() {
        this(null, null);
    }

    public TripPrepareFragment(OrderDetailBean orderDetail, LatLonPoint latLonPoint) {
        this.orderDetail = orderDetail;
        this.location = latLonPoint;
    }

    @Override
    public FragmentPrepareBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPrepareBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        if (orderDetail == null) {
            return;
        }
        calculateDistances();
        binding.k.setText(orderDetail.getAreaStart());
        binding.j.setText(orderDetail.getAreaEnd());
        binding.h.setText(String.format("%s元", orderDetail.getAmountPlan()));

        String bType = SelfStringUtils.getBusinessTypeString(orderDetail.getBusinessType());//业务类型
        binding.l.setText(bType);

        if ("6".equals(orderDetail.getBusinessType())) {//出租车订单按打表计价
            binding.h.setText(StringUtils.getString(R.string.taxi_meter_pricing));
        }
    }

    public final void calculateDistances() {
        distanceUtil = new GDDistanceUtil();
        LatLonPoint start = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());
        LatLonPoint end = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());
        distanceUtil.getDistance(start, end, this::showTripDistance);
        distanceUtil.getDistance(location, start, this::showPickupDistance);
    }

    private void showTripDistance(DistanceResult result, int errorCode) {
        double distance = Double.parseDouble(((DistanceItem) result.getDistanceResults().get(0)).getDistance() + "") / 1000;
        distance = DoubleUtils.retain(distance);
        binding.f.setText(String.format("%s公里", distance));
    }

    private void showPickupDistance(DistanceResult result, int errorCode) {
        double distance = Double.parseDouble(((DistanceItem) result.getDistanceResults().get(0)).getDistance() + "") / 1000;
        distance = DoubleUtils.retain(distance);
        binding.d.setText(String.format("%s公里", distance));
    }
}
