/*
 * Holds the music and sound toggles for the in-game dialog chain. The checkboxes start from the
 * static Setting flags. Each toggle writes its flag back and persists it in MySharedPreferences,
 * and the music toggle also starts or pauses background music at once. OK returns to DialogPause,
 * Next opens DialogLanguage, and Back also returns to DialogPause.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.talretor.tank_war.Setting;
import com.example.at.util.UtilDialog;

public class DialogSetting extends Dialog implements View.OnClickListener{
	Button yes,next;
	CheckBox musicCheck,soundCheck;
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogSetting(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		// The layout is fixed and does not follow the stored language flag.
		this.setContentView(R.layout.dialog_setting);
		activity = (Activity)context;
		mySharedPreferences = new MySharedPreferences(context);
		mySharedPreferences.getIsMusic();
		mySharedPreferences.getIsSound();
		
		yes = findViewById(R.id.okSetting);
		yes.setOnClickListener(this);
		
		next = findViewById(R.id.nextSetting_1);
		next.setOnClickListener(this);
		
		musicCheck = findViewById(R.id.musicCheck);
		musicCheck.setOnClickListener(this);
		// The initial checked state is taken from the static Setting flags.
		musicCheck.setChecked(Setting.isMusic);
		
		soundCheck = findViewById(R.id.soundCheck);
		soundCheck.setOnClickListener(this);
		soundCheck.setChecked(Setting.isSound);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextSetting_1:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogLanguage();
			break;
		case R.id.okSetting:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogPause();
			break;

		case R.id.soundCheck:
			// A CheckBox has already toggled when its click listener runs, so isChecked gives the
			// new state and the stored value matches what is shown.
			Setting.isSound = soundCheck.isChecked();
			mySharedPreferences.updateIsSound(Setting.isSound);
			Log.d("IsSound", ""+Setting.isSound);
			break;
		case R.id.musicCheck:
			Setting.isMusic = musicCheck.isChecked();
			// Music starts or pauses right away, before the new value is stored.
			if (musicCheck.isChecked()) {
				Menu.musicBackground.playPlay();
			}else {
				Menu.musicBackground.pausePlay();
			}
			mySharedPreferences.updateIsMusic(Setting.isMusic);
			Log.d("IsMusic", ""+Setting.isMusic);
			break;
		default:
			break;
		}
	}
	
	public void showDialogPause(){
		DialogPause mDialogPause = new DialogPause(activity);
		mDialogPause.show();
	}
	public void showDialogLanguage(){
		DialogLanguage mDialogLanguage = new DialogLanguage(activity);
		mDialogLanguage.show();
	}
	/**
	 * Opens the pause dialog and closes this one, which initDialog made not cancelable.
	 */
	@Override
	public void onBackPressed() {
		showDialogPause();
		this.dismiss();
	}

}
