/*
 * Tests MyApplication under Robolectric by sending real Volley GET requests to a local HTTP server
 * that echoes each request path. Each test gets a fresh server, started before it and stopped
 * after it. Response and error listeners record results by path in delivered. awaitDelivery pumps
 * the main looper until a path appears there. The tests check that the instance is shared, that
 * one queue is reused, tag fallback and cancellation by tag, date-difference units, and state kept
 * on the instance.
 */
package lorrilio.travellist.hservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Runs against the app that Robolectric creates from src/main/AndroidManifest.xml. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private HttpServer server;
    /**
     * Keyed by request path; the listeners write to it and awaitDelivery and the assertions read
     * it.
     */
    private final Map<String, String> delivered = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 selects the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the path, so "/tagged" yields "echo /tagged", the exact text the assertions
            // compare.
            byte[] body = ("echo " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the body, so the client reads exactly this many
            // bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once rather than waiting for open exchanges.
        server.stop(0);
    }

    private StringRequest request(String path) {
        // The port is read from the running server because it was chosen at bind time.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // Failures are also stored, as "error ..." text, so waiting ends either way and a failed
        // assertion shows the error.
        return new StringRequest(Request.Method.GET, url,
                response -> delivered.put(path, response),
                error -> delivered.put(path, "error " + error));
    }

    private void awaitDelivery(String path) throws InterruptedException {
        // Waits at most 10 seconds and returns quietly on timeout, leaving the next assertion to
        // fail on a null value.
        long end = System.currentTimeMillis() + 10_000;
        while (!delivered.containsKey(path) && System.currentTimeMillis() < end) {
            // Volley posts deliveries to the main looper, so its queued tasks must be run for the
            // listeners to fire; the sleep gives the network threads time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void startsFromTheManifestAndSharesItself() {
        MyApplication app = MyApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, MyApplication.myAppInstance);
        assertSame(app.getApplicationContext(), MyApplication.getContext());
    }

    @Test
    public void requestsGoThroughOneQueueAndAreDelivered() throws Exception {
        MyApplication app = MyApplication.getInstance();
        app.addToRequestQueue(request("/tagged"), "stories");
        app.addToRequestQueue(request("/untagged"));
        // Two calls return the same object, so both requests above went through one queue.
        assertSame(app.getRequestQueue(), app.getRequestQueue());

        awaitDelivery("/tagged");
        awaitDelivery("/untagged");
        assertEquals("echo /tagged", delivered.get("/tagged"));
        assertEquals("echo /untagged", delivered.get("/untagged"));
    }

    @Test
    public void emptyOrNullTagFallsBackToTag() {
        MyApplication app = MyApplication.getInstance();
        StringRequest empty = request("/empty");
        StringRequest nullTag = request("/null");
        StringRequest plain = request("/plain");
        StringRequest named = request("/named");
        app.addToRequestQueue(empty, "");
        app.addToRequestQueue(nullTag, null);
        app.addToRequestQueue(plain);
        app.addToRequestQueue(named, "gallery");
        // The tags are checked right after enqueueing, with no network wait, so addToRequestQueue
        // must set them before it returns.
        assertEquals(MyApplication.TAG, empty.getTag());
        assertEquals(MyApplication.TAG, nullTag.getTag());
        assertEquals(MyApplication.TAG, plain.getTag());
        assertEquals("gallery", named.getTag());
    }

    @Test
    public void cancellingOneTagLeavesTheOthers() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // Before any request there is no queue; cancelling must simply do nothing.
        app.cancelPendingRequests("notice");

        StringRequest cancelled = request("/notice");
        StringRequest kept = request("/gallery");
        app.addToRequestQueue(cancelled, "notice");
        app.addToRequestQueue(kept, "gallery");
        app.cancelPendingRequests("notice");

        awaitDelivery("/gallery");
        // One more idle runs any delivery still pending for /notice, so the null check below shows
        // its listener never ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isCanceled());
        assertFalse(kept.isCanceled());
        assertEquals("echo /gallery", delivered.get("/gallery"));
        assertNull(delivered.get("/notice"));
    }

    @Test
    public void dateDifferenceIsTheWholeSpanInEachUnit() {
        Date start = new Date(1_000_000_000_000L);
        // The span is 26.5 hours: ((24 + 2) * 60 + 30) gives 1590 minutes, so the expected list is
        // 1 whole day, 26 whole hours and 1590 minutes.
        Date later = new Date(start.getTime() + ((24 + 2) * 60 + 30) * 60_000L);
        assertEquals(Arrays.asList(1, 26, 1590), MyApplication.getDateDiffString(start, later));
    }

    @Test
    public void stateIsSharedThroughTheInstance() {
        // The later read sees this name, so the getter hands back the stored list itself rather
        // than a copy.
        MyApplication.getInstance().getAl_telugu_story_names_APP().add("Tenali");
        MyApplication.getInstance().setTabPositon(2);
        MyApplication.getInstance().setProfile_MDate(new Date(0));

        MyApplication elsewhere = MyApplication.getInstance();
        List<String> names = elsewhere.getAl_telugu_story_names_APP();
        assertEquals(Arrays.asList("Tenali"), names);
        assertEquals(2, elsewhere.getTabPositon());
        assertEquals(new Date(0), elsewhere.profile_MDate);
        // This field is never set here, so it stays null.
        assertNull(elsewhere.getAl_class_heading());
    }
}
