// Part of the AndEngine stand-in: an RGBA colour and the constants the game uses.
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color RED = new Color(1, 0, 0);
	public static final Color GREEN = new Color(0, 1, 0);
	public static final Color BLUE = new Color(0, 0, 1);
	public static final Color YELLOW = new Color(1, 1, 0);
	public static final int WHITE_ABGR_PACKED_INT = 0xFFFFFFFF;
	public static final int WHITE_ARGB_PACKED_INT = 0xFFFFFFFF;

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
