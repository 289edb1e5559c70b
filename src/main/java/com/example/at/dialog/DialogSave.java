/*
 * Records the finished run's score under a name the player types. Building the dialog pauses
 * music. Save opens the high-score database for this one write, adds Level.SCORE under the name,
 * logs the table, closes the database, shows a localised toast and returns to the menu through
 * backMenu.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.talretor.tank_war.Level;
import com.talretor.tank_war.MainGameActivity;
import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.database.Database;
import com.example.at.database.Score;
import com.example.at.util.UtilDialog;

public class DialogSave extends Dialog{
	EditText name;
	Button save;
	Activity activity;
	MySharedPreferences mySharedPreferences;

	public DialogSave(final Context context) {
		super(context);
		UtilDialog.initDialog(this);
		activity = (Activity)context;
		mySharedPreferences = new MySharedPreferences(context);
		if(mySharedPreferences.getLanguage()){
			this.setContentView(R.layout.dialog_save);
		}else{
			this.setContentView(R.layout.e_dialog_save);
		}
		Menu.musicBackground.pausePlay();
		
		name = findViewById(R.id.editName);
		save = findViewById(R.id.saveButton);
		save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Menu.mSound.playClick();
				String name_text = name.getText().toString();
				// Only an empty field falls back to Player; a name made only of spaces is stored
				// as typed.
				if (name_text.length() == 0) {
					name_text = "Player";
				}
				Database mDatabase = new Database(context);
				mDatabase.openDatabase();
				// addScore holds the table at five rows, so once it is full a score no higher than
				// the lowest stored one is dropped.
				mDatabase.addScore(new Score(name_text, Level.SCORE));
				mDatabase.logList();
				mDatabase.closeDatabase();
				if(mySharedPreferences.getLanguage()){
					Toast.makeText(context, "Lưu Thành Công..", Toast.LENGTH_LONG).show();
				}else{
					Toast.makeText(context, "Save Success..", Toast.LENGTH_LONG).show();
				}
				DialogSave.this.dismiss();
				MainGameActivity.mPlay.backMenu();
			}
		});
	}

}
