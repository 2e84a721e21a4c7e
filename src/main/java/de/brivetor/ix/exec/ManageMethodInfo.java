/*
 * Records one running stream method call with its start time and starting thread, and orders such
 * records by start time. The call text, client info and session stay unset until
 * initAdditionalMembers runs. That method reads the method object's own declared fields by
 * reflection to find a ClientInfo, then looks up the session by its ticket. Until then the user,
 * machine and ticket getters return empty strings. The busy checks compare elapsed time with two
 * limits, and an asynchronous method is never busy.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.utils.ISODate;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.TimeZone;

public class ManageMethodInfo implements java.lang.Comparable<ManageMethodInfo> { 
/**
 * Return current running methods and get some additional infos.
 */
  protected IxDataStream.Method method;
  protected long startTime;
  protected String threadName;
  protected String startTimeIso;
  protected String callSyntax;
  protected ClientInfo clientInfo;
  protected IXSession session;

  /**
   * Takes the start time and thread name from the calling thread, so the record must be built on
   * the thread that runs the method.
   */
  public ManageMethodInfo(IxDataStream.Method m) {
    method = m;
    startTime = System.currentTimeMillis();
    threadName = Thread.currentThread().getName();
  }
  
  public IxDataStream.Method getMethod() {
    return method;
  }

  public long getStartTime() {
    return startTime;
  }

  public String getThreadName() {
    return threadName;
  }

  /**
   * Uses the sign of the long difference instead of casting it to int, so start times far apart
   * still order correctly, earliest first.
   */
  public int compareTo(ManageMethodInfo o) {
    long d = startTime - o.startTime;  
    if(d<0)
      return -1;
    if(d>0)
      return 1;
    return 0;
  }

  public String getUserName() {
    return session!=null ? session.sess.getUserName() : "";
  }
  
  public String getMachineName() {
    return session!=null ? session.sess.getMachineName() : "";
  }

  /**
   * Formats in UTC on first call and caches the text for later calls.
   */
  public String getStartTimeIso() {
    if(startTimeIso==null)
      startTimeIso = ISODate.parseDate(new Date(startTime), TimeZone.getTimeZone("UTC"), 1);
    return startTimeIso;
  }
  
  /**
   * Stays empty until initAdditionalMembers has set it.
   */
  public String getCallSyntax() {
    if(callSyntax==null)
      callSyntax = "";
    return callSyntax;
  }
  
  public String getTicket() {
    return clientInfo!=null ? clientInfo.getTicket() : "";
  }
  
  public IXSession getSession() {
    return session;
  }

  public boolean isAsync() {
    return method instanceof IxDataStream.AsyncMethod;
  }

  /**
   * Warn busy means more than 5000 ms have passed; a call started 6000 ms ago is warn busy but not
   * error busy, which needs more than 10000 ms.
   */
  public boolean isWarnBusy() {
    return !isAsync() && System.currentTimeMillis()-startTime > WARN_BUSY_MILLIS;
  }

  /** if running longer than this the method counts as error busy */
  private static final int ERROR_BUSY_MILLIS = 10000;
  /** if running longer than this the method counts as warn busy */
  private static final int WARN_BUSY_MILLIS = 5000;

  public boolean isErrorBusy() {
    return !isAsync() && System.currentTimeMillis()-startTime > ERROR_BUSY_MILLIS;
  }


  /**
   * Strips the fixed class prefix, then the interface name, from the simple class name and
   * lowercases the first letter; "IxDataStreamMethodXyzGetFoo" with interface name "Xyz" gives
   * "getFoo".
   */
  public String getName() {
    String _name = method.getClass().getSimpleName();
    if(_name.startsWith("IxDataStreamMethod"))
      _name = _name.substring("IxDataStreamMethod".length());
    if(_name.startsWith(method.getInterfaceName()))
      _name = _name.substring(method.getInterfaceName().length());
    if(_name.length()!=0)
      _name = _name.substring(0, 1).toLowerCase() + _name.substring(1);
    return _name;
  }

  public void initAdditionalMembers(IXSessions sessions) {
    StringBuilder scall = new StringBuilder();
    String _name = getName();
    scall.append(_name);
    String params = method.toString();
    // Uses method.toString() without its first and last character as the parameter list.
    scall.append("(").append(params.substring(1, params.length()-1)).append(")");
    Class<?> clazz = method.getClass();
    
    // Reads only fields declared on the concrete class. A null value throws inside the try and is
    // skipped. Matching is by exact class name, and the last ClientInfo field found wins.
    for(int i=0;i<clazz.getDeclaredFields().length;i++) {
      Field f = clazz.getDeclaredFields()[i];
      f.setAccessible(true);
      try {
        Object obj = f.get(method);
        if((obj.getClass().getName()).equals("de.brivetor.ix.client.ClientInfo"))
         this.clientInfo = (ClientInfo)obj;
      } catch(Exception e){
        continue;
      }
    }
    callSyntax = scall.toString();
    // The session keeps its earlier value when no ClientInfo was found or no sessions map is
    // given.
    if(clientInfo!=null && sessions!=null) {
      String ticket = clientInfo.getTicket();
      session = sessions.get(ticket);
    }
  }
  
}
