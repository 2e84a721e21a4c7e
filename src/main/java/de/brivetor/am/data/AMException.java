/*
 * Checked exception for this package that either carries a message or wraps another throwable.
 */
package de.brivetor.am.data;

public class AMException extends Exception {
	private static final long	serialVersionUID	= 1L;

	public AMException( Throwable cause) {
		super(cause);
	}
	public AMException( String msg) {
		super(msg);
	}
	
	/**
	 * Rethrows an AMException unchanged and wraps anything else, so callers never get a doubly
	 * wrapped exception.
	 */
	public static void expt( Throwable exp) throws AMException {
		if( exp instanceof AMException)
			throw (AMException)exp;
		throw new AMException( exp);
	}
}
