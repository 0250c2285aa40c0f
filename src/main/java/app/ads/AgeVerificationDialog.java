/*
 * Shows a dialog that cannot be cancelled and asks for the user's age with a number picker, unless
 * an age is already stored under "userAge" in the "ASAPpreferences" preferences. The constructor
 * loads the stored age. show() then either displays the dialog, when that age is 0, or calls
 * ageCallback.onAgeConfirmed() at once. The confirm button is handled by a ButtonClickListener of
 * kind 0, which reads the picker, saves the age, notifies the callback and dismisses the dialog.
 * ageCallback must be set before show(), or the confirmation is skipped.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentManager;
import app.dialog.EdgeToEdgeDialog;

public final class AgeVerificationDialog extends EdgeToEdgeDialog {
    public final MainActivity activity;
    /**
     * 0 means no age has been chosen or stored, and show() treats any non-zero value as already
     * verified.
     */
    public long userAge = 0;
    public ConsentManager ageCallback;

    public AgeVerificationDialog(MainActivity mainActivity) {
        super(mainActivity, R.style.TransparentDialogTheme);

        activity = mainActivity;
        setOwnerActivity(mainActivity);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        userAge = getUserAge(mainActivity);
    }

    /**
     * Returns 0 when nothing is stored yet, because 0 is the default passed to getLong.
     */
    public static long getUserAge(BaseFragmentActivity baseFragmentActivity) {
        SharedPreferences sharedPreferences = baseFragmentActivity.getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE);

        return sharedPreferences.getLong("userAge", 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseFragmentActivity baseFragmentActivity = activity;
        LayoutInflater layoutInflater = baseFragmentActivity.getLayoutInflater();
        setContentView(layoutInflater.inflate(R.layout.age_verification_dlg, null));

        TextView title = (TextView) findViewById(R.id.ageVerificationDlgTitle);
        title.setText(baseFragmentActivity.getString(R.string.welcome));

        // The labels are "--", then "3" through "59", then "60+", which makes 59 entries in total.
        List<String> ageList = new ArrayList<>();
        // Add invalid age option
        ageList.add("--");
        // Add ages from 3 to 59
        for (int i = 3; i < 60; i++) {
            ageList.add(Integer.toString(i));
        }
        // Add age option for 60+
        ageList.add("60+");
        // Convert list to array
        String[] valuesArray = ageList.toArray(new String[ageList.size()]);

        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.ageVerificationDlgNumberPicker);
        // Picker values are 1-based: value 1 shows "--", value v shows the label at list index
        // v-1, so value 2 shows "3" and value 59 shows "60+"; ButtonClickListener relies on this
        // when it maps value v to age v+1.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(valuesArray.length);
        numberPicker.setDisplayedValues(valuesArray);
        int defaultAgeIndex = 1; // Default age is "--"
        numberPicker.setValue(defaultAgeIndex);

        View ageVerificationDlgButtonSet = findViewById(R.id.ageVerificationDlgButtonSet);
        // The button set gets a kind-0 ButtonClickListener, which needs this dialog and the picker
        // to compute and save the age.
        ageVerificationDlgButtonSet.setOnClickListener(new ButtonClickListener(this, numberPicker, 0));
    }

    @Override
    public final void show() {
        // If an age is already stored, the dialog is never shown; if ageCallback is also null,
        // nothing happens at all.
        if(userAge == 0) {
            super.show();
        }
        else if(ageCallback != null) {
            ageCallback.onAgeConfirmed();
        }
    }
}
