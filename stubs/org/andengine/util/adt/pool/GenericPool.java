// Part of the AndEngine stand-in: a pool that hands out recycled items, allocating when none is free, through the three hooks.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
	private final ArrayList<T> mAvailable = new ArrayList<>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(T pItem) {
	}

	protected void onHandleRecycleItem(T pItem) {
	}

	public T obtainPoolItem() {
		T item = mAvailable.isEmpty() ? onAllocatePoolItem() : mAvailable.remove(mAvailable.size() - 1);
		onHandleObtainItem(item);
		return item;
	}

	public void recyclePoolItem(T pItem) {
		onHandleRecycleItem(pItem);
		mAvailable.add(pItem);
	}
}
