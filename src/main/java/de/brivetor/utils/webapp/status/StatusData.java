/*
 * Holds the data a status page prints: program name and version, a run state, a request counter,
 * four message lists by severity, actions and properties. Every list is a copy-on-write list, so a
 * page can iterate it while other threads add entries. Callers fill the lists through the getters,
 * which return the stored lists themselves; StatusPage reads them, and copy takes a snapshot for
 * printing.
 */
package de.brivetor.utils.webapp.status;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What a status page shows about a program: its state, messages by
 * severity, actions (links) and properties.
 */
public class StatusData
{
  public enum State
  {
    INITIALIZING, RUNNING, STOPPED
  }

  /**
   * A message with the time it was recorded and an optional exception.
   */
  public static class Info
  {
    public enum Severity
    {
      INFO, WARNING, ERROR, FATAL
    }

    public String msg;
    public Throwable ex;
    /**
     * Set when the Info is constructed, so it holds the creation time, not the time it was added
     * to a list.
     */
    public Date date = new Date();

    public Info()
    {
    }

    public Info(String msg, Throwable ex)
    {
      this.msg = msg;
      this.ex = ex;
    }
  }

  /**
   * A link or command shown on the page, as HTML.
   */
  public static class Action
  {
    public final String htmlAction;

    public Action(String htmlAction)
    {
      this.htmlAction = htmlAction;
    }
  }

  /**
   * The add overload wraps the HTML in an Action and returns this list, so several actions can be
   * added in one chained expression.
   */
  public static class Actions extends CopyOnWriteArrayList<Action>
  {
    private static final long serialVersionUID = 1L;

    public Actions add(String htmlAction)
    {
      add(new Action(htmlAction));
      return this;
    }
  }

  /**
   * A named value; bold properties start a group.
   */
  public static class Property
  {
    public final String key;
    public final String name;
    public final Object value;
    public final String htmlAction;
    public final boolean bold;

    public Property(String key, String name, Object value, String htmlAction, boolean bold)
    {
      this.key = key;
      this.name = name;
      this.value = value;
      this.htmlAction = htmlAction;
      this.bold = bold;
    }
  }

  /**
   * Non-static so addVersion can read programVersion of the enclosing StatusData; each Properties
   * therefore belongs to one StatusData.
   */
  public class Properties extends CopyOnWriteArrayList<Property>
  {
    private static final long serialVersionUID = 1L;

    public Properties add(String key, String name, Object value, String htmlAction, boolean bold)
    {
      add(new Property(key, name, value, htmlAction, bold));
      return this;
    }

    public Properties addVersion(boolean bold)
    {
      return add("Version", "Version", programVersion, "", bold);
    }

    public Properties addMemory()
    {
      Runtime rt = Runtime.getRuntime();
      // A bold header with empty key and value starts the group, then three byte counts turned
      // into whole MB by integer division, e.g. 268435456 / 1048576 = 256.
      return add("", "Memory", "", "", true)
          .add("Memory.free", "Free memory (MB)", rt.freeMemory() / (1024 * 1024), "", false)
          .add("Memory.total", "Total memory (MB)", rt.totalMemory() / (1024 * 1024), "", false)
          .add("Memory.max", "Max memory (MB)", rt.maxMemory() / (1024 * 1024), "", false);
    }

    public Properties addServerTime()
    {
      return add("Server.time", "Server time", new Date(), "", false);
    }
  }

  private final String programName;
  private final String programVersion;
  /**
   * Starts as RUNNING, not INITIALIZING; volatile so a state set by one thread is seen by page
   * requests on others.
   */
  private volatile State state = State.RUNNING;
  private final AtomicLong requestCounter = new AtomicLong();
  /**
   * One list per Severity; getInfos(Severity) maps each severity to one of these four lists.
   */
  private final List<Info> infos = new CopyOnWriteArrayList<Info>();
  private final List<Info> warnings = new CopyOnWriteArrayList<Info>();
  private final List<Info> errors = new CopyOnWriteArrayList<Info>();
  private final List<Info> fatals = new CopyOnWriteArrayList<Info>();
  private final Actions actions = new Actions();
  private final Properties properties = new Properties();

  public StatusData(String programName, String programVersion)
  {
    this.programName = programName;
    this.programVersion = programVersion;
  }

  public String getProgramName()
  {
    return programName;
  }

  public String getProgramVersion()
  {
    return programVersion;
  }

  public State getState()
  {
    return state;
  }

  public void setState(State state)
  {
    this.state = state;
  }

  /**
   * @return the counter after adding n
   */
  public long incrRequestCounter(long n)
  {
    // Atomic, so concurrent requests never lose a count; e.g. with the counter at 5,
    // incrRequestCounter(1) returns 6.
    return requestCounter.addAndGet(n);
  }

  public List<Info> getInfos()
  {
    return infos;
  }

  public List<Info> getWarnings()
  {
    return warnings;
  }

  public List<Info> getErrors()
  {
    return errors;
  }

  public List<Info> getFatals()
  {
    return fatals;
  }

  /**
   * @return the messages of the severity
   */
  public List<Info> getInfos(Info.Severity severity)
  {
    switch (severity) {
      case WARNING:
        return warnings;
      case ERROR:
        return errors;
      case FATAL:
        return fatals;
      // INFO and any other value fall through to the infos list.
      default:
        return infos;
    }
  }

  public Actions getActions()
  {
    return actions;
  }

  public Properties getProperties()
  {
    return properties;
  }

  /**
   * Snapshot of one severity's list, so printing works on a fixed copy even while messages are
   * added.
   */
  List<Info> copy(Info.Severity severity)
  {
    return new ArrayList<Info>(getInfos(severity));
  }
}
