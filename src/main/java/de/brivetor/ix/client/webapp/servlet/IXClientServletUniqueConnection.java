/*
 * Servlet base for applications that work over one shared connection obtained from the connection
 * manager. During init it registers a listener that calls initAfterConnect when the
 * UniqueConnectionInitialized event fires, then starts that initialization. destroy calls
 * destroyBeforeDisconnect before the base class shuts the manager down, and getConnection hands
 * the shared connection to request code.
 */
package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.webapp.AppConnManager;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.utils.webapp.status.StatusData;

import byps.RemoteException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class IXClientServletUniqueConnection extends IXClientServlet {

	public IXClientServletUniqueConnection()
	{}
	public IXClientServletUniqueConnection(String programName, String programVersion, String mainPackage)
	{
		super(programName, programVersion, mainPackage);
	}
	
	public abstract void initAfterConnect();
	public abstract void destroyBeforeDisconnect();
	
	public IXConnection getConnection() throws RemoteException {
		try {
			// Blocks as long as getUniqueConnection does, and an interrupt surfaces as an
			// unchecked IllegalStateException wrapping the InterruptedException.
			return getApplication().getConnManager().getUniqueConnection();
		} catch (InterruptedException e) {
			if ( log.isDebugEnabled() ) log.debug("getConnection interrupted: ", e);
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void IXClientServlet_init(ServletConfig config) throws ServletException {
		if ( log.isDebugEnabled() ) log.debug("IXClientServlet_init("+config);
		Application app = getApplication();
		AppConnManager connManager = app.getConnManager();
		// Registered before initUniqueConnection, so the listener is already in place when that
		// call starts the connection.
		connManager.getEvents().add(new AppConnManager.UniqueConnectionInitialized() {
			public void process(Object[] args) {
				try {
					if ( log.isDebugEnabled() ) log.debug("initAfterConnect...");
					initAfterConnect();
					if ( log.isDebugEnabled() ) log.debug("initAfterConnect OK");
				} catch (Exception e) {
					if ( log.isDebugEnabled() ) log.debug("initAfterConnect failed", e);
					app.getStatusData().getErrors().add(new StatusData.Info("Failed to initialize IntraFind Indexer", e));
					log.error("Failed to initialize IntraFind Indexer", e);
				}
			}
		});
		
		if ( log.isDebugEnabled() ) log.debug("initUniqueConnection...");
		connManager.initUniqueConnection();
		if ( log.isDebugEnabled() ) log.debug("initUniqueConnection OK");
	}
	
	@Override
	protected void IXClientServlet_destroy() {
		if ( log.isDebugEnabled() ) log.debug("IXClientServlet_destroy(");
		// Runs while the connection manager is still open, because IXClientServlet.destroy calls
		// this hook before handler.shutdown.
		destroyBeforeDisconnect();
		if ( log.isDebugEnabled() ) log.debug(")IXClientServlet_destroy");
	}
	
	private static final long serialVersionUID = -5775340050655919031L;
	private Log log = LogFactory.getLog(IXClientServletUniqueConnection.class);

}
