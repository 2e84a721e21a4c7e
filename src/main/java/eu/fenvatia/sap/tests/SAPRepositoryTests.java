/*
 * Loads every repository found in a directory into a collection and gives that collection to a
 * downloader. It then looks repositories up by name and client number and prints each name found.
 * It also prints how many destination properties the downloader returns and the final collection
 * size.
 */
package eu.fenvatia.sap.tests;

import eu.fenvatia.sap.jco3.SAPIdxDownloader;
import eu.fenvatia.sap.jco3.SAPIdxRepository;
import eu.fenvatia.sap.jco3.SAPIdxRepositoryCollection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class SAPRepositoryTests {
    public static void main(String[] args) throws FileNotFoundException, IOException {
        SAPIdxRepository[] repositories = SAPIdxRepository.fromDir(new File("D:\\rep"));
        SAPIdxRepositoryCollection coll = new SAPIdxRepositoryCollection();
        for (SAPIdxRepository rep : repositories) {
            coll.add(rep);
        }
        SAPIdxDownloader downloader = new SAPIdxDownloader();
        downloader.setRepositories(coll);
        // The same name with "100" is looked up several times, before and after
        // getDestinationProperties, so the printed names show whether lookups stay stable.
        SAPIdxRepository rep = coll.getByName("WSTW_PROD_Documatrix", "100");
        System.out.println("Rep-Name: " + rep.getName());
        rep = coll.getByName("WSTW_PROD_Documatrix", "100");
        System.out.println("Rep-Name: " + rep.getName());
        // Properties are requested using the name the found repository reports, not the lookup
        // string.
        Properties props = downloader.getDestinationProperties(rep.getName());
        System.out.println("Props-Size: "+props.size());
        rep = coll.getByName("WSTW_PROD_Documatrix", "100");
        System.out.println("Rep-Name: " + rep.getName());
        rep = coll.getByName("WSTW_PROD_Documatrix", "202");
        System.out.println("Rep-Name: " + rep.getName());
        props = downloader.getDestinationProperties(rep.getName());
        System.out.println("Props-Size: "+props.size());
        System.out.println(coll.size());
    }
}
