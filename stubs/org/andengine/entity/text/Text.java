// Part of the AndEngine stand-in: a line of text with a fixed capacity (the given length, or the first string's).
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final int mMaxLength;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pMaxLength, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mMaxLength = pMaxLength;
		setText(pText);
	}

	public CharSequence getText() { return mText; }

	/** Text past the capacity is cut off. */
	public void setText(CharSequence pText) {
		// Longer text is cut to capacity here, unlike AndEngine's Text, which throws
		// OutOfCharactersException.
		mText = pText.length() > mMaxLength ? pText.subSequence(0, mMaxLength) : pText;
	}
}
