/*
 * Shows the level intro before play: the current level number and a note text, with both the
 * layout and the note picked by the stored language flag. The Play button closes the dialog and
 * starts the game on MainGameActivity.mPlay.
 */
package com.example.at.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talretor.tank_war.Level;
import com.talretor.tank_war.MainGameActivity;
import com.talretor.tank_war.Menu;
import com.talretor.tank_war.MySharedPreferences;
import com.talretor.tank_war.R;
import com.example.at.util.UtilDialog;

public class DialogPlay extends Dialog  implements View.OnClickListener{
	Button play;
	TextView level,note;
	Activity activity;
	MySharedPreferences mySharedPreferences;
	
	public DialogPlay(Context context,int playNext) {
		super(context);
		UtilDialog.initDialog(this);
		mySharedPreferences = new MySharedPreferences(context);
		if(mySharedPreferences.getLanguage()){
			setContentView(R.layout.dialog_play);
		}else{
			setContentView(R.layout.e_dialog_play);
		}
		
		
		play = findViewById(R.id.playButton);
		play.setOnClickListener(this);
		
		level = findViewById(R.id.levelText);
		// Example: with CURR_LEVEL 3 the label reads LEVEL: 3.
		level.setText("LEVEL: "+Level.CURR_LEVEL);
		
		note = findViewById(R.id.noteText);
		if(mySharedPreferences.getLanguage()){
			// GHI is used when the flag is true and NOTE otherwise; prefixing an empty string
			// turns either value into text.
			note.setText(""+Level.GHI);
		}else{
			note.setText(""+Level.NOTE);
		}
	}

	@Override
	public void onClick(View v) {
		Menu.mSound.playClick();
		switch (v.getId()) {
		case R.id.playButton:
			this.dismiss();
			MainGameActivity.mPlay.startGame();
			break;

		default:
			break;
		}
	}
}
