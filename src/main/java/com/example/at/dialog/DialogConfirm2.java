/*
 * Asks whether to leave a completed level for the main menu; DialogCompleted's menu button opens
 * it. Yes closes the dialog, finishes the host activity and returns through backMenu. No rebuilds
 * DialogCompleted, so the player can still go on to the next level. It shares the confirm layouts
 * and button ids with DialogConfirm and differs only in where No leads.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.talretor.tank_war.MainGameActivity;
import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogConfirm2 extends Dialog implements View.OnClickListener{
	Button yes,no;
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogConfirm2(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		activity = (Activity)context;
		mySharedPreferences = new MySharedPreferences(context);
		if(mySharedPreferences.getLanguage()){
			this.setContentView(R.layout.dialog_confirm);
		}else{
			this.setContentView(R.layout.e_dialog_confirm);
		}
		
		yes = findViewById(R.id.yesButton1);
		yes.setOnClickListener(this);
		
		no = findViewById(R.id.noButton1);
		no.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.yesButton1:
			this.dismiss();
			this.activity.finish();
			Menu.mSound.playClick();
			MainGameActivity.mPlay.backMenu();
			break;
		case R.id.noButton1:
			Menu.mSound.playClick();
			this.dismiss();
			showDialogCompleted();
			break;
		default:
			break;
		}
	}
	
	/**
	 * The new DialogCompleted pauses the music again in its constructor.
	 */
	public void showDialogCompleted(){
		DialogCompleted mDialogCompleted = new DialogCompleted(activity);
		mDialogCompleted.show();
	}

}
