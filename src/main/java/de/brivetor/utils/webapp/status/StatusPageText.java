/*
 * Prints a StatusData as plain text by overriding the print hooks of StatusPage: a title line, the
 * state, one block per non-empty severity with a heading, one line per message, then the
 * properties. Each override prints in the mode it needs and then calls the super method, which
 * keeps the nested loops over messages and properties running.
 */
package de.brivetor.utils.webapp.status;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Status page as plain text.
 */
public class StatusPageText extends StatusPage
{
  public StatusPageText(StatusData data, boolean isAuth)
  {
    super(data, isAuth);
  }

  private static String format(Object obj)
  {
    if (obj instanceof Date) {
      // A new formatter per call, so no formatter instance is shared between threads; it uses the
      // default time zone and shows no zone.
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date)obj);
    }
    // Null prints as an empty string, e.g. the empty value of the memory group header prints as
    // "Memory: ".
    return obj != null ? obj.toString() : "";
  }

  @Override
  protected void printTitle(PrintWriter pr, PrintMode pstate) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      pr.println(data.getProgramName() + " Status Report");
      pr.println();
    }
    super.printTitle(pr, pstate);
  }

  @Override
  protected void printStatus(PrintWriter pr, PrintMode pstate) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      switch (data.getState()) {
        case INITIALIZING:
          pr.println("Status: Initializing");
          break;
        case RUNNING:
          pr.println("Status: Running");
          break;
        default:
          // STOPPED lands here, as would any value added to State later.
          pr.println("Status: Stopped due to fatal error");
          break;
      }
      pr.println();
    }
    super.printStatus(pr, pstate);
  }

  @Override
  protected void printInfos(PrintWriter pr, PrintMode pstate, StatusData.Info.Severity severity) throws IOException
  {
    // Heading on BEGIN and blank line on END; StatusPage calls this only for non-empty severities,
    // from FATAL down to INFO.
    if (pstate == PrintMode.BEGIN) {
      switch (severity) {
        case WARNING:
          pr.println("Warnings - should be fixed:");
          break;
        case ERROR:
          pr.println("Errors - must be fixed:");
          break;
        case FATAL:
          pr.println("Fatal Errors:");
          break;
        default:
          pr.println("Messages:");
          break;
      }
    }
    else if (pstate == PrintMode.END) {
      pr.println();
    }
    // Needed: on BODY the super method loops over the snapshot of messages and calls printInfo for
    // each.
    super.printInfos(pr, pstate, severity);
  }

  @Override
  protected void printInfo(PrintWriter pr, PrintMode pstate, StatusData.Info v, StatusData.Info.Severity severity)
    throws IOException
  {
    if (pstate == PrintMode.BODY) {
      pr.println("  " + format(v.date) + " " + v.msg + (v.ex != null ? " - " + v.ex : ""));
    }
    super.printInfo(pr, pstate, v, severity);
  }

  @Override
  protected void printProperty(PrintWriter pr, PrintMode pstate, StatusData.Property v) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      // A bold property starts a group, so a blank line separates it from the properties above.
      if (v.bold) {
        pr.println();
      }
      pr.println(v.name + ": " + format(v.value));
    }
    super.printProperty(pr, pstate, v);
  }
}
