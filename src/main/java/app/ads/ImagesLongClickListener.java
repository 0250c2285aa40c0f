/*
 * Handles long presses on the images screen, with the behaviour chosen by mode. Mode 0 flips the
 * lock flag, syncs the lock toggle, shows a lock or unlock message, vibrates and switches the
 * window's system UI flags. Any other mode shows a notice and returns false while locked. When
 * unlocked, it builds a single-choice dialog with five targets and binds it through an ItemAdapter
 * in mode 2. It then stores the dialog on the activity as activity.dialog and shows it.
 */
package app.ads;

import android.view.View;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.R;
import com.medio.myutilities.Utilities;

import builder.DialogBuilder;
import app.data.DialogOptions;
import app.util.DialogUtil;

public final class ImagesLongClickListener implements View.OnLongClickListener {
    public final ImagesActivity activity;
    public final int mode;

    public ImagesLongClickListener(ImagesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        View decorView;
        View unlockedDecorView;
        ImagesActivity imagesActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The flag is flipped first, so every later step in this case reads the new lock
                // state.
                imagesActivity.locked = !imagesActivity.locked;
                ((ToggleButton) this.activity.findViewById(R.id.lock)).setChecked(this.activity.locked);
                this.activity.showMessage(this.activity.locked ? R.string.lock : R.string.unlock);
                Utilities.vibrate(this.activity.currentActivity);
                if (!this.activity.locked) {
                    // Unlocking keeps only the status bar hidden.
                    if ((unlockedDecorView = this.activity.getWindow().getDecorView()) != null) {
                        unlockedDecorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                } else if ((decorView = this.activity.getWindow().getDecorView()) != null) {
                    // Hide the system bars in immersive mode while locked
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                // Returning true consumes the long press.
                return true;
            default:
                // Returning false while locked leaves the long press unconsumed, so the view can
                // still handle it in other ways.
                if (this.activity.locked) {
                    this.activity.showMessage(R.string.locked_info);
                    return false;
                }
                DialogBuilder dialogBuilder = DialogUtil.createDialogBuilder(this.activity.currentActivity);
                BaseFragmentActivity baseActivity = this.activity.currentActivity;
                DialogOptions dialogOptions = new DialogOptions(13, false);
                // The third argument is a type code, and the row order is not the type order. The
                // rows are ringtone 1, contact 3, notification 2, alarm 4, wallpaper 5, so rows
                // two and three carry types 3 and 2.
                dialogOptions.options = new ListItemData[]{new ListItemData(baseActivity.getString(R.string.typeRingtone), R.drawable.ringtone_global, 1), new ListItemData(baseActivity.getString(R.string.typeContactRingtone), R.drawable.ringtone_contact, 3), new ListItemData(baseActivity.getString(R.string.typeNotification), R.drawable.ringtone_sms, 2), new ListItemData(baseActivity.getString(R.string.typeAlarm), R.drawable.ringtone_alarm, 4), new ListItemData(baseActivity.getString(R.string.typeWallpaper), R.drawable.wallpaper, 5)};
                // Mode 2 binds DialogOptions options. The fields are set by hand because the
                // constructor does not set them.
                ItemAdapter itemAdapter = new ItemAdapter(this.activity.currentActivity, R.layout.ring_list_item, 2);
                itemAdapter.layoutId = R.layout.ring_list_item;
                itemAdapter.context = this.activity.currentActivity;
                itemAdapter.source = dialogOptions;
                // -1 starts with no row checked. The click listener gets the same DialogOptions
                // that the adapter reads, so a tapped position indexes the same options array in
                // both.
                dialogBuilder.setSingleChoiceItems(itemAdapter, -1, new DialogClickListener(this.activity, dialogOptions, 0));
                dialogBuilder.params.onCancelListener = new CancelListener(0, this.activity);
                // Runs before the new dialog is created and assigned to activity.dialog.
                this.activity.prepareDialog();
                this.activity.dialog = dialogBuilder.create();
                // The owner and dismiss listener are set before show, so they apply from the first
                // display.
                this.activity.dialog.setOwnerActivity(this.activity.currentActivity);
                this.activity.dialog.setOnDismissListener(new DialogDismissListener(this.activity, 3));
                this.activity.dialog.show();
                return true;
        }
    }
}
