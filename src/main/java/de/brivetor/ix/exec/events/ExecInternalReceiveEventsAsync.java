/*
 * Non-blocking variant of internalReceiveEvents. Instead of holding a thread, it registers itself
 * as the subscriber's async context. The constructor binds the serialized method, listener and
 * timeout, and execAsync registers with the registry. The request then ends once:
 * finishedReceiveEvents returns the collected events, or onAsyncCancel returns them on timeout or
 * reports an internal error. Both paths call done, which logs the end and the result.
 */
package de.brivetor.ix.exec.events;

import de.brivetor.ix.client.Event;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.async.ExecAsync;
import de.brivetor.ix.exec.async.ExecSerializedMethodAsync;
import de.brivetor.ix.exec.async.ExecSerializedMethodListener;
import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecInternalReceiveEventsAsync extends ExecAsync implements EventBusAsyncContext, ExecSerializedMethodListener {
  public final IxDataStream.AsyncMethod method;
  public final long timeoutMillis;
  public final long subsId; 

  public ExecInternalReceiveEventsAsync(ExecContext ec, ExecSerializedMethodAsync execSerAsync, long subsId, long timeoutMillis) {
    super(ec, execSerAsync);
    
    this.timeoutMillis = timeoutMillis;
    this.subsId = subsId;
    this.method = execSerAsync.getMethod();
    // Registering as listener lets the serialized method report timeouts and errors through
    // onAsyncCancel.
    execSerAsync.setListener(this);
    execSerAsync.setTimeout(this.timeoutMillis);
    
    if (ec.logFnct!=null) {
      ec.logFnct.setCall("internalReceiveEvents_begin").add("subsId", this.subsId).add("timeoutMillis", timeoutMillis);
      ec.logFnct.log();
    }
  }

  @Override
  public void done() {
    if (ec.logFnct!=null) {
      ec.logFnct.setCall("internalReceiveEvents_end").add("subsId", subsId);
      ec.logFnct.setReturn(retVal);
    }
    super.done();
  }

  @Override
  public void execAsync() {
    if (log.isDebugEnabled())
      log.debug("execAsync(subsId="+subsId+", timeoutMillis="+timeoutMillis);
    
    try {
      if (log.isDebugEnabled()) {
        log.debug("wait for events, subsId="+subsId);
      }
      
        if (log.isDebugEnabled()) {
          log.debug("busses.setAsyncContext, subsId="+subsId);
        }
        EventBusses eventBusses = ec.si().getEventBusses();
        eventBusses.setAsyncContext(subsId, this, timeoutMillis);
    }catch (Throwable e) {
      // A failure while registering ends the request at once with the exception text.
      method.setException(e.toString());      
      done();
    }

    if (log.isDebugEnabled())
      log.debug(")internalReceiveEvents");
  }  
  
  public void addReceivedEvents(Iterable<Event> coll) throws IOException {
    for (Event e : coll) {
      events.add(e);
    }
  }

  /**
   * Set before done so done can log it as the return value.
   */
  private Event[] retVal;

  public void finishedReceiveEvents() throws IOException {
    retVal = events.toArray(new Event[events.size()]);
    method.setReturn(retVal);
    done();
  }

  @Override
  public void onAsyncCancel(boolean isErrorNotTimeout) {
    if (log.isDebugEnabled())
      log.debug("onAsyncCancel("+subsId+", isErrorNotTimeout="+isErrorNotTimeout);
    
    try {
      EventBusses eventBusses = ec.si().getEventBusses();
      // Passing null unregisters this object, so the registry stops delivering into it. A timeout
      // still returns the events collected so far, while an error returns internal code 9000.
      eventBusses.setAsyncContext(subsId, null, 0);
    }catch (Throwable e) {
      log.error("Failed to cancel asynchron request", e);
    }finally {
      if (isErrorNotTimeout) {
        String msg = IXException.createInternal(ec, 9000, null, "Error in asynchonous execution of internalReceiveEvents.").toString();
        method.setException(msg);      
      }else {
        retVal = events.toArray(new Event[events.size()]);
        method.setReturn(retVal);
      }
      done();
    }

    if (log.isDebugEnabled())
      log.debug(")onAsyncCancel");
  }

  public boolean isPersistent() {
    return false;
  }
  
  private final List<Event> events = new ArrayList<Event>();
  private static Log log = LogFactory.getLog(ExecInternalReceiveEventsAsync.class);
}
