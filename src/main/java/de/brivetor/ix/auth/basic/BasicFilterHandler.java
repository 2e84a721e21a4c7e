package de.brivetor.ix.auth.basic;

import de.brivetor.ix.auth.AuthenticateFilter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements BASIC authentication. Decodes authentication token and sets user
 * name and password.
 */
public class BasicFilterHandler
{
	private static Logger log = LoggerFactory.getLogger(BasicFilterHandler.class);
	
	/**
	 * Always returns true, so a malformed or colon-free token never stops the request here; it
	 * only leaves the remote user unset.
	 */
	public boolean execute(AuthenticateFilter httpFilter, HttpServletRequest req, HttpServletResponse resp)
	{
		if (log.isDebugEnabled()) 
			log.debug("execute(");
		
		// Get decoded authentication data
		byte[] headerBytes = httpFilter.getBytesFromAuthorizationHeader(req);
		
		byte[] token = Base64.decodeBase64(headerBytes);
		// Decoded with the platform default charset.
		String loginData = new String(token);
		
		// The format of the loginData is <DOMAIN>\<USERNAME>:<PASSWORD>
		if (loginData.indexOf(':') > 0)
		{
			// The limit of 2 keeps any further colons inside the password.
			String[] parts = loginData.split(":", 2);
			String password = "";
			if (parts.length == 2) // a missing password is taken as empty
				password = parts[1];
			
			req.setAttribute(AuthenticateFilter.REQUEST_ATTRIBUTE_PASSWORD, password);
			
			String userName = parts[0];
			// A leading "ELO\" prefix (4 characters) is stripped; any other prefix stays in the
			// user name.
			if (userName.startsWith("ELO\\"))
			{
				userName = userName.substring(4);
			}
			
			// Set RemoteUser, RemoteUserPassword etc
			httpFilter.setRemoteUser(req, userName, AuthenticateFilter.MECH_BASIC, "");
		}

		return true;
	}
}
