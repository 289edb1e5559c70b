/*
 * Ends a lost game. Building the dialog pauses music and plays the game-over sound, and its OK
 * button closes it and opens DialogSave so the score can be recorded.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogGameOver extends Dialog implements View.OnClickListener{
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogGameOver(Context context) {
		super(context);
		activity = (Activity)context;
		UtilDialog.initDialog(this);
		
		mySharedPreferences = new MySharedPreferences(context);
		
		Menu.musicBackground.pausePlay();
		Menu.mSound.playGameOver();
		if(mySharedPreferences.getLanguage()){
			setContentView(R.layout.dialog_gameover);
		}else{
			setContentView(R.layout.e_dialog_gameover);
		}
		Button button_ok = findViewById(R.id.okButton);
		button_ok.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The click sound plays for every click, before the id is checked.
		Menu.mSound.playClick();
		switch (v.getId()) {
		case R.id.okButton:
			this.dismiss();
			callSaveScore();
			break;
			
		default:
			break;
		}
		
	}
	
	public void callSaveScore(){
		// DialogSave gets the same Activity and reads the score from Level.SCORE.
		DialogSave mDialogSave = new DialogSave(activity);
		mDialogSave.show();
	}

}
