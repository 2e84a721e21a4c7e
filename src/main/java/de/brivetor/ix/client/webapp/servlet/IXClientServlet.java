package de.brivetor.ix.client.webapp.servlet;

import de.brivetor.ix.client.webapp.AppConfig;
import de.brivetor.ix.client.webapp.Application;
import de.brivetor.utils.PropertiesEx;
import de.brivetor.utils.logging.Logging;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract servlet with the most basic functions for a servlet
 * using the ix client.
 *
 */
public abstract class IXClientServlet extends HttpServlet implements
    StatusPageHandler.StatusDataCallback {
  /**
   * Default constructor.
   * {@link #initApplication(String, String, String) initApplication(...)}
   * must be called before the application is used.
   */
  public IXClientServlet() {
  }

  /**
   * Constructor with program name and version.
   * 
   * The IXClientSerlet_init -method will not be called.
   * 
   * @param programName the program name.
   * @param programVersion the program version. Can be <CODE>null</CODE>.
   * In that case the version is taken from the main package.
   * @param mainPackage the main package. Used to get the version. Can be <CODE>null</CODE>.
   */
  public IXClientServlet(String programName,
      String programVersion, String mainPackage) {
    super();
    if (log.isDebugEnabled())
      log.debug("IXClientServlet(" + programName + ", programVersion=" + programVersion + ", mainPackage=" + mainPackage);
    // Builds the handler right away, so getApplication() works before init(ServletConfig) runs. A
    // subclass that uses the default constructor has to call initApplication itself, or init
    // throws IllegalStateException when it reaches handler.init.
    initApplication(programName, programVersion, mainPackage);
    if (log.isDebugEnabled())
      log.debug(")IXClientServlet");
  }

  /**
   * Overwrite this method to do some servlet special initialization,
   * like adding required services.
   *
   * @param config servlet parameters
   */
  protected abstract void IXClientServlet_init(ServletConfig config) 
      throws ServletException;

  /**
   * Overwrite this method to do some servlet special shutdown,
   * like removing services.
   */
  protected abstract void IXClientServlet_destroy();

  /**
   * Overwrite this method to handle servlet specific requests.
   * Don't call the super.service method otherwise.
   * 
   * @param req HTTP servlet request
   * @param resp HTTP servlet response
   * @return <CODE>true</CODE>, if the request was handled.
   * <CODE>false</CODE>, otherwise.
   */
  protected boolean IXClientServlet_service(HttpServletRequest req, 
      HttpServletResponse resp) throws ServletException, IOException {
    // Default: nothing is handled, so service() falls through to HttpServlet.service and its
    // doGet/doPost dispatch.
    if (log.isDebugEnabled())
      log.debug("IXClientServlet_service(");
    if (log.isDebugEnabled())
      log.debug(")IXClientServlet_service=false");
    return false;
  }
  
  /**
   * Updates the status data before returned to the client.
   * 
   * @param detailed flag indicating that the client wants to have
   * detailed information (including long lists)
   * @return the current status data
   */
  @Override
  public abstract StatusData StatusPageHandler_updateStatusData(boolean detailed) throws IOException;

  /**
   * Initializes the application and call {@link #IXClientServlet_init(ServletConfig)}
   * at the end.
   * Override {@link #IXClientServlet_init(ServletConfig)}
   * for servlet specific initialization.
   * 
   * @param config servlet parameters
   */
  @Override
  public final void init(ServletConfig config) throws ServletException {
    // Every push is matched by the pop in the finally block, so the diagnostic context stays
    // balanced even if initialization throws.
    Logging.get().ndc().push("init");
    try {
      if (log.isDebugEnabled())
        log.debug("init(");
      if (log.isDebugEnabled())
        log.debug("super.init...");
      // Runs first so getServletConfig() and getServletContext() are valid before the handler or
      // the subclass use them.
      super.init(config);
      if (log.isDebugEnabled())
        log.debug("super.init OK");
      if (log.isDebugEnabled())
        log.debug("handler.init..., handler=" + handler);
      // Reads web.xml and config.xml, decrypts values and switches logging to the log4j file. The
      // property dumps below come after this, so they show the final decrypted values.
      handler.init(config);
      if (log.isDebugEnabled())
        log.debug("handler.init OK");

      Application app = getApplication();
      if (log.isDebugEnabled())
        log.debug("app=" + app);
      AppConfig appConfig = app.getAppConfig();
      if (log.isDebugEnabled())
        log.debug("appConfig=" + appConfig);
      PropertiesEx configProps = appConfig.getProperties();
      if (log.isDebugEnabled()) {
        StringBuilder sbuf = new StringBuilder();
        // Debug dump that skips any key containing "pwd" or "password". The check
        // ignores case, so "PWD" or "Password" keys are skipped as well.
        for (Object key : configProps.keySet()) {
          if (isSecretKey(String.valueOf(key)))
            continue;
          sbuf.append(key).append("=").append(configProps.get(key));
        }
        log.debug("configProps=" + sbuf);
      }
      
      if (log.isInfoEnabled())
        log.info(app.getProgramName() + " " + app.getProgramVersion());

      if (log.isInfoEnabled()) {
        log.info("params(");
        for (Object obj : configProps.keySet()) {
          // The cast assumes every key is a String. Keys come from init parameter names here,
          // which are Strings.
          String key = (String) obj;
          String value = configProps.getProperty(key, "");
          // Unlike the debug dump, secret keys are listed here with the value masked rather than
          // left out.
          if (isSecretKey(key))
            value = "<secret>";
          log.info(key + "=" + value);
        }
        log.info(")params");
      }

      if (log.isDebugEnabled())
        log.debug("IXClientServlet_init...");
      // Subclass setup runs last, so it sees the fully loaded configuration and the final logging
      // setup.
      IXClientServlet_init(config);
      if (log.isDebugEnabled())
        log.debug("IXClientServlet_init OK");
    } finally {
      Logging.get().ndc().pop();
    }
  }

  /**
   * Dispatches the request to the status page handler, then to
   * {@link #IXClientServlet_service(HttpServletRequest,HttpServletResponse)}
   * and finally to {@link HttpServlet#service(HttpServletRequest,HttpServletResponse)}.
   * Overwrite {@link #IXClientServlet_service(HttpServletRequest,HttpServletResponse)}
   * for servlet specific requests.
   * 
   * @param req HTTP servlet request
   * @param resp HTTP servlet response
   */
  @Override
  protected final void service(final HttpServletRequest req,
      final HttpServletResponse resp) throws ServletException, IOException {
    // The request counter is bumped before anything else, so every request gets a context tag such
    // as "http-42", including those the status page answers.
    Logging.get().ndc().push("http-" + getApplication().getStatusData().incrRequestCounter(1L));
    try {
      if (log.isDebugEnabled())
        log.debug("service(");

      if (log.isDebugEnabled())
        log.debug("handler.service...");
      // The status page handler gets the first chance at every request. The adapters expose only
      // what it needs, and getSessionId passes false so a status request never creates a session.
      boolean processed = handler.service(
          new StatusPageHandler.Request() {
            @Override public String getParameter(String name) {
              return req.getParameter(name);
            }
            @Override public String getRequestURI() {
              return req.getRequestURI();
            }
            @Override public String getSessionId() {
              HttpSession sess = req.getSession(false);
              return sess != null ? sess.getId() : null;
            }
          },
          new StatusPageHandler.Response() {
            @Override public void setContentType(String contentType) {
              resp.setContentType(contentType);
            }
            @Override public void setCharacterEncoding(String encoding) {
              resp.setCharacterEncoding(encoding);
            }
            @Override public PrintWriter getWriter() throws IOException {
              return resp.getWriter();
            }
            @Override public void sendRedirect(String location) throws IOException {
              resp.sendRedirect(location);
            }
          },
          this);
      if (log.isDebugEnabled())
        log.debug("handler.service...");
      
      // Order: status page first, then the subclass hook, then the standard HttpServlet dispatch.
      // Each later stage runs only when no earlier one handled the request.
      if (!processed) {
        if (log.isDebugEnabled())
          log.debug("IXClientServlet_service...");
        processed = IXClientServlet_service(req, resp);
        if (log.isDebugEnabled())
          log.debug("IXClientServlet_service OK, processed=" + processed);
      }
      if (!processed) {
        if (log.isDebugEnabled())
          log.debug("super.service...");
        super.service(req, resp);
        if (log.isDebugEnabled())
          log.debug("super.service OK");
      }
      
      if (log.isDebugEnabled())
        log.debug(")service");
    } finally {
      Logging.get().ndc().pop();
    }
  }

  /**
   * Stops the application and call {@link #IXClientServlet_destroy()}.
   */
  @Override
  public final void destroy() {
    Logging.get().ndc().push("destroy");
    try {
      log.info("Stop application");
      if (log.isDebugEnabled())
        log.debug("IXClientServlet_destroy...");
      // The subclass shuts down first, while the connection manager and logging still work.
      // handler.shutdown() then closes the connections and shuts down logging.
      IXClientServlet_destroy();
      if (log.isDebugEnabled())
        log.debug("IXClientServlet_destroy OK");
      
      if (log.isDebugEnabled())
        log.debug("handler.shutdown ..., handler=" + handler);
      handler.shutdown();
      if (log.isDebugEnabled())
        log.debug("handler.shutdown OK");
      
      if (log.isDebugEnabled())
        log.debug("super.destroy...");
      // Runs after logging has been shut down, so the debug lines around it may not be written
      // anywhere.
      super.destroy();
      if (log.isDebugEnabled())
        log.debug("super.destroy OK");
    } finally {
      Logging.get().ndc().pop();
    }
  }
  
  /**
   * Returns the application handler.
   * {@link #initApplication(String, String, String) initApplication(...)} must have been called before.
   * 
   * @return the application handler
   */
  public Application getApplication() {
    // The message names initHandler, but the method that sets the handler is initApplication.
    if (handler == null)
      throw new IllegalStateException("IXClientServlet.initHandler must have been called.");
    return handler;
  }

  /**
   * Initializes the application core.
   * Makes {@link #getApplication() getApplication()}
   * available to the derived class.
   * 
   * @param programName the program name.
   * @param programVersion the program version. Can be <CODE>null</CODE>.
   * In that case the version is taken from the main package.
   * @param mainPackage the main package. Used to get the version. Can be <CODE>null</CODE>.
   */
  public void initApplication(String programName, String programVersion, String mainPackage) {
    // Each call replaces the handler with a new one, discarding its configuration, status data and
    // connection manager.
    handler = new IXClientServletHandler(programName, programVersion, mainPackage);
  }

  /**
   * True for a settings key that holds a secret: it contains "pwd" or "password", in any case.
   */
  private static boolean isSecretKey(String key) {
    String lowerKey = key.toLowerCase();
    return lowerKey.indexOf("pwd") >= 0 || lowerKey.indexOf("password") >= 0;
  }

  // -----------------------------------------------------------------------
  //
  // Members
  //
  // -----------------------------------------------------------------------

  private IXClientServletHandler handler;

  private static final long serialVersionUID = -5775340050655919030L;
  
  /**
   * Logs under the handler's category, so servlet and handler messages share one logger name.
   */
  private Logger log = LoggerFactory.getLogger(IXClientServletHandler.class);
}
