/*
 * Keeps registered OCR workers in a list sorted by bus id and hands out idle ones. registerWorker
 * inserts, replaces or removes a worker by the state it reports, then wakes any waiters.
 * getNextWorker claims the first idle worker, waiting on this object's monitor until one appears
 * or the timeout passes. It then marks long-busy workers dead and drops those idle long enough.
 * Public methods synchronize on this object, which also lets them call wait and notifyAll.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.OcrWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OcrWorkers {
  
  /**
   * Counts workers whose state is not 5, the state cleanup gives to workers it treats as dead.
   */
  public synchronized boolean isOcrAvail() {
    int count = 0;
    for(OcrWorker w : workers)
      if(w.getState()!=5)
        ++count;
    return count!=0;
  }
  
  /**
   * Return next idle OCR worker.
   */
  public synchronized OcrWorker getNextWorker(long timeoutMillis) {
    // Returns null on timeout, on interrupt, or when the list is empty after a wait. A found
    // worker gets state 3 and a fresh lastUsed stamp, so cleanup can time it.
    if(log.isDebugEnabled())
      log.debug("getNextWorker(");
    
    OcrWorker ret = null;
    if(log.isDebugEnabled())
      log.debug("#workers="+workers.size());
    
    long t1=System.currentTimeMillis();
    do {
      for(int nextWorker=0;ret==null && nextWorker<workers.size();++nextWorker) {

        if(log.isDebugEnabled())
          log.debug("nextWorkerIdx="+nextWorker);
        
        OcrWorker w = workers.get(nextWorker);
        if(w.getState()==4) {

          if(log.isDebugEnabled())
            log.debug("worker found");

          w.setLastUsed(System.currentTimeMillis());
          if(log.isInfoEnabled())
            log.info("Found idle worker="+w);
          w.setState(3);
          ret = w;
          break;
        }  
      }
      if(ret!=null)
        break;
      
      long t2=System.currentTimeMillis();
      // The timeout is checked only between waits of up to 10000 ms each, so the call can run past
      // it. With 15000 ms and no notify, checks happen at 0, 10000 and 20000, and the call returns
      // near 20000.
      if(t2-t1>timeoutMillis) {
        log.warn("Timeout while waiting for OCR worker.");
        break;
      }
      try {
        // wait releases the monitor, letting registerWorker update the list and call notifyAll so
        // this loop scans again.
        wait(10000);
      } catch(InterruptedException e) {
        break;
      }
      
    } while(workers.size()!=0);
    cleanupDeadWorkers_unsync();
    
    if(log.isDebugEnabled())
      log.debug(")getNextWorker="+ret);
    return ret;
  }

  /**
   * Needs the monitor held by the caller. A worker in state 3 whose lastUsed is over 120000 ms old
   * is set to 5. Removal is checked only for workers marked in this pass, once 600000 ms have
   * passed since lastUsed.
   */
  private void cleanupDeadWorkers_unsync() {
    ArrayList<OcrWorker> deadWorkers = new ArrayList<OcrWorker>();
    for(OcrWorker w : workers)
      if(w.getState()==3 && System.currentTimeMillis()>w.getLastUsed()+MAX_BUSY_MILLIS) {
        w.setState(5);
        log.warn("Assuming worker is dead. "+w);
        deadWorkers.add(w);
      }
    for(OcrWorker w : deadWorkers)
      if(System.currentTimeMillis()>w.getLastUsed()+MAX_DEAD_MILLIS) {
        // binarySearch relies on the list staying sorted by bus id, which registerWorker keeps by
        // inserting at the search's insertion point.
        int idx = Collections.binarySearch(workers, w, OcrWorkerComparator.s_instance);
        if(idx>=0) {  
          workers.remove(idx);
          if(log.isInfoEnabled())
            log.info("Removed dead worker="+w);
        }
      }
  }
  
  private static class OcrWorkerComparator implements Comparator<OcrWorker> {
    public int compare(OcrWorker o1, OcrWorker o2) {
      // Equal bus ids compare as 0, so a worker re-registering with the same bus id replaces the
      // old entry.
      long c = o1.getBusId()-o2.getBusId();
      if(c<0)
        return -1;
      if(c>0)
        return 1;
      return 0;
    }
    
    static OcrWorkerComparator s_instance = new OcrWorkerComparator(); 
  };
  
  
  /**
   * Register or unregister OCR worker depending on its state. 
   */
  public synchronized OcrWorker registerWorker(OcrWorker w) {
    if(log.isDebugEnabled())
      log.debug("registerWorker("+w);
    // A negative result encodes the insertion point as -idx-1; -3 means insert at index 2.
    int idx = Collections.binarySearch(workers, w, OcrWorkerComparator.s_instance);
    switch(w.getState()) {
    // States 1, 3 and 4 add or replace. State 1 becomes 4, idle, with lastUsed 0; state 3 gets the
    // current time, so the busy timeout starts now.
    case 1:
    case 3:
    case 4:
      if(idx>=0)
        workers.set(idx, w);
      else
        workers.add(-idx-1, w);
      if(w.getState()==1)
        w.setState(4);
      if(w.getState()==4)
        w.setLastUsed(0);
      else
        w.setLastUsed(System.currentTimeMillis());
      // Wakes threads waiting in getNextWorker so they rescan the list.
      notifyAll();
      break;
    // State 2 removes the worker, or does nothing if it is not listed; any other state throws.
    case 2:
      if(idx>=0)
        workers.remove(idx);
      break;
    
    default:
      throw new IllegalStateException("OcrWorker.state="+w.getState()+" invalid.");
    }
    return w;
  }

  /** a busy worker not answering within this time is set to error */
  private final static long MAX_BUSY_MILLIS = 120000;
  /** a dead worker is removed after this time since its last use. */
  private final static long MAX_DEAD_MILLIS = 10*60000;

  private ArrayList<OcrWorker> workers = new ArrayList<OcrWorker>();
  
  
  private static Log log = LogFactory.getLog(OcrWorkers.class);
  
  
}
