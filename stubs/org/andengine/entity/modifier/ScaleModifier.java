// Part of the AndEngine stand-in: scales an entity uniformly from one factor to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale, null);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) { pItem.setScale(pValue); }
}
