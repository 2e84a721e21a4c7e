/*
 * Builds one call's log line from the call name, the parameter text, the return values or
 * exception, the response size and the time since construction, and writes it at info level in
 * log(). setCall and the named setReturn variants hand out ParamList builders that append
 * name=value pairs; InvokeRetry fills them after the call. A call with no name set writes nothing.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.ClientInfo;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogFunction {
  private static Log log = LogFactory.getLog(LogFunction.class);
  private long startMillis;
  private String name;
  public final ParamList params = new ParamList();
  public final ParamList retvals = new ParamList();
  private Throwable ex;
  private ExecContext ec;
  private int responseSize;

  /**
   * At most five elements of an array are written, followed by ... when there are more.
   */
  private static final int MAX_ARRAY_ELMS = 5;

  public static class ParamList {
    final StringBuilder sbuf = new StringBuilder();
    boolean addComma;

    /** Fuegt den Parameternamen hinzu, wenn er nicht null ist; ab dem zweiten mit Komma davor */
    public StringBuilder addName(String name) {
      if (name != null) {
        if (addComma)
          sbuf.append(",");

        sbuf.append(name).append("=");

        addComma = true;
      }
      return sbuf;
    }

    public ParamList add(String name, int value) {
      addName(name).append(value);
      return this;
    }

    public ParamList add(String name, long value) {
      addName(name).append(value);
      return this;
    }

    public ParamList add(String name, boolean value) {
      addName(name).append(value);
      return this;
    }

    /**
     * Writes an array as #length[first elements]. Example: an Integer array of 1..7 gives
     * #7[1,2,3,4,5...]. A nested object array is written in full with Arrays.toString; arrays
     * other than Object[] and int[] fall through to a plain append. A null value gives null.
     */
    public ParamList add(String name, Object value) {
      addName(name);

      if (value != null) {
        if (value instanceof Object[]) {
          Object[] values = (Object[]) value;
          sbuf.append("#").append(values.length).append("[");
          int n = Math.min(MAX_ARRAY_ELMS, values.length);
          for (int i = 0; i < n; ++i) {
            if (i != 0)
              sbuf.append(",");

            if (values[i] instanceof Object[])
              sbuf.append(Arrays.toString((Object[]) values[i]));
            else
              sbuf.append(values[i]);
          }
          if (n < values.length)
            sbuf.append("...");

          sbuf.append("]");
        }
        else if (value instanceof int[]) {
          int[] values = (int[]) value;
          sbuf.append("#").append(values.length).append("[");
          int n = Math.min(MAX_ARRAY_ELMS, values.length);
          for (int i = 0; i < n; ++i) {
            if (i != 0)
              sbuf.append(",");
            sbuf.append(values[i]);
          }
          if (n < values.length)
            sbuf.append("...");
          sbuf.append("]");
        }
        else
          sbuf.append(value);
      }
      else
        sbuf.append("null");

      return this;
    }
  }

  /**
   * The start time is taken here, so the logged duration runs from construction to the log() call.
   */
  public LogFunction(ExecContext ec) {
    this.ec = ec;
    startMillis = System.currentTimeMillis();
  }

  public long getDurationMillis() {
    return System.currentTimeMillis() - startMillis;
  }

  public ParamList setCall(String name) {
    this.name = name;
    return params;
  }

  public ParamList setReturn(String name, Object value) {
    retvals.add(name, value);
    return retvals;
  }

  public ParamList setReturn(String name, int ret) {
    return setReturn(name, Integer.toString(ret));
  }

  public ParamList setReturn(String name, boolean ret) {
    return setReturn(name, Boolean.toString(ret));
  }

  /**
   * Unnamed values get no comma between them, so several unnamed returns run together.
   */
  public void setReturn(Object ret) {
    retvals.add(null, ret);
  }

  public void setReturn(boolean ret) {
    retvals.add(null, ret);
  }

  public void setReturn(int ret) {
    retvals.add(null, ret);
  }

  public void log() {
    log(ec != null ? ec.ci : null);
  }

  public void log(ClientInfo ci) {
    // Logs nothing without a name. The name is set to empty, so later log calls also stay silent
    // until setCall sets a new name.
    if (name == null || name.length() == 0) {
      name = "";
      return;
    }

    StringBuilder buf = new StringBuilder(1000);

    if (ci != null) {
      // The line has the form [ticket:callId] [durationMs] [responseSize] name(params) followed by
      // the result part.
      buf.append("[").append(ci.getTicket()).append(":").append(ci.getCallId()).append(
          "]");
    }
    else
      buf.append("[NOTICKET:0]");

    buf.append(" [").append(getDurationMillis()).append("]");

    buf.append(" [").append(responseSize).append("]");

    buf.append(" ").append(name).append("(");
    buf.append(params.sbuf);
    buf.append(")");

    // An exception takes precedence over return values, and the result part is left out when no
    // return value was added.
    if (ex != null) {
      buf.append("=excpt(").append(ex).append(")");
    }
    else if (retvals.sbuf.length() != 0) {
      buf.append("=(");
      buf.append(retvals.sbuf);
      buf.append(")");
    }

    log.info(buf.toString());
  }

  public void setException(Throwable ex) {
    this.ex = ex;
  }

  public void setResponseSize(int v) {
    responseSize = v;
  }

  public void incrResponseSize(int v) {
    responseSize += v;
  }
}
