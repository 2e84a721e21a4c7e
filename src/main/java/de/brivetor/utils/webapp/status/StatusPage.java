package de.brivetor.utils.webapp.status;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * Prints a {@link StatusData} as a page. Each part is printed by a method
 * that is called with BEGIN, BODY and END; the BODY call of a part prints its
 * inner parts. Subclasses print their markup and then call the super method.
 * Document: title and body; body: actions, status, the messages from FATAL to
 * INFO, properties.
 */
public abstract class StatusPage
{
  /**
   * Every part is called with BEGIN, BODY and END, in that order.
   */
  public enum PrintMode
  {
    BEGIN, BODY, END
  }

  protected final StatusData data;
  /** the viewer may run the property actions */
  protected final boolean isAuth;

  protected StatusPage(StatusData data, boolean isAuth)
  {
    this.data = data;
    this.isAuth = isAuth;
  }

  /**
   * Prints the page.
   */
  public void print(PrintWriter pr) throws IOException
  {
    for (PrintMode m : PrintMode.values()) {
      printDocument(pr, m);
    }
    pr.flush();
  }

  protected void printDocument(PrintWriter pr, PrintMode pstate) throws IOException
  {
    // The base class prints nothing in BEGIN and END; inner parts are printed only in the BODY
    // call.
    if (pstate == PrintMode.BODY) {
      for (PrintMode m : PrintMode.values()) {
        printTitle(pr, m);
      }
      for (PrintMode m : PrintMode.values()) {
        printBody(pr, m);
      }
    }
  }

  protected void printTitle(PrintWriter pr, PrintMode pstate) throws IOException
  {
  }

  protected void printBody(PrintWriter pr, PrintMode pstate) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      for (PrintMode m : PrintMode.values()) {
        printActions(pr, m);
      }
      for (PrintMode m : PrintMode.values()) {
        printStatus(pr, m);
      }
      StatusData.Info.Severity[] severities = StatusData.Info.Severity.values();
      // Reverse enum order prints FATAL first and INFO last. A severity with no messages is
      // skipped entirely, including its BEGIN and END calls.
      for (int i = severities.length - 1; i >= 0; i--) {
        if (!data.getInfos(severities[i]).isEmpty()) {
          for (PrintMode m : PrintMode.values()) {
            printInfos(pr, m, severities[i]);
          }
        }
      }
      for (PrintMode m : PrintMode.values()) {
        printProperties(pr, m);
      }
    }
  }

  protected void printActions(PrintWriter pr, PrintMode pstate) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      for (StatusData.Action v : data.getActions()) {
        for (PrintMode m : PrintMode.values()) {
          printAction(pr, m, v);
        }
      }
    }
  }

  protected void printAction(PrintWriter pr, PrintMode pstate, StatusData.Action v) throws IOException
  {
  }

  protected void printStatus(PrintWriter pr, PrintMode pstate) throws IOException
  {
  }

  protected void printInfos(PrintWriter pr, PrintMode pstate, StatusData.Info.Severity severity) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      // Iterates over a copy, so messages added during printing do not appear on this page.
      List<StatusData.Info> lst = data.copy(severity);
      for (StatusData.Info v : lst) {
        for (PrintMode m : PrintMode.values()) {
          printInfo(pr, m, v, severity);
        }
      }
    }
  }

  protected void printInfo(PrintWriter pr, PrintMode pstate, StatusData.Info v, StatusData.Info.Severity severity)
    throws IOException
  {
  }

  protected void printProperties(PrintWriter pr, PrintMode pstate) throws IOException
  {
    if (pstate == PrintMode.BODY) {
      for (StatusData.Property v : data.getProperties()) {
        for (PrintMode m : PrintMode.values()) {
          printProperty(pr, m, v);
        }
      }
    }
  }

  protected void printProperty(PrintWriter pr, PrintMode pstate, StatusData.Property v) throws IOException
  {
  }
}
