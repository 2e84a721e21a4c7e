package eu.fenvatia.elo.esw;

import eu.fenvatia.elo.easyapi.ELOIXConfig;
import eu.fenvatia.elo.easyapi.ELOIXWrapper;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileImporter {

	private ELOIXWrapper ixWrapper;

	public ZipFileImporter(ELOIXWrapper ixWrapper) {
		super();
		this.ixWrapper = ixWrapper;
	}

	private void processSubItem(String targetId, ZipFile zipFile, String subItemName, String basePath)throws IOException {
		// Sub items live in "<basePath><name>.es8"; a missing entry gives null and fails when its
		// stream is opened.
		ZipEntry itemEntry = zipFile.getEntry(basePath + subItemName + ".es8");
		ESWRawInfo rawInfo = new ESWRawInfo(zipFile.getInputStream(itemEntry));
		if(rawInfo.isFolder()==true){
			// Folder
			for( String item : rawInfo.getSubItems() ){
				// Child paths use the full base path plus the parent item name as prefix, so
				// every nesting level resolves under its full path.
				processSubItem( targetId, zipFile, item, basePath+subItemName+"/");	
			}// of for SubItems
		}else{
			// Document
			
		}
	}//of processSubItem
	
	
	public void importZipFile(File file) throws IOException, Exception {
		ZipFile zis = null;
		try {
			zis = new ZipFile(file);
			String targetId = null;
			// EXPINFO.ini is the required root entry listing the top-level items.
			ZipEntry rootEntry= zis.getEntry("EXPINFO.ini");
			if(rootEntry!=null){
				ESWRawInfo rawInfo= new ESWRawInfo(zis.getInputStream(rootEntry));
				for( String item : rawInfo.getSubItems() ){
					processSubItem( targetId, zis, item, "");	
				}// of for SubItems
			}else{
				throw new Exception("Cannot find root entry EXPINFO.ini");
			}
	    } finally {
	        // Closing in finally also releases the zip when parsing throws.
	        if (zis != null) {
	            zis.close();
	        }
	    }	    
	}//of importZipFile	
	
	public static void main(String[] args) {
		// Parse the arguments and create the IX configuration
		ELOIXConfig ixConfig = ELOIXConfig.fromArgs(args);
		ELOIXWrapper ixWrapper = null;
		try {
			// Establish a connection and Login at the server
			ixWrapper = new ELOIXWrapper(ixConfig);
			ixWrapper.login();
			File zipFile= null;
			// The zip file is named like the other settings: /zipfile FILE
			for(int i=0;i<args.length-1;i++){
				if(args[i].replaceFirst("^(/|--?)", "").equalsIgnoreCase("zipfile")){
					zipFile= new File(args[i+1]);
				}
			}
			ZipFileImporter zfi = new ZipFileImporter(ixWrapper);
			zfi.importZipFile(zipFile);
		} // of try-catch
		catch (Exception ex) {
			// Report errors
			ex.printStackTrace();
		} finally {
			// Logout also runs after a failed import, but only if the wrapper was constructed.
			if (ixWrapper != null) {
				// Logout
				ixWrapper.logout();
			} // of if
		} // of finally
	}//of main
}//of ZipFileImporter
