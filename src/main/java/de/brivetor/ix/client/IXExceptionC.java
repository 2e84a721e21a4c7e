package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Constants describing IX exception types.
 */
public class IXExceptionC implements Serializable {

	/**
	 * The getters and setters exist so the constants can be read as bean properties; setters
	 * ignore their argument because all values are compile-time constants.
	 */
	private static final long serialVersionUID = 1204588365;

	/** internal server error */
	public static final int SERVER_ERROR = 1000;

	/**
	 * unsupported protocol version
	 */
	public static final int UNSUPPORTED_PROTOCOL_VERSION = 1001;


	// invalid data (method and parameter)
	public static final int INVALID_PARAM = 2000;
	// ticket is invalid
	public static final int INVALID_SESSION = 2001;
	// temporary problem (old code)
	public static final int TEMP_PROBLEM_OLD = 2002;
	// temporary problem
	public static final int TEMP_PROBLEM = 2003;
	// invalid crypt-key (maybe not provided)
	public static final int INVALID_CRYPT_KEY = 2004;
	// syntax error
	public static final int SYNTAX_ERROR = 2007;
	// Password-check denied
	public static final int PASSWORD_DENIED = 3007;
	// sord or item already exists
	public static final int ALREADY_EXISTS = 5005;
	// the desired operation can't be done because a resource or object is locked by somebody else
	public static final int LOCKED = 5022;
	// the desired item or sord was not found
	public static final int NOT_FOUND = 5023;
	// access denied
	public static final int ACCESS_DENIED = 5024;
	// object can't be deleted because it is not empty
	public static final int NOT_EMPTY = 5066;
	// script error
	public static final int SCRIPT_ERROR = 6000;

	// Internal constants.
	public static final int NOT_IX = -1;
	/**
	 * NOT_IX is -1, the value the parser stores when a text is not an IX exception; INTERNAL and
	 * UNSUPPORTED_FUNCTION are client-side codes above the server ranges.
	 */
	public static final int INTERNAL = 9000;
	public static final int UNSUPPORTED_FUNCTION = 9999;


	public int getACCESS_DENIED() {
		return ACCESS_DENIED;
	}

	/**
	 * No-op: the value is a constant, so the argument is discarded.
	 */
	public void setACCESS_DENIED(int ACCESS_DENIED) {
	}

	public int getALREADY_EXISTS() {
		return ALREADY_EXISTS;
	}

	public void setALREADY_EXISTS(int ALREADY_EXISTS) {
	}

	public int getINTERNAL() {
		return INTERNAL;
	}

	public void setINTERNAL(int INTERNAL) {
	}

	public int getINVALID_PARAM() {
		return INVALID_PARAM;
	}

	public void setINVALID_PARAM(int INVALID_PARAM) {
	}

	public int getINVALID_SESSION() {
		return INVALID_SESSION;
	}

	public void setINVALID_SESSION(int INVALID_SESSION) {
	}

	public int getINVALID_CRYPT_KEY() {
		return INVALID_CRYPT_KEY;
	}

	public void setINVALID_CRYPT_KEY(int INVALID_CRYPT_KEY) {
	}

	public int getLOCKED() {
		return LOCKED;
	}

	public void setLOCKED(int LOCKED) {
	}

	public int getNOT_FOUND() {
		return NOT_FOUND;
	}

	public void setNOT_FOUND(int NOT_FOUND) {
	}

	public int getNOT_EMPTY() {
		return NOT_EMPTY;
	}

	public void setNOT_EMPTY(int NOT_EMPTY) {
	}

	public int getNOT_IX() {
		return NOT_IX;
	}

	public void setNOT_IX(int NOT_IX) {
	}

	public int getSERVER_ERROR() {
		return SERVER_ERROR;
	}

	public void setSERVER_ERROR(int SERVER_ERROR) {
	}

	public int getTEMP_PROBLEM() {
		return TEMP_PROBLEM;
	}

	public void setTEMP_PROBLEM(int TEMP_PROBLEM) {
	}

	public int getUNSUPPORTED_FUNCTION() {
		return UNSUPPORTED_FUNCTION;
	}

	public void setUNSUPPORTED_FUNCTION(int UNSUPPORTED_FUNCTION) {
	}

	public int getSYNTAX_ERROR() {
		return SYNTAX_ERROR;
	}

	public void setSYNTAX_ERROR(int SYNTAX_ERROR) {
	}

	public int getSCRIPT_ERROR() {
		return SCRIPT_ERROR;
	}

	public void setSCRIPT_ERROR(int SCRIPT_ERROR) {
	}

	public int getPASSWORD_DENIED() {
		return PASSWORD_DENIED;
	}

	public void setPASSWORD_DENIED(int PASSWORD_DENIED) {
	}
}
