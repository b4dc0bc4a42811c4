/*
 * Launches MainActivity through Robolectric and checks that the first child of the content frame
 * is a text view reading "Sample Motors".
 */
package com.jalmefen.apps;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launchesAndShowsItsLayout() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The cast throws if the layout's root view is not a TextView.
		assertEquals("Sample Motors", ((TextView) content.getChildAt(0)).getText().toString());
	}
}
