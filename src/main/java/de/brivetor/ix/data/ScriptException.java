/*
 * Checked exception built from either a plain message or a wrapped cause.
 */
package de.brivetor.ix.data;

public class ScriptException extends Exception {

	private static final long serialVersionUID = 1L;

	public ScriptException(String msg) {
		super(msg);
	}
	
	public ScriptException(Throwable e) {
		super(e);
	}
}
