/*
 * Hands out RFC callers. Callers for simulation repositories get no connection. For other
 * repositories, each one gets a client from a static JCo pool manager shared by all instances.
 * Each repository's pool is named "pool" plus its name and is added on first use under a static
 * lock. Callers are returned with a null output writer, so setOutputWriter must be called before
 * call(). Each caller's close() returns its client.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.JCO;

import java.util.ArrayList;

/**
 * Pools the SAP client connections used by the RFC callers
 *
 */
public class SAPIdxRfcCallerPool {
	private static JCO.PoolManager rfcPoolManager = JCO.createPoolManager("rfcpoolmanager");
	private static final Object syncObject = new Object();
	private ArrayList<String> poolNames = new ArrayList<String>();
	
	/**
	 * Removes every pool on the shared manager, including pools that other instances of this class
	 * added.
	 */
	public void close() {
		for(String poolName : rfcPoolManager.getPoolNames()) {
			rfcPoolManager.removeClientPool(poolName);
		}
	}
	
	public SAPIdxRfcCaller getRfcCaller(SAPIdxRepository rep, String functionName) {
		// check for simulation rep
		if(rep.isSimulationRepository()) {
			return new SAPIdxRfcCaller(functionName, rep, null);
		}
		
		String poolName = "pool" + rep.getName();
		
		synchronized(syncObject) {
			// check for pool-name
			if(!poolNames.contains(poolName)) {
				// add new pool
				rfcPoolManager.addClientPool(poolName, rep.getMinConnections(), rep.getClient(),
						rep.getUserName(), rep.getPasswordDecrypted(), rep.getLanguage(),
						rep.getHost(), rep.getSystemId());
				poolNames.add(poolName);
			}
		}
		
		// create connection and repository
		JCO.Client client = rfcPoolManager.getClient(poolName);
		
		JCO.Repository srep = new JCO.Repository(rep.getRepository(), client);
		
		return new SAPIdxRfcCaller(functionName, rep, client, srep, null, rfcPoolManager);
	}
}
