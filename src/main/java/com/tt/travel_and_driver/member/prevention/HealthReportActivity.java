/*
 * Lists the health report items and sends a tap to the matching screen. onResume asks for the list
 * each time the screen comes back, so results from the opened screens show up. The success
 * callback refills the shared reports list in place and tells the adapter built in initData, which
 * holds that same list. Item "0" opens HealthActivity. Items "5", "4" and "3" open
 * HealthInfoUpLoadActivity, passing the report, its item code as the type and an overdue flag.
 */
package com.tt.travel_and_driver.member.prevention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityHealthReportBinding;
import com.tt.travel_and_driver.member.cus.HealthActivity;
import com.tt.travel_and_driver.member.prevention.adapter.HealthReportAdapter;
import com.tt.travel_and_driver.member.prevention.bean.HealthReportBean;
import com.tt.travel_and_driver.member.prevention.service.HealthReportService;
import com.tt.travel_and_driver.base.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class HealthReportActivity extends BaseNetPresenterActivity<ActivityHealthReportBinding> {

    @NetService("HealthReportService")
    public HealthReportService mHealthReportService;
    /**
     * The adapter is given this same list, so it must be changed in place (clear and addAll)
     * rather than replaced.
     */
    private List<HealthReportBean> reports = new ArrayList<>();
    private HealthReportAdapter adapter;

    @NetCallBack(value = "HealthReportService", type = CallBackType.SUC) public void getHealthReportServiceSuc(String tag, BaseDataBean<List<HealthReportBean>> data) {
        // A null or empty result leaves the rows already shown as they are.
        if (ObjectUtils.isNotEmpty(data.getData())) {
            reports.clear();
            reports.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @NetCallBack(value = "HealthReportService", type = CallBackType.FAIL) public void getHealthReportServiceFail(String tag, String... args) {

    }

    @NonNull
    @Override
    public ActivityHealthReportBinding inflateBinding() {
        return ActivityHealthReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so a certificate uploaded in
        // HealthInfoUpLoadActivity shows up in the list.
        mHealthReportService.getHealthReport();
    }

    public final void onLoadError(String message) {

    }

    @Override
    public void initData(Intent intent) {
        setBarTitle("防疫上报");
        initGoBack();
        binding.rvReport.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HealthReportAdapter(context, R.layout.item_health_report, reports);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item code decides the target screen; codes other than "0", "5", "4" and "3"
                // do nothing on tap.
                switch (reports.get(position).getItem()) {
                    case "0":
                        Intent intent = new Intent(context, HealthActivity.class);
                        intent.putExtra("health", reports.get(position));
                        startActivity(intent);
                        break;
                    case "5":
                    case "4":
                    case "3":
                        Intent upLoad = new Intent(context, HealthInfoUpLoadActivity.class);
                        // The flag is added only for status "-2"; otherwise it is absent and the
                        // upload screen reads it as false, so earlier data is filled in.
                        if ("-2".equals(reports.get(position).getStatus())) {
                            upLoad.putExtra("beOverdue", true);
                        }
                        upLoad.putExtra("health", reports.get(position));
                        // The item code is passed on as "type", which selects the upload screen's
                        // labels and upload name.
                        upLoad.putExtra("type", reports.get(position).getItem());
                        startActivity(upLoad);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.rvReport.setAdapter(adapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
