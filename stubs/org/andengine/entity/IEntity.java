// Part of the AndEngine stand-in: the entity type modifiers and their listeners see.
package org.andengine.entity;

public interface IEntity {
	void setAlpha(float pAlpha);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
