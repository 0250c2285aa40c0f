/*
 * Handles button clicks, with the behaviour chosen by kind. Kind 0 confirms the age picked in an
 * AgeVerificationDialog. Any other kind dismisses the EdgeToEdgeDialog passed as picker and
 * finishes the MainActivity passed as target. The fields are cast according to kind, so callers
 * must pass objects of the matching types.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.dialog.EdgeToEdgeDialog;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback picker;

    public ButtonClickListener(Object target, KeyEvent.Callback picker, int kind) {
        this.kind = kind;
        this.target = target;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AgeVerificationDialog dialog = (AgeVerificationDialog) this.target;
                MainActivity activity = dialog.activity;

                int value = ((NumberPicker) this.picker).getValue();

                // Index 1 is the "--" entry; other indices map to the displayed age
                int userAge = (value == 1) ? value - 1 : value + 1;

                // Value 1 ("--") gives 0, which keeps the dialog open and shows a message. Any
                // other value v gives v+1; for example, value 2 gives age 3 and value 59 gives 60,
                // the "60+" entry.
                if (userAge != 0) {
                    dialog.userAge = userAge;

                    // The age is written to the same file and key that getUserAge reads, so later
                    // dialogs skip straight to the callback in show().
                    SharedPreferences prefs =
                            activity.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("userAge", dialog.userAge);
                    editor.apply();

                    if (dialog.ageCallback != null) {
                        dialog.ageCallback.onAgeConfirmed();
                    }

                    // The callback runs before the dialog is dismissed.
                    dialog.dismiss();
                } else {
                    activity.showMessage(R.string.age_verification_message);
                }

                break;

            // Here picker holds a dialog rather than a NumberPicker, and target holds the activity
            // to finish.
            default:
                ((EdgeToEdgeDialog) this.picker).dismiss();
                ((MainActivity) this.target).finish();
        }
    }
}
