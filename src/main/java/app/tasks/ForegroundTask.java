package app.tasks;

import android.app.Notification;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import androidx.browser.customtabs.CustomTabsCallback;

import customtabs.CallbackWrapper;

/**
 * Runs one deferred call chosen by kind. Target and payload hold the types that the matching
 * constructor stored, so run casts them back without checks.
 */
public final class ForegroundTask implements Runnable {
     // 0: start the service in the foreground, 1: forward an activity resize to the callback
     public final int kind;
     public final Object target;
    public final int id;
    public final Parcelable payload;
    public final int flags;

    public ForegroundTask(SystemForegroundService service, int id, Notification notification, int flags) {
        this.kind = 0;
        this.target = service;
        this.id = id;
        this.payload = notification;
        this.flags = flags;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SystemForegroundService service = (SystemForegroundService) this.target;
                Notification notification = (Notification) this.payload;
                service.startForeground(this.id, notification, this.flags);
                return;
            default:
                CustomTabsCallback callback = ((CallbackWrapper) this.target).callback;
                Bundle bundle = (Bundle) this.payload;
                callback.onActivityResized(this.id, this.flags, bundle);
                return;
        }
    }

    /**
     * Kind 1 stores the height in id and the width in flags, so run passes height and then width,
     * with extras as the Bundle.
     */
    public ForegroundTask(CallbackWrapper impl, int height, int width, Bundle extras) {
        this.kind = 1;
        this.target = impl;
        this.id = height;
        this.flags = width;
        this.payload = extras;
    }
}
