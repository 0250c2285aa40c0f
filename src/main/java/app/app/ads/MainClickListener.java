package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.ToggleButton;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;

import alert.DialogParams;
import data.ItemHolder;
import dialogs.DialogBuilder;
import model.GroupItem;
import util.AppUtils;

public final class MainClickListener
	implements View.OnClickListener
{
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
			AppUtils.onRateClick(activity.context);
			MainActivity.openStorePage(activity, activity.getPackageName());
			return;
		}
		case 1: {
			AppUtils.onRateClick(activity.context);
			MainActivity.openStorePage(activity, activity.getPackageName());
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
			DialogBuilder builder = AppUtils.createDialogBuilder(activity.context);
			String title = activity.getResources().getString(R.string.animalsGroupSelectionTitle);
			((DialogParams)builder.params).title = title;
			ItemHolder groups = new ItemHolder(10, false);
			// Nine groups, shown in this order.
			groups.items = new GroupItem[] {
				new GroupItem(R.drawable.group_animals_birds, activity.getString(R.string.ptaki)),
				new GroupItem(R.drawable.group_animals_farm, activity.getString(R.string.animalsGroupFarm)),
				new GroupItem(R.drawable.group_animals_wild, activity.getString(R.string.animalsGroupWild)),
				new GroupItem(R.drawable.group_animals_pets, activity.getString(R.string.animalsGroupPet)),
				new GroupItem(R.drawable.group_animals_mammals, activity.getString(R.string.animalsGroupMammals)),
				new GroupItem(R.drawable.group_animals_reptilesandamphibians, activity.getString(R.string.animalsGroupReptilesAndAmphibians)),
				new GroupItem(R.drawable.group_animals_insects, activity.getString(R.string.animalsGroupInsects)),
				new GroupItem(R.drawable.group_animals_land, activity.getString(R.string.animalsGroupLand)),
				new GroupItem(R.drawable.group_animals_water, activity.getString(R.string.animalsGroupWater))
			};

			ItemAdapter adapter = new ItemAdapter(activity, R.layout.animal_group_list_item, 0);
			adapter.layoutId = R.layout.animal_group_list_item;
			adapter.context = activity;
			adapter.items = groups;

			builder.setSingleChoiceItems(adapter, -1, new MainDialogListener(activity, groups, 2));
			Dialog dialog = builder.create();
			dialog.setOnDismissListener(new MainDismissListener(activity, 4));
			dialog.setOwnerActivity(activity);
			dialog.show();
			// -2 is wrap-content width and -1 is match-parent height. This is set after show() so
			// it applies to the window that is already showing.
			dialog.getWindow().setLayout(-2, -1);
			return;
		}
			case R.id.button_flag: {
				AppUtils.showLanguageDialog(activity.context, activity.languages);
				return;
			}

			case R.id.button_like: {
				// An empty likes list shows a toast instead of opening an empty list.
				if(activity.hasLikes()) {
					MainActivity.openList(activity, R.id.button_like);
				}
				else {
					activity.showToast(R.string.like_list_empty);
				}

				return;
			}
			case R.id.button_menu: {
				activity.openMenu();
				return;
			}

			case R.id.button_random: {
				// 随机播放
				activity.shuffle = activity.shuffle ^ true ? true : false;
				((ToggleButton)activity.findViewById(R.id.button_random)).setChecked(activity.shuffle);
				if(activity.shuffle) {
					activity.showToast(R.string.shuffle_info);
				}
				else {
					activity.showToast(R.string.sort_info);
				}

				return;
			}
			case R.id.button_share: {
				activity.share();
				return;
			}
			case R.id.button_zwierzeta: {
				MainActivity.openList(activity, R.id.button_zwierzeta);
				return;
			}

			case R.id.text_language: {
				AppUtils.showLanguageDialog(activity.context, activity.languages);
				return;
			}
			case R.id.mute: {
				activity.soundPlayer.toggleMute(0, false, true);
				return;
			}
		}
	}

	public MainClickListener(MainActivity activity, int kind) {

		this.kind = kind;
		this.activity = activity;
	}
}
