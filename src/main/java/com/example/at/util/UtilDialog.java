/*
 * Prepares a dialog to fill the screen with no title and the bg_null background, ignores cancel
 * requests, and uses the Animations_Dialog window animation.
 */
package com.example.at.util;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.talretor.tank_war.R;

public class UtilDialog {
	public static void initDialog(Dialog dialog){
		// Like any window feature request, this must come before the dialog's content is set.
		dialog.requestWindowFeature	(Window.FEATURE_NO_TITLE);
		dialog.getWindow().		     setBackgroundDrawableResource(R.drawable.bg_null);
		dialog.getWindow().            setLayout(WindowManager.LayoutParams.FILL_PARENT,
								                 WindowManager.LayoutParams.FILL_PARENT);//tao full man hinh
		dialog.setCancelable			(false);//bat bam ngoai ko anh huong manh hinh
		dialog.getWindow().			     getAttributes().windowAnimations = R.style.Animations_Dialog;
	}
}
