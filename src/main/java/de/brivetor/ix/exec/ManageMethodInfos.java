/*
 * Tracks the stream methods now running in a map keyed by the method object. Calls to add and
 * remove bracket each call. The map is guarded by its own monitor. getList copies the values under
 * that lock, then sorts and enriches the copy outside it.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.strm.IxCurrentMethods;
import de.brivetor.ix.strm.IxDataStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ManageMethodInfos implements IxCurrentMethods {
/**
 * Return current running methods and get some additional infos.
 */

  public void add(IxDataStream.Method m) {
    // A null method is ignored here and in remove.
    if(m==null)
      return;
    ManageMethodInfo mi = new ManageMethodInfo(m);
    synchronized (infos) {
      infos.put(m, mi);
    }
    // Builds the call syntax only for debug output and passes no sessions, so the session stays
    // unset.
    if(log.isDebugEnabled()) {
      mi.initAdditionalMembers(null);
      log.debug("start Method "+mi.getCallSyntax());
    }
  }

  public void remove(IxDataStream.Method m) {
    if(m==null)
      return;
    ManageMethodInfo mi = null;
    synchronized (infos) {
      mi = infos.remove(m);
    }
    if(log.isDebugEnabled())
      log.debug("end Method "+(mi!=null ? mi.getName() : "null"));
  }

  /**
   * Returns a snapshot sorted oldest first, with call syntax, client info and session filled in
   * for each entry.
   */
  public ArrayList<ManageMethodInfo> getList(IXSessions sessions) {
    ArrayList<ManageMethodInfo> arr;
    synchronized (infos) {
      arr = new ArrayList<ManageMethodInfo>(infos.values());
    }
    Collections.sort(arr);
    for(ManageMethodInfo m : arr)
      m.initAdditionalMembers(sessions);
    return arr;
  }

  private HashMap<IxDataStream.Method, ManageMethodInfo> infos = new HashMap<IxDataStream.Method, ManageMethodInfo>();

  private static Log log = LogFactory.getLog(ManageMethodInfos.class);

}
