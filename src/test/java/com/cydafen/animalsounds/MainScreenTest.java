/*
 * Checks each control of the main screen after a launch through MainLaunch, which answers the age
 * dialog when one appears. Clicks are turned into the intents they start. shown builds the images
 * screen from such an intent and steps forward until its position is 0 again, giving the animal
 * names in the order that screen shows them. The tests cover the all-animals and group buttons,
 * likes, shuffling, sharing, the volume box, the games result, the store link and the countdown
 * before a launch.
 */
package com.cydafen.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.game.GameTypeActivity;
import com.cydafen.animalsounds.game.ScratchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.ads.ActivityLauncher;
import app.util.DialogUtil;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;
    private List<String> names;

    @Before
    public void launch() {
        main = MainLaunch.main();
        // The animals array in resource order is the expected result of an unshuffled walk.
        names = Arrays.asList(main.getResources().getStringArray(R.array.animals));
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // Returns null when the click started no activity; the likes test relies on this.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The names the images screen opened by intent walks through, in order, once round. */
    private static List<String> shown(Intent intent) {
        assertEquals(ImagesActivity.class.getName(), intent.getComponent().getClassName());
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, intent).setup().get();
        String[] all = images.getResources().getStringArray(R.array.animals);
        List<String> list = new ArrayList<>();
        // Names come from currentImageId while the loop watches currentPosition. A shuffled or
        // filtered walk therefore yields the animals shown, and do-while records the first one
        // even for a one-item list.
        do {
            list.add(all[images.currentImageId]);
            images.onSwitchNext(null);
        } while (images.currentPosition != 0);
        return list;
    }

    // A3 + A10: with no ad loaded the screens open at once.
    @Test
    public void allAnimalsAndOneGroupOpenTheImagesScreen() {
        assertEquals(names, shown(click(R.id.button_zwierzeta)));

        main.findViewById(R.id.button_category).performClick();
        AlertDialog groups = ShadowAlertDialog.getLatestAlertDialog();
        // The group chooser lists nine groups. Item 6 is the group of Bee, Cricket and Mosquito,
        // and choosing it also dismisses the chooser.
        assertEquals(9, groups.getListView().getAdapter().getCount());
        shadowOf(groups).clickOnItem(6);
        assertFalse(groups.isShowing());
        assertEquals(Arrays.asList("Bee", "Cricket", "Mosquito"), shown(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void likesOpenOnlyOnceSomethingIsLiked() {
        // With nothing liked, no activity starts and a toast explains that the list is empty.
        assertNull(click(R.id.button_like));
        assertEquals(main.getString(R.string.like_list_empty), ShadowToast.getTextOfLatestToast());

        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, click(R.id.button_zwierzeta)).setup().get();
        // Two steps forward from index 0 reach Cow. Liking it makes the likes list exactly that
        // one animal.
        images.onSwitchNext(null);
        images.onSwitchNext(null);
        images.findViewById(R.id.like).performClick();
        assertEquals(Arrays.asList("Cow"), shown(click(R.id.button_like)));
    }

    @Test
    public void randomShufflesTheImagesScreenAndBack() {
        ToggleButton random = main.findViewById(R.id.button_random);
        random.performClick();
        assertTrue(random.isChecked());
        assertEquals(main.getString(R.string.shuffle_info), ShadowToast.getTextOfLatestToast());
        List<String> order = shown(click(R.id.button_zwierzeta));
        // A shuffled order must differ from resource order yet hold the same names. Turning
        // shuffle off restores resource order.
        assertNotEquals(names, order);
        assertEquals(new HashSet<>(names), new HashSet<>(order));

        random.performClick();
        assertFalse(random.isChecked());
        assertEquals(main.getString(R.string.sort_info), ShadowToast.getTextOfLatestToast());
        assertEquals(names, shown(click(R.id.button_zwierzeta)));
    }

    @Test
    public void shareMuteGamesAndRate() {
        Intent chooser = click(R.id.button_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share opens a chooser that wraps a send intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        assertEquals(View.GONE, main.findViewById(R.id.volume_control_box).getVisibility());
        main.findViewById(R.id.mute).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.volume_control_box).getVisibility());

        Intent games = click(R.id.button_games);
        assertEquals(GameTypeActivity.class.getName(), games.getComponent().getClassName());
        // Feeding back a games result with type 1 and difficulty 2 starts the scratch game and
        // passes the difficulty on.
        shadowOf(main).receiveResult(games, Activity.RESULT_OK, new Intent().putExtra("gameType", 1).putExtra("gameDifficulty", 2));
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(ScratchActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("gameDifficulty", 0));

        // The rate text opens the store page for this package.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), click(R.id.text_rate).getData());
        assertTrue(DialogUtil.getRatingInfo(main).y);
    }

    // A10: the pause before an interstitial ends by opening the screen, waited out or cut short.
    @Test
    public void countdownAlwaysEndsByLaunching() {
        // The same countdown runs twice: once left to tick down from 3, once cut short by a user
        // interaction. Both must start the images screen, set state to 1 and clear the pending
        // action.
        for (boolean tap : new boolean[] {false, true}) {
            main.pendingAction = new ActivityLauncher(main, new Intent(main, ImagesActivity.class), 1);
            // Resetting completed and state makes the second round start exactly like the first.
            main.completed.set(false);
            main.state = 0;
            main.countdown = 3;
            main.handler.postDelayed(main.countdownRunnable, 1000L);
            if (tap) {
                main.onUserInteraction();
            }
            // Five seconds of looper time let the first 1 s delay and any reposted ticks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(ImagesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(1, main.state);
            assertNull(main.pendingAction);
        }
        // An ad that fails to show, or is closed, also ends in the screen.
        ActivityLauncher launcher = new ActivityLauncher(main, new Intent(main, ImagesActivity.class), 1);
        main.pendingAction = launcher;
        // One launcher is checked both ways: its scheduled launch after 1 s of looper time, then a
        // direct launchAfterAd call. Each starts the images screen.
        launcher.scheduleLaunch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ImagesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        launcher.launchAfterAd();
        assertEquals(ImagesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
