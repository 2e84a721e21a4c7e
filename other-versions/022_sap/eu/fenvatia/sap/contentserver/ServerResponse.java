/*
 * Holds the fields of a content-server status reply, with the status set to "online" and the
 * description empty by default. Because it extends Response, each non-null getter becomes a
 * Name="value" pair when the reply is compiled. ServerTime is printed as HH:mm:ss because its name
 * contains "time", and ServerDate is printed as yyyy-MM-dd.
 */
package eu.fenvatia.sap.contentserver;

import java.util.Date;

public class ServerResponse extends Response
{
	private String serverStatus = "online";
	private String serverVendorId;
	private String serverStatusDescription = "";
	private Date   serverTime;
	private Date   serverDate;

	public ServerResponse()
	{
		// One Date taken at construction feeds both fields, so the printed date and time describe
		// the same instant.
		Date dat = new Date();
		
		this.serverTime = dat;
		this.serverDate = dat;
	}
	
	public String getServerStatus()
	{
		return serverStatus;
	}

	public void setServerStatus(String serverStatus)
	{
		this.serverStatus = serverStatus;
	}

	public String getServerVendorId()
	{
		return serverVendorId;
	}

	public void setServerVendorId(String serverVendorId)
	{
		this.serverVendorId = serverVendorId;
	}

	public String getServerStatusDescription()
	{
		return serverStatusDescription;
	}

	public void setServerStatusDescription(String serverStatusDescription)
	{
		this.serverStatusDescription = serverStatusDescription;
	}

	public Date getServerTime()
	{
		return serverTime;
	}

	public void setServerTime(Date serverTime)
	{
		this.serverTime = serverTime;
	}

	public Date getServerDate()
	{
		return serverDate;
	}

	public void setServerDate(Date serverDate)
	{
		this.serverDate = serverDate;
	}
}
