package eu.fenvatia.elo.easyapi.forms;

import java.util.ArrayList;

/**
 * Collection of Forms 
 */
public class FormCollection extends ArrayList<Form> 
{

}
