/*
 * Launches ALERTME with a "webalert" extra and checks the view tree it builds: a layout whose
 * first child is a scroll view around a text view and whose second child is a Close button. The
 * test finds each view by child index, so reordering the layout breaks it.
 */
package com.jalmefen.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ALERTMETest {

	@Test
	public void showsTheServerResponseWhiteOnBlack() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ALERTME.class)
				.putExtra("webalert", "Your car is listed");
		ALERTME activity = Robolectric.buildActivity(ALERTME.class, intent).setup().get();

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		ScrollView scroller = (ScrollView) layout.getChildAt(0);
		TextView text = (TextView) scroller.getChildAt(0);
		// The shown text must be the extra followed by a trailing newline.
		assertEquals("Your car is listed\n", text.getText().toString());
		// Alpha 0xE6 makes the text nearly opaque white rather than pure white.
		assertEquals(Color.argb(0xE6, 0xFF, 0xFF, 0xFF), text.getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) text.getBackground()).getColor());
		assertEquals(Color.BLACK, ((ColorDrawable) scroller.getBackground()).getColor());
		assertEquals("Server Response", activity.getTitle().toString());
		// 16dp at the default density of 1.
		assertEquals(16f, text.getTextSize(), 0f);

		Button close = (Button) layout.getChildAt(1);
		assertEquals("Close", close.getText().toString());
		// Clicking Close must finish the activity.
		close.performClick();
		assertTrue(activity.isFinishing());
	}
}
