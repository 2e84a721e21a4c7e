/*
 * Single-method handler that processes a servlet request and writes its response.
 */
package de.brivetor.ix.exec.events;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface EventBusServletHandler
{
  void service(ServletRequest req, ServletResponse res) throws ServletException, IOException;
}
