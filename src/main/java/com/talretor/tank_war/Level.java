/*
 * Holds the settings of the current level as mutable static fields and fills them from CURR_LEVEL
 * in changeEveryThingWhenNextLevel. A caller sets CURR_LEVEL first, then calls the method, then
 * reads the enemy limits, tank mix, map file name and the two description texts. No object is ever
 * needed, and all code sees the same values. Levels 6, 10, 13, 16 and 19 describe a time to
 * protect a boss rather than a kill count, and level 20 allows no regular tanks at once.
 */
package com.talretor.tank_war;

public class Level {
	/**
	 * The switch below has cases 1 through 20, matching this count; any higher CURR_LEVEL gets no
	 * settings.
	 */
	public static int ALL_LEVEL = 20; // số màn game
	public static int CURR_LEVEL = 1; // màn hiện tại
	public static int UNLOCK_LEVEL = 1; // màn được mở khóa
	public static int mang = 0 ;
	public static int dame = 0;
	/**
	 * These start values differ from case 1 (5 kills here, 7 there), so they only hold until
	 * changeEveryThingWhenNextLevel has run once.
	 */
	public static int MAX_TANK_ENEMY = 4; // số lượng tank enemy tối đa
	public static int NUM_TANK_DESTROY = 5; // số lượng tank cần tiêu diệt
	public static int NUM_TANK_1 = 4; // số lượng tank loại 1 tối đa
	public static int NUM_TANK_2 = 0; // số lượng tank loại 2 tối đa
	public static int NUM_TANK_3 = 0; // số lượng tank loại 3 tối đa
	public static int NUM_TANK_4 = 0; // số lượng tank loại 4 tối đa
	public static String NAME_MAPS = ""; //  tên bản đồ
	public static long SCORE = 0; // điểm số
	public static String NOTE= ""; // mô tả về level
	public static String GHI = ""; // mô tả về level

	/**
	 * khởi tạo mỗi level với các thông số khác nhau
	 */
	public static void changeEveryThingWhenNextLevel() {
		
		// There is no default branch: a CURR_LEVEL outside 1 to 20 changes nothing, and every
		// field keeps the values from the previous call.
		switch (CURR_LEVEL) {
		// In levels 1 to 5 the limit is 4 tanks and the target 7 kills, while each level moves one
		// slot from type 1 to type 2, e.g. level 3 has 2 and 2.
		case 1:
			MAX_TANK_ENEMY = 4;
			NUM_TANK_DESTROY = 7;
			// In every case the four type counts add up to MAX_TANK_ENEMY, e.g. level 12 has 0 + 1
			// + 3 + 2 = 6; keep that sum when editing a level.
			NUM_TANK_1 = 4;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			// The map name is built from the level number, so level 1 gives "map_lv1.tmx" and each
			// level needs a map file of that form.
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			// Both texts concatenate NUM_TANK_DESTROY, so it must be assigned before them; moving
			// these lines up would show the previous level's count.
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 2:
			MAX_TANK_ENEMY = 4;
			NUM_TANK_DESTROY = 7;
			NUM_TANK_1 = 3;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 3:
			MAX_TANK_ENEMY = 4;
			NUM_TANK_DESTROY = 7;
			NUM_TANK_1 = 2;
			NUM_TANK_2 = 2;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 4:
			MAX_TANK_ENEMY = 4;
			NUM_TANK_DESTROY = 7;
			NUM_TANK_1 = 1;
			NUM_TANK_2 = 3;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 5:
			MAX_TANK_ENEMY = 4;
			NUM_TANK_DESTROY = 7;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 4;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		// Boss level: the texts give a time in seconds instead of a count, while NUM_TANK_DESTROY
		// is still set to 30 and never shown.
		case 6:
			// The limit rises from 4 to 5 here and to 6 at level 11, and the extra slot is filled
			// with a stronger tank type.
			MAX_TANK_ENEMY = 5;
			NUM_TANK_DESTROY = 30;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 4;
			NUM_TANK_3 = 1;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "PROTECT BOSS IN: 120s";
			GHI = "BẢO VỆ BOSSS TRONG: 120 s" ;
			break;
		case 7:
			MAX_TANK_ENEMY = 5;
			NUM_TANK_DESTROY = 9;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 3;
			NUM_TANK_3 = 2;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 8:
			MAX_TANK_ENEMY = 5;
			NUM_TANK_DESTROY = 9;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 2;
			NUM_TANK_3 = 3;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 9:
			MAX_TANK_ENEMY = 5;
			NUM_TANK_DESTROY = 9;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 4;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 10:
			MAX_TANK_ENEMY = 5;
			NUM_TANK_DESTROY = 30;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 5;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "PROTECT BOSS IN : 120s";
			GHI = "BẢO VỆ BOSS TRONG: 120 s"  ;
			break;
		// Level 11 is the first to include type 4 tanks.
		case 11:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 4;
			NUM_TANK_4 = 1;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 12:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 3;
			NUM_TANK_4 = 2;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 13:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 20;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 2;
			NUM_TANK_4 = 3;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			// Unlike the other boss levels, the kill target here is 20, and the time grows to 150
			// s.
			NOTE= "PROTECT BOSS IN: 150s" ;
			GHI = "BẢO VỆ BOSS TRONG: 150 s" ;
			break;
		case 14:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 1;
			NUM_TANK_3 = 1;
			NUM_TANK_4 = 4;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 15:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 3;
			NUM_TANK_4 = 3;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 16:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 30;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 2;
			NUM_TANK_4 = 4;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "PROTECT BOSS IN: 150s";
			GHI = "BẢO VỆ BOSS TRONG: 150 s"  ;
			break;
		case 17:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 1;
			NUM_TANK_4 = 5;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		// Level 18 repeats the numbers of level 17; only the map file name differs.
		case 18:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 10;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 1;
			NUM_TANK_4 = 5;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A NUMBER OF TANK ARE DECIMATED: "+ NUM_TANK_DESTROY;
			GHI = "SỐ LƯỢNG TANK CẦN TIÊU DIỆT: " +NUM_TANK_DESTROY;
			break;
		case 19:
			MAX_TANK_ENEMY = 6;
			NUM_TANK_DESTROY = 30;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 6;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "PROTECT BOSS IN: 180s";
			GHI = "BẢO VỆ BOSS TRONG: 180 s" ;
			break;
		// The last level sets the limit and all four type counts to 0 but still has a target of 2,
		// and its texts speak of one big boss instead of a tank count.
		case 20:
			MAX_TANK_ENEMY = 0;
			NUM_TANK_DESTROY = 2;
			NUM_TANK_1 = 0;
			NUM_TANK_2 = 0;
			NUM_TANK_3 = 0;
			NUM_TANK_4 = 0;
			NAME_MAPS = "map_lv" + CURR_LEVEL + ".tmx";
			NOTE= "A BIG BOSS ! PLEASE TRY TO SURVIVE";
			GHI = "BOSS TO ĐẤY ! CỐ GẮNG MÀ SỐNG SÓT NHÉ" ;
			break;
		}

	}
}
