/*
 * Runs one Robolectric test through the whole app path. It starts from the launcher list and opens
 * a clip in the detail screen, where it checks the play event, video playback, the ad and sharing.
 * It then reads that clip's video back through the content provider.
 */
package com.lanteria.gifs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import com.google.android.gms.ads.AdView;
import com.lanteria.gifs.activities.*;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.List;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppTest.App.class)
public class AppTest {
    /**
     * The network-state permission is granted before the base application's onCreate runs, so it
     * is already in place during that setup.
     */
    public static class App extends LoveClips {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
            super.onCreate();
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Loaded with the same context as the app, so the expected titles and URIs match the list the
     * activity shows.
     */
    private final List<Coupon> clips = ElementsRepository.getElements(app);

    @Test
    public void launcherListsClipsAndOpensOne() throws Exception {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // A loopback HTTP server records every body posted to the play-event path; the blocking
        // queue lets the test thread wait for the server's handler thread.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 1337), 0);
        server.createContext("/parse/events/play", exchange -> events.add(new String(exchange.getRequestBody().readAllBytes())));
        server.start();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Only the first 18 rows are checked; fewer clips than that would make clips.get throw and
        // fail the test.
        for (int i = 0; i < 18; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(clips.get(i).mTitle, ((TextView) row.findViewById(android.R.id.text1)).getText());
            assertNotNull(((ImageView) row.findViewById(android.R.id.icon)).getDrawable());
        }
        // Clicking row 3 should start DetailActivity, and that clip is compared against the detail
        // screen below.
        shadowOf(list).performItemClick(3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        // poll returns null after 20 seconds with no event, which then fails the test with a
        // NullPointerException instead of an assertion message.
        assertTrue(events.poll(20, TimeUnit.SECONDS).contains("\"dimensions\":{\"code\":\"prueba\"}"));
        server.stop(0);

        Uri uri = clips.get(3).mVideoUri;
        VideoView video = (VideoView) detail.findViewById(R.id.video);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(uri.toString(), shadow.getVideoURIString());
        boolean[] started = {false};
        // This MediaPlayer subclass only records start(), proving the prepared listener starts
        // playback.
        shadow.getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public void start() {
                started[0] = true;
            }
        });
        assertTrue(started[0]);
        // A touch, even with a null event, must leave the video in the START state.
        shadow.getOnTouchListener().onTouch(video, null);
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        assertTrue(((AdView) detail.findViewById(R.id.adView)).isLoading());

        // Share must open a chooser whose wrapped send intent streams the same clip URI.
        detail.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(detail.getString(R.string.sharing_with_your_love), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(MainActivity.class.getName(), detail.getSupportParentActivityIntent().getComponent().getClassName());

        // Reading the clip URI through the content resolver goes through AssetProvider and must
        // give the same bytes as the asset file on disk.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/video/hands_london.m4v")),
                app.getContentResolver().openInputStream(uri).readAllBytes());
        // Appending "x" names an asset that does not exist, so the provider must throw
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> app.getContentResolver().openInputStream(Uri.parse(uri + "x")));
    }
}
