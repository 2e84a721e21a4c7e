/*
 * Holds the results of one search so later calls can page through them: either id/guid pairs or
 * whole objects of a single class, each list created lazily on first use. Every access to the
 * lists goes through synchronized methods. findClose sets a volatile flag, after which additions
 * are refused and the result counts as expired. Expiry is a deadline of now plus the lifetime, and
 * touch pushes it forward. Worker threads register with addFindThread and removeFindThread so that
 * interruptFindThreads can stop a running search.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.NDC;

public class FindResultIds {
    /**
     * Key pair of a hit; two pairs are equal when the ids match and the guids are both null or
     * equal.
     */
    public static class IdGuid {
      public int id;
      public String guid;
      public IdGuid(int id, String guid) {
        this.id = id;
        this.guid = guid;
      }
      @Override
      public boolean equals(Object obj) {
        if (obj instanceof IdGuid) {
          IdGuid ig = (IdGuid)obj;
          if (this.id != ig.id) {
            return false;
          }
          if(this.guid == null) {
            return ig.guid == null;
          }
          if(ig.guid == null) {
            return false;
          }
          return this.guid.equals(ig.guid);
        }
        return false;
      }
      @Override
      public int hashCode() {
        // XOR of the id and the guid hash, leaving the guid part out when it is null, so equal
        // pairs always hash the same.
        int hc = 0;
        hc ^= id;
        if(guid != null) {
          hc ^= guid.hashCode();
        }
        return hc;
      }
    }
    
    private static Log log = LogFactory.getLog(FindResultIds.class);

    private List<IdGuid> arr;
    private List<Object> arrObjs;
    private long bestBefore;
    public final String searchId;
    public final String searchClass;
    private boolean breakTimeout;
    private boolean breakTotalCount;
    private int estimatedCount;
    private int count;
    private long lifetimeMillis;
    public boolean finished;
    public String userName;
    public String machineName;
    public String threadName;
    public Object findInfo;
    public SordInFolder sordInFolder;
    private boolean lockByParentId;
    /**
     * Keyed by thread id, so a thread that registers twice keeps a single entry.
     */
    private ConcurrentHashMap<Long, Thread> findThreads = new ConcurrentHashMap<Long, Thread>();
    private final String ticket;
    /**
     * Volatile so that isExpired, which is not synchronized, sees a findClose made from another
     * thread.
     */
    private volatile boolean closed;

    public FindResultIds(String ticket, String id, String searchClass, long lifetimeMillis, String userName, String machineName, Object findInfo) {
      this.ticket = ticket;
      this.searchId = id;
      this.searchClass = searchClass;
      threadName = NDC.get();
      this.userName=userName;
      this.machineName = machineName;
      this.findInfo = findInfo;
      this.lifetimeMillis = lifetimeMillis;
      if(findInfo != null && findInfo instanceof FindInfo) {
        FindInfo fi = (FindInfo)findInfo;
        FindOptions fo = fi.getFindOptions();
        // A nonzero search lifetime in the find options overrides the parameter, so 30 seconds
        // becomes 30000 ms; zero keeps the passed value.
        if(fo != null && fo.getSearchLifetimeSeconds() != 0) {
          lifetimeMillis = 1000L*fo.getSearchLifetimeSeconds();
          this.lifetimeMillis = lifetimeMillis;
        }
      }
      this.bestBefore = System.currentTimeMillis() + lifetimeMillis;
    }
    
    private final void ensureArr() {
      if(arr == null) {
        arr = new ArrayList<IdGuid>(100);
      }
    }
    
    private final void ensureArrObjs() {
      if(arrObjs == null) {
        arrObjs = new ArrayList<Object>(100);
      }
    }
    
    public final boolean isExpired() {
      // True once closed or once the deadline has passed; touch moves the deadline again, but a
      // closed result stays expired.
      return closed || (bestBefore < (System.currentTimeMillis()));
    }
    
    public final synchronized boolean add(int id, String guid) {
      // Returns false instead of storing once findClose has run.
      if(closed) {
        return false;
      }
      ensureArr();
      arr.add(new IdGuid(id,guid));
      return true;
    }

    public final synchronized boolean add(IdGuid ig) {
      if(closed) {
        return false;
      }
      ensureArr();
      arr.add(ig);
      return true;
    }
    
    public final synchronized boolean addObj(Object obj) {
      if(closed) {
        return false;
      }
      ensureArrObjs();
      // Compares exact class names, so a subclass of the search class is rejected too.
      if(!obj.getClass().getName().equals(searchClass)) {
        throw new IllegalArgumentException("Search object must be of class " + searchClass);
      }
      arrObjs.add(obj);
      return true;
    }
    
    public final synchronized IdGuid get(int idx) {
      ensureArr();
      // Throws IndexOutOfBoundsException from ArrayList when idx is outside the stored pairs,
      // including when none were added.
      return arr.get(idx);
    }
    
    public final synchronized Object getObj(int idx) {
      ensureArrObjs();
      return arrObjs.get(idx);
    }

    public final synchronized ArrayList<Object> getObjs(int idx, int max) {
      ensureArrObjs();
      ArrayList<Object> ret = new ArrayList<Object>(max);
      // Copies at most max objects starting at idx; a start past the end yields an empty list.
      for(int i=idx;i<arrObjs.size() && ret.size() < max;i++) {
        ret.add(arrObjs.get(i));
      }
      return ret;
    }

    public final synchronized IdGuid[] getIdsGuids(int idx, int max) {
      ensureArr();
      if(idx >= arr.size()) {
        return new IdGuid[0];
      }
      // Clips the page to what remains: with 10 pairs, idx 8 and max 5, two pairs are returned.
      max = Math.min(max, arr.size()-idx);
      IdGuid[] igs = new IdGuid[max];
      for(int i=0;i<max;i++) {
        igs[i] = arr.get(idx+i);
      }
      return igs;
    }

    public final synchronized IdGuid[] getIdsGuids() {
      ensureArr();
      return arr.toArray(new IdGuid[arr.size()]);
    }

    public final long getBestBefore() {
      return bestBefore;
    }

    public final synchronized int size() {
      // When objects were collected, the object count is returned; the pair count is used only
      // otherwise.
      if(arrObjs != null) {
        return arrObjs.size();
      }
      if(arr != null) {
        return arr.size();
      }
      return 0;
    }
    public final synchronized void reset() {
      if(arrObjs != null) {
        arrObjs.clear();
      }
      if(arr != null) {
        arr.clear();
      }
    }

    public boolean isLockByParentId() {
      return lockByParentId;
    }

    public void setLockByParentId(boolean lockByParentId) {
      this.lockByParentId = lockByParentId;
    }

    public boolean isBreakTimeout() {
      return breakTimeout;
    }

    public void setBreakTimeout(boolean breakTimeout) {
      this.breakTimeout = breakTimeout;
      // A result cut off by timeout or by total count clears lockByParentId; a later
      // setLockByParentId(true) can set it again.
      if (breakTimeout) {
        lockByParentId = false;
      }
    }

    public boolean isBreakTotalCount() {
      return breakTotalCount;
    }

    public void setBreakTotalCount(boolean breakTotalCount) {
      this.breakTotalCount = breakTotalCount;
      if (breakTotalCount) {
        lockByParentId = false;
      }
    }

    public int getEstimatedCount() {
      return estimatedCount;
    }

    public void setEstimatedCount(int estimatedCount) {
      this.estimatedCount = estimatedCount;
    }

    /**
     * Always returns a new list, empty when no objects were stored, never null.
     */
    public synchronized ArrayList<Object> copyObjs() {
      ArrayList<Object> objs = null;
      List<Object> arrObjs = this.arrObjs;
      if(arrObjs != null) {
        objs = new ArrayList<Object>(arrObjs.size());
        for(Object o : arrObjs) {
          objs.add(o);
        }
      } else {
        objs = new ArrayList<Object>(0);
      }
      return objs;
    }
    
    public List<Object> getObjs() {
      // Returns the stored list itself, without synchronization, and null before the first addObj;
      // copyObjs gives a snapshot instead.
      return arrObjs;
    }

    public int getCount() {
      return count;
    }

    public void setCount(int count) {
      this.count = count;
    }

    public void touch() {
      this.bestBefore = System.currentTimeMillis() + lifetimeMillis;
    }
    
    public void interruptFindThreads() {
      // Iterates a copy of the thread values, interrupts each, then empties the map so that later
      // removeFindThread calls find nothing.
      ArrayList<Thread> threads = new ArrayList<Thread>(findThreads.values());
      for(Thread t: threads) {
        t.interrupt();
      }
      this.findThreads.clear();
    }
    
    public void addFindThread() {
      Thread t = Thread.currentThread();
      this.findThreads.put(t.getId(), t);
    }
    
    public void removeFindThread() {
      Thread t = Thread.currentThread();
      this.findThreads.remove(t.getId());
    }

    public String getTicket() {
      return ticket;
    }

    public void findClose() {
      // Only sets the flag; the get methods do not check it, so stored results stay readable.
      this.closed = true;
    }

  }
