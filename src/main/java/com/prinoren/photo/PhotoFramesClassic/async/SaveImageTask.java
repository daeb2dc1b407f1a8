/*
 * Saves a view to a named file through Utils.saveFrameAndPhoto on a background thread while a
 * spinning progress dialog shows, then opens MainActivity and finishes the caller. The context
 * must be an Activity, since it is cast to one once the save ends.
 */
package com.prinoren.photo.PhotoFramesClassic.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.prinoren.photo.PhotoFramesClassic.activities.MainActivity;
import com.prinoren.photo.PhotoFramesClassic.utils.Utils;

public class SaveImageTask extends AsyncTask<Void, Void, Void> implements
		DialogInterface.OnCancelListener {
	private View frameLayout;
	ProgressDialog mProgress;
	private Context mContext;
	private String mFileName;
	
	public SaveImageTask(Context context,View view,String fileName){
		mContext = context;
		frameLayout = view;
		mFileName = fileName;
	}

	
	
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mProgress = new ProgressDialog(mContext);
		mProgress.setIndeterminate(true);
		mProgress.setCancelable(false);
		mProgress.setMessage("Saving...");
		mProgress.setOnCancelListener(this);
		mProgress.show();
	}




	@Override
	protected void onPostExecute(Void result) {
		// Dismissing is skipped once the activity is destroyed, because dismissing a dialog whose
		// window is gone can throw.
		if(!((Activity) mContext).isDestroyed()){
			mProgress.dismiss();
		}
		//start MainActivity
		mContext.startActivity(new Intent(mContext, MainActivity.class));
		super.onPostExecute(result);
		((Activity) mContext).finish();
	}




	@Override
	public void onCancel(DialogInterface dialog) {
		// A cancelled task gets onCancelled instead of onPostExecute, so MainActivity is not
		// started.
		this.cancel(true);
		
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected Void doInBackground(Void... params) {
		Utils.saveFrameAndPhoto(frameLayout, mFileName);
		return null;
	}

}
