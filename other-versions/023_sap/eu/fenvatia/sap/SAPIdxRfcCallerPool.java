/*
 * Hands out RFC callers for repositories, backed by one static JCO pool manager that gets one
 * client pool per repository name, added under a lock on first use. Simulation repositories get a
 * caller with no connection. Otherwise a pooled client is borrowed and wrapped in a JCO
 * repository, and the caller's close() returns it to this manager.
 */
package eu.fenvatia.sap;

import com.sap.mw.jco.JCO;

import java.util.ArrayList;

public class SAPIdxRfcCallerPool {


	/**
	 * SAP JCO connection pool manager
	 */
	private static JCO.PoolManager rfcPoolManager = JCO.createPoolManager("rfcpoolmanager");
	
	private static final Object syncObject = new Object();
	private ArrayList<String> poolNames = new ArrayList<String>();
	
	public SAPIdxRfcCallerPool() {
		
	}
	
	/**
	 * Removes every pool the shared static manager holds, not only those listed in poolNames.
	 */
	public void close() {
		String arPools[] = rfcPoolManager.getPoolNames();
		for(String poolName : arPools) {
			rfcPoolManager.removeClientPool(poolName);
		}
	}
	
	public SAPIdxRfcCaller getRfcCaller(SAPIdxRepository rep, String functionName) {
		if(rep.isSimulationRepository()) {
			return new SAPIdxRfcCaller(functionName, rep, null);
		}
		
		// A repository named ERP maps to pool "poolERP", so repositories with the same name share
		// one pool.
		String poolName = "pool" + rep.getName();
		JCO.Client client = null;
		JCO.Repository repository = null;

		synchronized(syncObject) {
	
			if (poolNames.contains(poolName) == false) {
				rfcPoolManager.addClientPool(poolName,  rep.getMinConnections(), rep.getClient(), rep.getUserName(), rep.getPasswordDecrypted(), rep.getLanguage(), rep.getHost(), rep.getSystemId() );
				poolNames.add(poolName);
			}
			
		}//synchronized
		
		client = rfcPoolManager.getClient(poolName);
		repository = new JCO.Repository(rep.getRepository(), client);
		
		return new SAPIdxRfcCaller(functionName, rep, client, repository, null, rfcPoolManager);
	}//getRfcCaller
			

}
