/*
 * Command-line tool that logs in to the repository with the URL and credentials from the arguments
 * and collects the child entries of the sord identified by -guid. For each entry it downloads the
 * document, runs the external -cmd program with the quoted file path, and uploads "<path>.tif" as
 * the preview if the program succeeded. It deletes both local files afterwards.
 */
package eu.fenvatia.elo.easyapi;

import java.io.File;

public class ELOPreviewBuilder {

	public static void main(String[] args) {
		String sordGuid = null;
		String commandFile = null;
		ELOIXConfig ixConfig = new ELOIXConfig();
		
		for (int i = 0; i < args.length; i++){
			if (args[i].compareToIgnoreCase("-guid") == 0){
				sordGuid = args[++i]; 
			}
			else if (args[i].compareToIgnoreCase("-cmd") == 0){
				commandFile = args[++i]; 
			}
			else if (args[i].compareToIgnoreCase("-url") == 0){
				ixConfig.setRepositoryUrl(args[++i]); 
			}
			else if (args[i].compareToIgnoreCase("-username") == 0){
				ixConfig.setUserName(args[++i]); 
			}
			else if (args[i].compareToIgnoreCase("-password") == 0){
				ixConfig.setPassword(args[++i]); 
			}
		}
		
		// Without a guid the tool exits with status 1 and never connects.
		if (sordGuid == null || sordGuid.isEmpty()){
			System.err.println("Guid parameter missing");
			System.exit(1);
		}
		else{
			ixConfig.setApplicationID("PreviewBuilder4ELO");
			ELOIXWrapper ixWrapper = null;
			
			try {
				System.out.println("Try connecting to archive ...");
				ixWrapper = new ELOIXWrapper(ixConfig);
				ixWrapper.login();
			
				System.out.println("Collecting items for sord " + sordGuid + "...");
				ELOObject[] objArray = ixWrapper.collectChildList(sordGuid, "", true, false);
				
				for (ELOObject obj: objArray) {
					File docFile = null;
					File docPrev = null;
					try {
						docFile = ixWrapper.downloadDocument(obj.getGuid());
						// The external command is expected to write its output next to the
						// downloaded file, with ".tif" appended to the full name.
						docPrev = new File(docFile.getPath() + ".tif");
						
						Process proc = Runtime.getRuntime().exec(commandFile + " \"" + docFile.getPath() + "\"");
						int exitCode = proc.waitFor();
						
						// A preview is stored only if the command exits with 0 and the tif file
						// actually exists.
						if (exitCode == 0 && docPrev.exists()) {
							System.out.println("Storing document preview for " + obj.getGuid());
							ixWrapper.storeDocumentPreview(obj.getGuid(), docPrev.getPath());
						}
						else{
							System.err.println("No document preview exists for " + obj.getGuid());
						}
					}
					catch (Exception ex){
						ex.printStackTrace(System.err);
					}
					finally {
						// Both temporary files are deleted whether or not the preview step
						// succeeded.
						if (docFile != null) docFile.delete();
						if (docPrev != null) docPrev.delete();
					}
				}	
				System.exit(0);
			}
			catch (Exception ex){
				ex.printStackTrace(System.err);
				System.exit(1);
			}
			finally{
				if (ixWrapper != null){
					try {
						ixWrapper.logout();
					}
					catch (Exception ex){
						// Logout failures are deliberately ignored.
						ex.hashCode();
					}
					ixWrapper = null;
				}
			}
		}		
	}
}
