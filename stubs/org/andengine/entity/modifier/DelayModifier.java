// Part of the AndEngine stand-in: waits its duration, changing nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, 0, 0, pListener);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
	}
}
