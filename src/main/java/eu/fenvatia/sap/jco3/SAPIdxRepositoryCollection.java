package eu.fenvatia.sap.jco3;

import java.util.ArrayList;

public class SAPIdxRepositoryCollection extends ArrayList<SAPIdxRepository> {

		private static final long serialVersionUID = 1L;

		public SAPIdxRepository getById(int repId) {
			return getById(repId,null);
		}
		/**
		 * The last entry with a matching id wins. With a client given, only an entry whose client
		 * matches is returned. Otherwise a clone of the last id match is made for that client,
		 * named "<name>-<client>", and added to the collection so later calls find it directly.
		 */
		public SAPIdxRepository getById(int repId, String sapClient) {
			SAPIdxRepository ret=null;
			
			// there could be a template repository without client number
			// that can be used to create a client repository with the sapClient parameter
			SAPIdxRepository templRep=null;
			for (SAPIdxRepository rep : this) {
				if (rep.getId()==repId) {
					templRep=rep;
					if (sapClient!=null && sapClient.length()!=0) {
						if (sapClient.equalsIgnoreCase(rep.getClient())) {
							ret=rep;
						}
					}
					else {
						ret=rep;
					}
				}
			}
			// With a null or empty client, any id match is already returned, so the clone is only
			// made for a non-empty client that has no match yet.
			if (ret==null && templRep!=null) {
				ret=templRep.cloneToClient(sapClient);
				ret.setName(templRep.getName()+"-"+sapClient);
				add(ret);
			}
			
			return ret;
		}
		
		public SAPIdxRepository getByName(String repName) {
			return getByName(repName,null);
		}

		/**
		 * Matches the plain name or the derived "<name>-<client>" name, so a clone created earlier
		 * is found again. getName must not be null for any entry.
		 */
		public SAPIdxRepository getByName(String repName, String sapClient) {
			SAPIdxRepository ret=null;
			// there could be a template repository without client number
			// that can be used to create a client repository with the sapClient parameter
			SAPIdxRepository templRep=null;
			for (SAPIdxRepository rep : this) {
				if (rep.getName().compareToIgnoreCase(repName)==0 ||
						rep.getName().equalsIgnoreCase(repName+"-"+sapClient)) {
					templRep=rep;
					if (sapClient!=null && sapClient.length()!=0) {
						if (sapClient.equalsIgnoreCase(rep.getClient())) {
							ret=rep;
						}
					}
					else {
						ret=rep;
					}
				}
			}
			if (ret==null && templRep!=null) {
				ret=templRep.cloneToClient(sapClient);
				ret.setName(templRep.getName()+"-"+sapClient);
				add(ret);				
				
			}
			
			return ret;
		}

}
