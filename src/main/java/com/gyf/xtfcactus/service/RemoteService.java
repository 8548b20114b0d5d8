/*
 * Service that can be started, but clients that bind to it get no interface, because onBind
 * returns null.
 */
package com.gyf.xtfcactus.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RemoteService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
