package eu.fenvatia.net.soap;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

/**
 * Publishes an object as SOAPService: GET returns the WSDL, POST takes a SOAP
 * request, calls the method and answers with the SOAP response.
 * Init parameters: serviceClass (class of the object, instantiated with its
 * default constructor), interfaceClass (optional, class whose methods are
 * published), targetNamespace. The service URI is the servlet's mapping.
 *
 */
public class SOAPServlet extends HttpServlet {

	private SOAPService m_service = null;

	@Override
	public void init() throws ServletException {
		try {
			String uri = getServletContext().getContextPath()
					+ getServletContext().getServletRegistration(getServletName()).getMappings().iterator().next();
			m_service = new SOAPService(getServletName(), uri, getInitParameter("targetNamespace"));
			// The service class needs an accessible no-argument constructor. Any failure here
			// stops the servlet from being put into service.
			Object obj = Class.forName(getInitParameter("serviceClass")).getDeclaredConstructor().newInstance();
			String interfaceClass = getInitParameter("interfaceClass");
			// The interface class narrows the set of published methods, and obj must implement it
			// for calls to succeed.
			m_service.appendObject(obj, (interfaceClass != null ? Class.forName(interfaceClass) : obj.getClass()));
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// This is null when the Host header does not match the configured host name.
		String location = m_service.getAbsoluteURI(request.getScheme(), request.getHeader("Host"));
		WSDLGenerator wsdlgen = new WSDLGenerator(m_service, location, m_service.getTargetNamespace());
		wsdlgen.setRpcMode(m_service.getRpcMode());
		response.setContentType("text/xml; charset=utf-8");
		try {
			wsdlgen.writeToStream(response.getOutputStream());
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// The body is decoded as UTF-8 whatever charset the request declares.
		String xml = new String(request.getInputStream().readAllBytes(), "UTF-8");
		try {
			SOAPMessage msg = new SOAPMessage(xml, m_service, request);
			msg.parse();
			SOAPCallCookie cookie = m_service.call(msg.getMethod(), msg.getParameters(), request);
			response.setContentType("text/xml; charset=utf-8");
			new SOAPMessage(m_service, cookie).writeResponseToStream(response.getOutputStream());
		} catch (Exception e) {
			// Unwrapping reports the target method's own exception instead of the reflection
			// wrapper. The client receives its toString, which is the class name followed by the
			// message.
			Throwable cause = (e instanceof InvocationTargetException ? e.getCause() : e);
			log("SOAP call failed", cause);
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, cause.toString());
		}
	}
}
