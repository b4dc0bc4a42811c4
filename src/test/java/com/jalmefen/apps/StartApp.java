/*
 * Runs MainActivity under Robolectric as a manual smoke check that prints, rather than asserts,
 * what a user would see. It prints the visible texts first. It then idles the main looper so the
 * broadcast sent in onCreate is handled, and prints the latest toast and every posted
 * notification.
 */
package com.jalmefen.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: Robolectric stands in for Android, launches MainActivity as the launcher would,
 * and prints the text that its screen shows, its toast and its notifications. Run it with
 * {@code mvn -q test -Dtest=StartApp}; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void launchMainActivity() {
		// visible() attaches the window, so isShown can report true for views in the tree.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		System.out.println("MainActivity started; its screen shows:");
		print(activity.getWindow().getDecorView());
		// Idling runs pending main-looper work, including delivery of the broadcast from onCreate,
		// before the toast and notifications are read.
		ShadowLooper.idleMainLooper();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		NotificationManager manager =
				(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			System.out.println("Notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
					+ ": " + notification.extras.getString(Notification.EXTRA_TEXT));
		}
	}

	/**
	 * Walks the view tree depth first. It prints each shown TextView and then recurses into any
	 * ViewGroup. A Button is a TextView, so its label prints too.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
