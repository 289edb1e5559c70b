/*
 * Serves as the hub of the in-game dialog chain and is opened by DialogLanguage, DialogSetting and
 * DialogConfirm. Continue resumes the running game. Restart finishes the activity, resets the
 * score and starts Loading. Main Menu opens DialogConfirm and Options opens DialogSetting, and
 * both lead back here. Each branch dismisses this dialog before the next one is shown, so each
 * step replaces this dialog instead of stacking over it.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.talretor.tank_war.Level;
import com.talretor.tank_war.Loading;
import com.talretor.tank_war.MainGameActivity;
import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogPause extends Dialog implements View.OnClickListener{
	Activity activity;
	MySharedPreferences mySharedPreferences;

	public DialogPause(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		activity = (Activity)context;
		mySharedPreferences = new MySharedPreferences(context);
		if(mySharedPreferences.getLanguage()){
			this.setContentView(R.layout.dialog_pause);
		}else{
			this.setContentView(R.layout.e_dialog_pause);
		}
		
		Button continueButton = findViewById(R.id.continueButton);
		continueButton.setOnClickListener(this);
		
		Button menuButton = findViewById(R.id.mainMenuButton);
		menuButton.setOnClickListener(this);
		
		Button optionButton = findViewById(R.id.optionButton);
		optionButton.setOnClickListener(this);
		
		Button restartButton = findViewById(R.id.restartButton);
		restartButton.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.restartButton:
			Menu.mSound.playClick();
			// Restart closes this dialog, finishes the activity and sets the score to zero before
			// Loading starts, so the new run begins from 0.
			this.dismiss();
			activity.finish();
			Level.SCORE = 0;
			Intent i = new Intent(activity,Loading.class);
			// The intent is built with the finished activity as its context but launched through
			// MainGameActivity.mPlay.
			MainGameActivity.mPlay.startActivity(i);
			break;
		case R.id.continueButton:
			this.dismiss();
			Menu.mSound.playClick();
			// Only this branch hands control back to the game without opening another dialog.
			MainGameActivity.mPlay.resume();
			break;
		case R.id.mainMenuButton:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogConfirm();
			break;
		case R.id.optionButton:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogSetting();
			break;
		default:
			break;
		}
	}

	public void showDialogSetting(){
		DialogSetting mDialogSetting = new DialogSetting(activity);
		mDialogSetting.show();
	}
	
	public void showDialogConfirm(){
		DialogConfirm mDialogConfirm = new DialogConfirm(activity);
		mDialogConfirm.show();
	}
}
