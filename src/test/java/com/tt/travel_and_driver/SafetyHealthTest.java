/*
 * Robolectric tests that drive the driver app through the safety centre, customer service,
 * emergency contacts, the 110 screen, the health reports and the face-to-face order, using the
 * step commands, top activity, toasts and backend recorder inherited from AppFlow. Each test calls
 * home() first and then runs its steps inside try, so stop() runs in finally however the steps
 * end. The shown and find helpers search every attached window's view tree for an exact text. That
 * lets dialogs and prompts be checked, not only the top activity. call builds on them to confirm a
 * dial prompt and return the tel: URI of the intent it starts.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and_driver.face2face.QrCodeShowActivity;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.cus.ContactActivity;
import com.tt.travel_and_driver.member.cus.ContactEditActivity;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.HealthActivity;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.member.prevention.HealthInfoUpLoadActivity;
import com.tt.travel_and_driver.member.prevention.HealthReportActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 59-67: safety centre, customer service, emergency contacts, the 110 screen, the health
 * reports and the face-to-face order with its QR code.
 */
public class SafetyHealthTest extends AppFlow {

    /** Logged in as the certified driver, on the home screen. */
    private void home() throws Exception {
        // start() is asserted so that a failed launch ends the test here rather than letting login
        // run on no screen.
        assertTrue(start());
        login();
        // The 授权 prompt may or may not follow login; shown returns null when it is absent, so it
        // is only clicked when it is on screen.
        if (shown("授权") != null) {
            step("click 授权");
        }
    }

    /** An entry of the home screen's side menu (the drawer is opened at once: its slide needs drawn frames). */
    private void menu(String button) {
        // The bar button is clicked first; the drawer is then opened with animation off so the
        // menu entries can be clicked in the same pass.
        step("click iv_common_back_bar");
        ((DrawerLayout) ((ViewGroup) top().activity().findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        step("click " + button);
    }

    /** The shown view (screen, dialog) with exactly this text, or null. */
    private static View shown(String text) {
        // Every window root known to WindowManagerGlobal is searched, dialogs included, and the
        // first root holding a match wins.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Roots no longer attached are skipped, so a dismissed dialog still listed is not
            // reported as shown.
            View found = root.isAttachedToWindow() ? find(root, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // The whole text must equal the argument; for example "110" does not match a TextView
        // reading "确认拨打110?".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition makes leaf views end the search at once,
        // giving a depth-first, pre-order walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The call prompt (确认拨打NUMBER?) confirmed and the permission note allowed: the number dialled. */
    private Uri call(String number) {
        // The prompt text is built from the number; for example "400-123-4567" gives
        // "确认拨打400-123-4567?", so a prompt naming another number fails here.
        assertNotNull(shown("确认拨打" + number + "?"));
        step("click 确认");
        // the dial screen is outside the app: it is caught before the runner passes it by
        shown("授权").performClick();
        // The intent is peeked before the wait so it is read while it is still the next recorded
        // start; peeking does not remove it.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        step("wait 100");
        // ACTION_CALL, not ACTION_DIAL, is expected: once confirmed, the number is called rather
        // than only shown in a dialer.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The data is the tel: URI, which callers compare as a string, for example "tel:110".
        return dial.getData();
    }

    private View view(int id) {
        // Only the top activity's views are searched by id; views in dialogs are reached through
        // shown instead.
        return top().activity().findViewById(id);
    }

    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives a holder only for a row that has been laid out,
        // so the positions read must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Job 59: the safety centre from the menu: a safety page, the hotline and 110, each after a confirmation. */
    @Override
    @Test
    public void run() throws Exception {
        home();
        // Once home has returned, the finally block makes stop run after a failed assertion as
        // well as after a pass.
        try {
            menu("btn_safe");
            assertEquals(SafeActivity.class, top().activity().getClass());
            // Each row holds the item clicked, the title extra expected and the page name placed
            // in the agreement URL.
            String[][] pages = {{"record_protection_item", "行程录音保护", "record"}, {"trip_insurance_item", "行程保险", "emergency"},
                    {"trip_share_item", "行程分享", "shareTxt"}};
            for (String[] page : pages) {
                step("click " + page[0]);
                // The extras are read from the intent of the activity now on top, which must be
                // AgreementWebActivity.
                Intent shown = top().activity().getIntent();
                assertEquals(AgreementWebActivity.class, top().activity().getClass());
                assertEquals(page[1], shown.getStringExtra("title"));
                assertEquals("https://agreement.ridehail.example/" + page[2] + ".html", shown.getStringExtra("url"));
                // Going back returns to SafeActivity, so the next row's item can be clicked.
                step("back");
            }
            step("click service_hotline_item");
            assertEquals("tel:400-123-4567", call("400-123-4567").toString());
            step("click emergency_call_item");
            assertEquals("tel:110", call("110").toString());
        } finally {
            stop();
        }
    }

    /** Job 60: customer service from the menu; a cancelled prompt dials nothing, a confirmed one the service line. */
    @Test
    public void customerService() throws Exception {
        home();
        try {
            menu("btn_cus_service");
            assertEquals(CusServiceActivity.class, top().activity().getClass());
            step("click view_call_phone");
            // The prompt is cancelled first, to show that cancelling neither leaves the prompt
            // open nor starts a call.
            step("click 取消");
            assertNull(shown("确认拨打400-000-0000?"));
            // A null peek means no activity has been started since the menu was opened.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            step("click view_call_phone");
            assertEquals("tel:400-000-0000", call("400-000-0000").toString());
        } finally {
            stop();
        }
    }

    /** Job 61: the contacts listed, one added after a wrong format and a number already listed; at three, adding is hidden. */
    @Test
    public void contactsAdd() throws Exception {
        home();
        try {
            step("open ContactActivity");
            RecyclerView list = (RecyclerView) view(R.id.b);
            // Each row shows the name, two spaces, then the mobile number.
            assertEquals("王芳  13700137000", row(list, 0, R.id.tv_contacts_item));
            assertEquals("张强  13600136000", row(list, 1, R.id.tv_contacts_item));
            step("click c");
            assertEquals(ContactEditActivity.class, top().activity().getClass());
            step("type c 李雷");
            // A seven-digit number is a wrong format: i becomes visible and e stays disabled.
            step("type b 1350013");
            assertEquals(View.VISIBLE, view(R.id.i).getVisibility());
            assertFalse(view(R.id.e).isEnabled());
            // 13600136000 is already listed as the second contact, so e is enabled but saving it
            // is refused with no save request sent.
            step("type b 13600136000");
            assertTrue(view(R.id.e).isEnabled());
            step("click e");
            assertEquals("不能添加两个手机号一样的", toast());
            assertNull(backend.last("passenger/emergencyContact/save"));
            step("type b 13500135000");
            // The list answer is rewritten before saving so that the reload after the save returns
            // three contacts; the new entry is inserted after the text that closes an entry with
            // autoShare -1.
            backend.answer("passenger/emergencyContact/list", backend.data("passenger/emergencyContact/list").replace("\"autoShare\": \"-1\"\n    }",
                    "\"autoShare\": \"-1\"\n    },\n    {\"id\": \"803\", \"name\": \"李雷\", \"mobile\": \"13500135000\", \"autoShare\": \"-1\"}"));
            step("click e");
            // The save body carries mobile, name and autoShare in that order, with no id, since
            // this is a new contact.
            assertEquals("{\"mobile\":\"13500135000\",\"name\":\"李雷\",\"autoShare\":\"-1\"}", backend.last("passenger/emergencyContact/save").body);
            assertEquals("保存成功", toast());
            assertEquals(ContactActivity.class, top().activity().getClass());
            // Three contacts are listed after the reload, and with three the view c becomes GONE.
            assertEquals(3, ((RecyclerView) view(R.id.b)).getAdapter().getItemCount());
            assertEquals(View.GONE, view(R.id.c).getVisibility());
        } finally {
            stop();
        }
    }

    /** Job 61: a contact edited (another's number refused, its own kept) and one deleted; the list reloads. */
    @Test
    public void contactsEditDelete() throws Exception {
        home();
        try {
            step("open ContactActivity");
            // The trailing index picks the edit icon in the second row, whose number is
            // 13600136000.
            step("click iv_contacts_edit 1");
            assertEquals(ContactEditActivity.class, top().activity().getClass());
            assertEquals("13600136000", ((TextView) view(R.id.b)).getText().toString());
            // 13700137000 belongs to the first contact, so it is refused like a duplicate.
            step("type b 13700137000");
            step("click e");
            assertEquals("不能添加两个手机号一样的", toast());
            // The contact's own number is accepted again because it belongs to the contact being
            // edited.
            step("type b 13600136000");
            step("type c 张强强");
            step("click f");
            step("click e");
            // After f is clicked the edit body carries autoShare "1", and it carries the contact's
            // id 802.
            assertEquals("{\"mobile\":\"13600136000\",\"name\":\"张强强\",\"autoShare\":\"1\",\"id\":\"802\"}",
                    backend.last("passenger/emergencyContact/edit").body);
            assertEquals("编辑成功", toast());
            // The request count is taken before deleting, so only requests made afterwards are
            // searched for the list reload.
            int lists = backend.requests().size();
            step("click iv_contacts_edit 0");
            step("click 删除");
            // The first row's id, 801, goes into the path of a POST request rather than into a
            // body.
            assertEquals("POST", backend.last("passenger/emergencyContact/delete/801").method);
            assertEquals("删除成功", toast());
            assertEquals(ContactActivity.class, top().activity().getClass());
            // Only requests after the recorded count are checked, so the earlier list load cannot
            // satisfy this.
            assertTrue(backend.requests().subList(lists, backend.requests().size()).stream()
                    .anyMatch(r -> r.path.equals("passenger/emergencyContact/list")));
        } finally {
            stop();
        }
    }

    /** Job 61, ContactAddActivity's form: 下一步 waits for a number, a wrong one is refused. */
    @Test
    public void contactAddForm() throws Exception {
        home();
        try {
            step("open ContactAddActivity");
            // b stays disabled until a number is typed; seven digits enable it but fail the check
            // on click.
            assertFalse(view(R.id.b).isEnabled());
            step("type c 1380013");
            assertTrue(view(R.id.b).isEnabled());
            step("click b");
            assertEquals("请输入正确的电话号码", toast());
            assertEquals(View.VISIBLE, view(R.id.e).getVisibility());
        } finally {
            stop();
        }
    }

    /** Job 62: the 110 screen dials 110 after the confirmation. */
    @Test
    public void police() throws Exception {
        home();
        try {
            step("open PoliceActivity");
            // The heading is searched in every window, since it is checked by text rather than by
            // id.
            assertNotNull(shown("110报警"));
            step("click b");
            assertEquals("tel:110", call("110").toString());
        } finally {
            stop();
        }
    }

    /** Job 63: the report list shows its known items with their states; a tap opens the health form. */
    @Test
    public void reports() throws Exception {
        home();
        try {
            step("open HealthReportActivity");
            RecyclerView list = (RecyclerView) view(R.id.rv_report);
            assertEquals("健康信息", row(list, 0, R.id.tv_health_title));
            assertEquals("待审核", row(list, 0, R.id.tv_health));
            // The second report row hides its rl_health part, so only rows 0, 2 and 3 have a state
            // read.
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_health).getVisibility());
            assertEquals("健康码", row(list, 2, R.id.tv_health_title));
            assertEquals("未上传", row(list, 2, R.id.tv_health));
            assertEquals("核酸检测", row(list, 3, R.id.tv_health_title));
            assertEquals("已上传", row(list, 3, R.id.tv_health));
            // The trailing index clicks the first row of the report list.
            step("click rv_report 0");
            assertEquals(HealthActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 64: the health form, prefilled from the report, asks for disinfection, its time and the mask photo, then is sent. */
    @Test
    public void healthForm() throws Exception {
        home();
        try {
            step("open HealthReportActivity");
            step("click rv_report 0");
            // The form is prefilled from the report: k shows 健康 and h shows 36.5℃.
            assertEquals("健康", ((TextView) view(R.id.k)).getText().toString());
            assertEquals("36.5℃", ((TextView) view(R.id.h)).getText().toString());
            // Missing answers are reported one at a time, in the order disinfection, its time,
            // then the mask information.
            step("click b");
            assertEquals("请选择是否消毒", toast());
            step("click d");
            step("click 确定");
            assertEquals("已消毒", ((TextView) view(R.id.i)).getText().toString());
            assertEquals("请选择消毒时间", toast());
            step("click e");
            step("click OK");
            assertEquals("请选择佩戴口罩信息", toast());
            // b stays disabled while the mask photo is missing.
            assertFalse(view(R.id.b).isEnabled());
            step("click g");
            assertEquals(HealthInfoUpLoadActivity.class, top().activity().getClass());
            assertNotNull(shown("佩戴口罩图片"));
            step("click iv_certificate");
            step("click 相册");
            // The photo is delivered after 相册 is chosen, filling the certificate image.
            deliverPhoto();
            step("click ll_select_time");
            // OK is clicked twice to confirm the time being picked.
            step("click OK");
            step("click OK");
            step("click tv_submit");
            assertEquals(HealthActivity.class, top().activity().getClass());
            assertTrue(view(R.id.b).isEnabled());
            step("click b");
            String body = backend.last("driver/epidemicPrevention/uploadCertificate").body;
            // Times are matched by pattern because they come from the pickers; the temperature is
            // sent as 36.5, without the ℃ shown on screen.
            assertTrue(body, body.matches("\\{\"temperature\":\"36.5\",\"health\":\"1\",\"disinfect\":\"1\",\"disinfectTime\":\"[-0-9: ]+\","
                    + "\"disinfectionTime\":\"[-0-9: ]+\",\"item\":\"1\",\"imageUrl\":\"http[^\"]+\",\"wearMaskTime\":\"[-0-9: ]+\"}"));
            assertEquals(HealthReportActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 64: an empty form asks for the health state, then the temperature. */
    @Test
    public void healthChecks() throws Exception {
        home();
        try {
            // Both items come back with status 0, so the form opens with no health state prefilled
            // and asks for it first.
            backend.answer("driver/epidemicPrevention/item", "{\"code\":200,\"msg\":\"success\",\"data\":[{\"id\":\"1\",\"item\":\"0\",\"infoDisplay\":\"1\",\"status\":\"0\"},"
                    + "{\"id\":\"2\",\"item\":\"1\",\"infoDisplay\":\"1\",\"status\":\"0\"}]}");
            step("open HealthReportActivity");
            step("click rv_report 0");
            step("click b");
            assertEquals("请选择健康状态", toast());
            step("click f");
            step("click 确定");
            assertEquals("健康", ((TextView) view(R.id.k)).getText().toString());
            assertEquals("请选择体温", toast());
            // No upload request is made while any check fails.
            assertNull(backend.last("driver/epidemicPrevention/uploadCertificate"));
        } finally {
            stop();
        }
    }

    /** Job 64: the mask photo form opens before the report holds a mask item. */
    @Test
    public void maskFormWithoutReport() throws Exception {
        home();
        try {
            // Only item 0 is listed here, so no mask item exists when the mask form is opened.
            backend.answer("driver/epidemicPrevention/item", "{\"code\":200,\"msg\":\"success\",\"data\":[{\"id\":\"1\",\"item\":\"0\",\"infoDisplay\":\"1\",\"status\":\"0\"}]}");
            step("open HealthReportActivity");
            step("click rv_report 0");
            step("click g");
            assertEquals(HealthInfoUpLoadActivity.class, top().activity().getClass());
            assertNotNull(shown("佩戴口罩图片"));
        } finally {
            stop();
        }
    }

    /** Job 65: a health code uploaded with its time; a nucleic test already uploaded is sent again as it was. */
    @Test
    public void certificates() throws Exception {
        home();
        try {
            step("open HealthReportActivity");
            step("click rv_report 2");
            assertEquals(HealthInfoUpLoadActivity.class, top().activity().getClass());
            assertNotNull(shown("健康码截图"));
            // tv_submit stays disabled until both the photo and the time are given; the photo
            // alone is not enough.
            assertFalse(view(R.id.tv_submit).isEnabled());
            step("click iv_certificate");
            step("click 相册");
            deliverPhoto();
            assertFalse(view(R.id.tv_submit).isEnabled());
            step("click ll_select_time");
            step("click OK");
            step("click OK");
            step("click tv_submit");
            String body = backend.last("driver/epidemicPrevention/uploadCertificate").body;
            // The health code is sent as item 2, with a detection time in place of the health
            // form's fields.
            assertTrue(body, body.matches("\\{\"item\":\"2\",\"imageUrl\":\"http[^\"]+\",\"detectionTime\":\"[-0-9: ]+\"}"));
            assertEquals(HealthReportActivity.class, top().activity().getClass());

            step("click rv_report 3");
            assertNotNull(shown("核酸检测报告"));
            // The already uploaded report shows today's date, the date part of the detection time.
            assertEquals(java.time.LocalDate.now().toString(), ((TextView) view(R.id.tv_time)).getText().toString());
            step("click tv_submit");
            // The report is sent again unchanged: the image URL is the one already stored and the
            // time is today at 07:00:00.
            assertEquals("{\"item\":\"3\",\"imageUrl\":\"" + backend.address() + "/files/photo.png\",\"detectionTime\":\""
                    + java.time.LocalDate.now() + " 07:00:00\"}", backend.last("driver/epidemicPrevention/uploadCertificate").body);
        } finally {
            stop();
        }
    }

    /** Job 66: the face-to-face order from the current place to a searched one, the start changed, its price, the order made. */
    @Test
    public void faceToFace() throws Exception {
        home();
        try {
            step("open FaceToFaceActivity");
            // The start is filled in from the current place before anything is typed.
            assertEquals("北京市东城区东长安街", ((TextView) view(R.id.start_address_text)).getText().toString());
            step("click submit_button");
            // Without a destination, submitting sends no order request.
            assertNull(backend.last("driver/driver/FTF/generateOrder"));
            step("click end_address_text");
            assertEquals("您要去哪儿", ((TextView) view(R.id.et_keyword)).getHint().toString());
            step("type et_keyword 首都机场");
            step("click lv_address 0");
            assertEquals("首都国际机场T3航站楼", ((TextView) view(R.id.end_address_text)).getText().toString());
            String from = backend.last("driver/driver/FTF/getEstimatedPrice").query;
            // The price query uses the current place's coordinates as its start.
            assertTrue(from, from.contains("latStart=39.9087") && from.contains("lngStart=116.3975"));
            // the answer's "35.50" comes through the data's string form (a map's), read back as JSON
            assertEquals("35.5", ((TextView) view(R.id.price_text)).getText().toString());

            step("click start_address_layout");
            assertEquals("您在哪儿上车", ((TextView) view(R.id.et_keyword)).getHint().toString());
            step("type et_keyword 北京西站");
            step("click lv_address 0");
            assertEquals("北京西站北广场", ((TextView) view(R.id.start_address_text)).getText().toString());
            String query = backend.last("driver/driver/FTF/getEstimatedPrice").query;
            // After the start changes, the price is asked again with the new start latitude and
            // the destination longitude unchanged.
            assertTrue(query, query.contains("latStart=39.8964") && query.contains("lngEnd=116.6103"));

            // A code of 500 shows the answer's msg as a toast and leaves the screen as it was.
            backend.answer("driver/driver/FTF/generateOrder", "{\"code\":500,\"msg\":\"当前有进行中的订单\",\"data\":null}");
            step("click submit_button");
            assertEquals("当前有进行中的订单", toast());
            // The recorded default answer is restored so the next submit succeeds.
            backend.answer("driver/driver/FTF/generateOrder", backend.data("driver/driver/FTF/generateOrder"));
            step("click submit_button");
            // The addresses are sent as strings and the coordinates as JSON numbers, start before
            // end.
            assertEquals("{\"areaStart\":\"北京西站北广场\",\"lngStart\":116.322,\"latStart\":39.8964,\"areaEnd\":\"首都国际机场T3航站楼\",\"lngEnd\":116.6103,\"latEnd\":40.0525}",
                    backend.last("driver/driver/FTF/generateOrder").body);
            assertEquals(QrCodeShowActivity.class, top().activity().getClass());
            // The order id from the answer is passed to QrCodeShowActivity as the orderId extra.
            assertEquals("1005", top().activity().getIntent().getStringExtra("orderId"));
        } finally {
            stop();
        }
    }

    /** Job 67: the passenger scans the order's QR code: the app's address with the order in it. */
    @Test
    public void qrCode() throws Exception {
        home();
        try {
            step("open QrCodeShowActivity orderId=1005");
            // The image's drawable must be a BitmapDrawable for its pixels to be read.
            Bitmap qr = ((BitmapDrawable) ((ImageView) view(R.id.qr_code_image)).getDrawable()).getBitmap();
            // The array holds one int per pixel, width times height, read row by row with the
            // width as stride.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            // ZXing turns the pixels into luminance, binarizes it and tries each format it knows;
            // if no code is found, decode throws and the test fails.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
            // The order's JSON sits unescaped in the qr parameter of the address.
            assertEquals("https://app.example?qr={\"type\":1,\"info\":{\"id\":\"1005\"}}", text);
        } finally {
            stop();
        }
    }
}
