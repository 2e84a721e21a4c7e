/*
 * Checks HTTP Basic credentials from the Authorization header against a BasicUserDB and keeps the
 * accepted user name and password for the getters.
 */
package de.brivetor.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Basic Authentication negotiator class
 *
 */
public class BasicNegotiator implements SSONegotiator
{
	private String m_userName = "";
	private String m_password = "";
	private BasicUserDB m_userDB = null;

	public BasicNegotiator(BasicUserDB userDB)
	{
		m_userDB = userDB;
	}
	
	public String getDomainName()
	{
		return "";
	}

	public String getPassword()
	{
		return m_password;
	}
	
	public String getUserName()
	{
		return m_userName;
	}

	public int negotiate(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		int ret = 0;
		String authMode = request.getHeader("Authorization");
		
		response.setHeader("Connection", "Keep-Alive");
		
		// Without a Basic header the client gets 401 and a Basic challenge; rejected credentials
		// only return 0, leaving the status to the caller.
		if (authMode != null && authMode.startsWith("Basic"))
		{
			// Decode "user:password" and verify it against the user database
			String credentials = authMode.substring(6);
			byte[] bytes = Base64Coder.decode(credentials);
			credentials = new String(bytes);
			// The limit of 2 splits at the first colon only, so decoded "user:pa:ss" gives name
			// "user" and password "pa:ss"; the bytes above are decoded with the platform default
			// charset.
			String[] parts = credentials.split(":", 2);
			if (m_userDB.verifyUser(parts[0], parts[1]))
			{
				m_userName = parts[0];
				m_password = parts[1];
				ret = 1;
			}
		}
		else
		{
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			response.setHeader("WWW-Authenticate", "Basic");
		}
		return ret;
	}
}
