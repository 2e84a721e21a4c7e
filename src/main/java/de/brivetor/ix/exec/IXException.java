/*
 * Defines the server's checked exception, which carries a numeric type (the category a client
 * sees), an optional message id resolved through a resource bundle, format arguments, free-text
 * details and a ticket. Static factories choose the type, while createFromThrowable maps other
 * throwables (SQL, lock, access, parse and Rhino script errors among them) onto that model and
 * logs them at most once through dump. toString renders the bracketed text form, and parse hands
 * such text to IXExceptionParser to read it back into IXExceptionData. When an ExecContext is
 * present, it supplies the resource bundle, ticket and call id at render time.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.data.AutoIndex;
import de.brivetor.ix.data.CacheTimeoutException;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.ScriptException;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.find.ParseException;
import de.brivetor.utils.exception.IXExceptionData;
import de.brivetor.utils.exception.IXExceptionParser;
import de.brivetor.utils.net.RemoteException;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.WrappedException;

public class IXException extends Exception {
    // server-exceptions
    public static final int SE_INIT_STOP = 1000;

    public static final int SE_NO_DM = 1002;
    public static final int SE_NO_LICENCE = 1003;
    public static final int SE_MISSING_IX_URL_BASE_FOR_EJB = 1004;
    public static final int SE_READONLY_LICENCE = 1005;

    // interface-exceptions
    public static final int IP_INVALID_PARAM = 2000;
    public static final int IS_INVALID_SESSION = 2001;
    public static final int IP_INVALID_CRYPT_KEY = 2003;
    public static final int IP_INVALID_CONTENT_TYPE = 2004;
    public static final int IP_INVALID_MASK_FOR_FOLDER =2005;
    public static final int IP_INVALID_MASK_FOR_DOCUMENT =2006;
    

    // temporary-exceptions
    public static final int TP_OVERLOAD = 2002;

    // access-denied (loginfehler)
    public static final int SE_AM_ACCESS = 3001;
    public static final int NF_USER_LOGIN = 3002;
    public static final int AD_ID_FAKE = 3003;
    public static final int AD_ARCHIVE_LOCKED = 3004;
    public static final int AD_ARCHIVE_KEY = 3005;
    public static final int AD_ADMIN_MODE = 3006;
	public static final int NF_RUNAS_USER = 3008;
	public static final int NF_RUNAS_PWD = 3009;

    public static final int SE_DM_ACCESS = 4001;

    // sqlexceptions
    public static final int SE_DB_SQL = 5000;
    public static final int SE_DB_CONSISTENCY = 5001;

    // user-administration
    public static final int NF_UNKNOWN_USERKEY = 5004;

    public static final int AE_NAME_REUSE = 5005;
    public static final int LO_LOCKED = 5006;
    public static final int IP_NO_NAME = 5007;
    public static final int AD_INVALID_SUBADMIN = 5009;
    public static final int NF_UNKNOWN_GROUP = 5010;
    public static final int IP_GROUP_ADMIN = 5011;
    public static final int IP_NOT_GROUP = 5012;
    public static final int IP_TOO_MANY_RIGHTS = 5014;
    public static final int IP_TOO_MANY_KEYS = 5015;
    public static final int IP_GROUP_RIGHTS = 5016;
    public static final int IP_GROUP_KEYS = 5017;
    public static final int AD_DATA_LOCKS = 5018;
    public static final int IP_ADMIN_EDIT = 5019;
    public static final int IP_TYPE_FIXED = 5020; // cannot change type
    public static final int IP_GROUP_RECURSION = 5021;

    public static final int LO_EDITED_OBJECT = 5022;
    public static final int NF_MISSING_OBJECT = 5023;
    public static final int AD_ACCESS_DENIED = 5024;
    public static final int IP_NAME_TO_LONG = 5026;
    public static final int AD_OWNER_PRESET = 5027;
    public static final int IP_INVALID_DOC_STATE = 5028;
    public static final int IP_MULTIPLE_IDS = 5029;
    public static final int IP_INVALID_DATE = 5030;
    public static final int LO_LOCK_TIMEOUT = 5031;
    public static final int NF_INVALID_TARGET = 5032;

    // mask-exception and fieldtemplate exceptions
    public static final int SE_MASK_NOT_SAVED = 5050;
    public static final int NF_MASK_UNKNOWN = 5051;
    public static final int AD_MASK_USED = 5052;
    public static final int NF_INVALID_FILING = 5053; // filing in thesaurus
                                                        // is missing
	public static final int IP_GROUP_LIMIT_EXCEEDED = 5054;
	public static final int IP_INVALID_IDENTIFIER = 5056;		// illegal identifier (for resubmission)
	public static final int NF_NO_SIGNATURE_RESULT = 5057;		// result document not found (for signed findresults)
	public static final int IP_INVALID_ID = 5058;
	public static final int IP_INVALID_GUID = 5059;
	public static final int IP_INVALID_EXPRESSION = 5060;
	public static final int IP_NOT_IXEXCEPTION = 5061;
	public static final int IP_STRING_TOO_LONG = 5062;
	public static final int IP_FULLTEXT_SEARCH_CONTAINS_STOPWORD = 5063;
	public static final int AE_RELATION_EXISTS = 5064;
	public static final int AD_WRONG_WORKFLOW_SERVER_ID = 5065;
	public static final int NE_NOT_EMPTY = 5066;
	

    // workflow-exception
    public static final int LO_WORKFLOW_EDITED = 5100;
    public static final int IP_WORKFLOW_NO_FOLLOW = 5101;
    public static final int XX_ADHOC_DB = 5103;

    // search-exception
    public static final int NF_SEARCH_RESULT_TIMEOUT = 5201;
    public static final int IP_SEARCH_INVALID_INDEX = 5203;
    public static final int IP_SEARCH_INVALID_DATA = 5204;
    public static final int TP_SEARCH_DELETED = 5205;

    // OCR Exceptions
    public static final int TP_OCR_NOT_AVAIL = 5301; // OCR temporarily not
														// available
	public static final int SE_OCR_FAILED = 5302; // OCR failed, no XML result returned 
    
    // server-internal
    public static final int IN_INTERNAL = 9000;

    // unsupported-functions
    public static final int UF_UNSUPPORTED_FUNCTION = 9999;

    private static final long serialVersionUID = 1L;

    /**
     * Each two-level factory below fixes the exception type and passes exceptionId through;
     * toString later uses that id as the resource key for the message, so the id must exist in the
     * bundle, while the type is what appears in the [ELOIX:...] marker.
     */
    public static IXException createNotFound(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, NF_MISSING_OBJECT, exceptionId, args, details);
    }

    /**
     * Server errors all share type SE_INIT_STOP; the caller's id only selects the message, as
     * createFromThrowable does with SE_AM_ACCESS, SE_DM_ACCESS and SE_DB_SQL.
     */
    public static IXException createServerError(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, SE_INIT_STOP, exceptionId, args, details);
    }

    /**
     * Variant without a context: ec stays null, so toString falls back to the default bundle and
     * cannot append a call id, and the ticket given here is the only one rendered.
     */
    public static IXException createServerError(String ticket, int exceptionId, Object[] args, String details) {
        return new IXException(ticket, SE_INIT_STOP, exceptionId, args, details);
    }

    public static IXException createInvalidParam(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, IP_INVALID_PARAM, exceptionId, args, details);
    }

    /**
     * The crypt-key code serves as both type and message id, and the encryption set name becomes
     * argument {0} of that message.
     */
    public static IXException createInvalidCryptKey(ExecContext ec, String encryptionSet, String details) {
        Object args[] = {encryptionSet};
        return new IXException(ec, IP_INVALID_CRYPT_KEY, IP_INVALID_CRYPT_KEY, args, details);
    }

    public static IXException createAccessDenied(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, AD_ACCESS_DENIED, exceptionId, args, details);
    }

    public static IXException createLocked(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, LO_EDITED_OBJECT, exceptionId, args, details);
    }

    public static IXException createInvalidSession(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, IS_INVALID_SESSION, exceptionId, args, details);
    }

    public static IXException createAlreadyExists(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, AE_NAME_REUSE, exceptionId, args, details);
    }

    public static IXException createUnsupportedFunction(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, UF_UNSUPPORTED_FUNCTION, exceptionId, args, details);
    }

    public static IXException createInternal(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, IN_INTERNAL, exceptionId, args, details);
    }

    public static IXException createTempProblem(ExecContext ec, int exceptionId, Object[] args, String details) {
        return new IXException(ec, TP_OVERLOAD, exceptionId, args, details);
    }

    /**
     * The message is resolved and formatted right away with the context's bundle, so the result
     * has exceptionId -1 and toString prints the stored text unchanged; a missing resId throws
     * MissingResourceException here rather than at render time.
     */
    public static IXException createPasswordDenied(ExecContext ec, String resId, Object[] args) {
        String msg = ec.getResourceBundle().getString(resId);
        msg = MessageFormat.format(msg, args);
        return new IXException(3007, msg);
    }

    /**
     * Transient, so a deserialized instance renders with defaultRes and whatever ticket was
     * already stored.
     */
    private transient ExecContext ec;
    /**
     * Set once the exception has been logged or deliberately skipped, so that rethrowing the same
     * instance through dump does not log it twice.
     */
    private boolean m_bAlreadyDumped = false;

    private int exceptionType;
    private int exceptionId;
    /**
     * Only filled by the String constructors; exceptions built from an id leave it null and get
     * their text from the bundle in toString.
     */
    private String message;
    private Object[] args;
    private String details;
    private String ticket;

    /**
     * Nested cause, set only by createFromThrowable; dump logs nothing while this is null.
     */
    private Throwable exception;

    public IXException(String msg) {
        super(msg);
        message = msg;
        // An id of -1 tells toString to print message as is instead of looking it up.
        exceptionId = -1;
        exceptionType = SE_INIT_STOP;
    }
    
    public IXException(int exceptionType, String msg) {
    	super(msg);
    	message = msg;
    	exceptionId = -1;
    	this.exceptionType = exceptionType;
    }

    /**
     * message stays null here, so toString must resolve exceptionId through the bundle; args are
     * applied to that text with MessageFormat.
     */
    public IXException(ExecContext ec, int exceptionType, int exceptionId, Object[] args, String details) {
        this.ec = ec;
        this.exceptionType = exceptionType;
        this.exceptionId = exceptionId;
        this.args = args;
        this.details = details;
    }

    private IXException(String ticket, int exceptionType, int exceptionId, Object[] args, String details) {
        ec = null;
        this.exceptionType = exceptionType;
        this.exceptionId = exceptionId;
        this.args = args;
        this.details = details;
        this.ticket = ticket;
    }

    /**
     * Loaded during class initialization; if the bundle cannot be found, getBundle throws and the
     * class fails to load.
     */
    private static ResourceBundle defaultRes = ResourceBundle.getBundle("de.brivetor.ix.Res");

    private static final String TICKET = "[TICKET:";
    private static final String ELOIX = "[ELOIX:";
    private static final String DETAILS = "[DETAILS:";
    private static final String NO_DETAILS = "[NO-DETAILS]";
    private static final String END = "]";

    /**
     * Produces [TICKET:t:callId][ELOIX:type]message[DETAILS:d] or [NO-DETAILS] at the end.
     * Example: ticket "abc", call id "7", type 2000, message "Bad {0}", args {"x"} and no details
     * give "[TICKET:abc:7][ELOIX:2000]Bad x[NO-DETAILS]".
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder(100);

        String exceptionTypeString = Integer.toString(exceptionType);
        String msg = message;

        if (exceptionId > -1) {
            ResourceBundle res = ec != null ? ec.getResourceBundle() : defaultRes;

            String exceptionIdString = Integer.toString(exceptionId);
            // getString throws MissingResourceException when the id has no entry, so every id
            // handed to the factories needs a key in each bundle that may be used.
            msg = res.getString(exceptionIdString);
        }
        // Fills the ticket field from the context on first render, so toString has a side effect
        // and later calls, getData included, see the cached ticket.
        if (ticket == null) {
            ticket = ec != null && ec.ci != null ? ec.ci.getTicket() : null;
        }

        String callId = ec != null && ec.ci != null ? ec.ci.getCallId() : null;

        // The call id is appended only together with a ticket; a call id with no ticket is
        // dropped.
        if (ticket != null && ticket.length() != 0) {
            sbuf.append(TICKET).append(ticket);
            if (callId != null && callId.length() != 0) {
                sbuf.append(":").append(callId);
            }
            sbuf.append(END);
        }

        sbuf.append(ELOIX).append(exceptionTypeString).append(END);

        if (msg != null && msg.length() != 0) {
            // Formatting runs only when args is non-null, so a message containing {0} without args
            // is printed with the placeholder left in.
            if (args != null) {
                msg = MessageFormat.format(msg, args);
            }
            sbuf.append(msg);
        }

        if (details != null && details.length() != 0) {
            sbuf.append(DETAILS).append(details).append(END);
        }
        else {
            sbuf.append(NO_DETAILS);
        }

        return sbuf.toString();
    }

    /**
     * Copies the raw fields, not the rendered text: for id-based exceptions message is null here,
     * and the ticket is set only if it was passed in or toString has already cached it.
     */
    public IXExceptionData getData() {
        IXExceptionData data = new IXExceptionData();
        data.ticket = ticket;
        data.exceptionType = exceptionType;
        data.message = message;
        data.details = details;
        return data;
    }

    /**
     * Logs at info level at most once per instance; returns this so callers can write throw
     * ixe.dump().
     */
    public IXException dump() {
        // With info logging off, the flag is not set, so a later call after logging is enabled can
        // still log.
        if (!log.isInfoEnabled()) {
            return this;
        }

        if (m_bAlreadyDumped) {
            return this;
        }

        // The flag is set before the nested-exception check, so an instance without a cause counts
        // as dumped even though nothing was written.
        m_bAlreadyDumped = true;

        if (exception == null) {
            return this;
        }

		StringBuilder sbuf = new StringBuilder();

		sbuf.append(this.toString());

        // Stack frames of the cause are only listed for types other than SE_INIT_STOP; server
        // errors log just their text form.
        if (exceptionType != SE_INIT_STOP) {
			StackTraceElement[] eselm = exception.getStackTrace();
			sbuf.append("\nnested exception : " + exception.toString() + " ");

			if (eselm != null) {
				int e;

				// Finds the outermost de.brivetor frame; frames below it, inside the server's callers,
				// are not printed. With 10 frames and the last de.brivetor frame at index 6, frames 0
				// to 5 are printed. With no de.brivetor frame, e ends at -1 and no frames are printed.
				for( e = eselm.length - 1; e >= 0; e-- ){
					String className = eselm[e].getClassName();
					if( className.startsWith( "de.brivetor" )){
						break;
					}
				}

				for( int i = 0; i < e; i++ ){
					sbuf.append("\n").append(eselm[i]);
				}
			}
		}
        log.info(sbuf.toString());

        return this;
    }

    public static void throwAs(ExecContext ec, Throwable e) throws IXException {
        IXException ixe = createFromThrowable(ec, e);
        throw ixe;
    }

    /**
     * Branch order matters: an IXException is returned as it is, text that the parser recognizes
     * as having a type rebuilds the exception, and only then are specific exception classes
     * matched; anything left becomes an IN_INTERNAL error carrying e.toString() as details.
     */
    public static IXException createFromThrowable(ExecContext ec, Throwable e) {
        IXException ixe = null;
        boolean dumpException = true;
		// A ScriptException is replaced by its cause so that the cause's own class selects the
		// branch below; without a cause the ScriptException itself is mapped.
		if( e instanceof ScriptException ) {
			Throwable c = e.getCause();
			if( c != null ) {
				e = c;
			}
		}
        // Parsed for every throwable, so a foreign exception whose text carries the rendered
        // IXException form keeps its original type, message, ticket and details.
        IXExceptionData ixd = IXException.parse(e.toString());

        if (e instanceof IXException) {
            ixe = (IXException) e;
            // Already reported by whoever created it, so it is marked as dumped without logging
            // again.
            dumpException = false;
        }
        else if (ixd != null && ixd.exceptionType != -1) {
            ixe = new IXException(ixd.exceptionType, ixd.message);
            ixe.ticket = ixd.ticket;
            ixe.details = ixd.details;
        }
        else if (e instanceof RemoteException) {
            ixe = new IXException(e.getMessage());
        }
        else if (e instanceof AMException) {
            ixe = createServerError(ec, SE_AM_ACCESS, null, e.toString());
        }
        else if (e instanceof DMException) {
            ixe = createServerError(ec, SE_DM_ACCESS, null, e.toString());
        }
        else if (e instanceof SQLException) {
            SQLException ex = (SQLException) e;
            // Details read like SQLCODE=942, SQLSTATE="42000", followed by the exception text; a
            // zero code or an empty state is left out.
            StringBuilder sbuf = new StringBuilder();

            int sqlCode = ex.getErrorCode();
            String sqlState = ex.getSQLState();

            if (sqlCode != 0) {
                sbuf.append("SQLCODE=").append(sqlCode).append(", ");
            }
            if (sqlState != null && sqlState.length() != 0) {
                sbuf.append("SQLSTATE=\"").append(sqlState).append("\", ");
            }
            sbuf.append(ex.toString());
            ixe = createServerError(ec, SE_DB_SQL, null, sbuf.toString());
        }
        else if (e instanceof LockException) {
            LockException lockException = (LockException) e;

            // The numeric lock id is the fallback name, used when looking up the user fails, for
            // example when ec is null or the id is unknown.
            String userName = Integer.toString(lockException.lockId);
            try {
                userName = ec.getUsers().getUserName(lockException.lockId);
            }catch(Exception ex2) {
                // no way to get details
                log.debug(ex2);
            }
            ixe = createLocked(ec, LO_EDITED_OBJECT, new Object[] { userName }, null);
            // Lock conflicts are expected during normal operation, so they are not logged.
            dumpException = false;
        }
        else if (e instanceof AccessDeniedException) {
            ixe = createAccessDenied(ec, AD_ACCESS_DENIED, null, e.toString());
        }
        else if (e instanceof ParseException) {
            ixe = createInvalidParam(ec, IP_INVALID_EXPRESSION, null, e.toString());
        }
		else if(e instanceof SQLStringTooLong) {
			SQLStringTooLong exStr = (SQLStringTooLong) e;
			ixe = createInvalidParam(ec, IP_STRING_TOO_LONG,exStr.getMessageArgs(), e.toString());
		}
		else if( e instanceof AutoIndex.ParseException ) {
			ixe = createInvalidParam(ec, IP_INVALID_EXPRESSION, null, e.toString());
		}
		else if( e instanceof AutoIndex.ProcessException ) {
			ixe = createInvalidParam(ec, IP_INVALID_EXPRESSION, null, e.toString());
        }else if( e instanceof JavaScriptException ) {
			// A script that throws an array such as [5024, "no"] yields type 5024 and message
			// "no". An array with fewer than two entries, or a non-array value, yields type 6000;
			// a null value or a non-numeric first entry throws, that is swallowed, and the
			// exception becomes IN_INTERNAL.
			try {
				Object value = ((JavaScriptException)e).getValue();
				if( value instanceof NativeArray ) {
					NativeArray arr = (NativeArray) value;
					int n = (int) arr.getLength();
					if( n >= 2 ) {
						String s = arr.get(0, arr).toString();
						int exceptionType = Integer.parseInt(s);
						String msg = arr.get( 1, arr ).toString();
						ixe = new IXException(exceptionType, msg);
						ixe.details = e.toString();
					} else {
						String msg = e.toString();
						ixe = new IXException(6000, msg);
					}
				} else {
					String msg = value.toString();
					ixe = new IXException(6000, msg);
					ixe.details = e.toString();
				}
			} catch( Throwable ignored ) {
			}
			if( ixe == null ) {
				ixe = createInternal( ec, IN_INTERNAL, null, e.toString() );
			}
		} else if( e instanceof WrappedException ) {
			Throwable cause = ((WrappedException)e).getWrappedException();

			// An IXException wrapped by Rhino is returned as that same object, so its type and
			// message survive a script call; its nested exception is then set to the wrapper and
			// it is dumped.
			if( cause != null && cause instanceof IXException ) {
				ixe = (IXException) cause;
			} else {
				ixe = createInternal( ec, IN_INTERNAL, null, e.getMessage() );
			}
		} else if( e instanceof CacheTimeoutException ) {
			String msg = e.getMessage();
			
			// A cache timeout is reported as type TP_OVERLOAD, not as an internal error, and keeps
			// the timeout's own message.
			ixe = new IXException(TP_OVERLOAD, msg);
		}
        else {
            ixe = createInternal(ec, IN_INTERNAL, null, e.toString());
        }
        ixe.exception = e;
        if (dumpException) {
            ixe.dump();
        } else {
            ixe.m_bAlreadyDumped = true;
        }
        return ixe;
    }

    /**
     * Name and value are concatenated without a separator ("id" and "12" give "id12"), unlike
     * createNotFound, which inserts "=".
     */
    public static IXException createInvalidIdOrGuid(ExecContext ec, String paramName, String paramValue) {
		String msg = paramName;
		if(paramValue != null)
			msg += paramValue;
		return createInvalidParam(ec, IP_INVALID_IDENTIFIER, new Object[] {msg}, null);
    }
    
    public static IXException createInvalidId(ExecContext ec, String paramName, String paramValue) {
		String msg = paramName;
		if(paramValue != null)
			msg += paramValue;
		return createInvalidParam(ec, IP_INVALID_ID, new Object[] {msg}, null);
    }
    
    public static IXException createInvalidGuid(ExecContext ec, String paramName, String paramValue) {
			String msg = paramName;
			if(paramValue != null)
				msg += paramValue;
			return createInvalidParam(ec, IP_INVALID_GUID, new Object[] {msg}, null);
    }
    public static IXException createInvalidParam(ExecContext ec, String paramName, String paramValue) {
		String msg = paramName;
        
		if(paramValue != null) {
            msg += paramValue;
        }
        
        return createInvalidParam(ec, IP_INVALID_PARAM, new Object[] {msg}, null);
    }

    public static IXException createAccessDenied(ExecContext ec) {
        return createAccessDenied(ec, AD_ACCESS_DENIED, null, null);
    }
    
    /**
     * The not-empty code serves as both type and message id; objId becomes argument {0}.
     */
    public static IXException createNotEmpty(ExecContext ec, String objId) {
    	return new IXException(ec, NE_NOT_EMPTY, NE_NOT_EMPTY, new Object[] {objId}, null );
    }

	/**
	 * Like other server errors, this has type SE_INIT_STOP; SE_READONLY_LICENCE only selects the
	 * message.
	 */
	public static IXException createReadonlyLicense(ExecContext ec) {
		return createServerError( ec, SE_READONLY_LICENCE, null, null );
	}

    /**
     * With a value, the argument reads name=value (for example "guid=ABC"); with a null value,
     * only the name is passed.
     */
    public static IXException createNotFound(ExecContext ec, String paramName, String paramValue) {
		String msg = paramName;
        
		if(paramValue != null) {
            msg += "=" + paramValue;
        }
        
        return createNotFound(ec, NF_MISSING_OBJECT, new Object[] {msg}, null);
    }

    public static IXException createNotFound(ExecContext ec, String paramName, String paramValue, String details) {
		String msg = paramName;

		if(paramValue != null) {
            msg += "=" + paramValue;
        }

        return createNotFound(ec, NF_MISSING_OBJECT, new Object[] {msg}, details);
    }

    /**
     * The type is NF_MISSING_OBJECT, while NF_USER_LOGIN selects the message; the user name is
     * both argument {0} and the details text.
     */
    public static IXException createUnknownUser(ExecContext ec, String userName) {
        return createNotFound(ec, NF_USER_LOGIN, new Object[] {userName}, "name=" + userName);
    }

    public static IXException createSyntaxError(ExecContext ec, Exception cause) {
        // Uses 2007 as both type and message id; cause must not be null, since its toString
        // becomes the details.
        return new IXException(ec, 2007, 2007, null, cause.toString());
    }
    
    /**
     * Returns whatever IXExceptionParser yields; createFromThrowable treats a null result or
     * exceptionType -1 as not recognized.
     */
    public static IXExceptionData parse(String exString) {
    	return IXExceptionParser.parse(exString);
    }

    public int getExceptionType() {
    	return exceptionType;
    }

    /**
     * Declared last but static, so it is initialized before any instance can call dump.
     */
    private static final Log log = LogFactory.getLog(IXException.class);
}
