package eu.fenvatia.elo.easyapi;

/**
 * The script interface a script host hands to its scripts (scriptHost.getASScript()).
 */
public class ELOASScript
{
	/**
	 * Subclasses reach the host through this field. It holds whatever the constructor got.
	 */
	protected ELOScriptHost m_scriptHost = null;

	public ELOASScript(ELOScriptHost scriptHost)
	{
		m_scriptHost = scriptHost;
	}
}
