package scene;

import androidx.transition.Transition;

/**
 * Stand-in for androidx.transition's internal TransitionNotification (not public): tells one
 * listener of one event of a transition.
 */
public interface SceneNotifier {
    void dispatch(SceneListener listener, Transition transition, boolean reverse);
}
