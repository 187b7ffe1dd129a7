package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.stub.BrokerStandIn;
import com.tt.travel_and_driver.trip.IntercityWaitOrderListActivity;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripFinishActivity;
import com.tt.travel_and_driver.trip.TripMoreOperationActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.WaitCustomListActivity;
import com.tt.travel_and_driver.trip.bean.SchedulesBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * The trip's end and its side screens (JOBS 23, 27-30): the finished trip, more operations, the
 * carpool passenger list and the intercity departure list, each from the launcher in a fresh app.
 */
// Its own sandbox (graphics mode), so that no screen or static left by the other flows reaches it.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TripMoreTest extends RunApp {

    private static final String NONE = "{\"code\":200,\"msg\":\"success\",\"data\":[]}";

    /** Launcher to the home screen (its location prompt answered) or the trip it opens, with the server's answers set first. */
    private void home(Runnable answers) throws Exception {
        freshBus();
        assertTrue(start());
        try {
            answers.run();
            login();
            if (top().activity() instanceof MainActivity) {
                step("click 授权");
            }
        } catch (Throwable t) {
            stop();
            throw t;
        }
    }

    /** A new default EventBus: screens left subscribed (and sticky events) by another test don't get this one's pushes. */
    private static void freshBus() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The path's data, its (first) item copied once per change with these fields changed. */
    private String items(String path, String... changes) {
        JsonObject all = JsonParser.parseString(backend.data(path)).getAsJsonObject();
        JsonElement data = all.get("data");
        JsonObject first = data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
        JsonArray list = new JsonArray();
        for (String change : changes) {
            JsonObject item = first.deepCopy();
            JsonParser.parseString(change).getAsJsonObject().entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            list.add(item);
        }
        all.add("data", data.isJsonArray() ? list : list.get(0));
        return all.toString();
    }

    /** Order 1001 as the home screen's current trip and as the trip's detail, with these fields. */
    private void currentTrip(String fields) {
        backend.answer("driver/driver/ordering", items("driver/driver/ordering", fields));
        backend.answer("driver/trip/detail", items("driver/trip/detail", fields));
    }

    /** A realtime order in this status. */
    private static String realtime(String status) {
        return "{\"type\":\"1\",\"businessType\":\"1\",\"status\":\"" + status + "\"}";
    }

    /** Home to the finished trip: a realtime order found at home in 1700, its fare confirmed. */
    private void finishedTrip() {
        soon(TripConfirmOrderActivity.class, this::shown);
        step("swipe slide_confirm");
        soon(TripFinishActivity.class, this::shown);
    }

    /** Asserts what the app shows once it had time (up to 3 s) for the server's answer: a loaded machine answers late. */
    private <T> void soon(T expected, Supplier<T> actual) {
        for (int i = 0; i < 30 && !Objects.equals(expected, actual.get()); i++) {
            step("wait 100");
        }
        assertEquals(expected, actual.get());
    }

    private Class<?> shown() {
        return top().activity().getClass();
    }

    /** Job 27: another realtime order turns the end of the trip into "start the next order" (that order). */
    @Override
    @Test
    public void run() throws Exception {
        home(() -> currentTrip("{\"type\":\"1\",\"businessType\":\"1\",\"status\":\"1700\",\"amountDriverPayable\":\"96.50\"}"));
        try {
            backend.answer("driver/driver/ordering", items("driver/driver/ordering",
                    "{\"id\":\"1003\",\"type\":\"1\",\"businessType\":\"2\"}", "{\"id\":\"1005\",\"type\":\"1\",\"businessType\":\"1\"}"));
            finishedTrip();
            assertEquals("96.50", text(R.id.tv_amount));
            assertEquals("乘客9000", text(R.id.tv_passenger));
            soon("开始下一单", () -> text(R.id.btn_finish));
            assertEquals(View.GONE, top().activity().findViewById(R.id.btn_back_home).getVisibility());
            step("wait 3500"); // the login's toast has gone: back would close it first
            step("back");
            assertEquals("请点击页面底部按钮返回首页", toast());
            Activity finish = top().activity();
            step("click btn_finish");
            assertEquals("订单已入账", spoken().get(spoken().size() - 1));
            String body = backend.last("driver/driver/status").body;
            assertTrue(body, body.contains("\"orderTake\":2") && body.contains("\"orderId\":\"1005\""));
            assertTrue(finish.isFinishing() || finish.isDestroyed());
        } finally {
            stop();
        }
    }

    /** Job 27: with no realtime order left the driver keeps listening, or goes back home (off duty). */
    @Test
    public void tripFinishedKeepListeningOrBackHome() throws Exception {
        home(() -> currentTrip(realtime("1700")));
        try {
            backend.answer("driver/driver/ordering", items("driver/driver/ordering", "{\"id\":\"1003\",\"type\":\"1\",\"businessType\":\"2\"}"));
            finishedTrip();
            assertEquals(View.VISIBLE, top().activity().findViewById(R.id.btn_back_home).getVisibility());
            backend.answer("driver/driver/ordering", items("driver/driver/ordering", realtime("1700")));
            step("click btn_finish");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":1"));

            backend.answer("driver/driver/ordering", NONE);
            finishedTrip();
            step("click btn_back_home");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":0"));
            assertEquals(MainActivity.class, shown());
        } finally {
            stop();
        }
    }

    /** Lets app time pass until the navigation's slide has its text. */
    private void untilSlideText() {
        for (int i = 0; i < 20 && ((DIDISlideView) top().activity().findViewById(R.id.slide_view)).getTextView().getText().length() == 0; i++) {
            step("wait 250");
        }
    }

    /** The rows a list shows. */
    private RecyclerView list(int id) {
        return top().activity().findViewById(id);
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Job 28 (and 23): with one order the driver can stop taking orders (收车) and cancel it after a confirmation. */
    @Test
    public void moreOperationsOneOrder() throws Exception {
        home(() -> currentTrip(realtime("1400")));
        try {
            soon(TripNaviActivity.class, this::shown);
            untilSlideText();
            step("click tv_more_operation");
            assertEquals(TripMoreOperationActivity.class, shown());
            assertEquals(1, list(R.id.rv_trip_more_operation_order_list).getChildCount());
            soon(true, () -> top().activity().findViewById(R.id.btn_trip_more_operation_off_work_click).isEnabled());
            step("click btn_trip_more_operation_off_work_click");
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":\"3\""));
            soon("设置成功", RunApp::toast);
            step("click iv_call_phone");
            step("click btn_confirm");
            assertTrue(backend.last("trip/common/obtainPrivacyNumber").body.contains("\"orderId\":\"1001\""));

            step("click tv_cancel_order");
            step("click 暂不取消");
            assertNull(backend.last("driver/driver/cancel"));
            backend.answer("driver/driver/ordering", NONE);
            step("click tv_cancel_order");
            step("click 确定取消");
            String body = backend.last("driver/driver/cancel").body;
            assertTrue(body, body.contains("\"orderId\":\"1001\"") && body.contains("\"lng\":\"116.3975\""));
            soon(MainActivity.class, this::shown);
            assertTrue(backend.last("driver/driver/status").body.contains("\"orderTake\":1"));
        } finally {
            stop();
        }
    }

    /** Job 28 (and 23): with a next order listed, 收车 stays off; cancelling the next order only closes the screen. */
    @Test
    public void moreOperationsNextOrder() throws Exception {
        home(() -> currentTrip(realtime("1600")));
        try {
            backend.answer("driver/driver/ordering", items("driver/driver/ordering", realtime("1600"),
                    "{\"id\":\"1005\",\"status\":\"1300\",\"areaStart\":\"北京站\",\"freeCommissionTag\":\"1\"}"));
            soon(TripNaviActivity.class, this::shown);
            untilSlideText();
            step("click tv_more_operation");
            RecyclerView orders = list(R.id.rv_trip_more_operation_order_list);
            soon(2, orders::getChildCount);
            assertEquals("送乘客", rowText(orders, 0, R.id.tv_order_title));
            assertEquals("下一笔订单", rowText(orders, 1, R.id.tv_order_title));
            assertEquals("北京站", rowText(orders, 1, R.id.tv_area_start));
            assertEquals(View.GONE, orders.getChildAt(0).findViewById(R.id.tv_cancel_order).getVisibility());
            assertFalse(top().activity().findViewById(R.id.btn_trip_more_operation_off_work_click).isEnabled());

            step("click tv_cancel_order");
            step("click 确定取消");
            assertTrue(backend.last("driver/driver/cancel").body.contains("\"orderId\":\"1005\""));
            soon(TripNaviActivity.class, this::shown);
        } finally {
            stop();
        }
    }

    /** Job 23: a consecutive order pushed during the trip is cancelled from the navigation's panel. */
    @Test
    public void cancelFromNavigation() throws Exception {
        home(() -> currentTrip(realtime("1600")));
        try {
            soon(TripNaviActivity.class, this::shown);
            Activity navi = top().activity();
            untilSlideText();
            BrokerStandIn broker = ReflectionHelpers.getField(this, "broker");
            for (int i = 0; i < 25 && !broker.awaitSubscription("driver/2001", 0); i++) {
                step("wait 200");
            }
            step("push 1002 {\"orderId\":\"1005\"}");
            soon(View.VISIBLE, () -> navi.findViewById(R.id.layout_loop_order).getVisibility());
            step("click tv_cancel_loop_order");
            String body = backend.last("driver/driver/cancel").body;
            assertTrue(body, body.contains("\"orderId\":\"1005\""));
            soon(true, () -> navi.isFinishing() || navi.isDestroyed());
        } finally {
            stop();
        }
    }

    private static final String CARPOOL = "{\"type\":\"31\",\"businessType\":\"3\",\"carpoolFlag\":1,\"status\":\"%s\"}";

    /** Two passengers waiting for one carpool order. */
    private void twoPassengers() {
        backend.answer("driver/driver/waitingPassengers", items("driver/driver/waitingPassengers",
                "{\"id\":\"1101\",\"type\":\"31\",\"flightNo\":\"CA1234\",\"flightState\":\"延误\"}",
                "{\"id\":\"1102\",\"type\":\"31\",\"passengerMobile\":\"13700137000\",\"numberOfCarpools\":\"2\",\"flightNo\":\"MU5678\"}"));
    }

    /** Job 29: the current carpool order lists its waiting passengers; the slide sets off to the first. */
    @Test
    public void carpoolPassengersSetOff() throws Exception {
        home(() -> {
            currentTrip(String.format(CARPOOL, "1300"));
            twoPassengers();
        });
        try {
            step("click ll_main_ordering");
            soon(WaitCustomListActivity.class, this::shown);
            assertEquals("待接乘客", text(R.id.tv_common_title_bar));
            RecyclerView passengers = list(R.id.rv_wait_custom_list);
            soon(2, passengers::getChildCount);
            assertEquals("乘客9000", rowText(passengers, 0, R.id.tv_passenger_phone));
            assertEquals("飞机延误", rowText(passengers, 0, R.id.tv_flight_state));
            assertEquals("乘客7000", rowText(passengers, 1, R.id.tv_passenger_phone));
            assertEquals("2人", rowText(passengers, 1, R.id.tv_passenger_num));
            assertEquals("航班正常", rowText(passengers, 1, R.id.tv_flight_state));
            step("swipe slide_view_wait_custom");
            String query = backend.last("driver/driver/going").query;
            assertTrue(query, query.contains("orderId=1001") && query.contains("passengerOrderId=1101"));
            soon(TripNaviActivity.class, this::shown);
            assertEquals("1101", top().activity().getIntent().getStringExtra("passengerOrderId"));
        } finally {
            stop();
        }
    }

    /** Jobs 21 and 29: arrived at the pickup of a carpool order's one passenger, the driver confirms all passengers aboard from the list. */
    @Test
    public void carpoolAllAboard() throws Exception {
        home(() -> {
            currentTrip(String.format(CARPOOL, "1400"));
            backend.answer("driver/driver/waitingPassengers", items("driver/driver/waitingPassengers", "{\"id\":\"1101\",\"type\":\"31\"}"));
        });
        try {
            step("click ll_main_ordering");
            assertEquals(TripNaviActivity.class, shown());
            untilSlideText();
            Activity navi = top().activity();
            soon(1, () -> ((List<?>) ReflectionHelpers.getField(navi, "waitCustomList")).size());
            step("swipe slide_view");
            soon(WaitCustomListActivity.class, this::shown);
            assertTrue(backend.last("driver/driver/start").query.contains("passengerOrderId=1101"));
            assertEquals("接到全部乘客", ((DIDISlideView) top().activity().findViewById(R.id.slide_view_wait_custom)).getTextView().getText().toString());
            step("swipe slide_view_wait_custom");
            String body = backend.last("driver/driver/got").body;
            assertTrue(body, body.contains("\"orderId\":\"1001\"") && body.contains("\"passengerOrderId\":\"1101\""));
            soon(TripNaviActivity.class, this::shown);
            assertTrue(spoken().get(spoken().size() - 1).startsWith("已接到全部乘客"));
        } finally {
            stop();
        }
    }

    /** Job 29: from the finished trip the passengers to rate are listed without a slide; a failed load says so. */
    @Test
    public void passengersToRate() throws Exception {
        home(() -> currentTrip(realtime("1700")));
        try {
            finishedTrip();
            soon(View.VISIBLE, () -> top().activity().findViewById(R.id.tv_wait_customers).getVisibility());
            backend.answer("driver/driver/waitingPassengers", "{\"code\":500,\"msg\":\"服务异常\"}");
            step("click tv_wait_customers");
            assertEquals(WaitCustomListActivity.class, shown());
            assertEquals("待评价", text(R.id.tv_common_title_bar));
            assertEquals(View.GONE, top().activity().findViewById(R.id.slide_view_wait_custom).getVisibility());
            soon("获取拼单用户失败", RunApp::toast);
        } finally {
            stop();
        }
    }

    /** The host opens the intercity departure list of schedule 601 (nothing in the app supplies a schedule). */
    private void departureList() {
        JsonObject schedule = JsonParser.parseString(backend.data("driver/driver/departureSchedules")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject();
        backend.answer("driver/driver/schedulesOrders", items("driver/driver/schedulesOrders", "{\"id\":\"1004\"}",
                "{\"id\":\"1005\",\"status\":\"1400\",\"contactMobile\":\"13500135000\",\"num\":\"1\"}",
                "{\"id\":\"1006\",\"status\":\"2200\"}"));
        top().activity().startActivity(new Intent(top().activity(), IntercityWaitOrderListActivity.class)
                .putExtra("intercity_schedules_info", new Gson().fromJson(schedule, SchedulesBean.class)));
        for (int i = 0; i < 20 && backend.last("driver/driver/schedulesOrders") == null; i++) {
            step("wait 100");
        }
        assertEquals(IntercityWaitOrderListActivity.class, shown());
        assertEquals("schedulesId=601", backend.last("driver/driver/schedulesOrders").query);
        soon(3, list(R.id.wait_order_list)::getChildCount);
    }

    /** Job 30: the schedule's orders with their states; an ended one can't be opened, a waiting one opens its trip. */
    @Test
    public void intercityDepartureList() throws Exception {
        home(() -> { });
        try {
            departureList();
            assertEquals("待出发列表", text(R.id.tv_common_title_bar));
            assertEquals("北京南站", text(R.id.start_car_yard_text));
            assertEquals("天津站", text(R.id.end_car_yard_text));
            RecyclerView orders = list(R.id.wait_order_list);
            assertEquals("待出发", rowText(orders, 0, R.id.tv_carpool_status));
            assertEquals("乘客5000", rowText(orders, 1, R.id.tv_passenger_phone));
            assertEquals("1座", rowText(orders, 1, R.id.tv_seat_num));
            assertEquals("出发接乘客", rowText(orders, 1, R.id.tv_carpool_status));
            assertEquals("已送达", rowText(orders, 2, R.id.tv_carpool_status));
            step("click wait_order_list 2");
            assertEquals("无法操作已结束的订单", toast());
            assertEquals(IntercityWaitOrderListActivity.class, shown());
            step("click wait_order_list 0");
            assertEquals(TripActivity.class, shown());
            Intent opened = top().activity().getIntent();
            assertEquals("1004", opened.getStringExtra("orderId"));
            assertEquals("601", ((SchedulesBean) opened.getSerializableExtra("intercity_schedules_info")).getId());
        } finally {
            stop();
        }
    }

    /** Job 30: an order on its way is opened in the navigation, and the list closes. */
    @Test
    public void intercityOrderOnItsWay() throws Exception {
        home(() -> { });
        try {
            departureList();
            Activity departures = top().activity();
            step("click wait_order_list 1");
            assertEquals(TripNaviActivity.class, shown());
            assertEquals("1005", top().activity().getIntent().getStringExtra("orderId"));
            assertTrue(departures.isFinishing() || departures.isDestroyed());
        } finally {
            stop();
        }
    }
}
