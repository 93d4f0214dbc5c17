package com.lanvano.railcomcloudplatform.data.repository;

import android.app.Application;

import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.console.AppHost;
import com.lanvano.railcomcloudplatform.dao.MatterDao;
import com.lanvano.railcomcloudplatform.data.api.ServiceProvider;
import com.lanvano.railcomcloudplatform.data.dao.Matter;
import com.lanvano.railcomcloudplatform.data.model.request.LoginRequest;
import com.lanvano.railcomcloudplatform.data.model.response.BaseResponse;
import com.lanvano.railcomcloudplatform.data.model.response.LoginResponse;
import com.mimetor.base.json.BooleanTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ConnectException;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /** A request and its reply cross the AES envelope converters both ways (app and server share the key). */
    @Test
    public void envelopeRoundTripThroughRetrofit() {
        AppHost.serverUrl();
        LoginResponse reply = ServiceProvider.getSystemApi()
                .login(new LoginRequest("admin", "123456", "1.0", "")).blockingGet();

        assertEquals(200, reply.getResultCode());
        assertEquals("王建国", reply.getObject().getUserName());
    }

    /** Success needs result 200 and an object; otherwise the reply's message is the error. */
    @Test
    public void successRuleAndErrorPaths() {
        ResponseHelper helper = ResponseHelper.getInstance(RuntimeEnvironment.getApplication());

        assertEquals("ok", Single.just(new BaseResponse<String>().setResultCode(200).setObject("ok"))
                .compose(helper.<String>transformResponse()).blockingGet());
        Single.just(new BaseResponse<String>().setResultCode(200).setMsg("没有内容"))
                .compose(helper.<String>transformResponse()).test().assertErrorMessage("没有内容");
        Single.just(new BaseResponse<String>().setResultCode(401).setMsg("用户名或密码错误").setObject("x"))
                .compose(helper.<String>transformResponse()).test().assertErrorMessage("用户名或密码错误");
    }

    /** Network failures get the app's own texts; a connect failure is not reported as no network. */
    @Test
    public void networkFailureMessages() {
        Application app = RuntimeEnvironment.getApplication();
        ResponseHelper helper = ResponseHelper.getInstance(app);

        assertEquals(app.getString(R.string.cant_connect_server), helper.getErrorMessage(new ConnectException()));
        assertEquals(app.getString(R.string.error_no_network), helper.getErrorMessage(new IOException("reset")));
    }

    /** A boolean sent as text reads as the text says. */
    @Test
    public void booleanSentAsText() throws IOException {
        BooleanTypeAdapter adapter = new BooleanTypeAdapter();

        assertEquals(false, adapter.fromJson("\"false\""));
        assertEquals(true, adapter.fromJson("\"1\""));
    }

    /** The database opened by the application stores and finds a row. */
    @Test
    public void greenDaoInsertAndQuery() {
        MatterDao dao = CloudPlatformApp.getDaoSession().getMatterDao();
        dao.insert(new Matter(null, "materialUse", "materialUse", "1", "matter", "领料", null, 0, 0));

        assertEquals("领料", dao.queryBuilder().where(MatterDao.Properties.Key.eq("materialUse")).unique().getName());
    }
}
