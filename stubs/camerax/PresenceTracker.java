package camerax;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.InternalCameraPresenceListener;
import androidx.camera.core.impl.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the state of CameraX's CameraPresenceProvider, whose members are private: while
 * active it keeps the cameras known to be present (CameraIdentifiers), the camera factory,
 * repository and listeners to update when that list changes, and the source observable whose
 * fetchData asks for a fresh list. The camera is a device that is not rebuilt: nothing here opens
 * one.
 */
public final class PresenceTracker {
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final CopyOnWriteArrayList<InternalCameraPresenceListener> listeners = new CopyOnWriteArrayList<>();
    public final Set<String> presentIds = new LinkedHashSet<>();
    public Observable refresher;
    public CameraFactory cameraSource;
    public CameraRepository repository;
    public List knownCameras = new ArrayList();

    public void addCamera(String cameraId) {
        this.presentIds.add(cameraId);
    }

    public void removeCamera(String cameraId) {
        this.presentIds.remove(cameraId);
    }

    public void notifyChanges(Set added, Set removed) {
        Logger.d("CameraPresencePrvdr", "Cameras added: " + added + ", removed: " + removed);
    }
}
