/*
 * Saves a view's drawing-cache bitmap as a PNG file at the given path.
 */
package com.prinoren.photo.PhotoFramesClassic.utils;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
	public static void saveFrameAndPhoto(View view, String fileName) {
		view.setDrawingCacheEnabled(true);
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			// PNG is lossless, so the quality value 100 is ignored.
			view.getDrawingCache().compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// Failures are only printed; the caller gets no signal.
			e.printStackTrace();
		}
	}
}
