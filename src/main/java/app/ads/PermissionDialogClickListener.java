/*
 * Turns the permission dialog's OK into a runtime permission request. kind both picks the
 * permission set and serves as the request code, which lets the activity's result callback tell a
 * storage request (0) from a contacts request (1).
 */
package app.ads;

import android.content.DialogInterface;

import com.cydafen.animalsounds.ImagesActivity;

/**
 * OK of the permission dialog: asks for storage (kind 0) or storage and contacts (kind 1);
 * ImagesActivity.onRequestPermissionsResult goes on with the chosen action.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final ImagesActivity activity;
    public final int kind;

    public PermissionDialogClickListener(ImagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // For kind 1 the storage permission is added only when hasStoragePermission is false. For
        // example, with storage already granted, only the two contact permissions are requested.
        String[] permissions = this.kind == 0
                ? new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
                : this.activity.hasStoragePermission() ? new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}
                : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        this.activity.requestPermissions(permissions, this.kind);
    }
}
