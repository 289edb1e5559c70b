// Part of the AndEngine stand-in (TMX extension): a map that cannot be read.
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
	public TMXLoadException(String pMessage, Throwable pCause) { super(pMessage, pCause); }
}
