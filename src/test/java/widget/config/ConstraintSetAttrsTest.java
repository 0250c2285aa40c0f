/*
 * Parses two tags of the constraint_state layout into ConstraintSetAttrs and checks the ids read
 * for one tag and the defaults for the other.
 */
package widget.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.cydafen.animalsounds.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ConstraintSetAttrsTest {

    /**
     * Opens a fresh parser on constraint_state and advances it to the first start tag with the
     * given name; that tag must be present in the layout.
     */
    private static XmlResourceParser at(Context context, String tag) throws Exception {
        XmlResourceParser parser = context.getResources().getLayout(R.layout.constraint_state);
        // All the work happens in the condition: next() advances the parser, and the loop stops on
        // a start tag whose name matches.
        while (parser.next() != XmlPullParser.START_TAG || !tag.equals(parser.getName())) {
        }
        return parser;
    }

    @Test
    public void readsTheIdAndInflatesTheConstraintLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        ConstraintSetAttrs state = new ConstraintSetAttrs(context, at(context, "ViewStub"));
        assertEquals(R.id.constraint_state_stub, state.constraintId);
        assertEquals(R.layout.constraint_state, state.layoutId);
        assertTrue(state.payload instanceof ArrayList);

        // The ConstraintLayout tag yields constraintId 0 and layoutId -1, unlike the ViewStub tag.
        ConstraintSetAttrs none = new ConstraintSetAttrs(context,
                at(context, "androidx.constraintlayout.widget.ConstraintLayout"));
        assertEquals(0, none.constraintId);
        assertEquals(-1, none.layoutId);
    }
}
