/*
 * Checks a configuration directory from the command line. It reads the /c, /r and /rfc options and
 * opens a context on the directory. It then runs test() on the named repository or, if no
 * repository is given, prints each configured repository; without /c only the usage line is
 * printed.
 */
package eu.fenvatia.sap.jco3;

import java.io.File;

public class SAPIdxTest {

	public static void main(String[] args) throws Exception {
		String confDir = null;
		String rfcName = null;
		String repository = null;
		
		// A flag may start with "/", "-" or nothing, and is matched ignoring case. Its value is
		// the next argument, read by advancing i, so each flag must be followed by a value; other
		// arguments are skipped.
		for (int i=0; i<args.length; i++) {
			String arg = args[i];
			if (arg.startsWith("/"))
				arg = arg.substring(1);
			else if (arg.startsWith("-"))
				arg = arg.substring(1);
			
			if (arg.equalsIgnoreCase("c")) {
				confDir = args[++i];
			}
			else if (arg.equalsIgnoreCase("r")) {
				repository = args[++i];
			}
			else if (arg.equalsIgnoreCase("rfc")) {
				rfcName = args[++i];
			}
		}
		
		if (confDir != null) {
			File cd = new File(confDir);
			if (cd.isDirectory())
			{
				System.out.println("Found configuration directory: " + cd.getPath());
				// try-with-resources closes the context on every path out of this block, including
				// the not-found and listing branches.
				try (SAPIdxContext ctx = new SAPIdxContext(confDir, false)) {
					if (repository != null && repository.length() > 0) {
						SAPIdxRepository rep = ctx.getIndexDownloader().getRepositories().getByName(repository);
						if (rep != null) {
							if (rfcName != null && rfcName.length() > 0) {
								System.out.println("Calling RFC name " + rfcName);
								System.out.println("\tNot yet implemented");
							}
							else
								rep.test();
						}
						else
							System.out.println("Cannot find repository by name: " + repository);
					}
					else {
						System.out.println("No repository specified through parameter /r. Listing configured repositories ...");
						for (SAPIdxRepository rep : ctx.getIndexDownloader().getRepositories()) {
							System.out.println("\tFound repository " + rep.getName() + " (SAP-Rep: " + rep.getRepository() + ")");
						}
					}
				}
			}
			else
				System.out.println("Config-Directory " + confDir + " not found");
		}
		else
		{
			System.out.println("Usage /c confdir /r repository /rfc rfcName");
		}
	}
}
