// Part of the AndEngine stand-in: runs its modifiers one after another; each calls its own listener.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * An empty list counts as finished at once here; AndEngine throws IllegalArgumentException for it.
 */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(IEntityModifier... pModifiers) { mModifiers = pModifiers; }

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (mCurrent < mModifiers.length) {
			IEntityModifier modifier = mModifiers[mCurrent];
			used += modifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!modifier.isFinished())
				break;
			mCurrent++;
		}
		return used;
	}

	@Override
	public boolean isFinished() { return mCurrent >= mModifiers.length; }

	@Override
	public void reset() {
		mCurrent = 0;
		for (IEntityModifier modifier : mModifiers)
			modifier.reset();
	}
}
