package de.brivetor.security;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Negotiator delegating to realm specific negotiators
 *
 */
public class MultiNegotiator implements SSONegotiator
{
	/**
	 * Parallel arrays: m_realms[i] is the Authorization header prefix handled by m_negotiators[i].
	 * Their order is also the order of the WWW-Authenticate challenges.
	 */
	private String[] m_realms = new String[0];
	private SSONegotiator[] m_negotiators = new SSONegotiator[0];
	private String m_domainName = "";
	private String m_password = "";
	private String m_realm = "";
	private String m_userName = "";

	/**
	* Creates MultiNegotiator object instance.
	*/
	public MultiNegotiator()
	{
	}

	/**
	* Creates MultiNegotiator object instance.
	* @param realms An array of server side realm name strings.
	* @param negotiatorObjects An array of server side negotiator objects
	* matching the array of server side realm name strings.
	*/
	public MultiNegotiator(String[] realms, SSONegotiator[] negotiatorObjects)
	{
		m_realms = realms;
		m_negotiators = negotiatorObjects;
	}
	
	public String getDomainName()
	{
		return m_domainName;
	}
	
	public String getPassword()
	{
		return m_password;
	}
	
	public String getRealm()
	{
		return m_realm;
	}
	
	public String getUserName()
	{
		return m_userName;
	}
	
	/**
	 * Appends by copying both arrays one element longer, which keeps them the same length. A
	 * repeated realm is added again, not replaced.
	 */
	public void put(String realm, SSONegotiator n)
	{
		String[] realms = new String[m_realms.length + 1];
		SSONegotiator[] negs = new SSONegotiator[m_negotiators.length + 1];
		System.arraycopy(m_realms, 0, realms, 0, m_realms.length);
		System.arraycopy(m_negotiators, 0, negs, 0, m_negotiators.length);
		m_realms = realms;
		m_negotiators = negs;
		m_realms[m_realms.length - 1] = realm;
		m_negotiators[m_negotiators.length - 1] = n;
	}

	/**
	* Negotiator method to perform SSO by the browser and server negotiation.<br/>
	* The request is passed to each negotiator whose realm name starts the Authorization header.<br/>
	* @param request The client request object
	* @param response The client response object
	* @return See base class documentation of SSONegotiator::negotiate(HttpServletRequest request, HttpServletResponse response)
	* @throws Exception Is thrown by the realm specific negotiators.<br/>
	*/
	public int negotiate(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		int ret = 0;
		String authorization = request.getHeader("Authorization");
		if (authorization != null)
		{
			// Every realm whose prefix matches is tried, not just the first. ret holds the last
			// matching negotiator's result, while the user fields keep the last one that returned
			// 1.
			for (int i = 0; i < m_realms.length; i++)
			{
				if (authorization.startsWith(m_realms[i]))
				{
					ret = m_negotiators[i].negotiate(request, response);
					if (ret == 1)
					{
						m_realm = m_realms[i];
						m_userName = m_negotiators[i].getUserName();
						m_password = m_negotiators[i].getPassword();
						m_domainName = m_negotiators[i].getDomainName();
					}
				}
			}
		}
		// Also reached when there is no header or no realm matched. Any result other than 0 leaves
		// the response status to the delegate.
		if (ret == 0)
		{
			// Request type authentication data
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			for (int i = 0; i < m_realms.length; i++)
			{
				// setHeader for the first realm replaces any challenge a delegate set, so each
				// configured realm is offered exactly once.
				if (i == 0) response.setHeader("WWW-Authenticate", m_realms[i]);
				else response.addHeader("WWW-Authenticate", m_realms[i]);
			}
		}
		return ret;
	}
}
