/*
 * Robolectric test for SaveImageTask: a task cancelled through its progress dialog must report
 * cancelled, while a second run saves the view as PNG, starts an activity and finishes the caller.
 */
package com.prinoren.photo.PhotoFramesClassic.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {
	@Test
	public void savesViewThenStartsMainActivityUnlessCancelled() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		View view = new View(activity);
		view.setBackgroundColor(Color.RED);
		view.layout(0, 0, 4, 4);
		String file = activity.getFilesDir() + "/frame.png";
		SaveImageTask cancelled = new SaveImageTask(activity, view, file);
		// An executor that drops the runnable, so this task never does its background work.
		cancelled.executeOnExecutor(r -> {});
		cancelled.mProgress.cancel();
		new SaveImageTask(activity, view, file).execute().get();
		// Runs the main-thread callbacks queued by the finished task.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled.isCancelled());
		// The 4x4 view is solid red, so an inner pixel checks the saved image.
		assertEquals(Color.RED, BitmapFactory.decodeFile(file).getPixel(1, 1));
		assertNotNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}
}
