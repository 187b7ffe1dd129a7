package com.tt.travel_and_driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tt.travel_and_driver.base.utils.CanContionUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAllRecordActivity;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.disposition.DispositionRecordDetailsActivity;
import com.tt.travel_and_driver.member.disposition.DispositionSubmitApplyActivity;
import com.tt.travel_and_driver.notice.NoticeDetailActivity;
import com.tt.travel_and_driver.notice.NoticeListActivity;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Violations and appeals (jobs 52-55) from the side menu, notices (jobs 56-58) from the home screen. */
public class AppealNoticeTest extends AppFlow {

    /** Starts the app (the location client and upload throttle of an earlier test reset first). */
    private void boot() throws Exception {
        // The location client of an earlier test is stopped first, so this start begins with no
        // client still running.
        GDLocationUtil.stopLocal();
        // The field is private and static, so it is set through reflection with a null target;
        // setting it to 0 keeps a value left by an earlier test from carrying over.
        java.lang.reflect.Field last = CanContionUtils.class.getDeclaredField("lastPassTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // start() first forgets the login and consent, so the privacy prompt and the login screen
        // come up again; a false result fails the test here.
        assertTrue(start());
    }

    /** Logs in to the home screen. */
    private MainActivity home() throws Exception {
        boot();
        login();
        // Answers the location prompt; the screen then on top must be MainActivity, or the cast
        // throws and the test fails.
        step("click 授权");
        return (MainActivity) top().activity();
    }

    /** Home, the side menu, 处置与申诉. */
    private DispositionAndAppealActivity appeals() throws Exception {
        return appeals(home());
    }

    private DispositionAndAppealActivity appeals(MainActivity main) {
        // The back-bar icon opens the drawer on this screen; the assertion checks that it is open
        // on the left before the menu entry is clicked.
        step("click iv_common_back_bar");
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.LEFT));
        step("click btn_appeal");
        return (DispositionAndAppealActivity) top().activity();
    }

    /** Back until this screen is on top (a back first closes a toast or pop-up window on top). */
    private void backTo(Class<?> screen) {
        // At most four backs are tried. For example, from the appeal form with a toast showing:
        // one back closes the toast, one the form and one the detail. The assertion below catches
        // a screen that is never reached.
        for (int i = 0; i < 4 && top().activity().getClass() != screen; i++) {
            step("back");
        }
        assertEquals(screen, top().activity().getClass());
    }

    /** The view under root that shows this text, else null. */
    private static View find(View root, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches without toString;
        // the search is depth-first and returns the first match in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String error(String msg) {
        // Builds a failure body with code 500 and no data; the screens under test are expected to
        // show msg as a toast.
        return "{\"code\":500,\"msg\":\"" + msg + "\",\"data\":null}";
    }

    private static String text(View root, int id) {
        // Casts to TextView, so an id that names another kind of view, or none under root, throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView list, int item, int id) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so only rows
        // near the top are asked for.
        return text(list.findViewHolderForAdapterPosition(item).itemView, id);
    }

    /** Job 52: the violation list (first page), one appealable and one not; the rule link opens its page. */
    @Override
    @Test
    public void run() throws Exception {
        try {
            DispositionAndAppealActivity screen = appeals();
            // Opening the list requests the first page.
            assertEquals("1", backend.last("driver/violation/page").param("pageNo"));
            RecyclerView list = screen.binding.b;
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("违规：乘客投诉-绕路", text(list, 0, R.id.tv_violation_type));
            assertEquals("可申诉次数：2", text(list, 0, R.id.tv_appeal_state));
            assertEquals("已超过申诉期限", text(list, 1, R.id.tv_appeal_state));
            assertEquals("违规编号：702", text(list, 1, R.id.tv_violation_id));

            Spanned rule = (Spanned) screen.binding.d.getText();
            // The first ClickableSpan in the rule text is clicked directly, as a tap on the link
            // would; the wait gives the web page screen time to start.
            rule.getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(screen.binding.d);
            step("wait 500");
            assertEquals(AgreementWebActivity.class, top().activity().getClass());
            assertEquals("http://s.company.example/violation_rule", top().activity().getIntent().getStringExtra("url"));
        } finally {
            stop();
        }
    }

    /** Job 53: 全部处置 lists every disposal record, pending or closed. */
    @Test
    public void allRecords() throws Exception {
        try {
            appeals();
            step("click 全部处置");
            DispositionAllRecordActivity screen = (DispositionAllRecordActivity) top().activity();
            assertEquals("1", backend.last("driver/violation/disposalRecords").param("pageNo"));
            RecyclerView list = screen.binding.b;
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("扣服务分：2分", text(list, 0, R.id.tv_disposal_content));
            assertEquals("待处理", text(list, 0, R.id.tv_disposal_status));
            assertEquals("处罚金额：50元", text(list, 1, R.id.tv_disposal_content));
            assertEquals("已关闭", text(list, 1, R.id.tv_disposal_status));
        } finally {
            stop();
        }
    }

    /**
     * Job 54: a violation's detail: labels, the map (start, end, three nodes, the track), the earlier
     * appeal; 申诉 opens the form. One that can't be appealed shows why, and its button does nothing.
     */
    @Test
    public void detail() throws Exception {
        try {
            appeals();
            step("click b 0");
            DispositionRecordDetailsActivity screen = (DispositionRecordDetailsActivity) top().activity();
            assertEquals("701", backend.last("driver/violation/detail").param("violationId"));
            assertEquals("违规编号：701", screen.binding.j.getText().toString());
            assertEquals("天安门东", screen.binding.m.getText().toString());
            // Five markers: the start, the end and the three nodes. The single polyline is the
            // track.
            assertEquals(5, screen.aMap.getMapScreenMarkers().size());
            assertEquals(1, screen.aMap.getPolylines().size());
            assertEquals(View.VISIBLE, screen.binding.c.getVisibility());
            assertEquals(1, screen.binding.g.getAdapter().getItemCount());
            step("click b");
            assertEquals(DispositionSubmitApplyActivity.class, top().activity().getClass());
            assertEquals("701", top().activity().getIntent().getStringExtra("violationId"));

            // Backs out of the form and the detail to the list, then opens row 1, which can no
            // longer be appealed.
            backTo(DispositionAndAppealActivity.class);
            step("click b 1");
            screen = (DispositionRecordDetailsActivity) top().activity();
            assertEquals("已超过申诉期限", screen.binding.b.getText().toString());
            step("click b");
            // Clicking the button there leaves the detail screen on top.
            assertEquals(DispositionRecordDetailsActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 55: the appeal form: each missing field's message, two pictures uploaded (each keeps its own address), the appeal sent, back home. */
    @Test
    public void submitAppeal() throws Exception {
        try {
            appeals();
            step("click b 0");
            step("click b");
            DispositionSubmitApplyActivity screen = (DispositionSubmitApplyActivity) top().activity();
            // Checks the fields in the order the form validates them: category, then reason (which
            // needs a category first), then the description.
            step("click b");
            assertEquals("请选择问题分类", toast());
            step("click e");
            assertEquals("请先选择问题分类", toast());
            step("click f");
            step("click 路线问题");
            assertEquals("路线问题", screen.binding.f.getText().toString());
            step("click b");
            assertEquals("请选择申诉原因", toast());
            step("click e");
            step("click 道路封闭绕行");
            step("click b");
            assertEquals("请填写申诉说明", toast());
            step("type c 前方道路施工封闭，只能绕行。");
            // The description has 14 characters: eight before the comma, the comma, four more and
            // the full stop, out of 999.
            assertEquals("14/999", screen.binding.g.getText().toString());

            File first = otherPhoto();
            slowUpload(first, 1500);//picked again with the second, its upload ends after the second's
            step("click d 0");
            // Waits at most 40 × 250 ms for a request under driver-files/, then another 800 ms.
            deliverPhoto("driver-files/", first.getPath());
            untilUploaded(screen);
            step("click d 1");
            deliverPhoto();
            untilUploaded(screen);
            // Three items: the two pictures and the add cell after them.
            assertEquals(3, screen.binding.d.getAdapter().getItemCount());
            step("click b");
            String body = backend.last("driver/violation/appeal").body;
            assertTrue(body, body.contains("\"violationId\":\"701\"") && body.contains("\"reasonCode\":\"12\"")
                    && body.contains("\"reason\":\"道路封闭绕行\"") && body.contains("\"images\":[\"http"));
            JsonArray images = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("images");
            // The two addresses must differ, even though the first upload finished after the
            // second.
            assertTrue(body, images.size() == 2 && !images.get(0).equals(images.get(1)));
            // The first address must still hold the first picture's bytes, so each picture kept
            // its own upload's address.
            assertArrayEquals(Files.readAllBytes(first.toPath()), uploaded(images.get(0).getAsString()));
            assertEquals("提交申诉成功", toast());
            assertEquals(MainActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Lets app time pass until each picture of the form has its address. */
    private void untilUploaded(DispositionSubmitApplyActivity form) {
        // Waits at most 40 × 250 ms, stopping once every picture has an address; nothing is
        // asserted here, so a missing address shows up in the later checks.
        for (int i = 0; i < 40 && form.imageViewInfos.stream().anyMatch(picture -> picture.getHttpUrl() == null); i++) {
            step("wait 250");
        }
    }

    /** Job 56: the home message icon and 更多消息 open the notice categories. */
    @Test
    public void noticeTypes() throws Exception {
        try {
            home();
            step("click iv_common_image_right_bar");
            NoticeTypeActivity screen = (NoticeTypeActivity) top().activity();
            assertEquals(2, screen.binding.b.getAdapter().getItemCount());
            assertEquals("系统通知", text(screen.binding.b, 0, R.id.tv_notice_type_title));
            assertEquals("本周服务分已更新", text(screen.binding.b, 1, R.id.tv_notice_type_subtitle));
            backTo(MainActivity.class);
            // Requests are cleared so that the category request found below can only come from the
            // second entry point.
            backend.clearRequests();
            step("click tv_message_more_message_click");
            assertNotNull(backend.last("driver/message/category"));
            assertEquals(NoticeTypeActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 57: a category's notices; 加载更多 asks for the next page, an empty one ends the list. */
    @Test
    public void noticeList() throws Exception {
        try {
            home();
            step("click iv_common_image_right_bar");
            step("click b 0");
            NoticeListActivity screen = (NoticeListActivity) top().activity();
            assertEquals("系统通知", backend.last("driver/message/page").param("messageCategory"));
            assertEquals(2, screen.binding.b.getAdapter().getItemCount());
            assertEquals("安全驾驶提示", text(screen.binding.b, 1, R.id.tv_notice_list_title));

            backend.answer("driver/message/page", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[],\"totalCount\":2}}");
            step("click c");
            assertEquals("2", backend.last("driver/message/page").param("pageNo"));
            assertEquals("暂无更多数据", toast());
            assertEquals(View.GONE, screen.binding.c.getVisibility());
            assertEquals(2, screen.binding.b.getAdapter().getItemCount());
        } finally {
            stop();
        }
    }

    /** Job 58: a text notice and a picture notice from the list; one from the home scroller is marked read. */
    @Test
    public void noticeDetail() throws Exception {
        try {
            home();
            step("click iv_common_image_right_bar");
            step("click b 0");
            step("click b 0");
            NoticeDetailActivity screen = (NoticeDetailActivity) top().activity();
            assertEquals("节日期间完成 10 单可获得额外奖励 50 元。", screen.binding.d.getText().toString());
            // A text notice hides the picture list c; its time is expected as today's date
            // followed by 07:30.
            assertEquals(View.GONE, screen.binding.c.getVisibility());
            assertEquals(java.time.LocalDate.now() + " 07:30", screen.binding.e.getText().toString());
            step("click b");
            step("click b 1");
            screen = (NoticeDetailActivity) top().activity();
            assertEquals("安全驾驶提示", screen.binding.f.getText().toString());
            assertEquals(View.VISIBLE, screen.binding.c.getVisibility());
            assertEquals(1, screen.binding.c.getAdapter().getItemCount());
            // Opening a notice from the list sends no read mark for it.
            assertNull(backend.last("driver/message/read/502"));

            backTo(MainActivity.class);
            step("click ll_message_1");
            screen = (NoticeDetailActivity) top().activity();
            assertEquals("本周服务分已更新", screen.binding.g.getText().toString());
            // Opening a notice from the home scroller marks it read with a POST.
            assertEquals("POST", backend.last("driver/message/read/501").method);
        } finally {
            stop();
        }
    }

    /**
     * Jobs 52-55 when the server fails: a failed detail shows why; a picture deleted by a long press;
     * a refused appeal shows why and the form stays; a pulled next page that is empty keeps the rows,
     * a failed refresh shows 暂无数据.
     */
    @Test
    public void appealFailures() throws Exception {
        try {
            DispositionAndAppealActivity list = appeals();
            // The detail request fails; the toast shows the msg, while the violation name shown
            // still comes from the list row.
            backend.answer("driver/violation/detail", error("记录不存在"));
            step("click b 0");
            DispositionRecordDetailsActivity detail = (DispositionRecordDetailsActivity) top().activity();
            assertEquals("记录不存在", toast());
            assertEquals("乘客投诉-绕路", detail.binding.h.getText().toString());
            step("click b");
            DispositionSubmitApplyActivity form = (DispositionSubmitApplyActivity) top().activity();
            step("click f");
            step("click 服务问题");
            step("click e");
            step("click 乘客恶意投诉");
            step("type c 乘客未上车即投诉。");
            step("click d 0");
            deliverPhoto();
            // performLongClick returns whether the view handled it: the add cell does not, the
            // picture does and opens the delete pop-up.
            assertFalse(form.binding.d.findViewHolderForAdapterPosition(1).itemView.performLongClick());//the add cell
            assertTrue(form.binding.d.findViewHolderForAdapterPosition(0).itemView.performLongClick());
            step("wait 300");
            step("click 删除");
            // After the delete only the add cell is left.
            assertEquals(1, form.binding.d.getAdapter().getItemCount());

            backend.answer("driver/violation/appeal", error("申诉次数已用完"));
            step("click b");
            String body = backend.last("driver/violation/appeal").body;
            // reasonCode 21 goes with 乘客恶意投诉; the body has no images key because the only picture
            // was deleted.
            assertTrue(body, body.contains("\"reasonCode\":\"21\"") && !body.contains("images"));
            assertEquals("申诉次数已用完", toast());
            assertEquals(DispositionSubmitApplyActivity.class, top().activity().getClass());

            step("wait 4000");//the toast gone, so the back key reaches the screen
            backTo(DispositionAndAppealActivity.class);
            // The next page comes back empty with a total of 2; pulling up asks for page 2, the
            // two rows stay and the footer shows the refresh library's "nothing more" string.
            backend.answer("driver/violation/page", "{\"code\":200,\"msg\":\"success\",\"data\":{\"list\":[],\"totalCount\":2}}");
            step("swipe c up");
            step("wait 2000");
            assertEquals("2", backend.last("driver/violation/page").param("pageNo"));
            assertEquals(2, list.binding.b.getAdapter().getItemCount());
            assertNotNull(find(list.binding.c, list.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)));
            // A failed refresh asks for page 1 again and shows the list's 暂无数据 state view.
            backend.answer("driver/violation/page", error("服务繁忙"));
            step("swipe c down");
            step("wait 2000");
            assertEquals("1", backend.last("driver/violation/page").param("pageNo"));
            assertTrue(find(list.getWindow().getDecorView(), "暂无数据").isShown());//the list's state view
        } finally {
            stop();
        }
    }

    /**
     * Jobs 57-58's sources: the home scroller shows two notices a page, a 司机考核 one pinned first,
     * the next page after three minutes (its notice opened and marked read); a failed notice page
     * shows why.
     */
    @Test
    public void noticeScrollerAndFailure() throws Exception {
        try {
            boot();
            // The unread notices are answered before the login so that the home screen reads them:
            // 502, then 501 in 司机考核, then 504.
            backend.answer("driver/message/unreadLastMonth", "{\"code\":200,\"msg\":\"success\",\"data\":["
                    + notice("502", "系统通知", "端午节出车奖励说明") + "," + notice("501", "司机考核", "本周服务分已更新") + ","
                    + notice("504", "系统通知", "冬季行车提示") + "]}");
            login();
            step("click 授权");
            MainActivity main = (MainActivity) top().activity();
            View root = main.binding.getRoot();
            // The 司机考核 notice is pinned to slot 1 even though it came second; slot 2 shows 502.
            assertEquals("本周服务分已更新", text(root, R.id.tv_message_1_text_content));
            assertEquals("端午节出车奖励说明", text(root, R.id.tv_message_2_text_content));
            // After 180000 ms (three minutes) slot 1 still holds 501, and slot 2 moves on to 504.
            step("wait 180000");
            assertEquals("本周服务分已更新", text(root, R.id.tv_message_1_text_content));
            assertEquals("冬季行车提示", text(root, R.id.tv_message_2_text_content));
            step("click ll_message_2");
            assertEquals("冬季行车提示", ((NoticeDetailActivity) top().activity()).binding.f.getText().toString());
            assertNotNull(backend.last("driver/message/read/504"));

            backTo(MainActivity.class);
            // The notice page fails: the list screen still opens, and the toast shows the msg.
            backend.answer("driver/message/page", error("消息服务繁忙"));
            step("click iv_common_image_right_bar");
            step("click b 1");
            assertEquals(NoticeListActivity.class, top().activity().getClass());
            assertEquals("消息服务繁忙", toast());
        } finally {
            stop();
        }
    }

    private static String notice(String id, String category, String name) {
        // Builds one notice with contentType 1 and the name also used as its push content; every
        // notice has the same push time.
        return "{\"id\":\"" + id + "\",\"messageCategory\":\"" + category + "\",\"messageName\":\"" + name
                + "\",\"contentType\":\"1\",\"pushContent\":\"" + name + "\",\"pushTime\":\"2030-01-01 08:00:00\"}";
    }
}
