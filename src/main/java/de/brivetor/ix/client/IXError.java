/*
 * Parses the message text of a RemoteException into a numeric code, a message, a ticket and a call
 * id. It looks for a bracketed TICKET tag and a bracketed ELOIX tag, and takes the text after the
 * last ']' as the message. When that text is empty, it falls back to the whole message and an HTTP
 * status number found in it.
 */
package de.brivetor.ix.client;

import de.brivetor.utils.net.RemoteException;

import java.util.StringTokenizer;

/**
 * IXError describes an ix related remote exception.
 */
public class IXError
{
  public int     code;
  public String  msg             = "";
  public String  ticket          = "";
  public String  callId          = "";


  public static IXError parseException(RemoteException ex)
  {
    String  message = ex.getMessage();
    IXError err     = new IXError();
    int     e;
    int     ixMsgPos = message.length();
    

    // Example: "[TICKET:abc:c1]" splits on colons into TICKET, abc and c1, which gives ticket abc
    // and callId c1.
    if ((e = message.indexOf("[TICKET:")) >= 0)
    {
      ixMsgPos = Math.min(e, ixMsgPos);

      int te;

      if ((te = message.indexOf("]", e)) >= 0)
      {
        StringTokenizer stok = new StringTokenizer(message.substring(e,te), ":");
        if (stok.hasMoreTokens()) stok.nextToken(); // TICKET
        if (stok.hasMoreTokens()) err.ticket = stok.nextToken();
        if (stok.hasMoreTokens()) err.callId = stok.nextToken();
      }
    }

    
    if ((e = message.indexOf("[ELOIX:")) >= 0)
    {
      ixMsgPos = Math.min(e, ixMsgPos);

      int ee;

      if ((ee= message.indexOf("]", e)) >= 0)
      {
        StringTokenizer stok = new StringTokenizer(message.substring(e,ee), ":");
        if (stok.hasMoreTokens()) stok.nextToken(); // ELOIX
        // This parseInt is not wrapped in a try, so a non-numeric code token throws
        // NumberFormatException out of parseException.
        if (stok.hasMoreTokens()) err.code = Integer.parseInt(stok.nextToken());
      }
    }

    if ((e = message.lastIndexOf("]")) >= 0)
    {
      ixMsgPos = Math.min(e, ixMsgPos);

      err.msg = message.substring(e+1);

      // A trailing ')' is cut only if a '(' occurs before the first tag. Example: "Failed (x
      // [ELOIX:5023] y)" yields the message " y".
      if (err.msg.endsWith(")"))
        if ((e = message.substring(0, ixMsgPos).indexOf("(")) >= 0)
          err.msg = err.msg.substring(0, err.msg.length() - 1);
    }

    // Example: "... HTTP Status-Code: 404 Not Found" contains no ']', so the message stays empty,
    // the whole text becomes msg, and code becomes 404. A non-numeric token leaves code at 0.
    if (err.msg == null || err.msg.length() == 0)
    {
      err.msg = ex.getMessage();
      
      String httpstatus = "HTTP Status-Code";
      if ((e = err.msg.indexOf(httpstatus)) >= 0)
      {
        String strcode = err.msg.substring(e + httpstatus.length());
        StringTokenizer stok = new StringTokenizer(strcode, " :");
        if (stok.hasMoreTokens())
        {
          String tok = stok.nextToken();
          try { err.code = Integer.parseInt(tok); } catch(Exception ex1){}
        }
      }
    }
    
    return (err);
  }
}
