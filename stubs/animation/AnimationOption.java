// Stand-in for Lottie's UserActionTaken (renamed animation.AnimationOption): actions the app took on a LottieAnimationView.
package animation;

public enum AnimationOption {
    PLAY_OPTION
}
