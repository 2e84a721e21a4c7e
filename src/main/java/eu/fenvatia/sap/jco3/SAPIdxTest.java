/*
 * Runs a command-line check that reads the /c, /r and /rfc options and opens an SAPIdxContext on
 * the configuration directory. It then lists the configured repositories when no repository is
 * given. With a repository named, it runs that repository's test, or only reports that RFC calls
 * are not implemented when /rfc is given.
 */
package eu.fenvatia.sap.jco3;

import java.io.File;

public class SAPIdxTest {
	
	/**
	 * Parameter
	 * /c configdir
	 * /r repository
	 * /rfc rfc name
	 * @param args
	 * @throws Exception 
	 */
	public static void main(String[] args) throws Exception {
		String confDir = null;
		String rfcName = null;
		String repository = null;
		
		for(int i =0; i < args.length; i++) {
			String arg = args[i];
			// Strips one leading "/" or "-", so "/c", "-c" and "c" all match, ignoring case.
			if(arg.startsWith("/"))
				arg = arg.substring(1);
			else if(arg.startsWith("-"))
				arg = arg.substring(1);
			
			if(arg.equalsIgnoreCase("c")) {
				// Each option takes the next argument as its value; unrecognised arguments are
				// skipped.
				i += 1;
				confDir = args[i];
			}
			else if(arg.equalsIgnoreCase("r")) {
				i += 1;
				repository = args[i];
			}
			else if(arg.equalsIgnoreCase("rfc")) {
				i += 1;
				rfcName = args[i];
			}
		}	
		
		if(confDir != null) {
			File cd = new File(confDir);
			if(cd.isDirectory()) {
				System.out.println("Found configuration directory: " + cd.getPath());
				// try-with-resources closes the context after each branch.
				try(SAPIdxContext ctx = new SAPIdxContext(confDir, false)) {
					if(repository == null || repository.length() <= 0) {
						System.out.println("No repository specified through parameter /r. Listing configured repositories ...");
						for(SAPIdxRepository rep : ctx.getIndexDownloader().getRepositories()) {
							System.out.println("\tFound repository " + rep.getName() + " (SAP-Rep: " + rep.getRepository() + ")");
						}
					}
					else {
						SAPIdxRepository rep = ctx.getIndexDownloader().getRepositories().getByName(repository);
						if(rep != null) {
							// A non-empty /rfc replaces the repository test with the
							// not-implemented message.
							if(rfcName != null && rfcName.length() > 0) {
								System.out.println("Calling RFC name " + rfcName);
								System.out.println("\tNot yet implemented");
							}
							else {
								rep.test();
							}
						}
						else {
							System.out.println("Cannot find repository by name: " + repository);
						}
					}
				}
			}
			else {
				System.out.println("Config-Directory " + confDir + " not found");
			}
		}
		else {
			System.out.println("Usage /c confdir /r repository /rfc rfcName");
		}
	}
}
