package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tt.travel_and_driver.base.fragment.RootFragment;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawBindActivity;
import com.tt.travel_and_driver.member.wallet.WithDrawListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Jobs 45-51: my trips, order detail, fare breakdown, wallet, Alipay binding, withdrawal and its history. */
public class OrdersWalletTest extends RunApp {

    /** Logs in and waits for home (a busy machine may take longer than one step). */
    private void home() {
        login();
        for (int i = 0; i < 10 && !(top().activity() instanceof MainActivity); i++) {
            step("wait 500");
        }
        if (showsPart("授权")) {
            step("click 授权");//the location prompt, on the first home of this JVM
        }
    }

    /** Home → side menu → this entry (the drawer's slide is finished at once). */
    private void fromMenu(String entry) {
        home();
        step("click iv_common_back_bar");
        ((MainActivity) top().activity()).binding.drawerLayout.openDrawer(GravityCompat.START, false);
        step("click " + entry);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Page N of the screen's pager (its fragment's view). */
    private View page(int n) {
        ViewPager pager = top().activity().findViewById(R.id.view_pager);
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(n);
        return ((RootFragment<?>) fragment).binding.getRoot();
    }

    private static int rows(View page, int list) {
        return ((RecyclerView) page.findViewById(list)).getAdapter().getItemCount();
    }

    /** Clicks row N of a list on a page (the runner's click takes the first list of that id). */
    private void clickRow(View page, int list, int n) {
        ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(n).itemView.performClick();
        step("wait 300");
    }

    /** Whether a shown window (a screen, a dialog) has a text view containing this text. */
    private static boolean showsPart(String text) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isAttachedToWindow() && hasPart(root, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasPart(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasPart(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String FAILED = "{\"code\":500,\"msg\":\"%s\",\"data\":null}";

    private static String order(String id, String status) {
        return "{\"orderId\":\"" + id + "\",\"type\":\"1\",\"businessType\":\"1\",\"orderStatus\":\"" + status + "\","
                + "\"time\":\"2026-12-01 09:00:00\",\"startPointName\":\"天安门东\",\"endPointName\":\"国贸商城\",\"orderAmount\":\"38.60\"}";
    }

    private static String listOf(String... items) {
        return "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[" + String.join(",", items) + "],\"totalCount\":" + items.length + "}}";
    }

    /**
     * Job 45: 待支付 lists two trips; 已支付 and 全部 ask for their own kind; 加载更多 appends the
     * next page of that kind, and an empty page says so and hides the button.
     */
    @Override
    @Test
    public void run() throws Exception {
        assertTrue(start());
        try {
            fromMenu("btn_order");
            assertEquals(MyOrderActivity.class, top().activity().getClass());
            assertEquals(2, rows(page(0), R.id.b));
            assertEquals("北京西站北广场", text(page(0), R.id.tv_wait_pay_start));
            assertEquals("9", backend.last("driver/personal/orderPage").param("type"));
            assertEquals("20", backend.last("driver/personal/orderPage").param("pageSize"));

            step("click 已支付");
            assertEquals("12", backend.last("driver/personal/orderPage").param("type"));
            step("click 全部");
            assertEquals("", backend.last("driver/personal/orderPage").param("type"));
            View all = page(2);
            assertEquals(2, rows(all, R.id.b));

            all.findViewById(R.id.c).performClick();
            step("wait 300");
            assertEquals("2", backend.last("driver/personal/orderPage").param("pageNo"));
            assertEquals("", backend.last("driver/personal/orderPage").param("type"));
            assertEquals(4, rows(all, R.id.b));

            backend.answer("driver/personal/orderPage", listOf());
            all.findViewById(R.id.c).performClick();
            step("wait 300");
            assertEquals("3", backend.last("driver/personal/orderPage").param("pageNo"));
            assertEquals("暂无更多数据", toast());
            assertEquals(View.GONE, all.findViewById(R.id.c).getVisibility());
            assertEquals(4, rows(all, R.id.b));
        } finally {
            stop();
        }
    }

    /**
     * Job 46: in 全部 the order's state picks the detail: unpaid, paid (the driver's payable from
     * the trip), refunded, cancelled (which keeps "订单已取消"), each again when turned and back; 联系客服 offers
     * the service number.
     */
    @Test
    public void orderDetail() throws Exception {
        assertTrue(start());
        try {
            backend.answer("driver/personal/orderPage", listOf(order("1001", "1300"), order("1000", "2400"), order("1006", "3000"), order("1007", "2500")));
            fromMenu("btn_order");
            step("click 全部");
            backend.answer("driver/trip/detail", "{\"code\":200,\"msg\":\"success\",\"data\":{\"amountDriverPayable\":\"30.00\"}}");
            int[] amountViews = {R.id.e, R.id.d, R.id.d, R.id.d};//the driver's income on each kind of detail
            String[] shown = {"30.00", "30.00", "30.00", "订单已取消"};
            for (int i = 0; i < 4; i++) {
                clickRow(page(2), R.id.b, i);
                assertEquals(OrderDetailActivity.class, top().activity().getClass());
                assertEquals(i + 1, top().activity().getIntent().getIntExtra("type", 0));
                assertEquals(shown[i], text(amountViews[i]));
                if (i == 0) {
                    step("click 联系客服");
                    assertTrue(showsPart("确认拨打400-000-0000?"));
                    step("back");
                }
                step("rotate");//turned and back, the screen made again by the system shows the same
                step("rotate");
                assertEquals(shown[i], text(amountViews[i]));
                step("back");
            }
            assertEquals("1007", backend.last("driver/trip/detail").param("orderId"));
            assertEquals("driver/personal/orderDetail/1007", backend.last("driver/personal/orderDetail/1007").path);
        } finally {
            stop();
        }
    }

    /** Job 47: a detail's 费用明细 shows the fare items and the driver's share; a fixed price shows its amount, distance and time. */
    @Test
    public void fareBreakdown() throws Exception {
        assertTrue(start());
        try {
            fromMenu("btn_order");
            step("click 已支付");
            clickRow(page(1), R.id.b, 1);
            step("click f");//费用明细
            assertEquals(TripCostDetailActivity.class, top().activity().getClass());
            assertEquals("driver/personal/amountDetail/1000", backend.last("driver/personal/amountDetail/1000").path);
            assertEquals(3, ((RecyclerView) top().activity().findViewById(R.id.rv_cost_detail)).getAdapter().getItemCount());
            assertTrue(showsPart("里程费 (5.6公里)"));
            assertEquals("38.60", text(R.id.tv_amount));
            assertEquals("15%", text(R.id.tv_system_proportional));
            assertEquals("-5.80元", text(R.id.tv_information_service_fee));
            assertEquals("32.80", text(R.id.tv_driver_amount));

            step("back");
            backend.answer("driver/personal/amountDetail/1000", "{\"code\":200,\"msg\":\"success\",\"data\":{\"orderType\":\"6\",\"amount\":\"50.00\","
                    + "\"distance\":\"8600\",\"duration\":\"1560\",\"driverAmount\":\"42.50\"}}");
            step("click f");//费用明细
            assertEquals(View.VISIBLE, top().activity().findViewById(R.id.ll_fixed_cost).getVisibility());
            assertEquals("50.00元", text(R.id.tv_fixed_amount));
            assertEquals("含里程8.6公里，时长26.0分钟", text(R.id.tv_fixed_desc));
        } finally {
            stop();
        }
    }

    private static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(Calendar.getInstance().getTime());
    }

    /** The month of the latest record request of this kind (全部 "", 入账 "1", 支出 "2"). */
    private String recordAsked(String type) {
        String time = null;
        for (com.tt.travel_and_driver.stub.BackendStandIn.Recorded r : backend.requests()) {
            if (r.path.equals("driver/personal/revenueRecords") && type.equals(r.param("type"))) {
                time = r.param("time");
            }
        }
        return time;
    }

    /**
     * Job 48: the balance and withdrawal times; the three tabs list this month's records of their
     * kind; a month picked with no records empties every tab; turned, each tab asks again.
     */
    @Test
    public void wallet() throws Exception {
        assertTrue(start());
        try {
            fromMenu("btn_wallet");
            assertEquals(MyWalletActivity.class, top().activity().getClass());
            assertEquals("1268.50", text(R.id.tv_balance));
            assertEquals("可提现：1200.00元；待入账：68.50元", text(R.id.tv_amount_info));
            assertEquals("每周二 09:00-18:00", text(R.id.tv_withdraw_time));
            for (String type : new String[]{"", "1", "2"}) {
                assertEquals(thisMonth(), recordAsked(type));
            }
            assertEquals(4, rows(page(0), R.id.recycler_view));//the day, two records, the divider
            assertEquals("-500.00元", ((TextView) ((RecyclerView) page(0).findViewById(R.id.recycler_view))
                    .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_tv_income_amount)).getText().toString());
            step("click 支出");
            assertEquals(2, ((ViewPager) top().activity().findViewById(R.id.view_pager)).getCurrentItem());

            backend.answer("driver/personal/revenueRecords", listOf());
            step("click select_month");
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar month = Calendar.getInstance();
            month.add(Calendar.MONTH, -1);
            picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            step("wait 300");
            String picked = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(month.getTime());
            assertEquals(new SimpleDateFormat("yyyy年MM月", Locale.ROOT).format(month.getTime()), text(R.id.tv_month));
            for (int i = 0; i < 3; i++) {
                assertEquals(picked, recordAsked(new String[]{"", "1", "2"}[i]));
                assertTrue(hasPart(page(i), "暂无数据"));
            }
            backend.clearRequests();
            step("rotate");//the pages made again keep their kinds
            for (String type : new String[]{"", "1", "2"}) {
                assertEquals(thisMonth(), recordAsked(type));
            }
        } finally {
            stop();
        }
    }

    /** Job 49: with no account bound, 提现 asks for the Alipay account and name (each required), confirms and binds. */
    @Test
    public void bindAlipay() throws Exception {
        assertTrue(start());
        try {
            backend.answer("driver/personal/myBalance", backend.data("driver/personal/myBalance").replace("\"bindStatus\": \"1\"", "\"bindStatus\": \"-1\""));
            fromMenu("btn_wallet");
            step("click btn_withdraw");
            assertEquals(WithDrawBindActivity.class, top().activity().getClass());
            step("click btn_bind");
            assertEquals("请填写支付宝账号", toast());
            step("type et_account zhang@example.com");
            step("click btn_bind");
            assertEquals("请填写支付宝账号姓名", toast());
            step("type et_name 张伟");
            step("click btn_bind");
            assertTrue(showsPart("账号:zhang@example.com，姓名:张伟"));
            step("click 确定");
            assertEquals("{\"account\":\"zhang@example.com\",\"name\":\"张伟\",\"type\":\"1\"}", backend.last("driver/personal/bindAlipay").body);
            assertEquals("绑定成功", toast());
            assertEquals(MyWalletActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 50: 全部提现 fills the withdrawable amount, which is sent; the success notice closes the screen and the balance is read again. */
    @Test
    public void withdraw() throws Exception {
        assertTrue(start());
        try {
            fromMenu("btn_wallet");
            step("click btn_withdraw");
            assertEquals(WithDrawActivity.class, top().activity().getClass());
            assertEquals("138****8000", text(R.id.tv_alipay_account));
            assertFalse(top().activity().findViewById(R.id.btn_withdraw).isEnabled());
            step("click 全部提现");
            assertEquals("1200.00", text(R.id.et_amount));
            backend.clearRequests();
            step("click btn_withdraw");
            assertEquals("{\"amount\":\"1200.00\"}", backend.last("driver/personal/cashOut").body);
            assertTrue(showsPart("操作成功，1-3个工作日会提到您的账户"));
            step("click 确定");
            assertEquals(MyWalletActivity.class, top().activity().getClass());
            assertTrue(backend.last("driver/personal/myBalance") != null);
        } finally {
            stop();
        }
    }

    /**
     * Job 50's checks: the amount's format enables the button; more than the withdrawable amount,
     * more than 5000; a refused withdrawal offers a retry; 更换 binds another account and shows it.
     */
    @Test
    public void withdrawChecks() throws Exception {
        assertTrue(start());
        try {
            backend.answer("driver/personal/myBalance", backend.data("driver/personal/myBalance").replace("1268.50", "6000.00").replace("1200.00", "6000.00"));
            fromMenu("btn_wallet");
            step("click btn_withdraw");
            View button = top().activity().findViewById(R.id.btn_withdraw);
            for (String bad : new String[]{"012", "1.234", "0.00", "1."}) {
                step("type et_amount " + bad);
                assertFalse(bad, button.isEnabled());
            }
            step("type et_amount 6000.01");
            assertTrue(button.isEnabled());
            step("click btn_withdraw");
            assertEquals("提现金额不能大于账号余额", toast());
            step("wait 2100");//one tap each two seconds
            step("type et_amount 5000.5");
            step("click btn_withdraw");
            assertEquals("提现金额不能大于5000元", toast());
            step("wait 2100");
            backend.answer("driver/personal/cashOut", String.format(FAILED, "今日不可提现"));
            step("type et_amount 0.5");
            step("click btn_withdraw");
            assertTrue(showsPart("今日不可提现"));
            backend.forget("driver/personal/cashOut");
            step("click 重试");
            assertEquals("{\"amount\":\"0.5\"}", backend.last("driver/personal/cashOut").body);
            step("back");

            step("click tv_change_bind");
            step("click 确定");
            assertEquals(WithDrawBindActivity.class, top().activity().getClass());
            step("type et_account li@example.com");
            step("type et_name 李四");
            step("click btn_bind");
            step("click 确定");
            assertEquals(WithDrawActivity.class, top().activity().getClass());
            assertEquals("li@example.com", text(R.id.tv_alipay_account));
        } finally {
            stop();
        }
    }

    /** Job 51 (started by the host): the withdrawals to the Alipay account, and the next page. */
    @Test
    public void withdrawHistory() throws Exception {
        assertTrue(start());
        try {
            home();
            step("open WithDrawListActivity alipay=138****8000");
            assertEquals(WithDrawListActivity.class, top().activity().getClass());
            assertEquals("2", backend.last("driver/personal/revenueRecords").param("type"));
            assertEquals(4, ((RecyclerView) top().activity().findViewById(R.id.rv_with_draw_list)).getAdapter().getItemCount());
            assertTrue(showsPart("提现至支付宝[138****8000]"));
            assertTrue(showsPart("500.00元"));

            step("swipe srl_with_draw_list up");//the next page
            step("wait 1000");
            assertEquals("2", backend.last("driver/personal/revenueRecords").param("pageNo"));
            assertEquals(8, ((RecyclerView) top().activity().findViewById(R.id.rv_with_draw_list)).getAdapter().getItemCount());
        } finally {
            stop();
        }
    }

    /** Jobs 45 and 46 failing: a failed list shows why; a failed detail offers 重试, which asks again. */
    @Test
    public void orderFailures() throws Exception {
        assertTrue(start());
        try {
            fromMenu("btn_order");
            backend.answer("driver/personal/orderPage", String.format(FAILED, "服务繁忙"));
            step("click 已支付");
            assertEquals("服务繁忙", toast());
            backend.answer("driver/personal/orderDetail/1000", String.format(FAILED, "订单不存在"));
            clickRow(page(0), R.id.b, 1);
            assertTrue(showsPart("订单不存在"));
            backend.forget("driver/personal/orderDetail/1000");
            backend.clearRequests();
            step("click 重试");
            assertEquals("driver/personal/orderDetail/1000", backend.last("driver/personal/orderDetail/1000").path);
            assertEquals("32.80", text(R.id.e));
        } finally {
            stop();
        }
    }

    /** Job 48 failing: a failed balance offers 重试, which reads it again; failed records show why. */
    @Test
    public void walletFailures() throws Exception {
        assertTrue(start());
        try {
            backend.answer("driver/personal/myBalance", String.format(FAILED, "服务繁忙"));
            backend.answer("driver/personal/revenueRecords", String.format(FAILED, "记录查询失败"));
            fromMenu("btn_wallet");
            assertEquals("记录查询失败", toast());
            assertTrue(showsPart("服务繁忙"));
            backend.forget("driver/personal/myBalance");
            step("click 重试");
            assertEquals("1268.50", text(R.id.tv_balance));
        } finally {
            stop();
        }
    }
}
