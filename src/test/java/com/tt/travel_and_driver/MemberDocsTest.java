package com.tt.travel_and_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tt.travel_and_driver.member.msg.CerdBxPActivity;
import com.tt.travel_and_driver.member.msg.CerdJszActivity;
import com.tt.travel_and_driver.member.msg.CerdSfzActivity;
import com.tt.travel_and_driver.member.msg.CerdWycCActivity;
import com.tt.travel_and_driver.member.msg.CerdWycPActivity;
import com.tt.travel_and_driver.member.msg.CerdXszActivity;
import com.tt.travel_and_driver.member.msg.CerdentialsManagerActivity;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;

import org.junit.Test;

/** A certified driver's profile and documents, from the home screen. */
public class MemberDocsTest extends AppFlow {

    /** Logs in as the certified driver: the home screen. */
    void startDriver() throws Exception {
        // The assert ends the test at once if the app did not launch, before login runs against
        // nothing.
        assertTrue(start());
        login();
        // Login must land straight on the home screen for this driver; any prompt in between fails
        // here rather than at a later click.
        assertEquals(MainActivity.class, top().activity().getClass());
    }

    /** Job 37: the profile from the side menu, a new avatar picked and sent. */
    @Override
    @Test
    public void run() throws Exception {
        // startDriver comes before the try, so the stop in finally runs only once the driver is
        // logged in.
        startDriver();
        try {
            step("click iv_common_back_bar");
            // the drawer slides in on drawn frames, which do not come here: its header is tapped as it is
            top().activity().findViewById(R.id.btn_member_msg).performClick();
            // Gives the click time to bring up the profile screen before the top screen is
            // checked.
            step("wait 500");
            assertEquals(MemberMsgActivity.class, top().activity().getClass());
            assertEquals("张伟", text(R.id.name_text));
            assertEquals("京AD12345", text(R.id.vehicle_number_text));
            assertEquals("2012-06-18", text(R.id.first_license_date_text));
            step("click avatar_image");
            step("click 相册");
            deliverPhoto("driver/driver/avatar");
            // The avatar request must already be recorded; its body must be a JSON object with a
            // single url field, an http address ending in .png.
            assertTrue(backend.last("driver/driver/avatar").body.matches("\\{\"url\":\"http[^\"]+\\.png\"}"));
            step("click profile_layout");
            assertEquals(CerdentialsManagerActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 38: the document manager from the home screen shows the documents under review and refused. */
    @Test
    public void documents() throws Exception {
        startDriver();
        try {
            // Set before the manager opens, so it reads these states: per the asserts below, 0
            // shows 审核中, 2 shows 审核失败 and 1 leaves the label empty.
            backend.answer("driver/personal/basicData", "{\"code\":200,\"msg\":\"success\",\"data\":{\"name\":\"张伟\",\"states\":{"
                    + "\"idCard\":{\"state\":\"0\"},\"driverLicense\":{\"state\":\"2\"},\"drivingLicenseAndVehicle\":{\"state\":\"1\"}}}}");
            step("click tv_info_repair_input_click");
            assertEquals(CerdentialsManagerActivity.class, top().activity().getClass());
            assertEquals("审核中", text(R.id.id_card_state_text));
            assertEquals("审核失败", text(R.id.driver_license_state_text));
            assertEquals("", text(R.id.vehicle_license_state_text));
        } finally {
            stop();
        }
    }

    /** Job 39: the ID card supplemented: the photo first, then OCR fills the form, saved for review. */
    @Test
    public void idCard() throws Exception {
        startDriver();
        try {
            // An empty data object opens the form blank, so the first submit is refused for the
            // missing portrait photo.
            backend.answer("driver/personal/certificateInfo/1", "{\"code\":200,\"msg\":\"success\",\"data\":{}}");
            step("click tv_info_repair_input_click");
            step("click id_card_layout");
            assertEquals(CerdSfzActivity.class, top().activity().getClass());
            step("click btn_submit");
            assertEquals("请上传身份证人像面照片", toast());
            step("click layout_pick_id_card_face");
            step("click 相册");
            deliverPhoto("driver/authentication/recognizeOCR");
            // The OCR answer is what fills the ID number field, checked here before submitting.
            assertEquals("110101198801011234", text(R.id.et_id_card));
            step("click btn_submit");
            String body = backend.last("driver/authentication/v1/idCardSupp").body;
            // Checked with its quotes so the number has to appear as a whole JSON string.
            assertTrue(body, body.contains("\"110101198801011234\""));
            assertEquals("保存成功,等待审核", toast());
            assertEquals(CerdentialsManagerActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** From the home screen's 证件补录 to one document's screen, its saved data answered as given. */
    void openDocument(String layout, int type, String data) throws Exception {
        startDriver();
        backend.answer("driver/personal/certificateInfo/" + type, "{\"code\":200,\"msg\":\"success\",\"data\":" + data.replace("${server}", backend.url()) + "}");
        step("click tv_info_repair_input_click");
        step("click " + layout);
    }

    /** Submitted: the stand-in got the body, the screen says so and closes. */
    String saved(String path) {
        // The toast and the return screen are checked first, so a failed save fails on its message
        // rather than on a missing body.
        assertEquals("保存成功,等待审核", toast());
        assertEquals(CerdentialsManagerActivity.class, top().activity().getClass());
        // backend.last gives null when nothing was sent to the path, so reading .body would then
        // throw.
        return backend.last(path).body;
    }

    /** Job 40: the driving licence without its class is refused; the class picked, it is saved. */
    @Test
    public void drivingLicence() throws Exception {
        openDocument("driver_license_layout", 2, "{\"driverLicenseEndDate\":\"2030-06-18\",\"dateOfFirstLicense\":\"2012-06-18\",\"drivingLicenseFace\":\"${server}files/photo.png\"}");
        try {
            assertEquals(CerdJszActivity.class, top().activity().getClass());
            step("click btn_submit");
            // The saved data has no licence class, so the first submit is refused.
            assertEquals("请填选择准驾车型", toast());
            step("click ll_driving_model");
            step("click C1");
            step("click btn_submit");
            String body = saved("driver/authentication/v1/drivingLicenseSupp");
            assertTrue(body, body.contains("\"quasiDrivingModel\":\"C1\""));
        } finally {
            stop();
        }
    }

    /** Job 41: the vehicle licence: the brand, then the series from the server's lists. */
    @Test
    public void vehicleLicence() throws Exception {
        openDocument("vehicle_license_layout", 3, "{\"vehicleNumber\":\"京AD12345\",\"vehicleColor\":\"白色\",\"energyType\":\"纯电动\",\"vehicleLevel\":\"经济型\","
                + "\"approvedPassengersCapacity\":\"5\",\"registrationDate\":\"2021-08-12\",\"vehicleLicenseFace\":\"${server}files/photo.png\",\"vehicleLicenseBack\":\"${server}files/photo.png\"}");
        try {
            assertEquals(CerdXszActivity.class, top().activity().getClass());
            // Submits before any brand is chosen. w then opens the brand list, B the series list
            // from the server, and the last b submits.
            step("click b");
            assertEquals("请选择品牌", toast());
            step("click w");
            step("click 大众");
            step("click B");
            step("click 汉");
            step("click b");
            String body = saved("driver/authentication/v1/vehicleLicenseSupp");
            // The body must start with the saved vehicle number, then the chosen brand and series,
            // in that order.
            assertTrue(body, body.startsWith("{\"vehicleNumber\":\"京AD12345\",\"brand\":\"大众\",\"series\":\"汉\""));
        } finally {
            stop();
        }
    }

    /** Job 42: the ride-hailing driver certificate needs its number. */
    @Test
    public void driverCertificate() throws Exception {
        openDocument("ride_hailing_driver_layout", 4, "{\"expireDate\":\"2027-09-01\",\"rideHailingDrivingLicenseFace\":\"${server}files/photo.png\"}");
        try {
            assertEquals(CerdWycPActivity.class, top().activity().getClass());
            step("click b");
            assertEquals("请填写人证资格号", toast());
            // Fills the empty certificate number that caused the refusal above.
            step("type d 110101198801011234");
            step("click b");
            String body = saved("driver/authentication/v1/rideHailingDrivingLicenseSupp");
            assertTrue(body, body.startsWith("{\"qualificationNumber\":\"110101198801011234\",\"expireDate\":\"2027-09-01\",\"rideHailingDrivingLicenseFace\":\"http"));
        } finally {
            stop();
        }
    }

    /** Job 43: the transport certificate needs its number. */
    @Test
    public void transportCertificate() throws Exception {
        openDocument("ride_hailing_transport_layout", 5, "{\"expireDate\":\"2029-08-12\",\"rideHailingTransportLicenseFace\":\"${server}files/photo.png\"}");
        try {
            assertEquals(CerdWycCActivity.class, top().activity().getClass());
            step("click btn_submit");
            assertEquals("请填写车证资格号", toast());
            step("type et_transport_license_no 京交运管许可网约字110100001");
            step("click btn_submit");
            String body = saved("driver/authentication/v1/rideHailingTransportLicenseSupp");
            assertTrue(body, body.startsWith("{\"transportLicenseNo\":\"京交运管许可网约字110100001\",\"expireDate\":\"2029-08-12\",\"rideHailingTransportLicenseFace\":\"http"));
        } finally {
            stop();
        }
    }

    /** Job 44: the insurance policy needs its photo. */
    @Test
    public void insurance() throws Exception {
        openDocument("insurance_layout", 6, "{\"endDate\":\"2026-12-31\"}");
        try {
            assertEquals(CerdBxPActivity.class, top().activity().getClass());
            step("click btn_submit");
            assertEquals("请上传车辆商业保险单照片", toast());
            step("click ll_upload_policy");
            step("click 相册");
            // No path is given here; the uploaded photo's address ends up in the body's image
            // field.
            deliverPhoto();
            step("click btn_submit");
            String body = saved("driver/authentication/v1/commercialInsurancePolicySupp");
            // image may be any http address, while endDate is carried over unchanged from the
            // saved data.
            assertTrue(body, body.matches("\\{\"image\":\"http[^\"]+\",\"endDate\":\"2026-12-31\"}"));
        } finally {
            stop();
        }
    }
}
