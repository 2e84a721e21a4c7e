package start;

import java.io.File;

import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceFactory;

/**
 * Starts one of the program's two webapps in Jetty 12: <code>webapps/jakarta</code> (ee10) or
 * <code>webapps/javax</code> (ee8), each mapped by its plain <code>WEB-INF/web.xml</code>; the jakarta
 * one logs its users in from <code>WEB-INF/realm.properties</code>.
 * Usage: JettyStart webappDir [port] (port 0 picks a free one).
 */
public class JettyStart {

  public static Server start(String dir, int port) throws Exception {
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    // Binds to the loopback address only, so the server is not reachable from other hosts.
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    server.addConnector(connector);
    server.setHandler(webApp(new File(dir)));
    server.start();
    return server;
  }

  public static int port(Server server) {
    // After start this is the port actually bound, also when 0 asked for a free one; it relies on
    // the first connector being the one added in start.
    return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  private static Handler webApp(File dir) {
    String base = dir.getAbsolutePath();
    // Only a directory named exactly javax gets the ee8 context; every other name gets ee10.
    if (dir.getName().equals("javax")) {
      org.eclipse.jetty.ee8.webapp.WebAppContext ctx = new org.eclipse.jetty.ee8.webapp.WebAppContext(base, "/");
      // Classes on the launcher's classpath win over the webapp's own WEB-INF/lib copies.
      ctx.setParentLoaderPriority(true);
      // The ee8 context is not itself a core Jetty handler; get() returns the handler the Server
      // accepts.
      return ctx.get();
    }
    org.eclipse.jetty.ee10.webapp.WebAppContext ctx = new org.eclipse.jetty.ee10.webapp.WebAppContext(base, "/");
    ctx.setParentLoaderPriority(true);
    // The realm file is resolved under the webapp directory, so each webapp directory carries its
    // own users.
    ctx.getSecurityHandler().setLoginService(new HashLoginService("SAPIdx", ResourceFactory.of(ctx).newResource(base + "/WEB-INF/realm.properties")));
    return ctx;
  }

  public static void main(String[] args) throws Exception {
    // args[0] is required; the port defaults to 8080.
    Server server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8080);
    System.out.println("Started " + args[0] + " on http://127.0.0.1:" + port(server) + "/");
    server.join();
  }
}
