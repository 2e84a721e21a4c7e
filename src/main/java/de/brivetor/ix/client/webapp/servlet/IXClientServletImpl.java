package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.utils.webapp.status.StatusData;

import javax.servlet.ServletConfig;

/**
 * IX client servlet as mapped in web.xml. It answers the status page (request URIs ending with
 * "/status" or "/status.txt"); connections to the Indexserver are made on demand through the connection
 * manager of the application, with the settings ixUrl, ixUser and ixPwd.
 */
public class IXClientServletImpl extends IXClientServlet
{
  private static final long serialVersionUID = 1L;

  public IXClientServletImpl ()
  {
    // A null version with a non-empty package makes the handler read the version from that
    // package.
    super("IXClient", null, "de.brivetor.ix.client.webapp");
  }

  @Override
  protected void IXClientServlet_init (ServletConfig config)
  {
  }

  @Override
  protected void IXClientServlet_destroy ()
  {
  }

  @Override
  public StatusData StatusPageHandler_updateStatusData (boolean detailed)
  {
    // The detailed flag is ignored, and the same StatusData object is returned either way.
    return getApplication().getStatusData();
  }
}
