/*
 * Implements the event bus service calls: opening and closing buses, creating subscribers and
 * listeners, waiting for events, and sending them. Ticket and channel buses get ids hashed from a
 * prefixed string, and user buses use the user id directly. Buses, subscribers and filters live in
 * the shared EventBusses registry reached through ec.si(). createEventBusListener needs a
 * subscriber id from createEventBusSubscriber, and internalReceiveEvents waits on that subscriber.
 * Opening and closing a bus is forwarded to the other index servers unless the call already came
 * from one.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.Event;
import de.brivetor.ix.client.EventBusParams;
import de.brivetor.ix.client.EventFilter;
import de.brivetor.ix.client.EventListener;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXClient2;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.net.RemoteException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecEvents {
  private static Log log = LogFactory.getLog(ExecEvents.class);

  
  /**
   * Used with Math.min in internalReceiveEvents, so a caller asking for an hour is still released
   * after 600000 ms.
   */
  private static final long WAIT_FOR_EVENTS = 1000*60*10; //wait max 10 min
  /**
   * The prefixes keep ticket and channel names apart, so a ticket "abc" and a channel "abc" hash
   * to different buses.
   */
  private static final String BUSID_FROM_TICKET_PREFIX = "ticket-";
  private static final String BUSID_FROM_CHANNEL_PREFIX = "channel-";
  
  /**
   * Folds the MD5 of the string into a non-negative long. The same input always gives the same id,
   * which lets every server derive the same bus id. Ids below 1000000 are reserved for user buses,
   * so a hash landing there appends "-" and hashes again until the result is at least 1000000.
   */
  private long makeBusIdFromString(ExecContext ec, String s) throws IXException {
    long busId=0;
    try {
      for (;;) {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(s.getBytes("UTF-8"));

        byte[] md5Result = md.digest();
        // The 16 digest bytes are read as a signed big-endian number, and longValue keeps only its
        // low 64 bits.
        BigInteger bigInt = new BigInteger(md5Result);
        busId = bigInt.longValue();
        // The arithmetic shift leaves the upper 64 bits, which are then XORed into the lower half.
        bigInt = bigInt.shiftRight(64);
        busId ^= bigInt.longValue();
        busId &= 0x7fffffffffffffffl; // keep the id non-negative
        if (busId >= 1000000) {
          break;
        }
        // id too small, retry with a modified input
        s += "-";
      }
    }catch (Throwable e) {
      // Failures such as a missing MD5 algorithm or encoding reach the caller through
      // IXException.throwAs.
      IXException.throwAs(ec, e);
    }
    return busId;
  }
  
  /**
   * Bus id precedence is ticket, then channel, then user id, and the first non-empty field wins. A
   * null params, or one with all three fields empty, gets a random channel id.
   */
  public long openEventBus(ExecContext ec, EventBusParams params) throws IXException {
    if (log.isDebugEnabled())
      log.debug("openEventBus(");

    // -1 means no id chosen yet; a hashed id is non-negative and a user id is taken as is.
    long busId = -1;
    if (params!=null) {
      // An empty string means the field is absent; the fields are read without null checks.
      if (params.getTicket().length()!=0) {
        busId = makeBusIdFromString(ec, BUSID_FROM_TICKET_PREFIX+params.getTicket());
      }else if (params.getChannelId().length()!=0) {
        busId = makeBusIdFromString(ec, BUSID_FROM_CHANNEL_PREFIX+params.getChannelId());
      }else if (params.getUserId().length()!=0) {
        UserInfo user = ec.getUsers().getUser(params.getUserId());
        if (user==null) {
          // An unknown user id fails with not-found code 5004 instead of opening a bus.
          IXException _e = IXException.createNotFound(ec, 5004, new Object[]{params.getUserId()}, "id="+params.getUserId());
          _e.dump();
          throw _e;
        }
        
        busId = 0; // user busses use the user id as bus id
        busId += user.getId();
      }
    }
    if (busId==-1) {
      // The random id travels as a channel id in the forwarded params, so the other servers
      // derive the same bus id.
      EventBusParams randomParams = new EventBusParams();
      // This random value is not the bus id itself; it is hashed below like any other channel
      // name.
      randomParams.setChannelId(Long.toString(GenerateId.createId()));
      // Keeps the caller's no-forward flag even though the rest of the params are replaced.
      randomParams.setNoForwardToOtherIxs(params!=null&&params.isNoForwardToOtherIxs());
      params = randomParams;
      busId = makeBusIdFromString(ec, BUSID_FROM_CHANNEL_PREFIX+params.getChannelId());
    }
    
    EventBusses eventBusses = ec.si().getEventBusses();
    EventBus bus = eventBusses.getEventBus(busId);
    bus.setNoForwardToOtherIxs(params!=null&&params.isNoForwardToOtherIxs());
    
    // The params forwarded here are the possibly replaced random ones, so the other servers hash
    // the same channel string and open the same bus id.
    if (params==null || !params.isNoForwardToOtherIxs())
      this.openEventBusOtherIXs(ec, params);
    
    if (log.isDebugEnabled())
      log.debug(")openEventBus"+busId);
    return  busId;
  }

  public void closeEventBus(ExecContext ec, long busId) throws IXException {
    if (log.isDebugEnabled())
      log.debug("closeEventBus(");

    // Closing a user bus is therefore a no-op here, and it is not forwarded either.
    if (busId>=1000000) { // smaller ids belong to user busses
      EventBusses eventBusses = ec.si().getEventBusses();
      eventBusses.removeEventBus(busId);
      closeEventBusOtherIXs(ec, busId);
    }
    
    if (log.isDebugEnabled())
      log.debug(")closeEventBus");
  }
    
  public long createEventBusSubscriber(ExecContext ec) throws IXException {
    if (log.isDebugEnabled())
      log.debug("createEventBusSubscriber(");
    
    EventBusses eventBusses = ec.si().getEventBusses();
    long subsId = eventBusses.createSubscriber().getId();
    
    if (log.isDebugEnabled())
      log.debug(")createEventBusSubscriber="+subsId);
    return subsId;
  }
  
  public long createEventBusListener(ExecContext ec, long subsId, EventListener eventListener) throws IXException {
    if (log.isDebugEnabled())
      log.debug("createEventBusListener(");
    
    EventBusses eventBusses = ec.si().getEventBusses();
    // One id is shared by all filters of this listener; deleteEventBusListener later removes by
    // that id.
    long lsnId = GenerateId.createId();
    
    if (eventListener==null) {
      IXException _e = IXException.createInvalidParam(ec, "eventListener must not be null", "");
      _e.dump();
      throw _e;
    }
    if (eventListener.getFilters()==null) {
      IXException _e = IXException.createInvalidParam(ec, "eventListener.filters must not be null", "");
      _e.dump();
      throw _e;
    }
    
    EventBusSubscriber subscriber = eventBusses.getSubscriber(subsId);
    if (subscriber==null) {
      IXException _e = IXException.createInvalidParam(ec, "Unknown subsId", "");
      _e.dump();
      throw _e;
    }
    
    if (log.isDebugEnabled())
      log.debug("convert to EventFilterIntern");
    // Each filter is wrapped with the subscriber and listener ids, the caller's ticket and user,
    // and the subscriber's collected-events store.
    EventFilterIntern[] filters = new EventFilterIntern[eventListener.getFilters().length];
    for (int i=0; i<filters.length; ++i) {
      EventFilter filter = eventListener.getFilters()[i];
      // Validation may rewrite param2 of the filter, so it must run before the filter is wrapped.
      this.internalCheckFilterParams(ec, i, filter);
      filters[i] = new EventFilterIntern(subsId, lsnId, ec.ci.getTicket(), ec.getUser(), filter, subscriber.getCollectedEvents());
    }
  
    // Filters are added only after every filter passed validation, so one bad filter leaves none
    // of them registered.
    eventBusses.addListener(filters);
    
    if (log.isDebugEnabled())
      log.debug(")createEventBusListener="+lsnId);
    return lsnId;
  }

  /**
   * For a user bus, only that user may listen; anyone else gets access-denied code 5024. For
   * filter type 10, param2 is replaced by the numeric object id resolved through checkoutSord.
   * Every error, including the access-denied one, leaves through IXException.throwAs.
   */
  private void internalCheckFilterParams(ExecContext ec, int filterIdx, EventFilter filter) throws IXException {
    EventBusses eventBusses = ec.si().getEventBusses();
    try {
      int userId = EventBusses.getUserIdFromBusId(filter.getBusId());
      if (log.isDebugEnabled())
        log.debug("userId from busId, userId="+userId );
      if (userId>=0) {
        if (ec.getUserId()!=userId) {
          IXException _e = IXException.createAccessDenied(ec, 5024, null, 
            "User "+ec.getUserName()+" is not allowed to listen on event bus for userId="+userId);
          _e.dump();
          throw _e;
        }
        // Looks up the user's bus before the listener is added.
        eventBusses.getEventBus(filter.getBusId());
      }
      if (filter.getType()==10L) { // watch folder
        if (log.isDebugEnabled())
          log.debug("check params for EVENT_TYPE_WATCH_FOLDER");
        String objId = filter.getParam2();
        
        if (log.isDebugEnabled())
          log.debug("check params for EVENT_TYPE_WATCH_FOLDER");
        // Checks out with only the id and no lock, just to turn param2 into the object's numeric
        // id.
        EditInfo ed = ec.si().getExecAll().execSord.checkoutSord(ec, objId, EditInfoC.mbOnlyId, LockC.NO);
        objId = Integer.toString(ed.getSord().getId());
        filter.setParam2(objId);
      }      
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
  }
  
  public void deleteEventBusSubscriber(ExecContext ec, long subsId) throws IXException {
    if (log.isDebugEnabled())
      log.debug("deleteEventBusSubscriber("+subsId);
    
    EventBusses eventBusses = ec.si().getEventBusses();
    // Subscriber and listener deletions share removeFilters: this call gives the subscriber id and
    // 0 for the listener, and deleteEventBusListener does the reverse.
    eventBusses.removeFilters(null, ec.getUserId(), subsId, 0);
    
    if (log.isDebugEnabled())
      log.debug(")deleteEventBusSubscriber");
  }
  
  public void deleteEventBusListener(ExecContext ec, long lsnId) throws IXException {
    if (log.isDebugEnabled())
      log.debug("deleteEventBusListener("+lsnId);
    
    EventBusses eventBusses = ec.si().getEventBusses();
    eventBusses.removeFilters(null, ec.getUserId(), 0, lsnId);
    
    if (log.isDebugEnabled())
      log.debug(")deleteEventBusListener");
  }

  /**
   * Collects events for one blocking internalReceiveEvents call. The registry hands events to
   * addReceivedEvents, then finishedReceiveEvents wakes the thread waiting on waitForCommit.
   */
  private class MyEventBusAsyncContext implements EventBusAsyncContext {
    final ArrayList<Event> events;
    final Object waitForCommit;
    final long subsId;

    MyEventBusAsyncContext(long subsId, Object waitForCommit) {
      super();
      if (log.isDebugEnabled()) {
        log.debug("MyEventBusAsyncContext(subsId="+subsId+", waitObj="+waitForCommit);
      }
      this.subsId = subsId;
      this.waitForCommit = waitForCommit;
      this.events = new ArrayList<Event>();
    
      if (log.isDebugEnabled())
        log.debug(")MyEventBusAsyncContext");
    }

    ArrayList<Event> getEvents() {
      return events;
    }

    public void addReceivedEvents(Iterable<Event> lst) throws IOException {
      if (log.isDebugEnabled()) {
        log.debug("send(subsId="+subsId);
      }
      for (Event e : lst) {
        if (log.isDebugEnabled()) {
          log.debug("send(subsId="+subsId+", event="+e);
        }
        events.add(e);
      }
      if (log.isDebugEnabled()) {
        log.debug(")send");
      }
    }
  
    public void finishedReceiveEvents() throws IOException {
      if (log.isDebugEnabled()) {
        log.debug("commit(subsId="+subsId);
      }
      // notifyAll needs the monitor; the waiting thread releases it inside wait, so this blocks
      // only until the waiter is in wait or has left its synchronized block.
      synchronized (waitForCommit) {
        if (log.isDebugEnabled()) {
          log.debug("waitForCommit.notify");
        }
        waitForCommit.notifyAll();
      }
      if (log.isDebugEnabled()) {
        log.debug(")commit");
      }
    }
  
    public boolean isPersistent() {
      return false;
    }
  }

  /**
   * Counter used only to create a distinct lock object for each call.
   */
  private static AtomicLong syncObjCount = new AtomicLong();

  public Event[] internalReceiveEvents(ExecContext ec, long subsId, long timeoutMillis) throws IXException {
    if (log.isDebugEnabled())
      log.debug("internalReceiveEvents(subsId="+subsId+", timeoutMillis="+timeoutMillis);

    Event[] ret = null;
    try {
      // new Long always creates a fresh object, so each call waits on its own monitor and never on
      // another request's.
      Long waitForCommit = new Long(syncObjCount.getAndIncrement());
      MyEventBusAsyncContext actxt = new MyEventBusAsyncContext(subsId, waitForCommit);
      if (log.isDebugEnabled()) {
        log.debug("wait for events, subsId="+subsId);
      }
      
      // setAsyncContext runs while the monitor is held. A finishedReceiveEvents that fires at once
      // therefore blocks until wait releases the monitor, and its notification is not lost.
      synchronized (waitForCommit) {
        if (log.isDebugEnabled()) {
          log.debug("busses.setAsyncContext, subsId="+subsId);
        }
        EventBusses eventBusses = ec.si().getEventBusses();
        eventBusses.setAsyncContext(subsId, actxt, timeoutMillis);
        // With timeout 0 there is no wait; only events delivered during setAsyncContext are
        // returned.
        if (timeoutMillis!=0) {
          try {
            // Ends on notifyAll, after min(600000, timeoutMillis) ms, or spuriously; the collected
            // list is returned in every case. A timeout of 30000 waits at most 30 s.
            waitForCommit.wait(Math.min(WAIT_FOR_EVENTS, timeoutMillis));
            if (log.isDebugEnabled()) {
              log.debug("received events, subsId="+subsId);
            }
          } catch (InterruptedException _e) { 
          }
        }
      }
      
      ArrayList<Event> events = actxt.getEvents();
      if (events!=null) {
        ret = events.toArray(new Event[events.size()]);
      }else {
        ret = new Event[0];
      }
    }catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled())
      log.debug(")internalReceiveEvents=#"+ret.length);
    return ret;
  }

  /**
   * Each event is stamped with the caller's user id as sender. For a user bus the bus is looked up
   * before dispatch, and a null array sends nothing.
   */
  public void sendEvents(ExecContext ec, long subsId, Event[] sendEvents) throws IXException {
    if (log.isDebugEnabled())
      log.debug("sendEvents(");
    
    if (sendEvents!=null) {
      EventBusses eventBusses = ec.si().getEventBusses();
      for (Event e : sendEvents) {
        e.setSenderId(ec.getUserId());
        if (EventBusses.getUserIdFromBusId(e.getBusId())!=-1) {
          eventBusses.getEventBus(e.getBusId());
        }
      }
      eventBusses.dispatchEvents(ec.ci, subsId, sendEvents);
    }
    
    if (log.isDebugEnabled())
      log.debug(")sendEvents");
  }

  private void openEventBusOtherIXs(ExecContext ec, EventBusParams params) throws IXException {
    // option bit 1 marks calls forwarded from another index server
    if ((ec.ci.getOptions()&1)==0) {
      if (log.isDebugEnabled())
        log.debug("send to other instances");
      ClientInfo ci = new ClientInfo(ec.ci);
      ci.setOptions(ci.getOptions()|1);
      List<IXClient2> otherIXs = ec.si().getOtherPrivateIndexServers();
      for (IXClient2 ix : otherIXs) {
        if (log.isDebugEnabled())
          log.debug("forward openEventBus to "+ix.getEndpointUrl());
        try {
          if (ix.ensureValid()&&(ix.getStreamVersion().compareTo("8.00.010.000")>=0)) {
            ix.ix.openEventBus(ci, params);
          }
        } catch (RemoteException e) {
          log.warn("Failed to send events to other IX, "+e);
          ix.setInvalid();
        }
      }
    }
  }  
  /**
   * Mirrors openEventBusOtherIXs for closing, with the same bit-1 guard, version check and
   * invalidation on RemoteException.
   */
  private void closeEventBusOtherIXs(ExecContext ec, long busId) throws IXException {
    if ((ec.ci.getOptions()&1)==0) {
      if (log.isDebugEnabled())
        log.debug("send to other instances");
      ClientInfo ci = new ClientInfo(ec.ci);
      ci.setOptions(ci.getOptions()|1);
      List<IXClient2> otherIXs = ec.si().getOtherPrivateIndexServers();
      for (IXClient2 ix : otherIXs) {
        if (log.isDebugEnabled())
          log.debug("forward closeEventBus to "+ix.getEndpointUrl());
        try {
          if (ix.ensureValid()&&(ix.getStreamVersion().compareTo("8.00.010.000")>=0)) {
            ix.ix.closeEventBus(ci, busId);
          }
        } catch (RemoteException e) {
          log.warn("Failed to send events to other IX, "+e);
          ix.setInvalid();
        }
      }
    }
  }
  
  public void clearEventBusStats(ExecContext ec) throws IXException {
    ec.si().getEventBusses().clearStats();
  }
  
  public String[] getEventBusStats(ExecContext ec) throws IXException {
    return ec.si().getEventBusses().getStats();
  }
  
}
