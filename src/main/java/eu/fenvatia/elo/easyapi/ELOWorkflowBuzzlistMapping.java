/*
 * Mutable settings object describing one mapping, with an alias, ID, name, match string, a list of
 * levels and flags for case handling, level order and initialization. Values go in and out only
 * through the getters and setters.
 */
package eu.fenvatia.elo.easyapi;

public class ELOWorkflowBuzzlistMapping {
	private String m_alias;
	private int m_id;
	private boolean m_ignoreCase;
	private boolean m_initialized;
	private String[] m_levels;
	private String m_name;
	private String m_match;
	private boolean m_reverseLevels;
	
	/**
	 * Defaults: ignoreCase is true, initialized and reverseLevels are false, and the strings and
	 * the levels array are empty rather than null.
	 */
	public ELOWorkflowBuzzlistMapping() {
		m_alias = "";
		m_id = 0;
		m_ignoreCase = true;
		m_initialized = false;
		m_levels = new String[0];
		m_name = "";
		m_match = "";
		m_reverseLevels =  false;
	}
	
	public String getAlias() {
		return m_alias;
	}
	
	public int getId() {
		return m_id;
	}
	
	public boolean getIgnoreCase() {
		return m_ignoreCase;
	}
	
	public boolean getInitialized() {
		return m_initialized;
	}
	
	public String[] getLevels() {
		return m_levels;
	}
	
	public String getMatch() {
		return m_match;
	}
	
	public String getName() {
		return m_name;
	}
	
	public boolean getReverseLevels() {
		return m_reverseLevels;
	}
	
	public void setAlias(String alias) {
		m_alias = alias;
	}
	
	public void setId(int id) {
		m_id = id;
	}
	
	public void setIgnoreCase(boolean ignoreCase) {
		m_ignoreCase = ignoreCase;
	}
	
	public void setInitialized(boolean initialized) {
		m_initialized = initialized;
	}
	
	public void setLevels(String[] levels) {
		m_levels = levels;
	}
	
	public void setMatch(String match) {
		m_match = match;
	}
	
	public void setName(String name) {
		m_name = name;
	}
	
	public void setReverseLevels(boolean reverse) {
		m_reverseLevels = reverse;
	}
}
