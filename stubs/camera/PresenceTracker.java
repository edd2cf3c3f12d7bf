package camera;

import cameras.CameraSource;

import core.RefreshTrigger;

import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's camera-presence provider: while active it keeps the cameras known to be
 * present, the camera source, repository and listeners to update when that list changes, and the
 * trigger that asks for a fresh list. The camera is a device that is not rebuilt: nothing here
 * opens one.
 */
public final class PresenceTracker {
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final CopyOnWriteArrayList<CameraListListener> listeners = new CopyOnWriteArrayList<>();
    public final Set<String> presentIds = new LinkedHashSet<>();
    public RefreshTrigger refresher;
    public CameraSource cameraSource;
    public CameraRegistry repository;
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
