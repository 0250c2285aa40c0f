// Stand-in for Lottie's UserActionTaken.
package anim;

public enum UserAction {
    PLAY_OPTION
}
