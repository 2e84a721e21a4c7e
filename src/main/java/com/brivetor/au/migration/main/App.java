/*
 * Reads its settings from command-line flag pairs, or from console prompts when they fall short,
 * then runs a migration described by a JSON file. verifyInputs must run first: it fills the shared
 * fields for the JSON path, the operation number and the log4j file, which execute and
 * checkConnections read. execute parses the JSON, stores its CSV splitter and tests the needed
 * connections once. Then, for each project, it builds the group list, reads the index file into
 * rows and opens a database connection. Depending on the operation it creates and fills a staging
 * table (1), uploads through an index server connection (2), or does both in that order (3).
 */
package com.brivetor.au.migration.main;

import com.brivetor.au.migration.ix.IndexFileFunctions;
import com.brivetor.au.migration.ix.IxFunctions;
import com.brivetor.au.migration.model.CSVRow;
import com.brivetor.au.migration.model.Group;
import com.brivetor.au.migration.util.MigrationUtils;
import com.brivetor.au.migration.util.QueryHelper;

import de.brivetor.ix.client.IXConnection;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class App {
    /**
     * Named after the runtime class; every message goes out through mu.info or mu.error with this
     * logger.
     */
    Logger logger = org.apache.log4j.Logger
    .getLogger(this.getClass());    
    
    IxFunctions ixFunctions = new IxFunctions();
    IndexFileFunctions indexFileFunction = new IndexFileFunctions();
    MigrationUtils mu = MigrationUtils.getInstance();
    QueryHelper qh = QueryHelper.getInstance();
    
    /**
     * Set by verifyInputs and read by execute; operation starts at 3, so the combined run is used
     * when no -operation flag is given.
     */
    String migrationJsonFilePath = null;
    int operation = 3;
    String logFilePath = null;
    
    /**
     * The migration runs only when verifyInputs accepts the inputs; otherwise only the usage text
     * is logged.
     */
    public static void main(String args[]){
        App app = new App();        
        
        if(app.verifyInputs(args)){
            app.execute();
        }
        else{
            app.printUsage();
        }
        
    }
    
    /**
     * With no -logfile it uses log4j.properties from the working directory, and otherwise the
     * given path; in both cases only if the file exists, so a missing file leaves log4j
     * unconfigured. If resolving the working directory throws IOException, it falls back to the
     * relative name log4j.properties.
     */
    private void loadLog4jFile(){
        try {
            if(logFilePath == null) {
                if (new File(new File(".").getCanonicalPath() + File.separator + "log4j.properties").exists()) {
                    PropertyConfigurator.configure(new File(".").getCanonicalPath() + File.separator + "log4j.properties");
                }
            } else {
                    if (new File(logFilePath).exists()) {
                        PropertyConfigurator.configure(logFilePath);
                    }
            }
        } catch (IOException e) {            
            PropertyConfigurator.configure("log4j.properties");
        }
    }
    
    private void printUsage(){
        mu.info(logger, "*** Usage ***");
        mu.info(logger, "-migrationjson <migration json file path> -operation [1-Create Staging Table Only, 2-Upload To ELO Only, 3-Create Staging Table and Upload to ELO (default)");
    }
    
    /**
     * Flags are read as name/value pairs in any order, unknown flags are ignored, and a repeated
     * flag keeps its last value. For example, -migrationjson /data/m.json -operation 1 has four
     * entries, so i takes 0 and then 2, setting the path and then operation 1. A non-numeric
     * -operation value makes Integer.parseInt throw NumberFormatException out of this method.
     */
    private boolean verifyInputs(String[] args){
        boolean result = false;
                
        // With no arguments the path is migration.json in the working directory and the combined
        // operation 3 is used.
        if(args.length == 0){ // It will use the current directory and migration.json
            try {
                migrationJsonFilePath = new File(".").getCanonicalFile() + File.separator + "migration.json";
                System.out.println(migrationJsonFilePath);
                operation = 3;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(args.length % 2 == 0 ){
            // Reached only for an even count; an odd count skips parsing and leaves the path null,
            // so the prompt below asks for it.
            if(!result){
                for(int i=0;i<args.length;i+=2){
                    if(args[i].equals("-migrationjson")){
                        migrationJsonFilePath = args[i+1];
                    }
                    
                    if(args[i].equals("-operation")){
                        operation = Integer.parseInt(args[i+1]);
                    }
                    
                    if(args[i].equals("-logfile")){
                        logFilePath = args[i+1];
                    }
                }
            }
        }       
        
        // Configured only after parsing, so a -logfile value is honoured.
        loadLog4jFile();
                
        
        // A missing or nonexistent path triggers the prompts, and the typed operation replaces any
        // from the flags; the typed path is not checked again here, but execute checks it.
        if(migrationJsonFilePath == null || !new File(migrationJsonFilePath).exists()){
            System.out.println("Please enter the path for migrationjson file ");
            migrationJsonFilePath = System.console().readLine();
            
            try{
                System.out.println("Please enter the operation to perform  \n[1-Create Staging Table Only, 2-Upload To ELO Only, 3-Create Staging Table and Upload to ELO (default)");
                operation = Integer.parseInt(System.console().readLine());               
                // Out-of-range answers fall back to 3, and so does unparseable input through the
                // catch below.
                if(operation != 1 && operation != 2 && operation != 3){
                    operation = 3;
                }
            }catch(Exception e){
                operation = 3;
            }
        }
        
        // Only the flag route can leave operation out of range: with a valid path and -operation 5
        // there is no prompt, so false is returned and main prints the usage.
        if(migrationJsonFilePath != null && (operation > 0 && operation < 4)){
                result = true;
        }
        
        return result;
    }
    
    private void execute(){
        mu.info(logger, "Execute Start");
        String projectName = null;
        File file = null;
        JSONObject projObj = null;
        JSONObject jsonObject = null;
        JSONArray projArr = null;
        Connection dbConn = null;
        IXConnection ixc = null;      
        
        // Repeats the existence check because a path typed at the prompt was never verified.
        file = new File(migrationJsonFilePath);
        if(!file.exists()){
            mu.info(logger, migrationJsonFilePath + " migrationjson file not found");
            return;
        }
        
        mu.info(logger,"migrationjson file path " + migrationJsonFilePath);
        
        try {
            // The whole file is read as UTF-8 and parsed at once; malformed JSON lands in the
            // JSONException handler below.
            jsonObject = new JSONObject(FileUtils.readFileToString(file,"utf-8"));
            
            if(!jsonObject.has("csv_splitter")){
                mu.info(logger,"csv_splitter not found in json file " + migrationJsonFilePath);
                return;
            }
            // Stored in mu, so readIndexFile receives the same splitter for every project.
            mu.setSplitter(jsonObject.getString("csv_splitter"));
            mu.info(logger,"CSV Splitter defined is " + mu.getSplitter());
            
            
            if(!jsonObject.has("projects")){
                mu.info(logger,"No projects defined in the json file");
                return;
            }
            
            projArr = jsonObject.getJSONArray("projects");
            
            mu.info(logger,"No of projects " + projArr.length());
            
            // Connections are tested once, before any project is processed, so bad settings stop
            // the run before any table is created. With an empty project array nothing is tested
            // and the loop does nothing.
            if(projArr.length() > 0){
                if(!checkConnections(jsonObject)){
                    return;
                }
            }
            
            
            // Each break below ends the whole loop, so a failing project also skips every project
            // after it.
            for(int i=0;i<projArr.length();i++){
                projObj = projArr.getJSONObject(i);
                // getString throws JSONException when name is missing, and the handler below then
                // ends the run.
                projectName = projObj.getString("name");
                
                mu.info(logger,"Project Name " + (i+1) + ". " + projectName);
                List<Group> grpList = indexFileFunction.getGroupList(projObj);
                
                if(grpList.isEmpty()){
                    System.out.println("Group list size is zero");
                    break;
                }                
                
                if(!projObj.has("indexfilepath")){
                    mu.info(logger,"No indexfilepath mentioned for project " + projectName);
                    break;
                }
                String indexFilePath = projObj.getString("indexfilepath");
                mu.info(logger, "Indexfilepath " + indexFilePath);
                if(!new File(indexFilePath).exists()){
                    mu.info(logger, indexFilePath + " not found");
                    break;
                }
                
                List<CSVRow> rowList = indexFileFunction.readIndexFile(indexFilePath, grpList, projObj, mu.getSplitter());
                
                if(rowList.isEmpty()){
                    mu.info(logger,"Row list size is zero");
                    break;
                }
                
                // A database connection is opened for every project and every operation, since the
                // upload in operation 2 also receives dbConn.
                dbConn = mu.getDbConnection(jsonObject);
            
                if(dbConn == null){
                    mu.info(logger, "Not able to create database connection");
                    break;
                }
                
                // A result of -1 from createTable means failure; any other value, 0 included, lets
                // the rows be written into the staging table.
                if(operation == 1){
                    String createStgTblQuery = qh.getTableCreationQuery(projectName, grpList);
                    mu.info(logger, "createStgTblQuery - "  + createStgTblQuery);    
                    int result = qh.createTable(createStgTblQuery, dbConn);
                    mu.info(logger, "Create table result " + result);
                    if(result != -1){
                        mu.info(logger, "Populating Staging Table - Started");
                        qh.populateStagingTable(projectName, grpList, rowList, dbConn);
                        mu.info(logger, "Populating Staging Table - Finished");
                    }
                    else{
                        mu.info(logger, "Unable to create staging table");
                    }
                }
                
                // Skips table creation and population and passes the project, groups and database
                // connection straight to the upload.
                if(operation == 2){
                    ixc = mu.getIXConnection(jsonObject);
                    if(ixc == null){
                        mu.info(logger, "Not able to create index server connection");
                        break;
                    }
                    
                    mu.info(logger,"ELO Upload Started");
                    ixFunctions.uploadToElo(projObj, grpList, dbConn, ixc);
                    mu.info(logger,"ELO Upload Finished");
                }
                
                // Runs the steps of operation 1 and then those of operation 2; the index server
                // connection is requested only after the table was created.
                if(operation == 3){
                    
                    String createStgTblQuery = qh.getTableCreationQuery(projectName, grpList);
                    mu.info(logger, "createStgTblQuery - "  + createStgTblQuery);    
                    int result = qh.createTable(createStgTblQuery, dbConn);
                    mu.info(logger, "Create table result " + result);                
                    
                    if(result != -1){
                        mu.info(logger, "Populating Staging Table - Started");
                        qh.populateStagingTable(projectName, grpList, rowList, dbConn);
                        mu.info(logger, "Populating Staging Table - Finished");
                        
                        ixc = mu.getIXConnection(jsonObject);
                        if(ixc == null){
                            mu.info(logger, "Not able to create index server connection");
                            break;
                        }
                        
                        mu.info(logger,"ELO Upload Started");
                        ixFunctions.uploadToElo(projObj, grpList, dbConn, ixc);
                        mu.info(logger,"ELO Upload Finished");
                        
                    }
                    else{
                        mu.info(logger, "Unable to create staging table");
                    }
                }
            }
            
            
        } catch (JSONException jsonException) {
            mu.error(logger,"Invalid json " + jsonException);
            jsonException.printStackTrace();
        } catch (Exception e) {
            mu.error(logger,"Error in execute " + e.getMessage());
            e.printStackTrace();
        }       
        finally{
            if(dbConn != null){
                try {
                    dbConn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            
            if(ixc != null){
                    ixc.close();
            }
        }
        
        mu.info(logger,"Execute Finished");       
        
    }
    
    /**
     * Operation 1 needs a database connection, 2 an index server connection and 3 both. In 3 the
     * index server is tried only after the database succeeds. Any other value returns false,
     * though verifyInputs lets only 1 to 3 through.
     */
    private boolean checkConnections(JSONObject jsonObj){
        boolean result = false;
        
        if(operation == 1){
            if(mu.getDbConnection(jsonObj) == null){
                mu.error(logger, "Unable to create database connection, please check the db parameters");
            }
            else{
                result = true;
            }
        }
        
        
        if(operation == 2){
            if(mu.getIXConnection(jsonObj) == null){
                mu.error(logger, "Unable to create ix connection, please check the db ix");
            }
            else{
                result = true;
            }
        }
        
        
        if(operation == 3){
            if(mu.getDbConnection(jsonObj) == null){
                mu.error(logger, "Unable to create database connection, please check the db parameters");                
            }
            else{
                if(mu.getIXConnection(jsonObj) == null){
                    mu.error(logger, "Unable to create ix connection, please check the db ix");                    
                }   
                else{
                    result = true;
                }
            }        
        }
        
        return result;
    }
    
}
