package app.exam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.vr9.cv62.tvl.SettingActivity;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import app.db.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Opening the settings fetches the images named in the questions' analysis HTML from a server on
 * this machine and saves them under ImageDownloader's folder and names.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // xUtils keeps the first Application of the process (its lock files live in that app's folder);
        // Robolectric gives each test a new one and removes the old one's folders.
        Field app = Class.forName("org.xutils.x$Ext").getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each image's bytes are its own address (path and query), so a file saved from the wrong
        // address shows.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void savesEachAnalysisImageUnderItsName() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/bjupload/";
        String json = "[{\"_id\":1,\"CurrentID\":\"q1\",\"TextAnalysis\":\"<p>见图<img src='" + base + "a1.png'></p>\"},"
                + "{\"_id\":2,\"CurrentID\":\"q2\",\"TextAnalysis\":\"<img src='" + base + "2018/b2.jpg'><img src='" + base + "c3.gif'>\"},"
                + "{\"_id\":3,\"CurrentID\":\"q3\",\"TextAnalysis\":\"<img src='" + base + "d4.jpg?v=2'>\"}]";
        boolean[] stored = {false};
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(TestPointQuestionData.class, json), () -> stored[0] = true, Throwable::printStackTrace);
        await(() -> stored[0]);

        File dir = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "image");
        String[][] expected = {{"a1.png", "/bjupload/a1.png"}, {"b2.jpg", "/bjupload/2018/b2.jpg"}, {"c3.gif", "/bjupload/c3.gif"},
                {"d4.jpgv=2", "/bjupload/d4.jpg?v=2"}};
        BooleanSupplier allSaved = () -> {
            for (String[] image : expected) {
                if (!new File(dir, image[0]).exists()) return false;
            }
            return true;
        };
        // The settings screen starts the download each time it is created, skipping saved images.
        // xUtils may refuse a download that starts at the same instant as another ("download
        // exists"), so the screen is opened again, as a user would, for what is still missing.
        for (int round = 0; round < 5 && !allSaved.getAsBoolean(); round++) {
            Robolectric.buildActivity(SettingActivity.class).setup();
            await(allSaved, 300);
        }
        for (String[] image : expected) {
            File file = new File(dir, image[0]);
            assertTrue(image[0], file.exists());
            assertArrayEquals(image[1].getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 1000);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void await(BooleanSupplier condition, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
