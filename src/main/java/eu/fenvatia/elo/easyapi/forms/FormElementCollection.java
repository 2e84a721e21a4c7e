package eu.fenvatia.elo.easyapi.forms;

import java.util.ArrayList;

/**
 * Collection of elements in a tab 
 */
public class FormElementCollection extends ArrayList<FormElement> 
{

}
