/*
 * Base servlet whose final init, service and destroy methods wrap a fixed lifecycle around
 * subclass hooks, with each phase run under a log4j NDC label. An IXClientServletHandler, created
 * by initApplication, serves both as the Application and as the status page handler, and it must
 * exist before the container calls init. Each request goes first to the status page handler, then
 * to the IXClientServlet_service hook, and finally to HttpServlet.service. On destroy, the
 * subclass hook runs before the handler releases its connections and shuts logging down.
 */
package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.ix.client.webapp.AppConfig;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.webapp.status.StatusData;
import de.brivetor.utils.webapp.status.StatusPageHandler;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public abstract class IXClientServlet extends HttpServlet implements StatusPageHandler.StatusDataCallback {

	/**
	 * Leaves the handler unset, so a subclass using this constructor must call initApplication
	 * before the container calls init, or both init and getApplication fail.
	 */
	public IXClientServlet()
	{}
	/**
	 * Builds the handler at construction time, so the servlet is ready when the container calls
	 * init.
	 */
	public IXClientServlet(String programName, String programVersion, String mainPackage)
	{
		if ( log.isDebugEnabled() ) log.debug("IXClientServlet("+programName+", programVersion="+programVersion+", mainPackage="+mainPackage);
		initApplication(programName, programVersion, mainPackage);
		if ( log.isDebugEnabled() ) log.debug(")IXClientServlet");
	}
	
	/**
	 * Subclass hook called last in init, after the handler has read the configuration and set up
	 * logging.
	 */
	protected abstract void IXClientServlet_init(ServletConfig config) throws ServletException;

	/**
	 * Subclass hook called first in destroy, while the handler and its connection manager are
	 * still running.
	 */
	protected abstract void IXClientServlet_destroy();

	/**
	 * @return true if request has been processed else false and 
	 * 		IXClientServlet will call super.service
	 */
	protected boolean IXClientServlet_service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if ( log.isDebugEnabled() ) log.debug("IXClientServlet_service(");
		if ( log.isDebugEnabled() ) log.debug(")IXClientServlet_service=false");
		// This default leaves every request to HttpServlet.service, which dispatches by HTTP
		// method to doGet, doPost and the like.
		return false;
	}
	
	/**
	 * Status data callback; service passes this servlet to the status page handler as that
	 * callback.
	 */
	public abstract StatusData StatusPageHandler_updateStatusData(boolean reload) throws IOException;
	
	@Override
	public final void init(ServletConfig config) throws ServletException {
		// The NDC label tags every log line written during init, and the pop and remove in the
		// finally block clear it from the container thread.
		NDC.push("init");
		try {
			if ( log.isDebugEnabled() ) log.debug("init(");
			if ( log.isDebugEnabled() ) log.debug("super.init...");
			super.init(config);
			if ( log.isDebugEnabled() ) log.debug("super.init OK");
	
			if ( log.isDebugEnabled() ) log.debug("handler.init..., handler="+handler);
			// Sets up console logging, reads the web.xml and config.xml properties and then loads
			// the log4j file, so everything after this line logs with the final configuration.
			handler.init(config);
			if ( log.isDebugEnabled() ) log.debug("handler.init OK");
			
			Application app = getApplication();
			if ( log.isDebugEnabled() ) log.debug("app="+app);
			AppConfig appConfig = app.getAppConfig();
			if ( log.isDebugEnabled() ) log.debug("appConfig="+appConfig);
			PropertiesEx configProps = appConfig.getProperties();
			if ( log.isDebugEnabled() ) log.debug("configProps="+configProps);
			
			if ( log.isInfoEnabled() ) log.info(app.getProgramName()+" "+app.getProgramVersion());
			if ( log.isInfoEnabled() ) { 
				log.info("params(");
				for (Object obj : configProps.keySet()) {
					String key = (String)obj;
					String value = configProps.getProperty(key, "");
					// Hide secrets
					if ( key.toLowerCase().indexOf("pwd")>=0 || key.toLowerCase().indexOf("password")>=0 ) {
						// The match is case-insensitive and checks only the key, so both dbPwd and
						// LDAP_PASSWORD are masked whatever their values.
						value = "<secret>";
					}
					log.info(key+"="+value);
				}
				log.info(")params");
			}
			if ( log.isDebugEnabled() ) log.debug("IXClientServlet_init...");
			// Reached only if super.init and handler.init both succeeded; an exception from either
			// skips this hook.
			IXClientServlet_init(config);
			if ( log.isDebugEnabled() ) log.debug("IXClientServlet_init OK");
		} finally {
			NDC.pop();
			NDC.remove();
		}
	}
		
	@Override
	protected final void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		// Each request is labelled http- followed by the number returned from the shared request
		// counter, which counts every request, status page requests included.
		NDC.push("http-"+getApplication().getStatusData().incrRequestCounter(1)); 
		try {
			if ( log.isDebugEnabled() ) log.debug("service(");
			
			if ( log.isDebugEnabled() ) log.debug("handler.service...");
			// The adapters pass on only what the status page handler needs; getSessionId uses
			// getSession(false), so it never creates a session and yields null when none exists.
			boolean processed = handler.service(new StatusPageHandler.Request() {
				public String getParameter(String name) {
					return req.getParameter(name);
				}
				public String getRequestURI() {
					return req.getRequestURI();
				}
				public String getSessionId() {
					HttpSession sess = req.getSession(false);
					return sess!=null ? sess.getId() : null;
				}
			}, new StatusPageHandler.Response() {
				public void setContentType(String v) {
					resp.setContentType(v);
				}
				public void setCharacterEncoding(String v) {
					resp.setCharacterEncoding(v);
				}
				public PrintWriter getWriter() throws IOException {
					return resp.getWriter();
				}
				public void sendRedirect(String v) throws IOException {
					resp.sendRedirect(v);
				}
			}, 
			this);
			if ( log.isDebugEnabled() ) log.debug("handler.service...");
	
			// If the status page did not take the request, it falls to the subclass hook, and if
			// that also returns false, to HttpServlet.service.
			if ( !processed ) {
				if ( log.isDebugEnabled() ) log.debug("IXClientServlet_service...");
				processed = IXClientServlet_service(req, resp);
				if ( log.isDebugEnabled() ) log.debug("IXClientServlet_service OK, processed="+processed);
			}
	
			if ( !processed )
			{
				if ( log.isDebugEnabled() ) log.debug("super.service...");
				super.service(req, resp);
				if ( log.isDebugEnabled() ) log.debug("super.service OK");
			}
			if ( log.isDebugEnabled() ) log.debug(")service");
		} finally {
			NDC.pop();
			NDC.remove();
		}
	}
	
	@Override
	public final void destroy() {
		NDC.push("destroy");
		try {
			// The order matters: subclass cleanup first, then handler.shutdown, which closes the
			// connection manager and shuts logging down, then super.destroy.
			log.info("Stop application");
	
			if ( log.isDebugEnabled() ) log.debug("IXClientServlet_destroy...");
			IXClientServlet_destroy();
			if ( log.isDebugEnabled() ) log.debug("IXClientServlet_destroy OK");
	
			if ( log.isDebugEnabled() ) log.debug("handler.shutdown ..., handler="+handler);
			handler.shutdown();
			if ( log.isDebugEnabled() ) log.debug("handler.shutdown OK");
			if ( log.isDebugEnabled() ) log.debug("super.destroy...");
			super.destroy();
			if ( log.isDebugEnabled() ) log.debug("super.destroy OK");
		} finally {
			NDC.pop();
			NDC.remove();
		}
	}
	
	public Application getApplication() {
		// Thrown when neither the parameterized constructor nor initApplication has run.
		if ( handler==null ) throw new IllegalStateException("IXClientServlet.initHandler must have been called.");
		return handler;
	}
	
	//------------------------------------------------------------------------
	// handler
	//------------------------------------------------------------------------
	private IXClientServletHandler handler;

	/**
	 * Each call replaces the handler with a new one that has its own status data and connection
	 * manager, so call it before init.
	 */
	public void initApplication(String programName, String programVersion, String mainPackage) {
		handler = new IXClientServletHandler(
				programName
				,programVersion
				,mainPackage
		);
	}

	//------------------------------------------------------------------------
	private static final long serialVersionUID = -5775340050655919030L;
	/**
	 * Logs under the IXClientServletHandler category, so level settings for that class also govern
	 * this servlet's output.
	 */
	private Log log = LogFactory.getLog(IXClientServletHandler.class);

}
