/*
 * Routes every click to an action picked by kind and applies it to target, cast to the type that
 * kind expects; a mismatched pair throws ClassCastException on the first click. Kind 10 and the
 * default branch drive the quiz and scratch games. Both can open highscores, toggle mute, start
 * the next round or save a score, and the scratch branch also grades an answer by time taken and
 * area uncovered and updates the streak and multiplier. The other kinds toggle a panel, a picker
 * mode, a drawer or an action view, forward dialog button messages, or close dialogs.
 */
package ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f_2;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.BaseFragmentActivity;
import app.ads.DrawerToggleController;
import app.ads.FeedbackDialog;
import app.dialog.ResultDialog;
import app.game.GameSession;
import app.game.GameState;
import app.game.RoundEndTask;
import app.dialog.EdgeToEdgeDialog;
import sound.SoundHelper;
import app.util.DialogUtil;

import com.cydafen.animalsounds.MainActivity;
import com.cydafen.animalsounds.R;
import com.cydafen.animalsounds.game.GameHighscoreActivity;
import com.cydafen.animalsounds.game.QuizActivity;
import com.cydafen.animalsounds.game.ScratchActivity;
import com.cydafen.animalsounds.game.ScratchView;
import com.google.android.material.datepicker.m_2;
import com.medio.audioplayer.AudioPlayer;
import com.medio.catchexception.CatchException;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import m.o_2;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick: values 0 to 10 have their own case, and any other value falls
    * to the scratch game.
    */
   public final int kind;
   /**
    * The object acted on; its runtime type has to match kind.
    */
   public final Object target;

   public ClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {

      switch (kind) {
         case 10: {

            // Only the highscore, mute, reset, next and saveHighscore ids do anything; any other
            // id reaches the break.
            QuizActivity activity = (QuizActivity) target;
            switch (view.getId()) {
               case R.id.highscore:

                  // The game is paused before leaving. The highscore screen gets the type,
                  // difficulty, billing flag, language and country, with all three ad switches
                  // off.
                  activity.gameController.pause();

                  GameState gameState = activity.gameController.state;
                  int gameType = gameState.gameType;
                  int gameDifficulty = gameState.difficulty;

                  Intent intent = new Intent(activity.getApplicationContext(), GameHighscoreActivity.class);
                  intent.putExtra("gameType", gameType);
                  intent.putExtra("gameDifficulty", gameDifficulty);
                  intent.putExtra("paid", activity.billing.y);
                  intent.putExtra("lang", activity.languageCode);
                  intent.putExtra("country", activity.country);
                  intent.putExtra("showTransInterstitial", false);
                  intent.putExtra("showQuitInterstitial", false);
                  intent.putExtra("showBannerAds", false);

                  // Request code 6 is what the result callback will see for this launch.
                  activity.startActivityForResult(intent, 6);
                  return;

               case R.id.mute:
                  activity.volumeController.toggleMute(0, false, true);
                  return;

               case R.id.reset:


                  // The audio player may be absent, so it is stopped only when set.
                  AudioPlayer audioPlayer = activity.quizView.audioPlayer;
                  if (audioPlayer != null) {
                     audioPlayer.stop();
                  }

                  // Both pivots are relative to the view itself, so with 0.5 the view turns
                  // once around its own centre.
                  RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                  rotateAnimation.setDuration(300L);

                  activity.findViewById(R.id.reset).startAnimation(rotateAnimation);

                  // falls through to start the next question
               case R.id.next:

                  // The score display is reset to 0 and a new round with its tiles is set up and
                  // started. The view is then redrawn, sounds are stopped and the win overlay is
                  // hidden.
                  activity.showScore(0);
                  activity.quizView.newRound();
                  activity.quizView.loadTiles();
                  activity.gameController.start();

                  activity.quizView.invalidate();
                  activity.soundManager.stopAll();

                  activity.findViewById(R.id.win_layout).setVisibility(View.INVISIBLE);
                  return;


               case R.id.saveHighscore:

                  GameSession gameController = activity.gameController;
                  gameController.saveHighscore(gameController.state.score);

            }
            break;
         }


         case 0: {
            SlidingUpPanelLayout panel = (SlidingUpPanelLayout) target;
            // Nothing happens unless the panel is enabled and f() is true. An expanded or anchored
            // panel collapses. Any other state goes to ANCHORED when S is below 1.0 and to
            // EXPANDED otherwise, so a collapsed panel with S 0.7 anchors and one with S 1.0
            // expands.
            if (panel.isEnabled() && panel.f()) {
               PanelState state = panel.O;
               if (state == PanelState.EXPANDED || state == PanelState.ANCHORED) {
                  panel.setPanelState(PanelState.COLLAPSED);
                  return;
               }

               if (panel.S < 1.0F) {
                  panel.setPanelState(PanelState.ANCHORED);
                  return;
               }

               panel.setPanelState(PanelState.EXPANDED);
            }

            return;
         }


         case 1: {
            m_2 picker = (m_2) target;
            // u0 flips between 2 and 1 through P, and the new mode is announced through the view
            // that belongs to it; any other u0 value is ignored.
            int selector = picker.u0;
            if (selector == 2) {
               picker.P(1);
               picker.x0.announceForAccessibility(picker.o().getString(R.string.mtrl_picker_toggled_to_day_selection));
               return;
            }

            if (selector == 1) {
               picker.P(2);
               picker.w0.announceForAccessibility(picker.o().getString(R.string.mtrl_picker_toggled_to_year_selection));
            }

            return;
         }

         case 2: {

            g.d_2 controller = (g.d_2) target;
            Message message = null;
            // The clicked view is matched against i, l and o. The paired message k, n or q is sent
            // as a copy from Message.obtain, so the stored one is not consumed; a button without a
            // message sends nothing.
            if (view == controller.i && controller.k != null) {
               message = Message.obtain(controller.k);
            } else if (view == controller.l && controller.n != null) {
               message = Message.obtain(controller.n);
            } else if (view == controller.o && controller.q != null) {
               message = Message.obtain(controller.q);
            }

            if (message != null) {
               message.sendToTarget();
            }

            // Message 1 with b goes to E after every click, whichever button was hit and whether
            // or not a message was sent.
            controller.E.obtainMessage(1, controller.b).sendToTarget();
            return;
         }

         case 3:
            ((l.a_2) target).a();
            return;

         case 4: {
            f_2 presenter = ((Toolbar) target).l0;
            o_2 menuItem;
            if(presenter==null) {
               menuItem = null;
            } else{
               // With no presenter or no item there is nothing to collapse, so the click is
               // ignored.
               menuItem = presenter.y;
            }
            if (menuItem != null) {
               menuItem.collapseActionView();
            }


            return;
         }



         case 5: {

            DrawerToggleController drawerToggleController = (DrawerToggleController) target;
            DrawerLayout drawerLayout = drawerToggleController.drawer;
            // k() picks the path. When it is false, the START-gravity drawer view is passed to
            // n(), or r is called with the gravity text if there is no such view; when it is true,
            // c() runs.
            if (!drawerLayout.k()) {
               View drawerView = drawerLayout.e(GravityCompat.START);
               if (drawerView != null) {
                  drawerLayout.n(drawerView);
               } else {
                  androidx.activity.d_2.r(DrawerLayout.i(GravityCompat.START), "No drawer view found with gravity ");
               }
            } else {
               drawerLayout.c();
            }

            return;
         }

         // Kinds 6 and 9 both only cancel: 6 needs an EdgeToEdgeDialog target, and 9 accepts any
         // Dialog.
         case 6:
            ((EdgeToEdgeDialog) target).cancel();
            return;


         case 7: {
            FeedbackDialog feedbackDialog = (FeedbackDialog) target;
            BaseFragmentActivity baseFragmentActivity = feedbackDialog.host;

            // The rate action runs first. The text typed in the review field is then read and
            // sent, and only after that is the dialog dismissed.
            DialogUtil.onRateClicked(baseFragmentActivity);

            String feedback = String.valueOf(((EditText)feedbackDialog.findViewById(R.id.feedback_dlg_review)).getText());

            MainActivity.sendFeedback(baseFragmentActivity, feedback);

            feedbackDialog.dismiss();

            return;
         }


         case 8: {

            ResultDialog dialog = (ResultDialog) target;

            // Result code 2 is stored on the dialog before its activity is finished.
            dialog.result = 2;

            dialog.activity.finish();


            return;
         }


         case 9:
            ((Dialog) target).cancel();
            return;


         default: {
            // Any kind outside 0 to 10 lands here. The answer button and transition drawable id
            // arrays must hold at least four entries, since indices 0 to 3 are used.
            ScratchActivity scratchActivity = (ScratchActivity) target;
            int[] buttonIds;

            buttonIds = scratchActivity.answerButtonIds;


            switch (view.getId()) {
               case R.id.highscore:



                  // Same highscore launch as the quiz branch, with the same extras and request
                  // code 6.
                  scratchActivity.gameController.pause();

                  GameState gameState = scratchActivity.gameController.state;
                  int gameType = gameState.gameType;
                  int gameDifficulty = gameState.difficulty;

                  Intent intent = new Intent(scratchActivity.getApplicationContext(), GameHighscoreActivity.class);
                  intent.putExtra("gameType", gameType);
                  intent.putExtra("gameDifficulty", gameDifficulty);
                  intent.putExtra("paid", scratchActivity.billing.y);
                  intent.putExtra("lang", scratchActivity.languageCode);
                  intent.putExtra("country", scratchActivity.country);
                  intent.putExtra("showTransInterstitial", false);
                  intent.putExtra("showQuitInterstitial", false);
                  intent.putExtra("showBannerAds", false);

                  scratchActivity.startActivityForResult(intent, 6);
                  break;


               case R.id.mute:
                  scratchActivity.volumeController.toggleMute(0, false, true);
                  break;


               case R.id.reset:

                  RotateAnimation resetAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                  resetAnimation.setDuration(300L);

                  scratchActivity.findViewById(R.id.reset).startAnimation(resetAnimation);

                  // falls through to start the next round
               case R.id.next:

                  // Undoing an answered round: each wrong button's background transition is
                  // reversed over 300 ms, and all four buttons become clickable again.
                  if (scratchActivity.answered) {
                     int index;
                     for (index = 0; index < 4; ++index) {
                        if (scratchActivity.correctIndex != index) {
                           // A background that is not a TransitionDrawable throws
                           // ClassCastException here. It is logged, and the loop still re-enables
                           // the button.
                           try {
                              TransitionDrawable transitionDrawable = (TransitionDrawable) scratchActivity.findViewById(buttonIds[index]).getBackground();

                              if (transitionDrawable != null) {
                                 transitionDrawable.reverseTransition(300);
                              }
                           } catch (Exception exception) {
                              CatchException.logException(exception);
                           }
                        }

                        scratchActivity.findViewById(buttonIds[index]).setClickable(true);
                     }

                     scratchActivity.answered = false;
                  }

                  gameState = scratchActivity.gameController.state;
                  // level goes up before nextRound runs.
                  ++gameState.level;

                  scratchActivity.nextRound();


                  // The win overlay, the sad face and the reset button are hidden after the next
                  // round is set up.
                  scratchActivity.findViewById(R.id.win_layout).setVisibility(View.INVISIBLE);


                  scratchActivity.findViewById(R.id.sad_emot).setVisibility(View.INVISIBLE);

                  scratchActivity.findViewById(R.id.reset).setVisibility(View.INVISIBLE);
                  break;


               case R.id.saveHighscore:

                  gameState = scratchActivity.gameController.state;
                  scratchActivity.gameController.saveHighscore(gameState.score);
                  break;


            }


            // Every click reaches this check, including the ones handled above. It grades only
            // when the round is unanswered and the view is one of the four answer buttons.
            if (!scratchActivity.answered) {
               for (int i = 0; i < 4; i++) {
                  if (view.getId() == buttonIds[i]) {

                     GameState roundState = scratchActivity.gameController.state;
                     roundState.started = false;
                     roundState.paused = false;

                     scratchActivity.gameController.callback.getClass();

                     ScratchView scratchView = scratchActivity.scratchView;

                     scratchView.locked = true;
                     scratchView.fadeAnimation.start();
                     scratchView.fadeAnimation.getTransformation(System.currentTimeMillis(), scratchView.fadeTransformation);
                     scratchView.showPhoto = true;
                     scratchView.invalidate();

                     scratchActivity.findViewById(R.id.reset).setVisibility(View.VISIBLE);

                     long elapsed;
                     GameSession session = scratchActivity.gameController;
                     // paused was just cleared above, so elapsed is normally now − startTime +
                     // elapsedTime; for example, a startTime 3,000 ms ago with an elapsedTime of
                     // 400 gives 3,400 ms.
                     if (roundState.paused) {
                        elapsed = roundState.elapsedTime;
                     } else {
                        elapsed = System.currentTimeMillis() - roundState.startTime + roundState.elapsedTime;
                     }

                     // Whole seconds are found by truncation: 3,400 ms gives 3 and a bonus of 75,
                     // 2,999 ms gives 2 and the full 100, and six seconds or more give 10.
                     int seconds = (int) (elapsed / 1000L);

                     int timeBonus;
                     if (seconds <= 2) {
                        timeBonus = 100;
                     } else if (seconds == 3) {
                        timeBonus = 75;
                     } else if (seconds == 4) {
                        timeBonus = 50;
                     } else if (seconds == 5) {
                        timeBonus = 25;
                     } else {
                        timeBonus = 10;
                     }

                     ((TextView) scratchActivity.findViewById(R.id.bonusTime)).setText("+" + timeBonus + "t");

                     // Starts at 10, the value kept when more than 80% of the target area is
                     // uncovered.
                     short bonusFullUncovered = 10;



                     float uncover = scratchActivity.scratchView.getPercentageUncovered();
                     float maxUncover = scratchActivity.scratchView.getPercentToUncover();

                     session.getClass();

                     // The bands are fractions of the target: with maxUncover 80 and 30 uncovered,
                     // 30 ≤ 32 (40%) gives 75. Both bonuses are only shown as text here.
                     if (uncover <= 0.2F * maxUncover) {
                        bonusFullUncovered = 100;
                     } else if (uncover <= 0.4F * maxUncover) {
                        bonusFullUncovered = 75;
                     } else if (uncover <= 0.6F * maxUncover) {
                        bonusFullUncovered = 50;
                     } else if (uncover <= maxUncover * 0.8F) {
                        bonusFullUncovered = 25;
                     }

                     ((TextView) scratchActivity.findViewById(R.id.bonusUncovered)).setText("+" + bonusFullUncovered + "%");


                     int correctIndex = scratchActivity.correctIndex;
                     GameSession answerSession = scratchActivity.gameController;

                     // A correct pick raises the streak and sets the multiplier from it: 1 gives
                     // 1.0, 2 gives 1.1, 3 gives 1.3, 4 gives 1.5, 5 gives 1.7, and 6 or more give
                     // 2.0.
                     if (correctIndex == i) {
                        GameState streakState = answerSession.state;
                        ++streakState.streak;
                        int streak = streakState.streak;
                        if (streak < 2) {
                           streakState.multiplier = 1.0F;
                        } else if (streak == 2) {
                           streakState.multiplier = 1.1F;
                        } else if (streak == 3) {
                           streakState.multiplier = 1.3F;
                        } else if (streak == 4) {
                           streakState.multiplier = 1.5F;
                        } else if (streak == 5) {
                           streakState.multiplier = 1.7F;
                        } else {
                           streakState.multiplier = 2.0F;
                        }


                        int correctSound = SoundHelper.winSoundId;


                        // The volume is the music stream's level as a fraction of the
                        // maximum, so level 9 of 15 plays at 0.6.
                        float volume = (float) ((AudioManager) scratchActivity.soundManager.audioManager).getStreamVolume(AudioManager.STREAM_MUSIC) / (float) ((AudioManager) scratchActivity.soundManager.audioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        ((SoundPool) scratchActivity.soundManager.soundPool).play(correctSound, volume, volume, 1, 0, 1.0F);


                        // The reset button is hidden, and RoundEndTask gets the score as it stands
                        // now; it runs on the session timer after 1.5 seconds.
                        GameSession scoreSession = scratchActivity.gameController;
                        int score = scoreSession.state.score;

                        scoreSession.activity.findViewById(R.id.reset).setVisibility(View.INVISIBLE);

                        scoreSession.timer.schedule(new RoundEndTask(scoreSession, score), 1500L);
                     } else {

                        GameState streakState = answerSession.state;
                        // A wrong pick drops the streak to 0 and the multiplier to 1.0, plays the
                        // incorrect sound and fades the sad face in over 500 ms.
                        streakState.streak = 0;
                        streakState.multiplier = 1.0F;


                        int wrongSound = SoundHelper.incorrectSoundId;

                        float volume = (float) ((AudioManager) scratchActivity.soundManager.audioManager).getStreamVolume(AudioManager.STREAM_MUSIC) / (float) ((AudioManager) scratchActivity.soundManager.audioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        ((SoundPool) scratchActivity.soundManager.soundPool).play(wrongSound, volume, volume, 1, 0, 1.0F);

                        scratchActivity.findViewById(R.id.sad_emot).setVisibility(View.VISIBLE);

                        AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
                        fadeIn.setDuration(500L);

                        scratchActivity.findViewById(R.id.sad_emot).startAnimation(fadeIn);
                     }

                     // Each wrong button gets its transition background from transitionDrawableIds
                     // and runs it over 300 ms. All four buttons, the correct one too, stop taking
                     // clicks.
                     for (int j = 0; j < 4; ++j) {
                        if (scratchActivity.correctIndex != j) {
                           scratchActivity.findViewById(buttonIds[j]).setBackgroundResource(scratchActivity.transitionDrawableIds[j]);
                           scratchActivity.findViewById(buttonIds[j]).setClickable(false);
                           TransitionDrawable drawable = (TransitionDrawable) scratchActivity.findViewById(buttonIds[j]).getBackground();

                           if (drawable != null) {
                              drawable.startTransition(300);
                           }
                        }

                        scratchActivity.findViewById(buttonIds[j]).setClickable(false);
                     }

                     // answered blocks further grading until a next or reset click clears it.
                     scratchActivity.answered = true;
                  }
               }
            }
         }



      }
   }

}
