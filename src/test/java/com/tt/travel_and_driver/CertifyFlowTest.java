/*
 * Drives the driver certification screens end to end and checks what the app sends. Each test
 * starts the app with start(), sets the backend's answer for each path it needs, logs in, then
 * works the screens with step commands. It checks three things: toasts, request bodies fetched
 * with backend.last and the class of the top activity. An answer must be set before the login or
 * click that triggers its request, so each test sets its answers first. stop() runs in a finally
 * block, so a failed assertion still tears the app down.
 */
package com.tt.travel_and_driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tt.travel_and_driver.member.certify.CertifyJszActivity;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyWyzActivity;
import com.tt.travel_and_driver.member.certify.CertifyXszActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.CertifySfzActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** Certification as a new driver goes through it: city and agreement, ID card, licences, certificates. */
public class CertifyFlowTest extends AppFlow {
    /** Logs in as a driver whose certification has not started: the launcher opens CertifyWelActivity. */
    void startNewDriver() throws Exception {
        assertTrue(start());
        // The status answer must be in place before login, because it decides which screen the
        // launcher opens after logging in.
        backend.answer("driver/authentication/msg", "{\"code\":200,\"msg\":\"success\",\"data\":{\"status\":\"-2\"}}");
        login();
        assertEquals(CertifyWelActivity.class, top().activity().getClass());
    }

    /** The city picked from the province and city lists, the agreement ticked. */
    void confirmCity() {
        // These clicks mirror the successful path in run: index 0 of each list, then the step that
        // clears the agreement check, then submit.
        step("click l");
        step("click lv_city 0");
        step("click lv_city_area 0");
        step("click k");
        step("click b");
    }

    /** Job 31: the agreement unticked, then no city, then the city picked from the lists and confirmed. */
    @Override
    @Test
    public void run() throws Exception {
        startNewDriver();
        try {
            // Submitting with nothing done must give the agreement toast, so the agreement check
            // runs before the city check.
            step("click b");
            assertEquals("请阅读并同意《司机招募协议》", toast());
            step("click k");
            // After the click on k the agreement toast no longer appears and the city toast does;
            // k is not clicked again before the later submit at the end of this sequence.
            step("click b");
            assertEquals("城市编码错误，请重新选择接单城市", toast());
            step("click l");
            step("click lv_city 0");
            step("click lv_city_area 0");
            step("click b");
            // The body is compared whole, so field order and any extra field would fail it; the
            // two index-0 picks give these province and city codes.
            assertEquals("{\"provinceCode\":\"110000\",\"cityCode\":\"110100\"}", backend.last("driver/authentication/confirmCity").body);
            assertEquals(CertifySfzActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 32: face photo and both ID card sides uploaded (each keeps its own address), the name and number filled in by OCR, the ID number checked. */
    @Test
    public void idCard() throws Exception {
        startNewDriver();
        try {
            // An empty data object leaves the fields blank, so the name and number below can only
            // come from OCR.
            backend.answer("driver/authentication/getIdentityInfo", "{\"code\":200,\"msg\":\"success\",\"data\":{}}");
            confirmCity();
            step("click b");
            assertEquals("请上传人脸照片", toast());
            step("click m");
            deliverPhoto();
            step("click b");
            assertEquals("请上传身份证人像面照片", toast());
            File front = otherPhoto();
            // Delaying the front's upload by 3000 ms makes the back's upload start first; a mix-up
            // would show as the back's address stored for the front.
            slowUpload(front, 3000);//the front's upload ends after the back's has begun
            step("click q");
            step("click 相册");
            deliverPhoto("driver-files/", front.getPath());
            step("click o");
            step("click 拍照");
            deliverPhoto();
            // OCR fills the fields asynchronously, so this polls up to 40 times at 250 ms (10
            // seconds) until the name field is non-empty.
            for (int i = 0; i < 40 && text(R.id.e).isEmpty(); i++) {
                step("wait 250");
            }
            assertEquals("张伟", text(R.id.e));
            assertEquals("110101198801011234", text(R.id.d));
            assertEquals("男", text(R.id.v));
            // Seventeen digits, one short, must be refused before any upload.
            step("type d 11010119880101123");
            step("click b");
            assertEquals("请填写正确的身份证号", toast());
            step("type d 110101198801011234");
            step("click b");
            String body = backend.last("driver/authentication/v1/idCardUpload").body;
            // A sex of "1" is expected for the OCR result 男, and the body must begin with these
            // fields in this order.
            assertTrue(body, body.startsWith("{\"name\":\"张伟\",\"idCard\":\"110101198801011234\",\"sex\":\"1\",\"idCardFace\":\"http"));
            // Fetching the bytes behind idCardFace and comparing them with the front file proves
            // the front kept its own address despite the slower upload.
            assertArrayEquals(Files.readAllBytes(front.toPath()), uploaded(JsonParser.parseString(body).getAsJsonObject().get("idCardFace").getAsString()));
            assertEquals(CertifyJszActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 33: a licence first issued two years ago is refused; a new photo's OCR brings the real dates. */
    @Test
    public void drivingLicence() throws Exception {
        startNewDriver();
        try {
            // The date is computed from today, so the "under 3 years" refusal holds whenever the
            // test runs.
            String recent = LocalDate.now().minusYears(2).toString();
            backend.answer("driver/authentication/getDriverInfo", "{\"code\":200,\"msg\":\"success\",\"data\":{\"quasiDrivingModel\":\"C1\","
                    + "\"driverLicenseEndDate\":\"2030-06-18\",\"dateOfFirstLicense\":\"" + recent + "\",\"drivingLicenseFace\":\"" + backend.url() + "files/photo.png\"}}");
            confirmCity();
            step("click b");
            assertEquals(CertifyJszActivity.class, top().activity().getClass());
            // The first-issue date shown comes straight from the server's answer.
            assertEquals(recent, text(R.id.tv_first_date));
            step("click btn_submit");
            assertEquals("驾龄不得小于3年", toast());
            step("click fl_driving_face");
            step("click 相册");
            // This photo goes through the recognizeOCR path, and that answer replaces the server's
            // dates with 2012-06-18 and 2030-06-18.
            deliverPhoto("driver/authentication/recognizeOCR");
            assertEquals("2012-06-18", text(R.id.tv_first_date));
            assertEquals("2030-06-18", text(R.id.tv_end_date));
            step("click btn_submit");
            String body = backend.last("driver/authentication/v1/drivingLicenseUpload").body;
            // The submitted first-issue date must be the OCR one, followed directly by the licence
            // class kept from the server.
            assertTrue(body, body.contains("\"dateOfFirstLicense\":\"2012-06-18\",\"quasiDrivingModel\":\"C1\""));
            assertEquals(CertifyXszActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 34: the plate, then the brand before the series, picked from the server's lists. */
    @Test
    public void vehicleLicence() throws Exception {
        startNewDriver();
        try {
            // Every field except the plate, brand and series is prefilled, so only those three are
            // left to the test.
            backend.answer("driver/authentication/getTravelInfo", "{\"code\":200,\"msg\":\"success\",\"data\":{\"vehicleColor\":\"白色\","
                    + "\"energyType\":\"纯电动\",\"vehicleLevel\":\"经济型\",\"approvedPassengersCapacity\":\"5\",\"registrationDate\":\"2021-08-12\","
                    + "\"vehicleLicenseFace\":\"" + backend.url() + "files/photo.png\",\"vehicleLicenseBack\":\"" + backend.url() + "files/photo.png\"}}");
            confirmCity();
            // Submitting the ID card and licence screens with their prefilled answers is enough to
            // reach the vehicle licence screen.
            step("click b");
            step("click btn_submit");
            assertEquals(CertifyXszActivity.class, top().activity().getClass());
            step("click btn_submit");
            assertEquals("请填写车牌号", toast());
            step("click tv_plate_province");
            step("click 京");
            step("type et_plate_number AD12345");
            step("click tv_series");
            // The series cannot be picked before a brand; the toast asks for the brand first.
            assertEquals("请先选择车辆品牌", toast());
            step("click tv_brand");
            step("click 大众");
            step("click tv_series");
            step("click 汉");
            step("click btn_submit");
            String body = backend.last("driver/authentication/v1/vehicleLicenseUpload").body;
            // The plate is the picked province 京 joined to the typed AD12345, giving 京AD12345.
            assertTrue(body, body.startsWith("{\"vehicleNumber\":\"京AD12345\",\"brand\":\"大众\",\"series\":\"汉\",\"approvedPassengersCapacity\":\"5\""));
            assertEquals(CertifyWyzActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 35: the driver certificate's photo is required once "Yes" is ticked; "No" sends an empty one. */
    @Test
    public void certificates() throws Exception {
        startNewDriver();
        try {
            // Empty data leaves both certificate photos unset, so the first submit must fail.
            backend.answer("driver/authentication/getRideHailingDriverAndTransportInfo", "{\"code\":200,\"msg\":\"success\",\"data\":{}}");
            confirmCity();
            // Three submits pass the ID card, licence and vehicle screens to reach the
            // certificates screen.
            step("click b");
            step("click btn_submit");
            step("click btn_submit");
            assertEquals(CertifyWyzActivity.class, top().activity().getClass());
            step("click btn_submit");
            assertEquals("请上传网约车人证照片", toast());
            step("click driving_license_upload_area");
            step("click 相册");
            deliverPhoto();
            // Choosing "No" for the transport licence means only the driver certificate photo is
            // required.
            step("click cb_transport_license_no");
            step("click btn_submit");
            String body = backend.last("driver/authentication/v1/rideHailingDrivingLicenseUpload").body;
            // The regex needs a real address for the driver certificate and an empty string for
            // the transport licence.
            assertTrue(body, body.matches("\\{\"rideHailingDrivingLicenseFace\":\"http[^\"]+\",\"rideHailingTransportLicenseFace\":\"\"}"));
            assertEquals(CertifyingActivity.class, top().activity().getClass());
        } finally {
            stop();
        }
    }

    /** Job 36: a rejected driver sees each refused section and resubmits from the ID card step. */
    @Test
    public void rejected() throws Exception {
        // No startNewDriver here, because this test needs a different status answer before login.
        assertTrue(start());
        try {
            // Overall status -1 with two sections refused, each with its own reason.
            backend.answer("driver/authentication/msg", "{\"code\":200,\"msg\":\"success\",\"data\":{\"status\":\"-1\","
                    + "\"idCardLicenseStatus\":\"-1\",\"idCardLicenseReason\":\"照片模糊\",\"drivingLicenseStatus\":\"-1\",\"drivingLicenseReason\":\"已过期\"}}");
            login();
            assertEquals(CertifyRefuseActivity.class, top().activity().getClass());
            RecyclerView reasons = top().activity().findViewById(R.id.rv_reasons);
            // Each refused section gives one row in the reasons list, so the two refusals give two
            // rows.
            assertEquals(2, reasons.getAdapter().getItemCount());
            step("click btn_resubmit");
            assertEquals(CertifySfzActivity.class, top().activity().getClass());
            // The resubmitted ID card screen shows its refusal notice in the text reached through
            // views h then c.
            assertEquals("身份证信息不通过", ((TextView) top().activity().findViewById(R.id.h).findViewById(R.id.c)).getText().toString());
        } finally {
            stop();
        }
    }

    /** Job 36: a driver under review sees the data sent. */
    @Test
    public void pending() throws Exception {
        assertTrue(start());
        try {
            // Status 0 sends the launcher to the review screen, which shows the submitted data.
            backend.answer("driver/authentication/msg", "{\"code\":200,\"msg\":\"success\",\"data\":{\"status\":\"0\",\"name\":\"张伟\","
                    + "\"idCard\":\"110101198801011234\",\"mobile\":\"13800138000\",\"city\":\"北京市\"}}");
            login();
            assertEquals(CertifyingActivity.class, top().activity().getClass());
            assertEquals("张伟", text(R.id.tv_certification_name));
            // The city from the answer appears in tv_catification_company.
            assertEquals("北京市", text(R.id.tv_catification_company));
        } finally {
            stop();
        }
    }
}
