/*
 * Exercises the images screen as a user reaches it: each test opens the main screen, clicks its
 * all-animals button and builds ImagesActivity from the intent that click started. Media players
 * are shadowed so every sound reports a 100 ms clip, and each player is recorded in creation
 * order, which lets tests read the raw resource of the latest sound. Helpers synthesise touch
 * flings, read toasts, compare pictures by their top-left pixel and build one-entry zip files for
 * the links download task. Assertions inspect the activity's package-visible fields alongside
 * views, shared preferences, system settings and shadowed system services.
 */
package com.cydafen.animalsounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ads.ZipDownloadTask;
import com.google.android.gms.internal.ads.bt0;
import ui.listener.PanelState;

/** A8: the images screen's controls, as opened by the main screen's all-animals button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and its last
     * entry is always the most recent sound.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ImagesActivity activity;

    @Before
    public void openFromMainScreen() {
        // Gives every data source a 100 ms duration and zero preparation delay, so any sound the
        // screen loads can be prepared and played without waiting on the looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = open();
    }

    private ImagesActivity open() {
        // setup runs MainActivity through create, start and resume, so the all-animals click and
        // the intent it builds are the real ones, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_zwierzeta).performClick();
        // The shadow records started intents instead of launching them. This call takes the newest
        // one off that queue.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ImagesActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // span. Delayed slideshow ticks and auto-hide work fire only this way.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private int playedResId() {
        // Throws IndexOutOfBoundsException if no player has been created yet.
        return players.get(players.size() - 1).getSourceResId();
    }

    private int soundOf(int animal) {
        String name = app.getResources().getStringArray(R.array.animals_files)[animal];
        // The same resource name serves for sounds in raw and for pictures in drawable.
        // getIdentifier returns 0 when no such resource exists.
        return app.getResources().getIdentifier(name, "raw", app.getPackageName());
    }

    /** The picture on screen is the drawable of animal index id. */
    private void assertPictureOf(int id) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        String name = app.getResources().getStringArray(R.array.animals_files)[id];
        Bitmap expected = BitmapFactory.decodeResource(app.getResources(),
                app.getResources().getIdentifier(name, "drawable", app.getPackageName()));
        // Only the top-left pixel is compared, so two pictures that share that pixel's colour
        // would pass as the same one.
        assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
    }

    private ToggleButton toggle(int id) {
        return activity.findViewById(id);
    }

    /** A fling of (dx, dy) px over 50 ms on a view. */
    private static void fling(View view, float dx, float dy) {
        // All events share one down time. The five moves at 10 ms steps and the up at 50 ms make
        // the speed dx / 0.05 px per second; for example -250 px gives 5000 px/s to the left.
        long t = SystemClock.uptimeMillis();
        float x = 300, y = 400;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Move i is i/5 of the way along. With dx = -250, x runs 250, 200, 150, 100, 50,
            // ending at 50 on the up event.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void buttonsAndSwipesBrowseWrappingAndPictureCaptionLikeAndSoundFollow() {
        // Opening has already shown and played animal 0, so that is checked before any navigation.
        assertEquals(soundOf(0), playedResId());
        assertPictureOf(0);
        int last = app.getResources().getStringArray(R.array.animals).length - 1;
        // Back from index 0 wraps to the last animal. Forward from the last animal wraps to 0.
        activity.findViewById(R.id.back).performClick();
        assertEquals(last, activity.currentImageId);
        assertPictureOf(last);
        assertEquals(soundOf(last), playedResId());
        activity.findViewById(R.id.forward).performClick();
        assertEquals(0, activity.currentImageId);
        // A leftward fling on the touch area moves to the next animal and a rightward one moves
        // back; each move also plays the new animal's sound.
        fling(activity.findViewById(R.id.touch_area), -250, 0);
        assertEquals(1, activity.currentImageId);
        assertEquals(soundOf(1), playedResId());
        // The like belongs to animal 1 only. The toggle must read unchecked on animal 2 and
        // checked again after returning to 1.
        toggle(R.id.like).performClick();
        // The bottom caption strip accepts the same swipe as the touch area.
        fling(activity.findViewById(R.id.caption_bottom), -250, 0);
        assertEquals(2, activity.currentImageId);
        assertFalse(toggle(R.id.like).isChecked());
        fling(activity.findViewById(R.id.touch_area), 250, 0);
        assertEquals(1, activity.currentImageId);
        assertTrue(toggle(R.id.like).isChecked());
        assertEquals(app.getResources().getStringArray(R.array.animals)[1],
                ((TextView) activity.captionSwitcher.getCurrentView()).getText().toString());
        assertEquals(soundOf(1), playedResId());
    }

    @Test
    public void likesAreSavedAndSurviveARestart() {
        // onSwitchNext with a null view acts as one forward step, so the two likes land on indices
        // 1 and 3.
        activity.onSwitchNext(null);
        toggle(R.id.like).performClick();
        activity.onSwitchNext(null);
        activity.onSwitchNext(null);
        toggle(R.id.like).performClick();
        // Likes are stored as a count under Like_size plus one Like_N key per liked index, in the
        // order they were liked.
        SharedPreferences prefs = app.getSharedPreferences("ASAPpreferences", 0);
        assertEquals(2, prefs.getInt("Like_size", 0));
        assertEquals(1, prefs.getInt("Like_0", -1));
        assertEquals(3, prefs.getInt("Like_1", -1));
        // A third click, still on animal 3, removes that like and leaves a count of 1.
        toggle(R.id.like).performClick();
        assertEquals(1, prefs.getInt("Like_size", 0));

        // A newly opened screen reloads likes from the preferences. Index 0 is not liked, 1 still
        // is, and 3 no longer is.
        ImagesActivity restarted = open();
        assertFalse(((ToggleButton) restarted.findViewById(R.id.like)).isChecked());
        restarted.onSwitchNext(null);
        assertTrue(((ToggleButton) restarted.findViewById(R.id.like)).isChecked());
        restarted.onSwitchNext(null);
        restarted.onSwitchNext(null);
        assertFalse(((ToggleButton) restarted.findViewById(R.id.like)).isChecked());
    }

    @Test
    public void lockBlocksOnlyMuteSlideshowSetAsAndInfo() {
        // The lock toggles on a long press, not a click. performLongClick returns true because the
        // listener consumed the press.
        assertTrue(activity.findViewById(R.id.lock).performLongClick());
        assertTrue(activity.locked);
        assertTrue(toggle(R.id.lock).isChecked());
        // The decor view's system UI flags change with the lock. The exact values are pinned here
        // and again after unlocking.
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        int[] blocked = {R.id.mute, R.id.slideshow, R.id.set_as, R.id.info};
        // Each blocked control only shows the locked toast. ShadowToast.reset clears the previous
        // toast so a stale one cannot satisfy the check.
        for (int id : blocked) {
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals(text(R.string.locked_info), toast());
        }
        // While locked, the long press that opens the set-as list is not consumed, and no dialog
        // is created.
        assertFalse(activity.findViewById(R.id.set_as).performLongClick());
        assertNull(activity.dialog);
        assertFalse(activity.slideshowOn);
        // Neither the web overlay nor the volume box may have opened from the blocked clicks.
        assertEquals(View.GONE, activity.findViewById(R.id.webview_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.volume_control_box).getVisibility());
        // Navigation is not blocked: forward still moves to index 1.
        activity.findViewById(R.id.forward).performClick();
        assertEquals(1, activity.currentImageId);

        // A second long press unlocks and restores the other flag value.
        activity.findViewById(R.id.lock).performLongClick();
        assertFalse(activity.locked);
        assertEquals(4, activity.getWindow().getDecorView().getSystemUiVisibility());
    }

    /** Seventy 100 ms ticks make the 7 s; the show goes on until it is stopped. */
    @Test
    public void slideshowAdvancesEverySevenSecondsUntilStopped() {
        // Starting the show reveals a progress bar with a maximum of 70, one step per 100 ms tick.
        activity.findViewById(R.id.slideshow).performClick();
        ProgressBar progress = activity.slideshowProgress;
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(70, progress.getMax());
        // After 6900 ms, 69 ticks have run and the picture is unchanged. The 70th tick at 7000 ms
        // moves to index 1 and resets progress to 0.
        idle(6900);
        assertEquals(69, progress.getProgress());
        assertEquals(0, activity.currentImageId);
        idle(100);
        assertEquals(1, activity.currentImageId);
        assertEquals(0, progress.getProgress());
        idle(7000);
        assertEquals(2, activity.currentImageId);
        // Half of the third interval, 3500 ms, gives 35 ticks.
        idle(3500);
        assertEquals(35, progress.getProgress());

        // A second click stops the show with a toast. Two more full intervals then pass without a
        // move, and the bar is left invisible.
        activity.findViewById(R.id.slideshow).performClick();
        assertEquals(text(R.string.slideshow_stop), toast());
        idle(14000);
        assertEquals(2, activity.currentImageId);
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    private ListView openSetAs() {
        // The long press must be consumed; the dialog it builds is kept on the activity's dialog
        // field.
        assertTrue(activity.findViewById(R.id.set_as).performLongClick());
        ListView rows = ((AlertDialog) activity.dialog).getListView();
        // Five rows: the tests use 0 for the ringtone, 1 for a contact, 2 for the notification
        // sound, 3 for the alarm and 4 for the wallpaper.
        assertEquals(5, rows.getAdapter().getCount());
        return rows;
    }

    @Test
    public void setAsWallpaperGivesTheManagerThePicture() throws Exception {
        shadowOf(openSetAs()).performItemClick(4);
        // Waits on an empty task submitted to the same executor as the wallpaper work. Idling the
        // main looper afterwards delivers anything posted back from it, including the success
        // toast.
        activity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.success), toast());
        // The shadowed wallpaper manager holds a bitmap for the system wallpaper only after the
        // picture was handed over.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setAsRingtoneNotificationAndAlarm() {
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        int[] rows = {0, 2, 3};
        for (int i = 0; i < 3; i++) {
            // Clearing toasts each round makes every row prove its own success message.
            ShadowToast.reset();
            shadowOf(openSetAs()).performItemClick(rows[i]);
            assertEquals(text(R.string.success), toast());
            // Each setting holds a URI ending in the dog sound, the sound of animal 0 shown on
            // opening.
            assertTrue(Settings.System.getString(app.getContentResolver(), settings[i]).endsWith("/dog.wav"));
        }
    }

    @Test
    public void setAsContactAsksThePermissionThenPicksAContact() {
        // Choosing a contact first shows an explanation dialog. Only its positive button sends the
        // runtime request for reading and writing contacts.
        shadowOf(openSetAs()).performItemClick(1);
        AlertDialog ask = (AlertDialog) activity.permissionDialog;
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, asked);
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        // The permission result is not delivered by itself, so the grant is made on the shadow
        // application and the callback is called by hand with request code 1. Every result is 0,
        // which is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, asked, granted);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        Uri contact = Uri.parse("content://com.android.contacts/contacts/7");
        // Returning a picked contact as the activity result makes the screen set that contact's
        // custom ringtone through the content resolver. The shadow records this as an update
        // statement.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        ShadowContentResolver.UpdateStatement update = shadowOf(app.getContentResolver()).getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        assertTrue(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).endsWith("/dog.wav"));
        assertEquals(text(R.string.success), toast());

        // With the permission already held, a second contact choice skips the explanation and
        // opens the picker at once.
        shadowOf(openSetAs()).performItemClick(1);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void infoShowsTheWikiPageAndCloseHidesIt() {
        // Info shows the web overlay, hides the drawer toggle and loads the page for the current
        // animal.
        activity.findViewById(R.id.info).performClick();
        View overlay = activity.findViewById(R.id.webview_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, activity.drawerToggle.toggleButton.getVisibility());
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://en.m.wikipedia.org/wiki/Dog", shadowOf(web).getLastLoadedUrl());
        ((bt0) shadowOf(web).getWebViewClient()).onPageFinished(web, activity.currentUrl);
        // After the web client's page-finished callback, the waiting indicator is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.waitWebView).getVisibility());
        // A configuration change is delivered while the overlay is open; any exception from it
        // fails the test.
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));

        activity.findViewById(R.id.close_web).performClick();
        // Closing takes effect through delayed work, so 2 s of looper time run before the overlay
        // and toggle are checked.
        idle(2000);
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, activity.drawerToggle.toggleButton.getVisibility());
        activity.findViewById(R.id.info).performClick();
        WebView again = activity.findViewById(R.id.webview);
        // Reopening reuses a web view that was not destroyed and loads the same page into it
        // again.
        assertFalse(shadowOf(again).wasDestroyCalled());
        assertEquals("https://en.m.wikipedia.org/wiki/Dog", shadowOf(again).getLastLoadedUrl());
        // Animals whose wiki link is "-" have no page. Stepping forward to the first such animal
        // hides the info button.
        while (!activity.wikiLinks.get(activity.currentPosition).equals("-")) {
            activity.onSwitchNext(null);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.info).getVisibility());
    }

    @Test
    public void volumeBoxSetsMutesRestoresAndSlidesAway() {
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        activity.findViewById(R.id.mute).performClick();
        View box = activity.findViewById(R.id.volume_control_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        SeekBar seek = activity.findViewById(R.id.volume_seekbar);
        // The seek bar spans the music stream's whole range, and moving it sets that stream's
        // volume directly.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seek.getMax());
        seek.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        ToggleButton boxMute = activity.findViewById(R.id.volume_mute);
        // Muting from the box drops the volume to 0 and saves the previous level negated under
        // SysVolume, so 5 becomes -5. Unmuting restores 5, and the main mute toggle follows both
        // changes.
        boxMute.performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(-5, app.getSharedPreferences("ASAPpreferences", 0).getInt("SysVolume", 0));
        assertTrue(toggle(R.id.mute).isChecked());
        boxMute.performClick();
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(toggle(R.id.mute).isChecked());

        // The box hides itself after a spell without use: it is still visible at 3400 ms and gone
        // by 5400 ms.
        idle(3400);
        assertEquals(View.VISIBLE, box.getVisibility());
        idle(2000);
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void panelMovesByClickAndFlingAndTheDrawerToggles() {
        SlidingUpPanelLayout panel = activity.slidingPanel;
        // The panel moves by clicks on its header, by its own expand and collapse buttons, and by
        // vertical flings on the touch area. An upward fling expands it and a downward one
        // collapses it.
        activity.findViewById(R.id.panel).performClick();
        assertEquals(PanelState.EXPANDED, panel.O);
        activity.findViewById(R.id.panel).performClick();
        assertEquals(PanelState.COLLAPSED, panel.O);
        activity.findViewById(R.id.panel_expand).performClick();
        assertEquals(PanelState.EXPANDED, panel.O);
        activity.findViewById(R.id.panel_collapse).performClick();
        assertEquals(PanelState.COLLAPSED, panel.O);
        fling(activity.findViewById(R.id.touch_area), 0, -250);
        assertEquals(PanelState.EXPANDED, panel.O);
        fling(activity.findViewById(R.id.touch_area), 0, 250);
        assertEquals(PanelState.COLLAPSED, panel.O);

        // Successive clicks on the drawer toggle button open the drawer and then close it again.
        activity.drawerToggle.toggleButton.performClick();
        assertTrue(activity.drawerToggle.drawer.k());
        activity.drawerToggle.toggleButton.performClick();
        assertFalse(activity.drawerToggle.drawer.k());
    }

    private File zip(String entry, String content) throws Exception {
        // Builds a temporary zip holding exactly one entry with the given name. The name may carry
        // path parts such as "..".
        File file = File.createTempFile("links", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(content.getBytes("UTF-8"));
            out.closeEntry();
        }
        return file;
    }

    /** As onCreate starts it when the settings offer a newer links version. */
    private String download(File zip, long version) throws Exception {
        // The task gets the version it should save and the activity it should update. It is then
        // started with the source URI, the target folder and the zip's name under that folder.
        ZipDownloadTask task = new ZipDownloadTask();
        task.version = version;
        task.activity = activity;
        task.execute(Uri.fromFile(zip).toString(), activity.getFilesDir().getPath(), "/gallery_links.zip");
        // get blocks until the background work returns its result string, such as Ok or Error.
        // Idling the looper then runs the completion step on the main thread, which updates the
        // list and the preferences.
        String result = task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void galleryLinksDownloadReplacesTheListAndSavesTheVersion() throws Exception {
        String xml = "<links><link title=\"Birds\" url=\"https://example.org/birds\"/>"
                + "<link title=\"Cats\" url=\"https://example.org/cats\"/></links>";
        // A valid archive is unpacked to gallery_links.xml, the downloaded zip is deleted, version
        // 3 is saved and the two links fill the list.
        assertEquals("Ok", download(zip("gallery_links_new.xml", xml), 3));
        assertTrue(new File(activity.getFilesDir(), "gallery_links.xml").isFile());
        assertFalse(new File(activity.getFilesDir(), "gallery_links.zip").exists());
        assertEquals(3, app.getSharedPreferences("ASAPpreferences", 0).getLong("links_version", 0));
        ListView list = activity.findViewById(R.id.gallery_list);
        assertEquals(2, list.getAdapter().getCount());
        // populateItems lays out the list so its row views exist. A row click then opens that
        // link's URL.
        shadowOf(list).populateItems();
        assertEquals("Cats", ((TextView) list.getChildAt(1).findViewById(R.id.galleryLinkTitle)).getText().toString());
        shadowOf(list).performItemClick(1);
        assertEquals(Uri.parse("https://example.org/cats"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void zipEntryEscapingTheFolderIsRejected() throws Exception {
        // An entry whose name climbs out of the files folder makes the task return Error. No file
        // is written on either side, and the stored version stays at 0.
        assertEquals("Error", download(zip("../gallery_links_new.xml", "<links/>"), 4));
        assertFalse(new File(activity.getFilesDir().getParentFile(), "gallery_links_new.xml").exists());
        assertFalse(new File(activity.getFilesDir(), "gallery_links.xml").exists());
        assertEquals(0, app.getSharedPreferences("ASAPpreferences", 0).getLong("links_version", 0));
    }
}
