/*
 * Declares an empty Activity subclass that adds no behaviour of its own.
 */
package com.prinoren.photo.PhotoFramesClassic.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
