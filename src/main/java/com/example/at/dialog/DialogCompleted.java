/*
 * Shows the level-completed dialog, picking its layout from the stored language flag and pausing
 * in-game music when it is built. Next closes the dialog and advances the game to the next level.
 * Menu closes it and opens DialogConfirm2, whose No button builds a fresh DialogCompleted.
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

public class DialogCompleted extends Dialog{
	Activity activity;
	MySharedPreferences mySharedPreferences;

	public DialogCompleted(Context mContext) {
		super(mContext);
		// The context must be an Activity, or the cast fails; DialogConfirm2 is later built from
		// it.
		this.activity = (Activity) mContext;
		mySharedPreferences = new MySharedPreferences(mContext);
		UtilDialog.initDialog(this);
		
		if(mySharedPreferences.getLanguage()){
			this.setContentView(R.layout.dialog_completed);
		}else{
			this.setContentView(R.layout.e_dialog_completed);
		}
		Menu.musicBackground.pausePlay();
		
		final Button button_next = findViewById(R.id.nextButton);
		button_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogCompleted.this.dismiss();
				Menu.mSound.playClick();
				MainGameActivity.mPlay.nextLevel();
			}
		});
		
		final Button button_menu = findViewById(R.id.menuButton);
		button_menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DialogCompleted.this.dismiss();
				Menu.mSound.playClick();
				showDialogConfirm2();
			}
		});
	}
	
	public void showDialogConfirm2(){
		DialogConfirm2 mDialogConfirm2 = new DialogConfirm2(activity);
		mDialogConfirm2.show();
	}

}
