package de.brivetor.utils.net;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open HTTP connections of all threads, so that they can be
 * disconnected at once on shutdown, which ends requests that still wait.
 */
public class HttpConnMap
{
  private static final HttpConnMap c_instance = new HttpConnMap();

  /**
   * Keyed by thread, so add and remove touch only the calling thread's set. All access holds the
   * instance lock.
   */
  private final Map<Thread, Set<HttpURLConnection>> map = new HashMap<Thread, Set<HttpURLConnection>>();

  private HttpConnMap()
  {
  }

  public static HttpConnMap getInstance()
  {
    return c_instance;
  }

  /**
   * Registers an open connection of the current thread.
   */
  public synchronized void add(HttpURLConnection conn)
  {
    Set<HttpURLConnection> conns = map.get(Thread.currentThread());
    if (conns == null) {
      conns = new HashSet<HttpURLConnection>();
      map.put(Thread.currentThread(), conns);
    }
    conns.add(conn);
  }

  /**
   * Unregisters a connection of the current thread; null is ignored.
   */
  public synchronized void remove(HttpURLConnection conn)
  {
    Set<HttpURLConnection> conns = map.get(Thread.currentThread());
    // A thread without an entry, or a null conn, changes nothing. An emptied set is dropped, so
    // finished threads leave no entry.
    if (conns != null && conn != null) {
      conns.remove(conn);
      if (conns.isEmpty()) {
        map.remove(Thread.currentThread());
      }
    }
  }

  /**
   * Disconnects and unregisters the connections of all threads.
   */
  public void disconnectAll()
  {
    List<HttpURLConnection> all = new ArrayList<HttpURLConnection>();
    // Connections are collected under the lock and disconnected after it, so a slow disconnect
    // does not block other threads.
    synchronized (this) {
      for (Set<HttpURLConnection> conns : map.values()) {
        all.addAll(conns);
      }
      // Connections added after this clear are not covered by this call.
      map.clear();
    }
    for (HttpURLConnection conn : all) {
      conn.disconnect();
    }
  }

  /**
   * Unregisters the connections of the current thread, which ends its work.
   */
  public synchronized void done()
  {
    // This unregisters without disconnecting; the connections stay open.
    map.remove(Thread.currentThread());
  }
}
