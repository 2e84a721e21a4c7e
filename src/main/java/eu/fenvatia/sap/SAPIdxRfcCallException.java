/*
 * Checked exception for failed RFC calls that carries an ExceptionCode along with the message;
 * MissingCheckValue is the only code the enum defines.
 */
package eu.fenvatia.sap;

public class SAPIdxRfcCallException extends Exception {
	private static final long serialVersionUID = 1L;

	public enum ExceptionCode {
			MissingCheckValue
		};

	private ExceptionCode exceptionCode;
	
	public SAPIdxRfcCallException(ExceptionCode ec, String msg) {
		super(msg);
		this.setExceptionCode(ec);
	}

	public ExceptionCode getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(ExceptionCode exceptionCode) {
		this.exceptionCode = exceptionCode;
	}
}
