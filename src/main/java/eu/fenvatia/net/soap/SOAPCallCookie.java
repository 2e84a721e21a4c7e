package eu.fenvatia.net.soap;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Holds the information about one SOAP call: the called method, its result
 * and the HttpServletRequest of the call. A method whose first parameter is a
 * SOAPCallCookie gets it passed by SOAPService.call
 *
 */
public class SOAPCallCookie {

	private SOAPMethod m_method = null;

	private Object m_result = null;

	private HttpServletRequest m_request = null;

	public SOAPCallCookie(SOAPMethod method, Object result, HttpServletRequest request) {
		m_method = method;
		m_result = result;
		m_request = request;
	}

	public SOAPMethod getMethod() {
		return m_method;
	}

	public HttpServletRequest getRequest() {
		return m_request;
	}

	public Object getResult() {
		return m_result;
	}

	/**
	 * The result may be replaced after the call; SOAPMessage writes whatever getResult returns
	 * when the response is built.
	 */
	public void setResult(Object result) {
		m_result = result;
	}
}
