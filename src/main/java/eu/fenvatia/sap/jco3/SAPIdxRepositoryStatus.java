package eu.fenvatia.sap.jco3;

// represents the status value of a repository
// the values are {"Unknown", "Online", "Offline", "LogonError" }
public enum SAPIdxRepositoryStatus {
	Unknown, Online, Offline, LogonError	
}
