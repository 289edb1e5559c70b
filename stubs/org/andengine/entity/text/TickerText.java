// Part of the AndEngine stand-in: a text revealed a few characters per second (only drawing differs from Text).
package org.andengine.entity.text;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

public class TickerText extends Text {
	public TickerText(float pX, float pY, Font pFont, CharSequence pText, TickerTextOptions pOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		// The options are ignored and the whole text is set at once, unlike AndEngine, which
		// reveals it over time.
		super(pX, pY, pFont, pText, pVertexBufferObjectManager);
	}

	public static class TickerTextOptions {
		private final HorizontalAlign mHorizontalAlign;
		private final float mCharactersPerSecond;

		public TickerTextOptions(HorizontalAlign pHorizontalAlign, float pCharactersPerSecond) {
			mHorizontalAlign = pHorizontalAlign;
			mCharactersPerSecond = pCharactersPerSecond;
		}
	}
}
