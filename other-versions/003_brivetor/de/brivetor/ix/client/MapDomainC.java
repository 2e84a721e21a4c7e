/*
 * Publishes fixed domain name strings as constants and, for six of them, as bean-style properties;
 * every setter ignores its argument, so each getter always returns its constant.
 */
package de.brivetor.ix.client;

/**
 * Domain-Konstanten.
 */
public class MapDomainC extends MapDomainDataC
{
	private static final long serialVersionUID = 47433043L;

	public static final String DOMAIN_SORD = "objekte";
	public static final String DOMAIN_WORKFLOW_ACTIVE = "wfactive";
	public static final String DOMAIN_WORKFLOW_FINISHED = "wffinished";
	public static final String DOMAIN_IX_OPTIONS = "eloixopt";
	public static final String DOMAIN_DM_OPTIONS = "elodmopt";
	public static final String DOMAIN_FT_OPTIONS = "eloftopt";
	
	/**
	 * Has no getter or setter, so it is reachable only as a static constant.
	 */
	public static final String DOMAIN_ELOXC = "de.brivetor.xc.ELOXC";

	public String getDOMAIN_SORD()
	{
		return DOMAIN_SORD;
	}
	/**
	 * Empty body: the argument is discarded, and the property stays read-only in effect.
	 */
	public void setDOMAIN_SORD(String value) { }
	public String getDOMAIN_WORKFLOW_ACTIVE()
	{
		return DOMAIN_WORKFLOW_ACTIVE;
	}
	public void setDOMAIN_WORKFLOW_ACTIVE(String value) { }
	public String getDOMAIN_WORKFLOW_FINISHED()
	{
		return DOMAIN_WORKFLOW_FINISHED;
	}
	public void setDOMAIN_WORKFLOW_FINISHED(String value) { }
	public String getDOMAIN_IX_OPTIONS()
	{
		return DOMAIN_IX_OPTIONS;
	}
	public void setDOMAIN_IX_OPTIONS(String value) { }
	public String getDOMAIN_DM_OPTIONS()
	{
		return DOMAIN_DM_OPTIONS;
	}
	public void setDOMAIN_DM_OPTIONS(String value) { }
	public String getDOMAIN_FT_OPTIONS()
	{
		return DOMAIN_FT_OPTIONS;
	}
	public void setDOMAIN_FT_OPTIONS(String value) { }
}
