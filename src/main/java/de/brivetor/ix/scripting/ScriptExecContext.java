/*
 * Adapts an ExecContext into the IXServerEventsContext that scripts receive as their first
 * argument, copying its ci, user and URL base. If the user or URL lookup throws, that field is
 * left unset.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

public class ScriptExecContext extends IXServerEventsContext {
    private static final long serialVersionUID = 1L;

    public ScriptExecContext(ExecContext ec) {
	super();
	dbHelper = ec;
	ci = ec.ci;
	try {
	    user = ec.getUser();
	} catch (IXException e) {
	}
	try {
	    url = ec.getIxUrlBase(false);
	} catch (IXException e) {
	}
    }

    public ExecContext getExecContext() {
	return (ExecContext) dbHelper;
    }
    
    public void throwException(String txt) throws IXException {
	throwException(9000, txt);
    }
    
    /**
     * Only type 5024 gets a resource id equal to its type. Every other type, including the default
     * 9000, uses -1.
     */
    public void throwException(int exceptionType, String txt) throws IXException {
	int resId = -1;
	switch (exceptionType) {
	case 5024:
	    resId = exceptionType;
	    break;
	default:
	    break;
	}
	throw new IXException(getExecContext(), exceptionType, resId, null, txt);
    }
}
