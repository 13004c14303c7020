/*
 * Tests the network layer against a JDK HttpServer on a free local port. Retrofit calls must go to
 * the host set in RetrofitClientOnce's system property and parse the JSON replies,
 * RetrofitClientOnce.server must swap only scheme, host and port, and NetworkInfo.isOnline must
 * follow the active network. answer registers a handler per path that records each request as
 * method, URI and body and replies with fixed JSON. await enqueues a call and pumps the main
 * looper until its callback has run.
 */
package com.obberel.salesupport.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obberel.salesupport.service.storage.model.CustomerResponse;
import com.obberel.salesupport.service.storage.model.UserResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private HttpServer server;
    /**
     * Written from server threads and read by the test, so additions are synchronized.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/salesupport552/login", "{\"success\":true,\"auth\":true,\"message\":\"ok\","
                + "\"data\":{\"salesman_id\":12,\"salesman_name\":\"Budi\"}}");
        answer("/salesupport552/getCustomer", "{\"success\":true,\"message\":\"ok\",\"data\":[{\"id\":1001,\"name\":\"Toko A\"}]}");
        server.start();
        // Set only after start, because the chosen port is known only then.
        System.setProperty(RetrofitClientOnce.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(RetrofitClientOnce.SERVER_PROPERTY);
        server.stop(0);
    }

    private void answer(String path, String json) {
        server.createContext(path, exchange -> {
            // Reads the whole body before replying; the recorded line has a trailing space when
            // the body is empty, as the GET check shows.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Enqueues the call and idles the main looper until its callback has run there. */
    private <T> T await(Call<T> call) throws InterruptedException {
        List<T> result = new ArrayList<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Checks that the callback is delivered on the main looper, which is why await
                // must idle that looper.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result.add(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failed call becomes an AssertionError thrown from the callback.
                throw new AssertionError(t);
            }
        });
        // Up to 200 tries of 25 ms, about 5 seconds: the sleep gives the HTTP thread time to
        // finish, and idle runs the callback it posted to the main looper.
        for (int i = 0; i < 200 && result.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one result must have arrived; an empty list means the callback never ran in
        // time.
        assertEquals(1, result.size());
        return result.get(0);
    }

    @Test
    public void callsGoToTheConfiguredServerAndAreParsed() throws Exception {
        // The handler replies with the same JSON whatever is sent, so the password here only shows
        // up in the recorded request.
        UserResponse login = await(UtilsApi.getAPIService().loginRequest("", "sales01", "secret"));
        assertTrue(login.getSuccess() && login.getAuth());
        assertEquals(Integer.valueOf(12), login.getUser().getSalesmanId());
        assertEquals("Budi", login.getUser().getSalesmanName());

        // getAPIServiceOnce must reach the same configured host as getAPIService.
        CustomerResponse customers = await(UtilsApi.getAPIServiceOnce().getCustomer(1000000, 1, 12));
        assertEquals(Long.valueOf(1001), customers.getCustomer().get(0).getId());

        // Login goes out as a form-encoded POST with an empty userInfo; getCustomer is a GET with
        // its arguments in the query string and an empty body.
        assertEquals("POST /salesupport552/login userInfo=&username=sales01&password=secret", requests.get(0));
        assertEquals("GET /salesupport552/getCustomer?limit=1000000&offset=1&salesmanId=12 ", requests.get(1));
    }

    @Test
    public void settingReplacesOnlySchemeHostAndPort() {
        // Only the origin is replaced; the path after the host is kept unchanged.
        System.setProperty(RetrofitClientOnce.SERVER_PROPERTY, "http://127.0.0.1:8089");
        assertEquals("http://127.0.0.1:8089/salesupport552/Api_Upload/doUpload/nota",
                RetrofitClientOnce.server("https://rest.example/salesupport552/Api_Upload/doUpload/nota"));
        System.clearProperty(RetrofitClientOnce.SERVER_PROPERTY);
        // With the property cleared, server returns the URL it was given.
        assertEquals(UtilsApi.BASE_URL_API_BKS, RetrofitClientOnce.server(UtilsApi.BASE_URL_API_BKS));
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        Context context = ApplicationProvider.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A DISCONNECTED active network makes isOnline false; switching the same Wi-Fi entry to
        // CONNECTED makes it true.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkInfo.isOnline(context));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        assertTrue(NetworkInfo.isOnline(context));
    }
}
