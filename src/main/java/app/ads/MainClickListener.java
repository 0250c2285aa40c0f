/*
 * Handles clicks on the main screen. Each listener is built with an activity and a kind: kinds 0
 * and 1 record a rate click and open the app page for the activity's own package name, kinds 2 and
 * 3 call onSecondaryClick, and any other kind routes by the clicked view's id to dialogs, lists,
 * toggles, sharing or mute. The category button builds a single-choice dialog whose adapter and
 * click listener share one DialogOptions object.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;

import app.data.DialogOptions;
import builder.DialogBuilder;
import app.util.DialogUtil;

public final class MainClickListener
	implements View.OnClickListener
{
	/**
	 * Fixed at construction; it picks the branch in onClick, and only values outside 0 to 3 make
	 * the clicked view matter.
	 */
	public final int kind;
	public final MainActivity activity;

	@Override
	public final void onClick(View view) {

		MainActivity activity = this.activity;
		int kind = this.kind;

		// Kinds 0–3 ignore the view. Any other kind falls through to dispatch on the clicked
		// view's id, and an unmatched id does nothing.
		switch(kind) {
		// Kinds 0 and 1 behave identically, as do kinds 2 and 3.
		case 0: {
			DialogUtil.onRateClicked(activity.currentActivity);
			MainActivity.openAppPage(activity, activity.getPackageName());
			return;
		}
		case 1: {
			DialogUtil.onRateClicked(activity.currentActivity);
			MainActivity.openAppPage(activity, activity.getPackageName());
			return;
		}
		case 2: {
			activity.onSecondaryClick();
			return;
		}
		case 3: {
			activity.onSecondaryClick();
			return;
		}
		}

		// Other kinds dispatch on the clicked view's id
		switch(view.getId()) {
		case R.id.button_category: {
			DialogBuilder builder = DialogUtil.createDialogBuilder(activity.currentActivity);
			String title = activity.getResources().getString(R.string.animalsGroupSelectionTitle);
			builder.params.title = title;
			DialogOptions groups = new DialogOptions(10, false);
			// Nine groups, shown in this order.
			groups.options = new ListItemData[] {
				new ListItemData(R.drawable.group_animals_birds, activity.getString(R.string.ptaki)),
				new ListItemData(R.drawable.group_animals_farm, activity.getString(R.string.animalsGroupFarm)),
				new ListItemData(R.drawable.group_animals_wild, activity.getString(R.string.animalsGroupWild)),
				new ListItemData(R.drawable.group_animals_pets, activity.getString(R.string.animalsGroupPet)),
				new ListItemData(R.drawable.group_animals_mammals, activity.getString(R.string.animalsGroupMammals)),
				new ListItemData(R.drawable.group_animals_reptilesandamphibians, activity.getString(R.string.animalsGroupReptilesAndAmphibians)),
				new ListItemData(R.drawable.group_animals_insects, activity.getString(R.string.animalsGroupInsects)),
				new ListItemData(R.drawable.group_animals_land, activity.getString(R.string.animalsGroupLand)),
				new ListItemData(R.drawable.group_animals_water, activity.getString(R.string.animalsGroupWater))
			};

			// The layout id and context passed to the constructor are assigned again on the
			// fields, and source points at the same groups object the click listener receives
			// below.
			ItemAdapter adapter = new ItemAdapter(activity, R.layout.animal_group_list_item, 0);
			adapter.layoutId = R.layout.animal_group_list_item;
			adapter.context = activity;
			adapter.source = groups;

			// Passing groups to the click listener as well means a clicked index refers to the
			// same entries the adapter draws.
			builder.setSingleChoiceItems(adapter, -1, new DialogClickListener(activity, groups, 2));
			Dialog dialog = builder.create();
			// The dismiss listener is attached before show(), so it is in place for any later
			// dismissal of this dialog.
			dialog.setOnDismissListener(new DialogDismissListener(activity, 4));
			dialog.setOwnerActivity(activity);
			dialog.show();
			// This is set after show() so it applies to the window that is already showing.
			dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
			return;
		}
			// The flag button and the language text both open the same language dialog.
			case R.id.button_flag: {
				DialogUtil.showLanguageDialog(activity.currentActivity, activity.languages);
				return;
			}

			case R.id.button_like: {
				// An empty likes list shows a toast instead of opening an empty list.
				if(activity.hasLikes()) {
					MainActivity.openList(activity, R.id.button_like);
				}
				else {
					activity.showMessage(R.string.like_list_empty);
				}

				return;
			}
			case R.id.button_menu: {
				activity.openMenu();
				return;
			}

			// The field is flipped first and the toggle is then set from it, so the button ends up
			// showing activity.shuffle. For example, false becomes true and shuffle_info is shown.
			case R.id.button_random: {
				// Shuffle playback
				activity.shuffle = !activity.shuffle;
				((ToggleButton)activity.findViewById(R.id.button_random)).setChecked(activity.shuffle);
				if(activity.shuffle) {
					activity.showMessage(R.string.shuffle_info);
				}
				else {
					activity.showMessage(R.string.sort_info);
				}

				return;
			}
			case R.id.button_share: {
				activity.shareApp();
				return;
			}
			case R.id.button_zwierzeta: {
				MainActivity.openList(activity, R.id.button_zwierzeta);
				return;
			}

			case R.id.text_language: {
				DialogUtil.showLanguageDialog(activity.currentActivity, activity.languages);
				return;
			}
			// Unlike the images screen, no locked check is made here before toggling mute.
			case R.id.mute: {
				activity.volumeController.toggleMute(0, false, true);
				return;
			}
		}
	}

	public MainClickListener(MainActivity activity, int kind) {

		this.kind = kind;
		this.activity = activity;
	}
}
