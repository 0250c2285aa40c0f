/*
 * Hosts the game selector screen by placing a GameSelectorFragment into the fragment container
 * through a directly built fragment transaction.
 */
package com.cydafen.animalsounds.game;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.cydafen.animalsounds.R;

import app.ads.BaseFragmentActivity;

import gamelogic.GameSelectorFragment;

//--------------------------------------------------------------------------------------------------
public class GameTypeActivity extends BaseFragmentActivity {

//--------------------------------------------------------------------------------------------------
@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game_selector);

    // This runs only on first creation; after recreation the fragment manager restores the
    // fragment it already holds, and adding another would show two.
    if (savedInstanceState == null) {
        FragmentManager fragment_manager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragment_manager);
        GameSelectorFragment selector_fragment = new GameSelectorFragment();
        transaction.doAddOp(R.id.fragment_container, selector_fragment, null, 2);
        // Passing false disallows state loss, as a normal commit does; it runs only from onCreate,
        // before any state is saved.
        transaction.commitInternal(false);
    }
}
//--------------------------------------------------------------------------------------------------
} /* class */
