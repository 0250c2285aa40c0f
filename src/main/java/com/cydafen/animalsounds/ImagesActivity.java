/*
 * Shows animals one at a time from a list that is built from the launching intent's extras or
 * restored from saved state, with captions and wiki links kept in step so that one position
 * indexes all three. Gestures and buttons move currentPosition with wrap-around; showCurrent then
 * loads the picture and captions, and performAction plays the sound and may restart the slideshow
 * timer. The "set as" actions copy the current raw sound into app files, register it with the
 * media store and make it a system default or a contact's ringtone, continuing from
 * onRequestPermissionsResult once permissions are granted. The lifecycle hooks stop the slideshow
 * timer on pause, restart it on resume, and release the player, executor and download task on
 * destroy.
 */
package com.cydafen.animalsounds;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.qy;
import com.medio.audioplayer.AudioPlayer;
import com.medio.myutilities.BitmapLoaderFromResource;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.DrawerToggleController;
import app.ads.GalleryLinksLoader;
import app.ads.ImageViewsHolder;
import app.ads.ImagesControlListener;
import app.ads.ImagesLongClickListener;
import app.ads.PlaceholderClickListener;
import app.ads.SlideshowTimer;
import app.ads.SwipeGestureListener;
import app.ads.SwitcherTextUpdater;
import app.ads.TextViewFactory;
import app.ads.TopCaptionViewFactory;
import app.ads.VolumeTouchListener;
import app.ads.WebPageActivity;
import app.ads.ZipDownloadTask;

/**
 * The images screen: one animal at a time (picture, caption, sound) from the list its extras ask
 * for. EXTRA_LIST is LIST_ALL, LIST_LIKES or LIST_GROUP (then EXTRA_GROUP is the group's bit in
 * the animal_groups masks); EXTRA_SHUFFLE shuffles the order. Positions index this list; the
 * animal's index in the resource arrays is currentImageId.
 */
public class ImagesActivity extends WebPageActivity {
    /**
     * Intent extra keys read by chooseAnimals; MainActivity sets all three when it opens this
     * screen.
     */
    public static final String EXTRA_LIST = "list";
    public static final String EXTRA_GROUP = "group";
    public static final String EXTRA_SHUFFLE = "shuffle";
    /**
     * List modes for EXTRA_LIST; chooseAnimals tests only for the other two, so any unknown value
     * acts like LIST_ALL.
     */
    public static final int LIST_ALL = 0;
    public static final int LIST_LIKES = 1;
    public static final int LIST_GROUP = 2;
    private static final int REQUEST_CONTACT = 1;

    public boolean locked;
    public boolean slideshowOn;
    /**
     * Reset to 0 together with the progress bar whenever the slideshow restarts.
     */
    public int slideshowTick;
    public ProgressBar slideshowProgress;
    public SlideshowTimer slideshowTimer;
    public int currentImageId;
    /**
     * One caption per list position, built in onCreate from the animals array through imageIds.
     */
    public ArrayList<String> captions;
    public TextSwitcher captionSwitcher;
    /**
     * Animal indexes, not list positions, loaded from preferences.
     */
    public ArrayList<Integer> likes;
    public SlidingUpPanelLayout slidingPanel;
    public GalleryLinksLoader galleryLinksLoader;
    /**
     * Picks what the permission and storage paths do: 2 is notification, 4 is alarm, 3 is contact
     * ringtone, and any other value is the default ringtone.
     */
    public int selectedAction;
    public ExecutorService executor;
    public boolean autoResume;
    public Dialog permissionDialog;

    /**
     * Animal indexes in display order; they are saved in instance state, so a shuffled order
     * survives recreation.
     */
    private ArrayList<Integer> imageIds;
    /**
     * Base resource names, used for the drawable, the raw sound and the saved file's name.
     */
    private String[] animalFiles;
    private AudioPlayer audioPlayer;
    private CustomImageView imageView;
    private TextSwitcher bottomCaption;
    private ImageViewsHolder viewsHolder;
    /**
     * Created only when a newer gallery-links version exists; cancelled in onDestroy.
     */
    private ZipDownloadTask zipTask;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images);
        animalFiles = getResources().getStringArray(R.array.animals_files);
        // Likes load before chooseAnimals because LIST_LIKES filters on them; Like_size holds the
        // count, and Like_0, Like_1 and so on each hold one animal index.
        likes = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences("ASAPpreferences", MODE_PRIVATE);
        int likeCount = prefs.getInt("Like_size", 0);
        for (int i = 0; i < likeCount; i++) {
            likes.add(prefs.getInt("Like_" + i, 0));
        }
        // A saved list wins over the intent, so recreation keeps the same order and position
        // instead of reshuffling.
        if (bundle != null && bundle.getIntegerArrayList("imageIds") != null) {
            imageIds = bundle.getIntegerArrayList("imageIds");
            currentPosition = bundle.getInt("position");
        } else {
            imageIds = chooseAnimals(getIntent().getExtras());
        }
        // Captions and wiki links follow the list, so currentPosition indexes all of them.
        String[] names = getResources().getStringArray(R.array.animals);
        // allLinks is the inherited list indexed by animal index; it is replaced by one in display
        // order.
        ArrayList<String> allLinks = wikiLinks;
        captions = new ArrayList<>();
        wikiLinks = new ArrayList<>();
        // Example: imageIds [5, 2] gives captions [names[5], names[2]] and wikiLinks [allLinks[5],
        // allLinks[2]].
        for (int id : imageIds) {
            captions.add(names[id]);
            wikiLinks.add(allLinks.get(id));
        }

        executor = Executors.newSingleThreadExecutor();
        audioPlayer = new AudioPlayer(this);
        imageView = findViewById(R.id.image);
        captionSwitcher = findViewById(R.id.caption);
        captionSwitcher.setFactory(new TopCaptionViewFactory(this, getResources().getDimension(R.dimen.animal_title_size_top)));
        captionSwitcher.setInAnimation(this, android.R.anim.fade_in);
        captionSwitcher.setOutAnimation(this, android.R.anim.fade_out);
        bottomCaption = findViewById(R.id.caption_bottom);
        bottomCaption.setFactory(new TextViewFactory(this));
        slideshowProgress = findViewById(R.id.slideshow_progress);
        slideshowTimer = new SlideshowTimer(this, this);
        slidingPanel = findViewById(R.id.sliding_layout);
        // Holds the controls layout and the back and forward buttons, so toggleControls can show
        // or hide them together.
        viewsHolder = new ImageViewsHolder(this, (RelativeLayout) findViewById(R.id.controls), (AppCompatButton) findViewById(R.id.back), (AppCompatButton) findViewById(R.id.forward));

        // Taps on the picture toggle the controls, flings switch animals or move the panel; the
        // panel's caption plays the sound on a tap and switches on horizontal flings.
        SwipeGestureListener pictureGestures = new SwipeGestureListener(1);
        pictureGestures.activity = this;
        findViewById(R.id.touch_area).setOnTouchListener(new VolumeTouchListener(new qy(this), new GestureDetector(this, pictureGestures)));
        SwipeGestureListener panelGestures = new SwipeGestureListener(0);
        panelGestures.activity = this;
        bottomCaption.setOnTouchListener(new VolumeTouchListener(new qy(this), new GestureDetector(this, panelGestures)));
        bottomCaption.setOnClickListener(new ImagesControlListener(this, 6));

        // The second argument selects the action inside ImagesControlListener; each of the codes 0
        // to 10 goes to one view, with 6 going to the bottom caption above.
        findViewById(R.id.lock).setOnClickListener(new ImagesControlListener(this, 0));
        // Long clicks use ImagesLongClickListener with code 0 for lock and code 1 for set as.
        findViewById(R.id.lock).setOnLongClickListener(new ImagesLongClickListener(this, 0));
        findViewById(R.id.like).setOnClickListener(new ImagesControlListener(this, 1));
        findViewById(R.id.mute).setOnClickListener(new ImagesControlListener(this, 2));
        findViewById(R.id.play).setOnClickListener(new ImagesControlListener(this, 3));
        findViewById(R.id.panel_expand).setOnClickListener(new ImagesControlListener(this, 4));
        findViewById(R.id.panel_collapse).setOnClickListener(new ImagesControlListener(this, 5));
        findViewById(R.id.slideshow).setOnClickListener(new ImagesControlListener(this, 7));
        findViewById(R.id.set_as).setOnClickListener(new ImagesControlListener(this, 8));
        findViewById(R.id.set_as).setOnLongClickListener(new ImagesLongClickListener(this, 1));
        findViewById(R.id.info).setOnClickListener(new ImagesControlListener(this, 9));
        findViewById(R.id.close_web).setOnClickListener(new ImagesControlListener(this, 10));
        // The web overlay and the volume box keep clicks from reaching the views below them.
        findViewById(R.id.webview_layout).setOnClickListener(new PlaceholderClickListener(this));
        findViewById(R.id.volume_control_box).setOnClickListener(new PlaceholderClickListener());

        drawerToggle = new DrawerToggleController(this, this, (DrawerLayout) findViewById(R.id.drawer_layout));
        // A stored version of 0 means no links have been downloaded yet, so any positive resource
        // version starts a download; for example, stored 2 and newest 3 runs the task, while
        // stored 3 does not.
        long storedVersion = prefs.getLong("links_version", 0);
        galleryLinksLoader = new GalleryLinksLoader(this, storedVersion);
        long newestVersion = getResources().getInteger(R.integer.gallery_links_version);
        if (newestVersion > storedVersion) {
            zipTask = new ZipDownloadTask();
            // The task receives the new version and this activity; its arguments are the source
            // URL, the files directory and the target file name.
            zipTask.version = newestVersion;
            zipTask.activity = this;
            zipTask.execute(getString(R.string.gallery_links_url), getFilesDir().getPath(), "/gallery_links.zip");
        }

        // The first display sets the captions without the fade, then the toggles are synced and
        // the first sound plays; performAction(false) leaves the slideshow timer alone.
        showCurrent(false);
        updateUi();
        captionSwitcher.post(new SwitcherTextUpdater(this, 0));
        performAction(false);
    }

    private ArrayList<Integer> chooseAnimals(Bundle extras) {
        // Null extras mean all animals and group 0.
        int list = extras == null ? LIST_ALL : extras.getInt(EXTRA_LIST, LIST_ALL);
        // The group number becomes its mask bit; for example, EXTRA_GROUP 3 gives 1 << 3 = 8.
        int groupBit = 1 << (extras == null ? 0 : extras.getInt(EXTRA_GROUP, 0));
        int[] enabled = getResources().getIntArray(R.array.all_animals);
        int[] groups = getResources().getIntArray(R.array.animal_groups);
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < enabled.length; i++) {
            // LIST_LIKES keeps liked indexes, and LIST_GROUP keeps animals whose mask has the bit
            // (groups[i] = 10 with bit 2: 10 & 2 = 2, so it is kept); any other list keeps
            // everything.
            boolean wanted = list == LIST_LIKES ? likes.contains(i) : list != LIST_GROUP || (groups[i] & groupBit) != 0;
            // Only entries enabled with 1 are ever added, whatever the list, so a liked but
            // disabled animal is left out; groups must be at least as long as enabled.
            if (enabled[i] == 1 && wanted) {
                ids.add(i);
            }
        }
        // Shuffling comes after filtering; without it the ids stay in ascending resource order.
        if (extras != null && extras.getBoolean(EXTRA_SHUFFLE)) {
            Collections.shuffle(ids);
        }
        return ids;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("imageIds", imageIds);
        outState.putInt("position", currentPosition);
    }

    /** The drawable of the animal at a list position. */
    public int getImageResId(int position) {
        // Looks up the drawable by the animal's file name; getIdentifier returns 0 when no
        // drawable has that name.
        return getResources().getIdentifier(animalFiles[imageIds.get(position)], "drawable", getPackageName());
    }

    public void onSwitchNext(View view) {
        // Wraps to the start; for example, size 5 at position 4 gives 0.
        currentPosition = (currentPosition + 1) % imageIds.size();
        showCurrent(true);
        performAction(true);
    }

    public void onSwitchBack(View view) {
        // Adding the size before subtracting keeps the remainder non-negative; for example, size 5
        // at position 0 gives (0 + 5 - 1) % 5 = 4.
        currentPosition = (currentPosition + imageIds.size() - 1) % imageIds.size();
        showCurrent(true);
        performAction(true);
    }

    private void showCurrent(boolean animate) {
        // Set first, because the like toggle below, performAction and saveSound all read it; likes
        // hold animal indexes, so a like carries across lists and shuffles.
        currentImageId = imageIds.get(currentPosition);
        // Decoded with sampling down to the screen size to bound memory; a null result clears the
        // picture.
        Bitmap bitmap = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(this, getResources(), getImageResId(currentPosition), displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
        imageView.setImageDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
        // setText runs the switcher animations (the top caption fades), while setCurrentText
        // changes the text without them.
        if (animate) {
            captionSwitcher.setText(captions.get(currentPosition));
            bottomCaption.setText(captions.get(currentPosition));
        } else {
            captionSwitcher.setCurrentText(captions.get(currentPosition));
            bottomCaption.setCurrentText(captions.get(currentPosition));
        }
        ((ToggleButton) findViewById(R.id.like)).setChecked(likes.contains(currentImageId));
        updateInfoVisibility();
    }

    /**
     * Plays the current animal's sound. With restartSlideshow, a running slideshow starts its 7 s
     * over, so each picture gets its full time.
     */
    public void performAction(boolean restartSlideshow) {
        // The sound is looked up by the same base name as the picture.
        audioPlayer.playByName(animalFiles[currentImageId], null);
        if (restartSlideshow && slideshowOn) {
            restartSlideshow();
        }
    }

    private void restartSlideshow() {
        // The counter and the bar are reset before start, so the new picture's time is counted
        // from zero.
        slideshowTick = 0;
        slideshowProgress.setProgress(0);
        slideshowTimer.start();
    }

    /** Shows or hides the on-screen controls; keepShown forces them visible. */
    public void toggleControls(boolean keepShown) {
        // keepShown, or controls that are not yet visible, gives VISIBLE; otherwise INVISIBLE,
        // which hides them but keeps their layout space.
        int visibility = keepShown || viewsHolder.layout.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE;
        // The two buttons take the layout's state, so all three stay in step.
        viewsHolder.layout.setVisibility(visibility);
        viewsHolder.backButton.setVisibility(visibility);
        viewsHolder.forwardButton.setVisibility(visibility);
    }

    @Override
    public void updateUi() {
        super.updateUi();
        ((ToggleButton) findViewById(R.id.lock)).setChecked(locked);
        ((ToggleButton) findViewById(R.id.slideshow)).setChecked(slideshowOn);
    }

    /** Closes the "set as" dialog. */
    public void dismissOptions() {
        prepareDialog();
    }

    /** Stops the sound and holds the slideshow while a dialog is up. */
    public void pausePlayback() {
        audioPlayer.stop();
        slideshowTimer.stop();
    }

    /** From Android 10 the sound goes to the app's own files, which need no permission. */
    public boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Makes the current sound the default ringtone (1), notification (2) or alarm (4). */
    public void performStorageAction() {
        // Example: selectedAction 4 gives TYPE_ALARM and the alarms folder; 1 and any other
        // unmatched value fall to TYPE_RINGTONE and the ringtones folder.
        int type = selectedAction == 2 ? RingtoneManager.TYPE_NOTIFICATION : selectedAction == 4 ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_RINGTONE;
        String folder = type == RingtoneManager.TYPE_NOTIFICATION ? Environment.DIRECTORY_NOTIFICATIONS : type == RingtoneManager.TYPE_ALARM ? Environment.DIRECTORY_ALARMS : Environment.DIRECTORY_RINGTONES;
        Uri uri = saveSound(folder, type);
        if (uri == null) {
            showMessage(R.string.operationFailed);
            return;
        }
        try {
            // This throws SecurityException when the app may not write system settings; the sound
            // file stays saved in that case.
            RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
            showMessage(R.string.success);
        } catch (SecurityException e) {
            // Changing system settings needs the user's leave.
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
        }
    }

    /** Lets the user pick a contact; onActivityResult gives it the current sound. */
    public void assignToContact() {
        try {
            // The result returns with REQUEST_CONTACT; a RuntimeException such as
            // ActivityNotFoundException, raised when no app can pick a contact, shows the failure
            // message.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT);
        } catch (RuntimeException e) {
            showMessage(R.string.operationFailed);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick or a missing contact Uri end here without saving
        // anything.
        if (requestCode != REQUEST_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The sound is always saved as a ringtone here, whatever selectedAction holds.
        Uri sound = saveSound(Environment.DIRECTORY_RINGTONES, RingtoneManager.TYPE_RINGTONE);
        try {
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, String.valueOf(sound));
            // When saving failed, sound is null and the && skips the update, so no contact gets a
            // "null" ringtone; update counts changed rows, and one or more means success.
            boolean done = sound != null && getContentResolver().update(data.getData(), values, null, null) > 0;
            showMessage(done ? R.string.success : R.string.operationFailed);
        } catch (RuntimeException e) {
            showMessage(R.string.operationFailed);
        }
    }

    /**
     * Copies the current sound into the app's own files and registers it with the media store;
     * where there is none, the file's own Uri serves. Null when the copy fails.
     */
    private Uri saveSound(String folder, int type) {
        String name = animalFiles[currentImageId];
        int id = getResources().getIdentifier(name, "raw", getPackageName());
        TypedValue value = new TypedValue();
        // Resolving the value gives the resource's packaged file path, for example
        // res/raw/lion.ogg, whose extension names the file and the MIME type.
        getResources().getValue(id, value, true);
        String path = String.valueOf(value.string);
        // getExternalFilesDir is null when shared storage is unavailable; the folder then goes
        // under internal files.
        File dir = getExternalFilesDir(folder);
        if (dir == null) {
            dir = new File(getFilesDir(), folder);
        }
        // If the folder cannot be made, opening the output throws FileNotFoundException, an
        // IOException, and the method returns null.
        dir.mkdirs();
        // Example: name lion and path res/raw/lion.ogg give lion.ogg in the chosen folder, which
        // is overwritten on each save.
        File file = new File(dir, name + path.substring(path.lastIndexOf('.')));
        // Both streams close on any exit; the loop copies 8 KiB chunks until read returns -1.
        try (InputStream in = getResources().openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, captions.get(currentPosition));
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + path.substring(path.lastIndexOf('.') + 1));
        // Exactly one of the three flags is true, matching type.
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
        try {
            // getContentUriForPath picks the internal or external audio table from the file's
            // path; insert may return null or throw.
            Uri inserted = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
            if (inserted != null) {
                return inserted;
            }
        } catch (RuntimeException e) {
            // no media store here
        }
        return Uri.fromFile(file);
    }

    /** Once the asked permissions are granted the chosen action goes on. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial stops here; an empty result, as when the request is interrupted, also stops
        // below.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length == 0) {
            return;
        }
        // selectedAction 3 means the contact path; every other value goes to the storage action.
        if (selectedAction == 3) {
            assignToContact();
        } else {
            performStorageAction();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer stops while the screen is hidden; onResume restarts it from zero so the shown
        // picture gets its full time.
        slideshowTimer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (slideshowOn) {
            restartSlideshow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        slideshowTimer.stop();
        // Releases the player, refuses further executor work and cancels a running download with
        // interruption.
        audioPlayer.release();
        executor.shutdown();
        if (zipTask != null) {
            zipTask.cancel(true);
        }
    }
}
