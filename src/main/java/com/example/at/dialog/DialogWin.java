/*
 * Shows a win dialog. On construction it picks a layout from the stored language flag, pauses the
 * shared background music, plays the finish sound and starts two fireworks frame animations.
 * Tapping the win button plays a click, dismisses this dialog and opens a DialogSave on the same
 * activity.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.database.Database;
import com.example.at.util.UtilDialog;

public class DialogWin extends Dialog implements View.OnClickListener{
	/**
	 * Kept so DialogSave can be built after this dialog is dismissed. Because of the cast below,
	 * the context passed in must be an Activity, or construction throws ClassCastException.
	 */
	Activity activity;
	MySharedPreferences mySharedPreferences;
	public DialogWin(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		activity = (Activity) context;
		mySharedPreferences = new MySharedPreferences(context);
		
		// A true flag selects dialog_win and false selects e_dialog_win. Both layouts need
		// fire_works1, fire_works2 and winButton, because the findViewById results below are used
		// without null checks.
		if(mySharedPreferences.getLanguage())
		{
			setContentView(R.layout.dialog_win);
		}
		else
			setContentView(R.layout.e_dialog_win);
		 
		Menu.musicBackground.pausePlay();
		Menu.mSound.playFinish();
		final Database database = new Database(context);
		database.openDatabase();
		database.closeDatabase();
		   final ImageView imgView = findViewById(R.id.fire_works1);
	        imgView.setVisibility(ImageView.VISIBLE);
	        imgView.setBackgroundResource(R.drawable.fireworks);      
	        final AnimationDrawable fire = (AnimationDrawable) imgView.getBackground();
	        // The start call is posted to the view's queue instead of being made directly, so it
	        // runs after the constructor has returned and the content view is in place.
	        imgView.post(new Runnable(){
	            @Override
	            public void run(){
	                 fire.start();
	            }
	       });
	        
	        final ImageView imgView2 = findViewById(R.id.fire_works2);
	        imgView2.setVisibility(ImageView.VISIBLE);
	        imgView2.setBackgroundResource(R.drawable.fireworks);      
	        final AnimationDrawable fire2 = (AnimationDrawable) imgView2.getBackground();
	        imgView2.post(new Runnable(){
	            @Override
	            public void run(){
	                 fire2.start();
	            }
	       });
	        
	        final Button ok = findViewById(R.id.winButton);
	        ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Menu.mSound.playClick();
		this.dismiss();
		// The save dialog is created from the stored activity, not this dialog's context, so it
		// still has a valid owner after dismiss.
		callSaveScore();
	}
	
	public void callSaveScore()
	{
		DialogSave mDialogSave = new DialogSave(activity);
		mDialogSave.show();
	}
}
