/*
 * Static helpers that each pass their arguments straight to one Android platform constructor,
 * method call or BitmapFactory.Options field assignment, with no state of their own and no
 * required call order.
 */
package com.gyf.xtfcactus.service;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

public final class ApiCompat {
    public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Returns whatever the service's registerReceiver call returns: a sticky broadcast matching
     * the filter, or null if there is none.
     */
    public static Intent registerReceiver(LocalService service, BroadcastReceiver receiver, IntentFilter filter, int flag) {
        return service.registerReceiver(receiver, filter, flag);
    }

    /**
     * Any IOException raised while the ExifInterface reads from the descriptor reaches the caller
     * unchanged.
     */
    public static ExifInterface newExifInterface(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }

    public static void doNothing() {

    }

    /**
     * Writes into the caller's options object, so a later decode with those same options can
     * overwrite this output field.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The three overloads differ only in service type, and each passes the flag unchanged to
     * stopForeground(int).
     */
    public static void stopForeground(CactusJobService service, int flag) {
        service.stopForeground(flag);
    }

    public static void stopForeground(LocalService service, int flag) {
        service.stopForeground(flag);
    }

    public static void stopForeground(RemoteService service, int flag) {
        service.stopForeground(flag);
    }

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
