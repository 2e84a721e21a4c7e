/*
 * Holds the parts of one notification email (recipient, CC, BCC, subject, HTML body and
 * attachments), set through setters before sending. send() reads the SMTP settings from the
 * ELOSmtpConfig given to setSmtpConfig. It builds a multipart MIME message from the stored fields
 * and delivers it over one SMTP connection, which it closes afterwards. setSmtpConfig must be
 * called before send().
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

public class ELOWorkflowEmail {

	private ELOAttachmentList m_attachments = new ELOAttachmentList();
	private String m_bodyText = "";
	private String m_bccAddress = "";
	private String m_ccAddress = "";
	private String m_receiverName = "";
	private String m_receiverAddress = "";
	/**
	 * Stays null until setSmtpConfig is called; send() uses it without a null check, so sending
	 * without a config ends in a NullPointerException.
	 */
	private ELOSmtpConfig m_smtpConfig = null;
	private String m_subject = "";
	private String[] m_workflowNames = new String[0];

	public ELOAttachmentList getAttachments() {
		return m_attachments;
	}

	public String getBCCAddress() {
		return m_bccAddress;
	}

	public String getCCAddress() {
		return m_ccAddress;
	}

	public String getBodyText() {
		return m_bodyText;
	}

	public String getReceiverAddress() {
		return m_receiverAddress;
	}

	public String getReceiverName() {
		return m_receiverName;
	}

	public String getSubject() {
		return m_subject;
	}

	public String[] getWorkflowNames() {
		return(m_workflowNames);
	}

	public void send() throws Exception {
		// These are the JVM-wide system properties, so each put changes shared state that later
		// sends see. That is why the else branch removes mail.smtp.auth: otherwise an earlier
		// authenticated send would leave it set to true.
		Properties p = System.getProperties();
		p.put("mail.mime.charset", "UTF-8");
		p.put("mail.host", m_smtpConfig.getHostName());
		p.setProperty("mail.transport.protocol", "smtp");

		// Authentication is switched on only for a non-null, non-empty user name; a null or empty
		// user name sends without it.
		if (m_smtpConfig.getUserName() != null && m_smtpConfig.getUserName().length() > 0) {
			p.put("mail.smtp.auth", "true");
			p.put("mail.user", m_smtpConfig.getUserName());
			p.put("mail.password", m_smtpConfig.getPassword());
		}
		else {
			p.remove("mail.smtp.auth");
		}

		Session session = Session.getInstance(p);

		String text = "";
		MimeMessage msg = new MimeMessage(session);

		InternetAddress[] toIntAdds = new InternetAddress[1];

		Transport transport = null;
		boolean isConnected = false;

		String messageText = "";

		try
		{
			MimeMultipart mp = new MimeMultipart();
			MimeBodyPart bodyPart = new MimeBodyPart();
			// The body always goes out as HTML and is the first part, so any attachments follow
			// it.
			bodyPart.setContent(m_bodyText, "text/html");
			mp.addBodyPart(bodyPart);

			// Parses exactly one address; a malformed address throws here and the exception
			// propagates to the caller.
			toIntAdds[0] = new InternetAddress(m_receiverAddress);

			InternetAddress addr = new InternetAddress(m_smtpConfig.getSenderEmail());
			addr.setPersonal(m_smtpConfig.getSenderName());

			msg.setSender(addr);
			msg.setFrom(addr);

			msg.setRecipients(Message.RecipientType.TO, toIntAdds);

			// CC and BCC are set only when non-empty, and each takes a single address.
			if (m_ccAddress != null && m_ccAddress.length() > 0) {
				msg.setRecipients(Message.RecipientType.CC, new InternetAddress[] { new InternetAddress(m_ccAddress) });
			}

			if (m_bccAddress != null && m_bccAddress.length() > 0) {
				msg.setRecipients(Message.RecipientType.BCC, new InternetAddress[] { new InternetAddress(m_bccAddress) });
			}
			
			msg.setSentDate(new Date());
			msg.setContent(mp);

			// A null or empty subject falls back to the fixed default text.
			if (m_subject != null && m_subject.length() != 0) {
				msg.setSubject(m_subject);
			}
			else {
				msg.setSubject("ELO-Workflow - Aufgabenerinnerung");
			}

			// The parts are added to mp after msg.setContent(mp), which still works because the
			// message refers to the same multipart object. saveChanges below then updates the
			// headers. Data is read from the source path, while the receiver sees getFileName().
			for (ELOAttachment attachment : m_attachments) {
				MimeBodyPart mimeAttachment = new MimeBodyPart();
				FileDataSource fds = new FileDataSource(attachment.getSourceFileName());

				mimeAttachment.setFileName(attachment.getFileName());
				mimeAttachment.setDataHandler(new DataHandler(fds));
				mp.addBodyPart(mimeAttachment);
			}

			msg.saveChanges();

			transport = session.getTransport();
			transport.connect(m_smtpConfig.getHostName(), m_smtpConfig.getPort(), m_smtpConfig.getUserName(), m_smtpConfig.getPassword());
			// Set only after connect succeeds, so the finally block closes the transport only if
			// it was actually opened.
			isConnected = true;
			transport.sendMessage(msg, msg.getAllRecipients());
		}
		catch (Exception ex)
		{
			throw ex;
		}
		finally
		{
			if (isConnected)
			{
				transport.close();
			}
		}
	}

	public void setBodyText(String bodyText) {
		m_bodyText = bodyText;
	}

	public void setBCCAddress(String bccAddress) {
		m_bccAddress = bccAddress;
	}

	public void setCCAddress(String ccAddress) {
		m_ccAddress = ccAddress;
	}

	public void setReceiverAddress(String raddress) {
		m_receiverAddress = raddress;
	}

	public void setReceiverName(String rname) {
		m_receiverName = rname;
	}

	public void setSmtpConfig(ELOSmtpConfig config) {
		m_smtpConfig = config;
	}

	public void setSubject(String subject) {
		m_subject = subject;
	}

	public void setWorkflowNames(String[] workflowNames) {
		m_workflowNames = workflowNames;
	}
}
