/*
 * Saves a switch's checked state under the toggle key of the ASAPpreferences file every time it
 * changes.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.ads.BaseFragmentActivity;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Activity activity;

    public PreferenceCheckListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences pref = activity.getApplicationContext()
                .getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(BaseFragmentActivity.PREF_KEY_TOGGLE, isChecked);
        // Unlike apply, commit writes synchronously on the calling thread and returns only after
        // the write has finished.
        editor.commit();
    }
}
