package androidx.transition;

/**
 * Stand-in for androidx.transition's notification of a transition's listeners
 * (Transition.TransitionNotification, which the library keeps package-private): tells one listener
 * of one event of a transition.
 */
public interface TransitionNotification {
    void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
