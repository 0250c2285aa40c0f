package com.cydafen.animalsounds;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] names = app.getResources().getStringArray(R.array.animals);
    private final String[] files = app.getResources().getStringArray(R.array.animals_files);

    private ImagesActivity open(int list, int group) {
        Intent intent = new Intent(app, ImagesActivity.class)
                .putExtra(ImagesActivity.EXTRA_LIST, list)
                .putExtra(ImagesActivity.EXTRA_GROUP, group);
        return Robolectric.buildActivity(ImagesActivity.class, intent).setup().get();
    }

    /** The caption and the picture on screen are those of animal index id. */
    private void assertShows(ImagesActivity activity, int id) {
        assertEquals(id, activity.currentImageId);
        assertEquals(names[id], ((TextView) activity.captionSwitcher.getCurrentView()).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        int resId = app.getResources().getIdentifier(files[id], "drawable", app.getPackageName());
        Bitmap expected = BitmapFactory.decodeResource(app.getResources(), resId);
        assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
    }

    @Test
    public void allAnimalsStartAtTheFirstAndNextAndBackWrap() {
        ImagesActivity activity = open(ImagesActivity.LIST_ALL, 0);
        assertShows(activity, 0);
        activity.findViewById(R.id.forward).performClick();
        assertShows(activity, 1);
        activity.findViewById(R.id.back).performClick();
        activity.findViewById(R.id.back).performClick();
        assertShows(activity, names.length - 1);
    }

    @Test
    public void likesListShowsOnlyTheLikedAnimals() {
        app.getSharedPreferences("ASAPpreferences", 0).edit()
                .putInt("Like_size", 2).putInt("Like_0", 5).putInt("Like_1", 2).commit();
        ImagesActivity activity = open(ImagesActivity.LIST_LIKES, 0);
        assertShows(activity, 2);
        activity.onSwitchNext(null);
        assertShows(activity, 5);
        activity.onSwitchNext(null);
        assertShows(activity, 2);
    }

    @Test
    public void groupListShowsOnlyThatGroupsAnimals() {
        int[] groups = app.getResources().getIntArray(R.array.animal_groups);
        int insects = 2;
        int first = -1;
        int second = -1;
        for (int i = groups.length - 1; i >= 0; i--) {
            if ((groups[i] & (1 << insects)) != 0) {
                second = first;
                first = i;
            }
        }
        ImagesActivity activity = open(ImagesActivity.LIST_GROUP, insects);
        assertShows(activity, first);
        activity.onSwitchNext(null);
        assertShows(activity, second);
    }
}
