/*
 * Checked exception that wraps another throwable or carries a message; the ErrorInfo form joins
 * category message, category id and message, e.g. "Not found,4,no such doc".
 */
package de.brivetor.dm.data;

public class DMException extends java.lang.Exception {
	private static final long serialVersionUID = 1L;

    public DMException(Throwable e) {
        super(e.getClass().getName() + ", " + e);
    }

    public DMException(String msg) {
        super(msg);
  }
    public DMException(ErrorInfo e) 
    {
    	super(e.categoryMessage + "," + e.categoryId + "," + e.message);
    } 
    
    /**
     * Never returns normally: a DMException is rethrown as is so it is not wrapped twice, anything
     * else is wrapped.
     */
    public static void expt(Throwable e) throws DMException {
		if (e instanceof DMException) throw (DMException)e;
		throw new DMException(e);
	}
}
