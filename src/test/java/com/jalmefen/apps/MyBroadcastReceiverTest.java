/*
 * Checks what MyBroadcastReceiver produces when MainActivity launches: a toast and notification id
 * 2015, both carrying one of two promo texts chosen by the clock's parity. The broadcast is
 * delivered on the main looper, so the test idles it before reading results.
 */
package com.jalmefen.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import ng.jalmefen.fsas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBroadcastReceiverTest {

	/**
	 * ODD is the text expected for an odd millisecond clock, and EVEN for an even one.
	 */
	private static final String ODD = "Buy, Sell, Auction and Import Cars";
	private static final String EVEN = "Get cars in USA, Nigeria, Togo and Benin";

	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager manager =
			(NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	@Test
	public void launchingMainActivityShowsThePromoAsToastAndNotification() {
		Robolectric.buildActivity(MainActivity.class).setup();
		ShadowLooper.idleMainLooper();

		String toast = ShadowToast.getTextOfLatestToast();
		// Either text is accepted because the choice depends on the launch time, and the assertion
		// message shows the actual toast.
		assertTrue(toast, Arrays.asList(ODD, EVEN).contains(toast));
		Notification notification = shadowOf(manager).getNotification(2015);
		assertEquals("Sample Motors", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(toast, notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_launcher, notification.getSmallIcon().getResId());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
		assertTrue(shadowOf(notification.contentIntent).isActivityIntent());

		// A second broadcast must replace notification 2015 rather than add another one, so the
		// count stays 1.
		app.sendBroadcast(new Intent(app, MyBroadcastReceiver.class));
		ShadowLooper.idleMainLooper();
		assertEquals(1, shadowOf(manager).size());
	}

	@Test
	public void theClocksParityPicksTheText() {
		MyBroadcastReceiver receiver = new MyBroadcastReceiver();
		boolean sawOdd = false, sawEven = false;
		// The loop runs until both parities have been seen, so the test cannot pass by exercising
		// only one branch.
		while (!(sawOdd && sawEven)) {
			long before = System.currentTimeMillis();
			receiver.stanley();
			// A run where the millisecond changed during stanley is skipped, because the text
			// could match either reading. For example, before = 1001 with no tick expects ODD.
			if (System.currentTimeMillis() != before) {
				continue;
			}
			boolean odd = before % 2 == 1;
			assertEquals("at " + before, odd ? ODD : EVEN, receiver.dapost);
			sawOdd |= odd;
			sawEven |= !odd;
		}
	}
}
