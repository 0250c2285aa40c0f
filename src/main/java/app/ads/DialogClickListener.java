/*
 * Handles clicks for many dialogs in one listener, choosing the behaviour by kind and casting
 * target and source to match. Kind 1 saves a talk-set choice. Kind 2 forwards a chosen option to
 * MainActivity.onItemSelected. Kind 3 runs a main-menu action chosen by icon resource id. Kind 4
 * shares text through a chooser. Kind 5 marks a language choice. Kind 0 runs image actions after
 * permission checks. Any other kind resets the language and restarts the activity. The clicked
 * index i is used to index option arrays and lists, so it must be in range.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cydafen.animalsounds.ImagesActivity;
import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.medio.locale.LocaleManager;
import com.medio.myutilities.Utilities;

import app.data.DialogOptions;
import app.billing.BillingManager;
import app.billing.Security;
import builder.DialogBuilder;
import compat.AlertParams;
import core.Services;
import app.dialog.PreferenceCheckListener;
import app.dialog.WebViewDismissListener;
import app.dialog.ButtonClickListener;
import app.menu.MenuData;
import permissions.PermissionHelper;
import purchase.PurchaseRunnable;
import share.ActivityStarter;
import share.ShareHelper;
import tasks.TaskRunnable;
import text.TextUtil;
import app.util.DialogUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The activity becomes target; note that the two constructors take their arguments in
     * different orders.
     */
    public DialogClickListener(BaseFragmentActivity activity, Object source, int kind) {
        this.kind = kind;
        this.target = activity;
        this.source = source;
    }

    public DialogClickListener(Object source, int kind, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                // Maps i as 0→0, 1→1, 2→2, and any other value to 0; for example, i=3 gives 0.
                mainActivity.talkSet = i != 0 ? i != 1 ? i != 2 ? 0 : 2 : 1 : 0;
                TalkSetAdapter talkSetAdapter = (TalkSetAdapter) this.source;
                // The adapter's selection changes only when i is within options, but talkSet is
                // set and saved either way.
                if (i < talkSetAdapter.options.length) {
                    talkSetAdapter.selectedIndex = i;
                }
                talkSetAdapter.notifyDataSetChanged();
                SharedPreferences.Editor edit = mainActivity.preferences.edit();
                edit.putInt("talkSet", mainActivity.talkSet);
                edit.apply();
                dialogInterface.dismiss();
                return;
            // Covers every kind without its own case: source supplies the context for the language
            // reset, and target is the activity that restarts. The dialog is cancelled before the
            // restart.
            default:
                LocaleManager.setSystemLanguage((Context) this.source);
                dialogInterface.cancel();
                Utilities.restart((Activity) this.target, false);
                return;
            case 2:
                dialogInterface.dismiss();
                // i indexes the options array, which is cast to ListItemData[], and the chosen
                // item's resId is forwarded.
                MainActivity.onItemSelected((MainActivity) this.target, ((ListItemData[]) ((DialogOptions) this.source).options)[i].resId);
                return;
            case 3:
                MainActivity menuActivity = (MainActivity) this.target;
                // Chooses the action from the resId of entry i; an id with no matching case only
                // dismisses the menu.
                switch (((ListItemData) ((MenuData) this.source).entries.get(i)).resId) {
                    case R.drawable.menu_buttons_flag:
                        DialogUtil.showLanguageDialog(menuActivity.currentActivity, menuActivity.languages);
                        break;
                    case R.drawable.menu_buttons_hand:
                        DialogUtil.onRateClicked(menuActivity.currentActivity);
                        // Records the rate click first, then opens the store page for this package
                        // name.
                        MainActivity.openAppPage(menuActivity, menuActivity.getPackageName());
                        break;
                    case R.drawable.menu_buttons_message:
                        MainActivity.sendFeedback(menuActivity, "");
                        break;
                    case R.drawable.menu_buttons_more:
                        menuActivity.showMoreApps();
                        break;
                    case R.drawable.menu_buttons_pronunciation:
                        menuActivity.showPronunciationDialog();
                        break;
                    case R.drawable.menu_buttons_removeads:
                        BillingManager billingManager = menuActivity.billingManager;
                        // With no billingManager, tapping remove-ads does nothing.
                        if (billingManager != null) {
                            try {
                                String decodedValue = Security.decode("cO5cDZONJOQPgoCezJW02l1CmpKdY6G8AjntCLOyUiZktTl8736Ori22Dmn35rxO7i4Dd6k=\n");
                                PurchaseRunnable purchaseRunnable = new PurchaseRunnable(billingManager, decodedValue, 25, false);
                                // When billing is ready, the purchase runs now; otherwise it is
                                // wrapped in a TaskRunnable of kind 23 and passed to the billing
                                // client's G call.
                                if (billingManager.ready) {
                                    purchaseRunnable.run();
                                    break;
                                } else {
                                    billingManager.billingClient.G(new TaskRunnable(billingManager, 23, purchaseRunnable));
                                    break;
                                }
                            } catch (Exception e) {
                                menuActivity.logMessage("Purchase exception: " + e.toString());
                                break;
                            }
                        }
                        break;
                    case R.drawable.menu_buttons_share:
                        menuActivity.shareApp();
                        break;
                    case R.drawable.menu_buttons_termofuse:
                        BaseFragmentActivity baseFragmentActivity = menuActivity.currentActivity;
                        boolean showManageOptions = menuActivity.privacyOptionsRequired;
                        DialogBuilder termsBuilder = DialogUtil.createDialogBuilder(baseFragmentActivity);
                        LayoutInflater layoutInflater = baseFragmentActivity.getLayoutInflater();
                        View inflate;
                        // If inflating the layout fails, no terms dialog is built, but the menu
                        // dialog is still dismissed below.
                        try {
                            inflate = layoutInflater.inflate(R.layout.terms_of_use_dlg, null);
                            AlertParams termsParams = termsBuilder.params;
                            termsParams.view = inflate;
                        } catch (Exception e) {
                            break;
                        }
                        // The web view loads bundled raw HTML from resources, with images and
                        // JavaScript enabled.
                        WebView webView = (WebView) inflate.findViewById(R.id.webview);
                        webView.setWebViewClient(new WebViewClient());
                        webView.getSettings().setLoadsImagesAutomatically(true);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        webView.loadUrl("file:///android_res/raw/terms_of_use.html");
                        termsBuilder.setPositiveButton(baseFragmentActivity.getResources().getString(R.string.buttonOK), new DismissClickListener(7));
                        SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(R.id.personalized_ads_switch);
                        // The switch starts from the stored PREF_KEY_TOGGLE value, which defaults
                        // to false, and changes are handled by PreferenceCheckListener.
                        switchCompat.setChecked(baseFragmentActivity.getApplicationContext().getSharedPreferences("ASAPpreferences", Context.MODE_PRIVATE).getBoolean(BaseFragmentActivity.PREF_KEY_TOGGLE, false));
                        switchCompat.setOnCheckedChangeListener(new PreferenceCheckListener(baseFragmentActivity));
                        // The dialog is created before the text views are filled; they live in the
                        // same inflated view, so the later changes still appear.
                        Dialog dialog = termsBuilder.create();
                        String string = baseFragmentActivity.getString(R.string.requestRemoveData);
                        SpannableString spannableString = new SpannableString(string);
                        // The whole text is underlined so it reads as a link.
                        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView textView = (TextView) inflate.findViewById(R.id.clear_analytics_data);
                        textView.setText(spannableString);
                        // This ButtonClickListener is the imported app.dialog class, not the one
                        // in this package, because a single-type import takes precedence; kind 0
                        // here and kind 1 for manage options.
                        textView.setOnClickListener(new ButtonClickListener(baseFragmentActivity, 0));
                        // The manage-options link is only filled and made visible when privacy
                        // options are required.
                        if (showManageOptions) {
                            String manageOptionsText = baseFragmentActivity.getString(R.string.manageOptions);
                            SpannableString manageOptionsLink = new SpannableString(manageOptionsText);
                            manageOptionsLink.setSpan(new UnderlineSpan(), 0, manageOptionsLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            TextView manageOptionsView = (TextView) inflate.findViewById(R.id.manage_options);
                            manageOptionsView.setText(manageOptionsLink);
                            manageOptionsView.setOnClickListener(new ButtonClickListener(baseFragmentActivity, 1));
                            manageOptionsView.setVisibility(View.VISIBLE);
                        }
                        // When the dialog closes, WebViewDismissListener receives both the
                        // activity and the web view.
                        dialog.setOnDismissListener(new WebViewDismissListener(baseFragmentActivity, webView));
                        // The dialog cannot be cancelled, so only the OK button closes it.
                        dialog.setCancelable(false);
                        dialog.setOwnerActivity(baseFragmentActivity);
                        dialog.show();
                        break;
                }
                // The menu dialog is dismissed after every menu action.
                dialogInterface.dismiss();
                return;
            case 4:
                // For kind 4, source is the ShareHelper and target is the plain text to send.
                ShareHelper shareHelper = (ShareHelper) this.source;
                String text = (String) this.target;
                ActivityStarter activityStarter = Services.INSTANCE.activityStarter;
                Activity activity = shareHelper.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                ActivityStarter.startActivity(activity, Intent.createChooser(intent, "Share via"));
                return;
            case 5:
                com.medio.myutilities.LanguagesBase choiceDialog = (com.medio.myutilities.LanguagesBase) this.source;
                // Records the clicked index and refreshes the adapter; this dialog stays open.
                choiceDialog.selectedItem = i;
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.target;
                choiceAdapter.notifyDataSetChanged();
                return;
            case 0:
                ImagesActivity imagesActivity = (ImagesActivity) this.target;
                // The chosen item's type is stored as selectedAction before branching.
                int action = ((ListItemData[]) ((DialogOptions) this.source).options)[i].type;
                imagesActivity.selectedAction = action;
                // Action 5 starts a WallpaperTask on the executor with no permission check.
                if (action == 5) {
                    imagesActivity.dismissOptions();
                    imagesActivity.executor.execute(new WallpaperTask(imagesActivity, 0));
                } else if (action == 3) {
                    // Action 3 goes ahead only if hasStoragePermission is true and both contact
                    // checks return 0; otherwise an explanation dialog is built.
                    if (imagesActivity.hasStoragePermission() && com.bumptech.glide.d_2.e(imagesActivity.currentActivity, "android.permission.READ_CONTACTS") == 0 && com.bumptech.glide.d_2.e(imagesActivity.currentActivity, "android.permission.WRITE_CONTACTS") == 0) {
                        imagesActivity.dismissOptions();
                        imagesActivity.assignToContact();
                    } else {
                        // The rationale hook runs for each permission that shouldShowRationale
                        // flags, and the explanation dialog is shown in any case.
                        if (PermissionHelper.shouldShowRationale(imagesActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            DialogUtil.onPermissionRationale(imagesActivity.currentActivity, "android.permission.READ_EXTERNAL_STORAGE");
                        }
                        if (PermissionHelper.shouldShowRationale(imagesActivity, "android.permission.READ_CONTACTS")) {
                            DialogUtil.onPermissionRationale(imagesActivity.currentActivity, "android.permission.READ_CONTACTS");
                        }
                        String message = imagesActivity.getString(R.string.contactPermissionInfo);
                        // Below API 29, if the storage read check is non-zero, the storage
                        // explanation is appended after a blank line.
                        if (Build.VERSION.SDK_INT < 29 && com.bumptech.glide.d_2.e(imagesActivity.currentActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            message = TextUtil.concat(message, "\n\n").append(imagesActivity.getString(R.string.writeStoragePermissionInfo)).toString();
                        }
                        DialogBuilder permissionBuilder = DialogUtil.createDialogBuilder(imagesActivity.currentActivity);
                        permissionBuilder.setTitle(R.string.permissionRequired);
                        permissionBuilder.params.message = message;
                        // Kind 1 on both buttons marks the contact flow; the storage-only branch
                        // below uses kind 0.
                        permissionBuilder.setPositiveButton(imagesActivity.getResources().getString(R.string.buttonOK), new PermissionDialogClickListener(imagesActivity, 1));
                        permissionBuilder.setNegativeButton(imagesActivity.getResources().getString(R.string.buttonNotNow), new DismissClickListener(1));
                        imagesActivity.permissionDialog = permissionBuilder.create();
                        imagesActivity.permissionDialog.setOnDismissListener(new PermissionDialogDismissListener(imagesActivity, 1));
                        imagesActivity.permissionDialog.setCancelable(true);
                        imagesActivity.permissionDialog.setOwnerActivity(imagesActivity);
                        // Playback is paused and autoResume cleared before the permission dialog
                        // appears.
                        imagesActivity.pausePlayback();
                        imagesActivity.autoResume = false;
                        imagesActivity.permissionDialog.show();
                    }
                } else if (imagesActivity.hasStoragePermission()) {
                    imagesActivity.dismissOptions();
                    imagesActivity.performStorageAction();
                } else {
                    if (PermissionHelper.shouldShowRationale(imagesActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        DialogUtil.onPermissionRationale(imagesActivity.currentActivity, "android.permission.READ_EXTERNAL_STORAGE");
                    }
                    DialogBuilder storageBuilder = DialogUtil.createDialogBuilder(imagesActivity.currentActivity);
                    storageBuilder.setTitle(R.string.permissionRequired);
                    String message = imagesActivity.getString(R.string.writeStoragePermissionInfo);
                    storageBuilder.params.message = message;
                    storageBuilder.setPositiveButton(imagesActivity.getResources().getString(R.string.buttonOK), new PermissionDialogClickListener(imagesActivity, 0));
                    storageBuilder.setNegativeButton(imagesActivity.getResources().getString(R.string.buttonNotNow), new DismissClickListener(0));
                    imagesActivity.permissionDialog = storageBuilder.create();
                    imagesActivity.permissionDialog.setOnDismissListener(new PermissionDialogDismissListener(imagesActivity, 0));
                    imagesActivity.permissionDialog.setCancelable(true);
                    imagesActivity.permissionDialog.setOwnerActivity(imagesActivity);
                    imagesActivity.pausePlayback();
                    imagesActivity.autoResume = false;
                    imagesActivity.permissionDialog.show();
                }
                // The options dialog is dismissed in every kind-0 branch.
                dialogInterface.dismiss();
                return;
        }
    }
}
