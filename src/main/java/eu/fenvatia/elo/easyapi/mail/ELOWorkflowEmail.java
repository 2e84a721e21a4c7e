/*
 * Builds and sends one HTML email through JavaMail. The setters collect the receiver, copy
 * addresses, subject, body and attachments, and send() turns them into a multipart message and
 * delivers it over SMTP using the host, port, sender and login from an ELOSmtpConfig. The SMTP
 * config starts as null and must be set through setSmtpConfig before send(), which reads it at
 * once. Every other field starts as an empty string or empty collection, so the emptiness checks
 * in send() do not meet null fields unless a setter stores one.
 */
package eu.fenvatia.elo.easyapi.mail;

import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class ELOWorkflowEmail
{
    /**
     * At send time each attachment's source file name is opened as the file to attach, while its
     * file name becomes the name shown in the message.
     */
    private ELOAttachmentList m_attachments;
	private String m_bodyText;
	private String m_bccAddress;
	private String m_ccAddress;
	private String m_receiverName;
	private String m_receiverAddress; // eMail address
	private ELOSmtpConfig m_smtpConfig;
	private String m_subject;
	private String[] m_workflowNames;
		
	public ELOWorkflowEmail()
	{
		super();
		m_attachments = new ELOAttachmentList();
		m_bodyText = "";
		m_bccAddress = "";
		m_ccAddress = "";
		m_receiverName = "";
		m_receiverAddress = "";
		m_smtpConfig = null;
		m_subject = "";
		m_workflowNames = new String[0];
	}
	/**
	 * @return the list of message's attachments
	 */
	public ELOAttachmentList getAttachments()
	{
		return m_attachments;
	}
	/**
	 * @return String
	 */
	public String getBCCAddress()
	{
		return m_bccAddress;
	}
	/**
	 * @return String
	 */
	public String getCCAddress()
	{
		return m_ccAddress;
	}
	/**
	 * @return String
	 */
	public String getBodyText()
	{
		return m_bodyText;
	}

	/**
	 * @return java.lang.String
	 */
	public String getReceiverAddress()
	{
		return m_receiverAddress;
	}
	
	public String getReceiverName() {
		return m_receiverName;
	}	
	
	public String getSubject() {
		return m_subject;
	}
	
	public String[] getWorkflowNames() {
		return m_workflowNames;
	}	
	
	/**
	 * Sends a workflow eMail.
	 * @throws Exception 
	 */
	public void send() throws Exception
	{
		// m_smtpConfig must be set before send(). These entries go into a copy local to this
		// send, which falls back to the JVM-wide system properties for everything else.
		Properties p = new Properties(System.getProperties());
	    p.put("mail.mime.charset", "UTF-8");
	    p.put("mail.host", m_smtpConfig.getHostName());
	    p.setProperty("mail.transport.protocol", "smtp");

	    //Server requires authentification?
	    if (m_smtpConfig.getUserName()!= null && 
	           m_smtpConfig.getUserName().length()>0) {

	    	// Authentication is enabled only for a non-empty user name; with no user these entries
	    	// are absent and the connect call below passes a null user.
	    	p.put("mail.smtp.auth", "true");
		    p.put("mail.user", m_smtpConfig.getUserName());
		    p.put("mail.password", m_smtpConfig.getPassword());
	    }
	    
	    
		// Session.getInstance creates a new session from these properties on each send rather than
		// sharing the JVM default session.
		Session session = Session.getInstance(p);
		String text = "";
		MimeMessage msg = new MimeMessage(session);
		InternetAddress[] toIntAdds = new InternetAddress[1];
		Transport transport = null;
		boolean isConnected = false;
		String messageText = "";

		try
		{			
			/*Multipart*/
			MimeMultipart mp = new MimeMultipart();

			/* Text */
			MimeBodyPart bodyPart = new MimeBodyPart();
			// The body is always the first part of the multipart and is labelled text/html.
			bodyPart.setContent(m_bodyText, "text/html");
			mp.addBodyPart(bodyPart);

			/*To address*/
			toIntAdds[0] = new InternetAddress(m_receiverAddress);

			/*Sender address*/
			InternetAddress addr = new InternetAddress(m_smtpConfig.getSenderEmail());
			// The config's sender name becomes the display name in both the Sender and From
			// headers, next to the config's sender email.
			addr.setPersonal(m_smtpConfig.getSenderName());
			msg.setSender(addr);
			msg.setFrom(addr);
			msg.setRecipients(Message.RecipientType.TO, toIntAdds);

			/*CC address*/
			if ((m_ccAddress != null) && (m_ccAddress.length() > 0))
			{
				// The whole CC string is parsed as one address, and BCC below likewise, so a
				// string holding several addresses makes the constructor throw AddressException.
				msg.setRecipients(Message.RecipientType.CC, new InternetAddress[] { new InternetAddress(m_ccAddress)});
			}

			/*BCC address*/
			if ((m_bccAddress != null) && (m_bccAddress.length() > 0))
			{
				msg.setRecipients(Message.RecipientType.BCC, new InternetAddress[] { new InternetAddress(m_bccAddress)});
			}

			//set msg date
			msg.setSentDate(new Date());

			//set multipart
			msg.setContent(mp);

			/*Subject*/
			if ((m_subject != null) && (m_subject.length() != 0))
				msg.setSubject(m_subject);
			else
				msg.setSubject("ELO-Workflow - Aufgabenerinnerung");

			//add the attachments
			for (ELOAttachment attachment : m_attachments) 
			{
				// Attachments are added to the multipart that is already the message content; this
				// works because the message keeps that same multipart object.
				MimeBodyPart mimeAttachment = new MimeBodyPart();
				FileDataSource fds = new FileDataSource(attachment.getSourceFileName());
				mimeAttachment.setFileName(attachment.getFileName());
				mimeAttachment.setDataHandler(new DataHandler(fds));			 				
				mp.addBodyPart(mimeAttachment);
			}

			// saveChanges must follow the last added part, since it updates the headers from the
			// final message structure.
			msg.saveChanges();

			transport = session.getTransport();
			
			// Host, port and login are passed explicitly; the port is not among the session
			// properties, so the value from the config is the one used.
			transport.connect(m_smtpConfig.getHostName(), 
					m_smtpConfig.getPort(),
				       m_smtpConfig.getUserName(), 
				       m_smtpConfig.getPassword());
			// The flag is set only after connect succeeds, so the finally block closes the
			// transport only when a connection was opened.
			isConnected = true;
			// getAllRecipients gathers the TO, CC and BCC addresses as the recipients the message
			// is delivered to.
			transport.sendMessage(msg, msg.getAllRecipients());
		} // try	
		catch(Exception ex) {
			throw ex;
		}
		finally
		{
			if (isConnected) {
				transport.close();
			}
		}
	}
	/**
	 * @param bodyText java.lang.String
	 */
	public void setBodyText(String bodyText)
	{
		m_bodyText = bodyText;
	}
	/**
	 * @param bccAddress String
	 */
	public void setBCCAddress(String bccAddress)
	{
		m_bccAddress = bccAddress;
	}
	/**
	 * @param ccAddress String
	 */
	public void setCCAddress(String ccAddress)
	{
		m_ccAddress = ccAddress;
	}
	/**
	 * @param raddress java.lang.String - receiver eMail address
	 */
	public void setReceiverAddress(String raddress)
	{
		m_receiverAddress = raddress;
	}
	/**
	 * @param rname java.lang.String - receiver name
	 */
	public void setReceiverName(String rname)
	{
		m_receiverName = rname;
	}	
	/**
	 * @param config the SMTP configuration
	 */
	public void setSmtpConfig(ELOSmtpConfig config) {
		m_smtpConfig = config;
	}		
	/**
	 * @param subject java.lang.String
	 */
	public void setSubject(String subject) {
		m_subject = subject;
	}
	/**
	 * @param workflowNames java.lang.String[]
	 */
	public void setWorkflowNames(String[] workflowNames) {
		// The array is stored as passed, without a copy.
		m_workflowNames = workflowNames;
	}	
}
