/*
 * Holds SMTP connection settings and the sender identity as plain fields with getters and setters.
 * ELOSmtpConfigReader fills an instance from repository data, and ELOWorkflowEmail.send reads the
 * host, port, credentials and sender fields from it.
 */
package eu.fenvatia.elo.easyapi.mail;

public class ELOSmtpConfig {

	// -------------------------------------------------------------------------------------
	// member variables
	// -------------------------------------------------------------------------------------
	private String m_hostName = "";
	/**
	 * Defaults to 25 unless it is set through the constructor, setPort or an SMTPPORT value.
	 */
	private int m_port = 25;
	/**
	 * Null by default; send() turns on SMTP authentication only when this is non-null and
	 * non-empty.
	 */
	private String m_userName = null;
	private String m_password = null;
	private String m_emailSchemaPath = "";
	private String m_senderName = "";
	private String m_senderEmail = "";
	private boolean m_simulateMode = false;
	private String m_domainName = "";
	
	// -------------------------------------------------------------------------------------
	// constructor / initialization
	// -------------------------------------------------------------------------------------
	public ELOSmtpConfig() {
	}
	
	/**
	 * Sets only host and port; the sender fields stay empty and the credentials stay null.
	 */
	public ELOSmtpConfig(String hostName, int port) {
		m_hostName = hostName;
		m_port = port;
	}
	
	// -------------------------------------------------------------------------------------
	// methods
	// -------------------------------------------------------------------------------------

	public String getDomainName() {
		return m_domainName;
	}

	public String getEmailSchemaPath() {
		return m_emailSchemaPath;
	}

	public String getHostName() {
		return m_hostName;
	}

	public String getPassword() {
		return m_password;
	}

	public int getPort() {
		return m_port;
	}

	public String getSenderEmail() {
		return m_senderEmail;
	}

	public String getSenderName() {
		return m_senderName;
	}

	public boolean getSimulateMode() {
		return m_simulateMode;
	}

	public String getUserName() {
		return m_userName;
	}

	public void setDomainName(String domainName) {
		this.m_domainName = domainName;
	}

	public void setEmailSchemaPath(String emailSchema) {
		this.m_emailSchemaPath = emailSchema;
	}

	public void setHostName(String hostName) {
		this.m_hostName = hostName;
	}

	public void setPassword(String password) {
		this.m_password = password;
	}

	public void setPort(int port) {
		this.m_port = port;
	}

	public void setSenderEmail(String email) {
		this.m_senderEmail = email;
	}

	public void setSenderName(String name) {
		this.m_senderName = name;
	}

	public void setSimulateMode(boolean simmode) {
		this.m_simulateMode = simmode;
	}

	public void setUserName(String userName) {
		this.m_userName = userName;
	}
}
