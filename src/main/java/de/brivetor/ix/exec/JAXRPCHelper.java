/*
 * Prepares a servlet for the JAX-RPC runtime. It silences the com.sun.xml.rpc.server JDK logger,
 * parses the runtime descriptor resource and stores the result in the servlet context. It also
 * sets the system-wide SOAP MessageFactory property. Any failure is rethrown as a
 * ServletException.
 */
package de.brivetor.ix.exec;

import com.sun.xml.rpc.server.http.JAXRPCRuntimeInfo;
import com.sun.xml.rpc.server.http.JAXRPCRuntimeInfoParser;
import com.sun.xml.rpc.server.http.JAXRPCServletException;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public class JAXRPCHelper {
  public static void init(GenericServlet servlet, ServletConfig servletConfig,
      String jaxrpcRuntimeResId) throws ServletException {
    Logger logger =
        Logger.getLogger("com.sun.xml.rpc.server");
    logger.setLevel(Level.OFF);

    try {
      // Parsing is skipped when any argument is null; the logger level and the MessageFactory
      // property are set in every case.
      if (servlet != null && jaxrpcRuntimeResId != null && servletConfig != null) {
        ServletContext context = servletConfig.getServletContext();
  
        // Prefers the thread's context class loader and falls back to the servlet class's loader
        // when none is set.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null)
          classLoader = servlet.getClass().getClassLoader();
  
        JAXRPCRuntimeInfoParser parser = new JAXRPCRuntimeInfoParser(classLoader);
        InputStream is = context.getResourceAsStream(jaxrpcRuntimeResId);
        JAXRPCRuntimeInfo info = parser.parse(is);
        context.setAttribute("com.sun.xml.rpc.server.http.info", info);
      }
     
      // Select the Sun SAAJ 1.1 MessageFactory
      System.getProperties().put("javax.xml.soap.MessageFactory",
        "com.sun.xml.messaging.saaj.soap.ver1_1.SOAPMessageFactory1_1Impl");
      
    } catch (JAXRPCServletException e) {
      throw new ServletException(e);
    } catch (Exception e) {
      throw new ServletException(e);
    }
  }
}
