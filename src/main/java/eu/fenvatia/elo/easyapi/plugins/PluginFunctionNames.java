package eu.fenvatia.elo.easyapi.plugins;

/**
 * Constants class mapping internal function names to string representations
 */
public class PluginFunctionNames
{
	/**
	 * Retrieve list of all loaded plugins in their JAR-Format
	 */
	public static final String FUNC_GET_PLUGIN_JAR_NAMES = "RF_SWXTools_OSGI_getPluginJARNames";	
	/**
	 * These values are the registered function names and are matched by exact string, so renaming
	 * one changes what is looked up.
	 */
	public static final String FUNC_LOCK_USER = "RF_SWXTools_OSGI_lockUser";
	public static final String FUNC_GET_WORKFLOWS = "RF_SWXTools_OSGI_getWorkflows";
	public static final String FUNC_GET_WORKFLOWS_ANY = "RF_SWXTools_OSGI_getWorkflows_Any";
	public static final String FUNC_IS_DEV_STAGE = "RF_SWXTools_OSGI_isDevelopmentStage";
	public static final String FUNC_IS_PROD_STAGE = "RF_SWXTools_OSGI_isProductionStage";
	public static final String FUNC_GET_STAGE_NAME = "RF_SWXTools_OSGI_getStageName";
	public static final String FUNC_GET_FUNCTION_NAMES = "RF_SWXTools_OSGI_getFunctionNames";

	/**
	 * Retrieve version of the plugin library itself
	 */
	public static final String FUNC_GET_PLUGIN_VERSION = "RF_SWXTools_OSGI_getPluginBuildVersion";
	
	/**
	 * Retrieve content from central server file cache 
	 */
	public static final String FUNC_GET_FILE_CACHE_ENTRY = "RF_SWXTools_OSGI_getFileCacheEntry";
	
	/**
	 * Update content from central server file cache 
	 */
	public static final String FUNC_UPDATE_FILE_CACHE_ENTRY = "RF_SWXTools_OSGI_updateFileCacheEntry";
	
	/**
	 * Return current global settings
	 */
	public static final String FUNC_GET_GLOBAL_SETTINGS = "RF_SWXTools_OSGI_getGlobalSettings";
	
}
