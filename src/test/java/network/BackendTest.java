/*
 * Sends the app's JSON requests, built by ApiRequestFactory, to a BackendServer on
 * BackendServer.PORT that serves stubs/server/data, and checks what reaches the callbacks. post
 * serialises an optional body with Gson and enqueues the request with a Reply. It then polls for
 * up to 10 s, idling the main looper, until either the bean or a failure code is set. The tests
 * cover paging, the login, token and order flow, and the failure codes.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import backend.BackendServer;
import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.eltetia.library_login_share.bean.LoginResponseBean;
import com.eltetia.library_login_share.bean.UserBean;
import com.eltetia.library_login_share.bean.VerifyTokenRequestBean;
import com.eltetia.library_login_share.bean.VerifyTokenResponseBean;
import com.eltetia.library_pay.bean.QueryOrderRequestBean;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.google.gson.Gson;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's request classes against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // These tests only read data, so the server uses the source directory directly without
        // copying it.
        server = BackendServer.start(BackendServer.PORT, Paths.get("stubs/server/data"));
    }

    @After
    public void stopServer() {
        // The failure test stops the server itself and sets the field to null.
        if (server != null) server.stop();
    }

    /** The callback of one request: the bean, or the failure code. */
    static final class Reply<T extends ResponseBean> extends BaseParamsRequest<T> {
        T bean;
        /**
         * Boxed so that null means no failure has been reported yet.
         */
        Integer code;

        Reply(Class<T> beanClass) {
            super(RuntimeEnvironment.getApplication(), beanClass);
        }

        @Override
        public void onSuccess(T bean) {
            this.bean = bean;
        }

        @Override
        public void onFailure(int code, String message) {
            this.code = code;
        }
    }

    private static <T extends ResponseBean> Reply<T> post(JsonRequest request, Object body, Class<T> beanClass) throws Exception {
        // A null body leaves jsonBody as the request already has it; the paged list sends query
        // parameters instead.
        if (body != null) request.jsonBody = new Gson().toJson(body);
        Reply<T> reply = new Reply<>(beanClass);
        request.enqueue("test", reply);
        // Returns when a callback fires or after 10 s; on timeout both fields are still null, so a
        // caller that reads bean fails there.
        for (long end = System.currentTimeMillis() + 10000; reply.bean == null && reply.code == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }

    private static JsonRequest request(String name) {
        return ApiRequestFactory.create(RuntimeEnvironment.getApplication(), name);
    }

    private static EmoListBean emoPage(int page) throws Exception {
        JsonRequest request = request("get_emo_list");
        request.params.put("objectId", "emo1");
        request.params.put("page", page);
        return post(request, null, EmoListBean.class).bean;
    }

    @Test
    public void aListIsPagedTenAtATimeToAnEmptyPage() throws Exception {
        EmoListBean first = emoPage(1);
        // Page 1 holds 10 items, page 2 holds the remaining 2, and page 3 is empty, so the list
        // has 12 in all.
        assertEquals(10, first.getData().size());
        assertEquals("emo1_1", first.getData().get(0).getObjectId());
        // Picture URLs point back at the local server's /files/ path on the test port.
        assertTrue(first.getData().get(0).getPic().getUrl().startsWith("http://127.0.0.1:" + BackendServer.PORT + "/files/"));
        assertEquals(2, emoPage(2).getData().size());
        assertTrue(emoPage(3).getData().isEmpty());
    }

    @Test
    public void loginThenVerifyTokenThenQueryOrderShowsTheUserUnpaid() throws Exception {
        UserBean user = new UserBean();
        user.setOpenId("open-1");
        user.setLoginType("QQ");
        LoginResponseBean.DataBean login = post(request("login"), user, LoginResponseBean.class).bean.getData();

        VerifyTokenRequestBean verify = new VerifyTokenRequestBean();
        verify.objectId = login.getObjectId();
        verify.token = login.getToken();
        assertTrue(post(request("verify_token"), verify, VerifyTokenResponseBean.class).bean.getData().isValid);

        // signing in again replaces the token and keeps the user
        LoginResponseBean.DataBean again = post(request("login"), user, LoginResponseBean.class).bean.getData();
        assertEquals(login.getObjectId(), again.getObjectId());
        // The first token no longer verifies once the second login has replaced it.
        assertFalse(post(request("verify_token"), verify, VerifyTokenResponseBean.class).bean.getData().isValid);

        QueryOrderRequestBean query = new QueryOrderRequestBean();
        query.setUserId(again.getUserId());
        // The order query answers with a login-shaped bean that carries the VIP state.
        LoginResponseBean.DataBean state = post(request("queryOrder"), query, LoginResponseBean.class).bean.getData();
        assertFalse(state.isVip());
        assertFalse(state.isSvip());
        assertEquals(0, state.getVipMonths());
    }

    @Test
    public void failuresReachOnFailureWithTheirCodes() throws Exception {
        QueryOrderRequestBean query = new QueryOrderRequestBean();
        query.setUserId("nobody");
        Reply<LoginResponseBean> unknown = post(request("queryOrder"), query, LoginResponseBean.class);
        assertNull(unknown.bean);
        // An unknown user reaches onFailure with code 1.
        assertEquals(Integer.valueOf(1), unknown.code);
        // a reply that is no JSON envelope
        assertEquals(Integer.valueOf(0), post(request("files/emo.png"), null, LoginResponseBean.class).code);
        server.stop();
        // Set to null so the @After method does not stop the server a second time.
        server = null;
        // An unreachable server is reported with code 20.
        assertEquals(Integer.valueOf(20), post(request("get_emo_tab"), null, LoginResponseBean.class).code);
    }
}
