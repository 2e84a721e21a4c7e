/*
 * Base class for a plugin bundle's activator. start stores the bundle context and opens a tracker
 * on HostService. Every script-object, connection, database, resource and exception helper goes
 * through that tracker's current HostService, so these helpers need start to have run and a
 * HostService to be registered. Services registered through registerService are recorded, so
 * unregisterService can remove one by interface and stop can unregister the rest before closing
 * the tracker. Bundle header lookups read from the stored context.
 */
package de.brivetor.ix.client.plugin;

import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.jscript.DBConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plugin activator for OSGi bundles.
 *
 */
public abstract class PluginActivator implements BundleActivator {

  private static Logger log = LoggerFactory.getLogger(PluginActivator.class);

  /**
   * Pairs the interface class a service was registered under with its registration, so the
   * registration can be found again by that class.
   */
  private static class ClassAndServiceRegistration {
    final Class<?> clazz;
    final ServiceRegistration<?> service;

    ClassAndServiceRegistration(Class<?> clazz, ServiceRegistration<?> service) {
      this.clazz = clazz;
      this.service = service;
    }
  }

  /**
   * Wrapped as a synchronized list so that single add, remove and clear calls from different
   * threads do not interleave.
   */
  protected final List<ClassAndServiceRegistration> serviceRegistrations = Collections
      .synchronizedList(new ArrayList<ClassAndServiceRegistration>());

  /**
   * Volatile so that the tracker and context written in start are visible to threads that call the
   * helpers later.
   */
  protected volatile ServiceTracker<HostService, HostService> hostServiceTracker;

  protected volatile BundleContext context;

  public void start(BundleContext context) throws Exception {
    if (log.isDebugEnabled())
      log.debug("start(");
    this.context = context;
    // Tracks by interface name with no customizer; getService later returns one of the tracked
    // HostService objects, or null when none is registered.
    hostServiceTracker = new ServiceTracker<HostService, HostService>(context, HostService.class.getName(), null);
    // A tracker sees no services until it is opened, so getHostService would return null before
    // this call.
    hostServiceTracker.open();
    if (log.isDebugEnabled())
      log.debug(")start");
  }

  /**
   * Registers with no service properties. When start has not yet set the context, nothing is
   * registered or recorded.
   */
  public void registerService(Class<?> interfaceClass, Object interfaceImplementation) {
    if (context != null) {
      ServiceRegistration<?> serviceRegistration = context.registerService(interfaceClass.getName(), interfaceImplementation, null);
      serviceRegistrations.add(new ClassAndServiceRegistration(interfaceClass, serviceRegistration));
    }
  }

  /**
   * Matches on class identity and handles only the first record found, so an interface registered
   * twice needs two calls. The loop breaks right after removing, because the list it iterates has
   * just been changed.
   */
  public void unregisterService(Class<?> interfaceClass) {
    for (ClassAndServiceRegistration sr : serviceRegistrations) {
      if (sr.clazz == interfaceClass) {
        serviceRegistrations.remove(sr);
        sr.service.unregister();
        break;
      }
    }
  }

  public void stop(BundleContext context) throws Exception {
    if (log.isDebugEnabled())
      log.debug("stop(");
    // Copies and clears the list before unregistering, so the shared list is already empty while
    // the unregister calls run.
    List<ClassAndServiceRegistration> srvs = new ArrayList<ClassAndServiceRegistration>(serviceRegistrations);
    serviceRegistrations.clear();

    for (ClassAndServiceRegistration sr : srvs) {
      sr.service.unregister();
    }
    // Closed last; after this, getHostService returns null until start runs again.
    hostServiceTracker.close();
  }

  /**
   * Every helper below dereferences this result, so they all need a HostService to be tracked at
   * the time of the call.
   */
  public HostService getHostService() {
    return hostServiceTracker.getService();
  }

  public ScriptObjectFactory getScriptObjectFactory(IXServerEventsContext ec) {
    return getHostService().getScriptObjectFactory(ec);
  }

  public ScriptObjectFactory getScriptObjectFactoryAdmin() {
    return getHostService().getScriptObjectFactory(IXServerEventsContext.ADMIN_CONTEXT);
  }

  /**
   * Builds a fresh events context that carries only the given client info.
   */
  public ScriptObjectFactory getScriptObjectFactoryFromClientInfo(ClientInfo ci) {
    IXServerEventsContext ec = new IXServerEventsContext();
    ec.setCi(ci);
    return getHostService().getScriptObjectFactory(ec);
  }

  public IXConnection getIxConnect(IXServerEventsContext ec) {
    return getScriptObjectFactory(ec).getIxConnect();
  }

  /**
   * Uses the admin-context factory and asks it for its admin connection.
   */
  public IXConnection getIxConnectAdmin() {
    return getScriptObjectFactoryAdmin().getIxConnectAdmin();
  }

  public IXConnection getIxConnect(ClientInfo ci) {
    return getScriptObjectFactoryFromClientInfo(ci).getIxConnect();
  }

  public DBConnection getDBConnection(IXServerEventsContext ec) {
    return getScriptObjectFactory(ec).getDBConnection();
  }

  public DBConnection getDBConnectionForDataSource(IXServerEventsContext ec, String dataSource) {
    return getScriptObjectFactory(ec).getDBConnectionForDataSource(dataSource);
  }

  /**
   * Uses 9000 as the code. The two-argument overload passes a null cause, and every overload ends
   * in the admin-context factory.
   */
  public void throwException(String s) throws RemoteException {
    throwException(9000, s);
  }

  public void throwException(int code, String s) throws RemoteException {
    throwException(code, s, null);
  }

  public void throwException(int code, String s, Throwable e) throws RemoteException {
    getScriptObjectFactoryAdmin().throwException(code, s, e);
  }

  /**
   * request.getSession() creates a session when none exists. For a new session the attribute is
   * absent and the result is null.
   */
  public IXConnection getIxConnect(HttpServletRequest request) {
    HttpSession httpSession = request.getSession();
    final String IX_CONNECTION_KEY= "IXConnection-zVf5RnMesazCN7Hf";
    return (IXConnection)httpSession.getAttribute(IX_CONNECTION_KEY);
  }

  public ResourceBundle getResourceBundle(IXServerEventsContext ec) {
    return getScriptObjectFactory(ec).getResourceBundle();
  }

  public String getSymbolicName() {
	return getBundleProperty(Constants.BUNDLE_SYMBOLICNAME);
  }
  
  public String getPluginName() {
	  return getBundleProperty(Constants.BUNDLE_NAME);
  }

  public String getPluginVersion() {
	  return getBundleProperty(Constants.BUNDLE_VERSION);
  }
  
  /**
   * Reads the bundle manifest headers. Returns an empty string when start has not set the context.
   * Otherwise it returns the header value, which is null if the manifest lacks the key.
   */
  public String getBundleProperty(String key) {
	String symbolicName = "";
	if (context != null) {
		@SuppressWarnings("unchecked")
		Dictionary<String, String> headers = context.getBundle().getHeaders();
		symbolicName = headers.get(key);
	}
	return symbolicName;	  
  }
  
}
