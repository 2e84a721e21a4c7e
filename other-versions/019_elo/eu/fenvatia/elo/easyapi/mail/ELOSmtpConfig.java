/*
 * Holds SMTP connection and sender settings as a plain bean with getters and setters, and converts
 * them to and from JSON with Gson. Unset values default to an empty host, port 25, empty sender
 * and domain strings, and a null user name and password.
 */
package eu.fenvatia.elo.easyapi.mail;

import com.google.gson.Gson;

public class ELOSmtpConfig {

	public static final int SMTP_PORT = 25;
	/**
	 * Alternate port constant; nothing in this class applies it, so a caller chooses it through
	 * the constructor or setPort.
	 */
	public static final int SMTP_PORT_SECURE = 587;

	private String hostName = "";
	private int port = SMTP_PORT;
	/**
	 * Stays null when no login is configured; ELOWorkflowEmail.send turns on SMTP authentication
	 * only when this is non-null and non-empty.
	 */
	private String userName = null;
	private String password = null;
	private String emailSchemaPath = "";
	private String senderName = ""; // SMTPName
	private String senderEmail = ""; // SMTPEmail
	private boolean simulateMode = false;
	private String domainName = ""; // SMTPDomain

	public ELOSmtpConfig() {
	}

	/**
	 * @param hostName java.lang.String
	 * @param port int
	 */
	public ELOSmtpConfig(String hostName, int port) {
		this.hostName = hostName;
		this.port = port;
	}

	/**
	 * @return the basic domain name
	 */
	public String getDomainName() {
		return domainName;
	}

	public String getEmailSchemaPath() {
		return emailSchemaPath;
	}

	public String getHostName() {
		return hostName;
	}

	public String getPassword() {
		return password;
	}

	public int getPort() {
		return port;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public String getSenderName() {
		return senderName;
	}

	public boolean getSimulateMode() {
		return simulateMode;
	}

	public String getUserName() {
		return userName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public void setEmailSchemaPath(String emailSchema) {
		emailSchemaPath = emailSchema;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setSenderEmail(String email) {
		senderEmail = email;
	}

	public void setSenderName(String name) {
		senderName = name;
	}

	public void setSimulateMode(boolean simmode) {
		simulateMode = simmode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Gson writes every non-static field, the password included, and leaves out fields whose value
	 * is null.
	 */
	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	/**
	 * Because a no-argument constructor exists, Gson starts from it, so keys missing from the JSON
	 * keep the defaults above, such as port 25.
	 */
	public static ELOSmtpConfig fromJson(String json) {
		Gson gson = new Gson();
		return gson.fromJson(json, ELOSmtpConfig.class);
	}
}
