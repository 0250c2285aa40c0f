package tmpg2;

import android.app.Application;
import com.cydafen.animalsounds.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpG2Test {
    @Test
    public void t() {
        Application app = RuntimeEnvironment.getApplication();
        System.err.println("A");
        int id = app.getResources().getIdentifier("dog", "raw", app.getPackageName());
        System.err.println("B " + id);
        new com.medio.audioplayer.AudioPlayer(app).playByName("dog", null);
        System.err.println("C");
        res.FontLoader.loadFont(app, R.font.opensans_regular, new android.util.TypedValue(), 0, null, false, false);
        System.err.println("D");
        app.getResources().getDrawable(R.drawable.button_close_gallery);
        System.err.println("E");
        new com.airbnb.lottie.LottieAnimationView(app);
        System.err.println("F");
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        System.err.println("G");
        a.setContentView(R.layout.activity_images);
        System.err.println("H");
        new android.widget.TextSwitcher(a).setInAnimation(a, android.R.anim.fade_in);
        System.err.println("I");
        a.getResources().getDimension(R.dimen.animal_title_size_top);
        System.err.println("J");
    }
}
