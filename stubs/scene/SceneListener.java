package scene;

import androidx.transition.Transition;

/**
 * Stand-in for androidx.transition's transition listener as its internal notification calls it
 * (that notification is not public): start, end, cancel, pause and resume of a transition.
 */
public interface SceneListener {
    void onStarted(Transition transition);

    void onEnded(Transition transition);

    void onCancelled(Transition transition);

    void onPaused();

    void onResumed();
}
