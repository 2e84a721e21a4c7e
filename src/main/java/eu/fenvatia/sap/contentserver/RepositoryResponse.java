/*
 * Holds the fields of a repository status reply, with the status "online", an empty status
 * description and pVersion taken from ContentServerRequest.PROTOCOL_VERSION. When Response
 * compiles the reply, getters turn into property names, so getpVersion yields "pVersion".
 * ContRepTime is printed as HH:mm:ss and ContRepDate as yyyy-MM-dd. A null field, such as an unset
 * ContRep, is left out of the output.
 */
package eu.fenvatia.sap.contentserver;

import java.util.Date;

public class RepositoryResponse extends Response
{
	private String contRep;
	private String contRepDescription;
	private String contRepStatus = "online";
	private Date   contRepDate;
	private Date   contRepTime;
	private String contRepStatusDescription = "";
	private String pVersion = ContentServerRequest.PROTOCOL_VERSION;
	
	public RepositoryResponse()
	{
		// The same Date goes to both fields, so the printed date and time come from one moment at
		// construction.
		Date dat = new Date();
		
		this.contRepDate = dat;
		this.contRepTime = dat;
	}
	
	public String getContRep()
	{
		return contRep;
	}
	public void setContRep(String contRep)
	{
		this.contRep = contRep;
	}
	public String getContRepDescription()
	{
		return contRepDescription;
	}
	public void setContRepDescription(String contRepDescription)
	{
		this.contRepDescription = contRepDescription;
	}
	public String getContRepStatus()
	{
		return contRepStatus;
	}
	public void setContRepStatus(String contRepStatus)
	{
		this.contRepStatus = contRepStatus;
	}
	public String getContRepStatusDescription()
	{
		return contRepStatusDescription;
	}
	public void setContRepStatusDescription(String contRepStatusDescription)
	{
		this.contRepStatusDescription = contRepStatusDescription;
	}
	
	public String getpVersion()
	{
		return pVersion;
	}

	public void setpVersion(String pVersion)
	{
		this.pVersion = pVersion;
	}

	public Date getContRepDate()
	{
		return contRepDate;
	}
	public void setContRepDate(Date contRepDate)
	{
		this.contRepDate = contRepDate;
	}
	public Date getContRepTime()
	{
		return contRepTime;
	}
	public void setContRepTime(Date contRepTime)
	{
		this.contRepTime = contRepTime;
	}
}
