package de.brivetor.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Single sign on negotiator performing the authentication handshake between browser and server
 *
 */
public interface SSONegotiator
{
	/**
	 * These getters report the user found by the last negotiate call that returned 1.
	 */
	public String getDomainName();

	public String getPassword();

	public String getUserName();

	/**
	* Negotiates the authentication of the request.
	* @param request The client request object
	* @param response The client response object
	* @return 1 if the user is authenticated, 2 if more handshake is needed, 0 otherwise
	* (the response then asks the client for authentication data)
	* @throws Exception
	*/
	public int negotiate(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
