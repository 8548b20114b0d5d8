/*
 * Robolectric tests for the ApiCompat helpers, each asserting the platform state a helper leaves
 * behind: notification channels, receiver registration with sticky results, Exif reading from a
 * file descriptor, BitmapFactory.Options fields and stopping foreground services. Every test uses
 * the LocalService built as a field and its NotificationManager. The Os.dup shadow lets
 * ExifInterface open a raw descriptor under Robolectric.
 */
package com.gyf.xtfcactus.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.media.*;
import java.awt.image.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApiCompatTest.ShadowOs.class)
public class ApiCompatTest {
  // ExifInterface(FileDescriptor) calls Os.dup, null under Robolectric.
  @Implements(android.system.Os.class)
  public static class ShadowOs {
    @Implementation
    protected static FileDescriptor dup(FileDescriptor fd) {
      // Hands back the caller's descriptor unchanged instead of a duplicate, so there is no extra
      // descriptor to close.
      return fd;
    }
  }

  /**
   * JUnit makes a fresh instance for each test method, so each test gets its own service and
   * manager.
   */
  private final LocalService local = Robolectric.setupService(LocalService.class);
  private final NotificationManager manager = local.getSystemService(NotificationManager.class);

  @Test
  public void notificationChannel() {
    manager.createNotificationChannel(ApiCompat.newNotificationChannel("id", "Name", 2));
    NotificationChannel channel = manager.getNotificationChannel("id");
    assertEquals("Name", channel.getName());
    assertEquals(2, channel.getImportance());
  }

  @Test
  public void registerReceiver() {
    // One-element array lets the anonymous receiver store the intent it got, since captured locals
    // must be effectively final.
    Intent[] received = new Intent[1];
    BroadcastReceiver receiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
        received[0] = intent;
      }
    };
    int flag = Context.RECEIVER_NOT_EXPORTED;
    // Null is expected because no sticky broadcast matching "a" exists yet.
    assertNull(ApiCompat.registerReceiver(local, receiver, new IntentFilter("a"), flag));
    local.sendBroadcast(new Intent("a"));
    local.sendBroadcast(new Intent("b"));
    // Delivery waits on the main looper; idling runs it, and only "a" matches the filter, so "b"
    // never reaches the receiver.
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals("a", received[0].getAction());
    local.sendStickyBroadcast(new Intent("s"));
    // Registering for "s" returns the sticky intent sent above directly, not through onReceive.
    assertEquals("s", ApiCompat.registerReceiver(local, receiver, new IntentFilter("s"), flag).getAction());
  }

  @Test
  public void exifFromFileDescriptor() throws IOException {
    File file = File.createTempFile("exif", ".jpg");
    // ImageIO writes a real 4x4 JPEG, so ExifInterface has a valid file to store a Make tag in.
    javax.imageio.ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
    ExifInterface exif = new ExifInterface(file);
    exif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
    exif.saveAttributes();
    try (FileInputStream in = new FileInputStream(file)) {
      // The tag saved through the File constructor must be readable through the descriptor-based
      // one.
      assertEquals("Maker", ApiCompat.newExifInterface(in.getFD()).getAttribute(ExifInterface.TAG_MAKE));
    }
  }

  @Test
  public void bitmapOptions() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A named non-default color space makes assertSame check that each setter stored the exact
    // object passed in.
    ColorSpace space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
    ApiCompat.setOutConfig(options, Bitmap.Config.RGB_565);
    ApiCompat.setInPreferredColorSpace(options, space);
    ApiCompat.setOutColorSpace(options, space);
    assertEquals(Bitmap.Config.RGB_565, options.outConfig);
    assertSame(space, options.inPreferredColorSpace);
    assertSame(space, options.outColorSpace);
  }

  @Test
  public void stopForeground() {
    RemoteService remote = Robolectric.setupService(RemoteService.class);
    CactusJobService job = Robolectric.setupService(CactusJobService.class);
    // Each service posts under its own id, 1 to 3, so the manager's contents show which stop mode
    // each one got.
    local.startForeground(1, new Notification());
    remote.startForeground(2, new Notification());
    job.startForeground(3, new Notification());
    // REMOVE should drop the notifications with ids 1 and 3, while DETACH leaves id 2 posted as
    // the service leaves foreground.
    ApiCompat.stopForeground(local, Service.STOP_FOREGROUND_REMOVE);
    ApiCompat.stopForeground(remote, Service.STOP_FOREGROUND_DETACH);
    ApiCompat.stopForeground(job, Service.STOP_FOREGROUND_REMOVE);
    assertTrue(shadowOf(remote).isForegroundStopped());
    assertNotNull(shadowOf(manager).getNotification(2));
    // Only the detached notification with id 2 should remain, so the manager holds exactly one.
    assertEquals(1, shadowOf(manager).size());
  }
}
