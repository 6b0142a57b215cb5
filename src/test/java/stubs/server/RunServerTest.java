/*
 * Logs in through the account API and puts the user id and token into the shared session. It runs
 * one run from start to save and checks the week's total and the day's record, then logs in again
 * and expects code 1504 for the old token.
 */
package stubs.server;

import com.dalradex.common.bean.DailySunshineRecord;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;
import com.dalradex.shandong_school.AppTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.run.repository.RunRepository;
import app.sport.api.GeoFenceApi;
import app.sport.api.RunningApi;
import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.map.lib_base.HCJLatLng;
import repository.AccountRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The replacement server through the app's own API classes and the interceptors ShandongApplication joins. */
@RunWith(RobolectricTestRunner.class)
public class RunServerTest {

    @Test
    public void loginRunAndSupersededToken() {
        RunServer server = AppTests.server();
        server.reset();
        AccountRepository account = new AccountRepository();
        String phone = "13800000000";

        String ticket = account.sendAuthCode(phone).toBlocking().first().data.getTicket();
        // This picks any code but the one the server issued: 0000, or 1111 when 0000 was issued.
        String wrongCode = "0000".equals(server.lastCode(phone)) ? "1111" : "0000";
        BaseEntity<UserInfo> wrong = account.login(phone, wrongCode, ticket).toBlocking().first();
        assertNotEquals(0, wrong.code);
        assertEquals("验证码错误", wrong.message);
        UserInfo user = account.login(phone, server.lastCode(phone), ticket).toBlocking().first().data;
        assertEquals(phone, user.getPhone());
        assertEquals("张三", user.getUserName());
        AppConfig session = HttpClient.getInstance().getInterceptor().getConfig();
        session.userId = user.getUserId();
        session.token = user.getToken();

        StartRunEntity run = new RunRepository().startSunRun("SD0101", "SD0101-01", 36.65, 117.12).toBlocking().first().data;
        String code = run.getRunRecordCode();
        RunningApi api = new RunningApi();
        assertEquals(0, api.uploadPois(Arrays.asList(new HCJLatLng(36.65, 117.12), new HCJLatLng(36.652, 117.121)), code).toBlocking().first().code);
        assertEquals(0, api.uploadIntervalSteps(Arrays.asList(new IntervalStep(60, 170), new IntervalStep(60, 172)), 20, code).toBlocking().first().code);
        assertEquals(0, api.uploadIntervalPaces(Arrays.asList(new IntervalPace(300, 1000), new IntervalPace(310, 1000)), 50, code).toBlocking().first().code);
        Map<String, Object> finish = new HashMap<>();
        finish.put("runRecordCode", code);
        finish.put("duration", "760");
        finish.put("distance", "2500");
        finish.put("totalStep", "2300");
        finish.put("status", "1");
        finish.put("paceList", Arrays.asList(new IntervalPace(150, 500)));
        finish.put("targetPoints", run.getTargetPoints());
        assertEquals(0, api.saveRunRecord(finish).toBlocking().first().code);

        SportStatics week = new RunRepository().queryRunRecordCount(1).toBlocking().first().data;
        assertEquals(2500, week.getTotalDistance());
        DailySunshineRecord day = new GeoFenceApi().getSunshineRecords(1).toBlocking().first().data.getList().get(0);
        assertEquals(2500, day.getList().get(0).getDistance());
        assertEquals(1, day.getList().get(0).getSunRunRecordStatus());

        ticket = account.sendAuthCode(phone).toBlocking().first().data.getTicket();
        account.login(phone, server.lastCode(phone), ticket).toBlocking().first();
        // the app still sends the first login's token, which the second login superseded
        assertEquals(1504, new RunRepository().queryRunRecordCount(1).toBlocking().first().code);
    }
}
