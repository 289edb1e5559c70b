/*
 * Confirms quitting the app, with its layout picked by the stored language flag. No just closes
 * the dialog. Yes plays the click, pauses background music, closes the dialog, starts an
 * interstitial ad, finishes the activity and then ends the process.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.talretor.DftAd;
import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogExit extends Dialog implements View.OnClickListener{
	Button yes,no;
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogExit(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		activity = (Activity)context;
		
		mySharedPreferences = new MySharedPreferences(context);
		
		if(mySharedPreferences.getLanguage()){
			setContentView(R.layout.dialog_exit);
		}else{
			setContentView(R.layout.e_dialog_exit);
		}
		
		yes = findViewById(R.id.yesButton);
		yes.setOnClickListener(this);
		no = findViewById(R.id.noButton);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yesButton:
			Menu.mSound.playClick();
			Menu.musicBackground.pauseBack();
			this.dismiss();
			DftAd.startInterstitialAd(activity);
			activity.finish();
			// System.exit terminates the process, so the break below is never reached.
			System.exit(0);
			break;
		case R.id.noButton:
			Menu.mSound.playClick();
			this.dismiss();
			break;
		default:
			break;
		}
	}
	
}
