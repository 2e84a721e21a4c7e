/*
 * Checked exception for RFC calls that carries an ExceptionCode beside the message; the enum
 * currently has one value, MissingCheckValue.
 */
package eu.fenvatia.sap.jco3;

public class SAPIdxRfcCallException extends Exception {

	private static final long serialVersionUID = 1L;

	public enum ExceptionCode {
		MissingCheckValue
	}

	private ExceptionCode exceptionCode;

	public SAPIdxRfcCallException(ExceptionCode ec,String msg) {
		super(msg);
		setExceptionCode(ec);

	}

	public ExceptionCode getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(ExceptionCode exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

}
