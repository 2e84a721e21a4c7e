/*
 * Builds and sends a MIME mail through a JavaMail session that the constructor looks up by JNDI
 * under java:comp/env. The setters only store the values that script code passes in. send() then
 * builds a new MimeMessage from whatever is set at that moment: the HTML text becomes one
 * multipart part and each attachment path becomes another, and the result goes to Transport.
 * Recipient and attachment values may be a single value or a script array; each is passed through
 * JavaToJS.jsToJava and is treated as a list only when the result is an Object[].
 */
package de.brivetor.ix.jscript;

import de.brivetor.ix.scripting.JavaToJS;

import java.util.Date;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Send mails from scripts using a mail session
 * that is looked up in the JNDI environment.
 */
public class SendMail
{
  /**
   * Constructor
   * @param mailResource JNDI name of the mail session below java:comp/env
   */
  public SendMail( String mailResource )
    throws NamingException
  {
    if( log.isDebugEnabled() )
      log.debug("SendMail("+mailResource);
    Context initCtx = new InitialContext();
    if( log.isDebugEnabled() )
      log.debug("lookup initial context");
    // The resource name is resolved relative to the environment context, so a name like
    // "mail/Session" is looked up as java:comp/env/mail/Session.
    Context envCtx = (Context)initCtx.lookup("java:comp/env");
    if( log.isDebugEnabled() )
      log.debug("lookup resource "+mailResource);
    mailSession = (Session)envCtx.lookup(mailResource);
    if( log.isDebugEnabled() )
      log.debug(")SendMail");
  }

  /**
   * set receipient(s): a single address or an array of addresses
   */
  public void setTO( Object mailTo )
  {
    // The value is kept as given; it is converted and parsed into addresses only in send(), so a
    // malformed address fails there, not here.
    this.receipientTO = mailTo;
  }
  public Object getTO(){
    return receipientTO;
  }

  public void setCC( Object mailTo )
  {
    this.receipientCC = mailTo;
  }
  public Object getCC(){
    return receipientCC;
  }

  public void setBCC( Object mailTo )
  {
    this.receipientBCC = mailTo;
  }
  public Object getBCC(){
    return receipientBCC;
  }

  /**
    * set mail subject
    */
  public void setSubject( String subject )
  {
    this.subject = subject;
  }
  public String getSubject()
  {
    return this.subject;
  }

  /**
   * Set the body of the mail with HTML.
   * @param text a string with HTML text
   */
  public void setBody( String text )
  {
    this.bodyHtml = text;
  }
  public String getBody()
  {
    return bodyHtml;
  }

  /**
   * Set the file(s) to attach as path on disc
   * @param v a single path or an array of paths
   */
  public void setAttachments( Object v )
  {
    this.attachments = v;
  }
  public Object getAttachments()
  {
    return attachments;
  }

  /**
   * Send the mail
   */
  public void send()
    throws MessagingException
  {
    if( log.isDebugEnabled() )
      log.debug("send(");
    // Construct the message
    if( log.isDebugEnabled() )
      log.debug("new MimeMessage");
    // Each call starts a new message, so recipients from an earlier send() are not carried over.
    // setReceipients writes into this field, so it must be assigned before the recipients are
    // added.
    message = new MimeMessage(mailSession);

    // Set the recipient address
    if( receipientTO != null )
      setReceipients(Message.RecipientType.TO, receipientTO);
    if( receipientCC != null )
      setReceipients(Message.RecipientType.CC, receipientCC);
    if( receipientBCC != null )
      setReceipients(Message.RecipientType.BCC, receipientBCC);

    // Set the subject
    if( log.isDebugEnabled() )
      log.debug("subject="+subject);
    if( subject != null )
      message.setSubject(subject,"UTF-8");

    if( log.isDebugEnabled() )
      log.debug("new MimeMultipart");
    // This multipart is always set as the message content, whether it ends up with zero, one or
    // several parts.
    MimeMultipart mp = new MimeMultipart();
    if( log.isDebugEnabled() )
      log.debug("bodyHtml="+bodyHtml);
    if( bodyHtml!=null ){
      if( log.isDebugEnabled() )
        log.debug("add body");
      // HTML part
      MimeBodyPart body = new MimeBodyPart();
      body.setContent(bodyHtml, "text/html; charset=utf-8");
      mp.addBodyPart(body);
    }
    if( attachments != null ){
      if( log.isDebugEnabled() )
        log.debug("add attachments");
      Object javaAtts = JavaToJS.jsToJava(attachments);
      // A single path is wrapped in an array so that one loop handles both forms; for example,
      // "a.pdf" becomes {"a.pdf"}.
      if( !(javaAtts instanceof Object[]) )
        javaAtts = new Object[]{ javaAtts };
      for( Object fileName : (Object[])javaAtts ){
        MimeBodyPart part = new MimeBodyPart();
        if( log.isDebugEnabled() )
          log.debug("new FileDataSource");
        FileDataSource fds = new FileDataSource(fileName.toString());
        if( log.isDebugEnabled() )
          log.debug("new DataHandler");
        part.setDataHandler(new DataHandler(fds));
        if( log.isDebugEnabled() )
          log.debug("fileName="+fds.getName());
        // FileDataSource names the part after the file's last path component, so "/tmp/report.pdf"
        // is attached as "report.pdf".
        part.setFileName(fds.getName());
        mp.addBodyPart(part);
      }
    }

    if( log.isDebugEnabled() )
      log.debug("set message content");
    message.setContent(mp);
    if( log.isDebugEnabled() )
      log.debug("set sent date");
    message.setSentDate(new Date());

    if( log.isDebugEnabled() )
      log.debug("send...");
    // Any delivery or address failure surfaces here as a MessagingException thrown from send().
    Transport.send(message);
    if( log.isDebugEnabled() )
      log.debug("send OK");

    if( log.isDebugEnabled() )
      log.debug(")send");
  }

//*** private stuff *********************************************************
  private Session mailSession;
  /**
   * Holds the message most recently built by send(); it is null until send() first runs.
   */
  private MimeMessage message;
  private Object receipientTO;
  private Object receipientCC;
  private Object receipientBCC;
  private String subject;
  private String bodyHtml;
  private Object attachments;

  /**
   * send() calls this once for each recipient type that is non-null. Each value's toString() is
   * parsed by InternetAddress, which throws an AddressException, a MessagingException, on
   * malformed input. addRecipients appends to the addresses already on the message rather than
   * replacing them.
   */
  private SendMail setReceipients( Message.RecipientType rtype, Object mailTo )
    throws MessagingException
  {
    if( log.isDebugEnabled() )
      log.debug("setReceipients("+rtype+", mailTo="+mailTo);
    Object v = JavaToJS.jsToJava(mailTo);
    InternetAddress[] addrs = null;
    if( v instanceof Object[] ){
      Object[] arr = (Object[])v;
      addrs = new InternetAddress[arr.length];
      for( int i=0; i< arr.length; i++ ){
        addrs[i] = new InternetAddress(arr[i].toString());
      }
    }
    else {
      addrs = new InternetAddress[1];
      addrs[0] = new InternetAddress(v.toString());
    }
    message.addRecipients(rtype,(Address[])addrs);
    if( log.isDebugEnabled() )
      log.debug(")setReceipients");
    return this;
  }

  private static Log log = LogFactory.getLog(SendMail.class);

}
