// Part of the AndEngine stand-in: turns an entity from one angle (degrees) to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends EntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEntityModifierListener pListener) {
		super(pDuration, pFromRotation, pToRotation, pListener);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) { pItem.setRotation(pValue); }
}
