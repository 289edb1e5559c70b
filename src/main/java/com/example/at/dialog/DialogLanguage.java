/*
 * Lets the player switch the language setting from inside the game's dialog chain. The two
 * language buttons store the flag in MySharedPreferences and show a toast, and the dialog stays
 * open. Every dialog picks its layout from that flag when it is built, so the change shows in
 * dialogs opened afterwards. OK leads to DialogPause and Back leads to DialogSetting.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogLanguage extends Dialog implements View.OnClickListener{
	Button yes;
	Button back;
	Button viet,my;
	CheckBox musicCheck,soundCheck;
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogLanguage(Context context) {
		super(context);
		UtilDialog.initDialog(this);
		// Always loads the English setting layout, whatever the stored flag says.
		this.setContentView(R.layout.e_dialog_setting);
		activity = (Activity)context;
		
		mySharedPreferences = new MySharedPreferences(context);
		
		yes = findViewById(R.id.okSetting);
		yes.setOnClickListener(this);
		
		back = findViewById(R.id.backSetting_1);
		back.setOnClickListener(this);
		
		viet = findViewById(R.id.vietnam_3);
		viet.setOnClickListener(this);
		
		my = findViewById(R.id.my_3);
		my.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.okSetting:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogPause();
			break;

		case R.id.my_3:
			// Stores false, the value for which other dialogs load the e_ layouts.
			mySharedPreferences.updateLanguage(false);
			Toast.makeText(activity, "Save success", Toast.LENGTH_LONG).show();
			break;
		case R.id.vietnam_3:
			// Stores true, which makes other dialogs load the layouts without the e_ prefix.
			mySharedPreferences.updateLanguage(true);
			Toast.makeText(activity, "Thay đổi đã lưu", Toast.LENGTH_LONG).show();
			break;
		case R.id.backSetting_1:
			this.dismiss();
			Menu.mSound.playClick();
			showDialogSetting();
			break;
		default:
			break;
		}
	}
	
	public void showDialogPause(){
		DialogPause mDialogPause = new DialogPause(activity);
		mDialogPause.show();
	}
	
	public void showDialogSetting(){
		DialogSetting mDialogSetting = new DialogSetting(activity);
		mDialogSetting.show();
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
